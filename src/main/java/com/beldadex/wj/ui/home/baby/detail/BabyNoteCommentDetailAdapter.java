/*
 * Renders one comment per row of a note's comment list. For each item, bindItem builds the name
 * line from nicknames that open a personal page when tapped, loads the avatar, and fills in the
 * time and content. It also forwards taps on the content to a registered listener with the row
 * position, and hides the divider on the last row. Rows use HeadViewHolder, whose view fields
 * ButterKnife fills when the holder is constructed.
 */
package com.beldadex.wj.ui.home.baby.detail;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;

public class BabyNoteCommentDetailAdapter extends BaseQuickAdapter<BabyNoteCommentResultBean.DataBean, BabyNoteCommentDetailAdapter.HeadViewHolder> {

    public interface OnCommentClickListener {
        void onCommentClick(int position);
    }

    /**
     * Null until setListener is called; content taps are ignored while it is null.
     */
    public OnCommentClickListener listener;

    public BabyNoteCommentDetailAdapter() {
        super(R.layout.view_comment_detail_list_item);
    }

    @Override
    protected void convert(HeadViewHolder holder, BabyNoteCommentResultBean.DataBean item) {
        bindItem(holder, item);
    }

    protected void bindItem(final HeadViewHolder holder, final BabyNoteCommentResultBean.DataBean bean) {
        // Holders are reused across rows, so the name text is cleared first. Without this, the
        // appended spans of the previous item would stay in front of the new ones.
        holder.tvName.setText("");
        // A "reply" item shows "author 回复 recipient" with both nicknames clickable. Every other
        // type shows "author：" with only the author clickable.
        if (bean.getComment_type().equals("reply")) {
            String name1 = bean.getUser_nickname();
            SpannableString msp = new SpannableString(name1);
            msp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The tag on the tapped TextView stores the time of the last accepted tap.
                    // Example: a tap 300 ms after the stored time gives t = 300 < 500 and is
                    // dropped, while one 600 ms after passes and stores the new time. The tag
                    // belongs to the whole name view, so a tap on the other nickname within 500 ms
                    // is dropped too.
                    Object tag = widget.getTag();
                    if (tag != null) {
                        long t = System.currentTimeMillis() - StringUtils.toLong(tag.toString());
                        if (t < 500) {
                            return;
                        }
                    }
                    widget.setTag(System.currentTimeMillis());

                    // Opens the personal page route with the author's id, turned into a string, as
                    // an extra.
                    ARouter.getInstance()
                            .build("/shuqi/baby/personal")
                            .withString("str_user_id", "" + bean.getUser_id())
                            .navigation();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws the nickname bold and black with no underline instead of the default
                    // link style.
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    ds.setFakeBoldText(true);
                }
            }, 0, msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvName.append(msp);

            // Plain text between the two spans; the exclusive span flags keep the appended text
            // out of the clickable range.
            holder.tvName.append("回复");

            String name2 = bean.getTo_user_nickname();
            SpannableString msp2 = new SpannableString(name2);
            msp2.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    Object tag = widget.getTag();
                    if (tag != null) {
                        long t = System.currentTimeMillis() - StringUtils.toLong(tag.toString());
                        if (t < 500) {
                            return;
                        }
                    }
                    widget.setTag(System.currentTimeMillis());

                    ARouter.getInstance()
                            .build("/shuqi/baby/personal")
                            .withString("str_user_id", "" + bean.getTo_user_id())
                            .navigation();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    ds.setFakeBoldText(true);
                }
            }, 0, msp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvName.append(msp2);

        } else {
            // The full-width colon is inside the span, so it is bold and clickable along with the
            // nickname.
            String name1 = bean.getUser_nickname() + "：";
            SpannableString msp = new SpannableString(name1);
            msp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Object tag = widget.getTag();
                    if (tag != null) {
                        long t = System.currentTimeMillis() - StringUtils.toLong(tag.toString());
                        if (t < 500) {
                            return;
                        }
                    }
                    widget.setTag(System.currentTimeMillis());

                    ARouter.getInstance()
                            .build("/shuqi/baby/personal")
                            .withString("str_user_id", "" + bean.getUser_id())
                            .navigation();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    ds.setFakeBoldText(true);
                }
            }, 0, msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvName.append(msp);
        }
        // ClickableSpan only receives taps when the TextView has a link movement method.
        holder.tvName.setMovementMethod(LinkMovementMethod.getInstance());

        GlideUtils.loadCircleHeadImage(mContext, bean.getUser_avatar(), holder.ivHeadIcon);
        holder.tvTime.setText(bean.getDisplay_comment_datetime());
        if (bean.getComment_type().equals("reply")) {
            holder.tvContent.setText(bean.getComment_msg());
        } else {
            holder.tvContent.setText(bean.getComment_msg());
        }
        // The position is read at tap time rather than bind time, so it follows the row if items
        // shift after binding.
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onCommentClick(holder.getLayoutPosition());
                }
            }
        });
        holder.lineView.setVisibility(View.VISIBLE);
        // The divider is made visible first because a reused holder may still carry GONE from an
        // earlier last row. For a list of 5 items, only position 4 hides it.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.lineView.setVisibility(View.GONE);
        }
    }

    public void setListener(OnCommentClickListener listener) {
        this.listener = listener;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them
     * directly.
     */
    public static class HeadViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_head_icon)
        ImageView ivHeadIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.line)
        View lineView;

        public HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
