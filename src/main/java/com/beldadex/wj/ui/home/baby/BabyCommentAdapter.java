/*
 * Renders each note comment as one TextView built from clickable spans: the author's nickname,
 * then for replies the literal "回复" and the replied-to nickname, then the comment text. Nickname
 * spans open a personal page through ARouter with a user id, while the text span and the two count
 * links report the row position to a CommentListener set by setListener. commentCount is set from
 * outside and decides whether a count footer appears under the last row and a count link on the
 * first row. Each span click handler ignores a repeat click within 500 ms by keeping the last
 * click time in the clicked view's tag.
 */
package com.beldadex.wj.ui.home.baby;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ViewHolder;

public class BabyCommentAdapter extends BaseViewHolderAdapter<BabyNoteCommentResultBean.DataBean> {

    /**
     * Receives comment and more clicks; if it stays null, those clicks do nothing.
     */
    public CommentListener listener;
    /**
     * Total comment count for the note, which can be larger than the number of items held; both
     * count links below depend on it.
     */
    int commentCount;

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_home_baby_comment_list_item;
    }

    @Override
    protected void convert(final ViewHolder holder, final BabyNoteCommentResultBean.DataBean item, final int position) {
        // A fresh holder is bound to the row view on each call.
        final NodeCommentViewHolder viewHolder = new NodeCommentViewHolder(holder.getConvertView());

        // Cleared first because everything below appends to this text.
        viewHolder.tvCommentContent.setText("");
        //回复
        if (item.getComment_type().equals("reply")) {
            String content = item.getUser_nickname();
            SpannableString ss = new SpannableString(content);
            ClickableSpan click = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // The tag holds the last accepted click time in milliseconds. For example, a
                    // click at 1000 stores 1000, a click at 1300 is ignored because the gap of 300
                    // is under 500, and a click at 1600 navigates. The view passed here is the
                    // TextView, so all spans in one row share this timer.
                    if (view.getTag() == null || System.currentTimeMillis() - StringUtils.toLong(view.getTag().toString()) >= 500) {
                        view.setTag(System.currentTimeMillis());
                        ARouter.getInstance().build("/shuqi/baby/personal")
                                .withString("str_user_id", "" + item.getUser_id()).navigation();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Drops the default link underline and color so the nickname draws as black
                    // fake-bold text.
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    ds.setFakeBoldText(true);
                }
            };
            // The span covers the whole nickname, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended
            // at its edges out of the span.
            ss.setSpan(click, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvCommentContent.append(ss);
            viewHolder.tvCommentContent.append("回复");
            // The trailing full-width colon is part of the clickable target-nickname span and
            // separates it from the message.
            String content1 = item.getTo_user_nickname() + "：";
            SpannableString ss1 = new SpannableString(content1);
            ClickableSpan click1 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (view.getTag() == null || System.currentTimeMillis() - StringUtils.toLong(view.getTag().toString()) >= 500) {
                        view.setTag(System.currentTimeMillis());
                        // Opens the replied-to user's page, not the author's.
                        ARouter.getInstance().build("/shuqi/baby/personal")
                                .withString("str_user_id", "" + item.getTo_user_id()).navigation();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    ds.setFakeBoldText(true);
                }
            };
            ss1.setSpan(click1, 0, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvCommentContent.append(ss1);
        } else {//评论
            // Plain comment: only the author's nickname plus colon precedes the message.
            String content = item.getUser_nickname() + "：";
            SpannableString ss = new SpannableString(content);
            ClickableSpan click = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (view.getTag() == null || System.currentTimeMillis() - StringUtils.toLong(view.getTag().toString()) >= 500) {
                        view.setTag(System.currentTimeMillis());
                        ARouter.getInstance().build("/shuqi/baby/personal")
                                .withString("str_user_id", "" + item.getUser_id())
                                .navigation();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    ds.setFakeBoldText(true);
                }
            };
            ss.setSpan(click, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvCommentContent.append(ss);
        }

        SpannableString ssContent = new SpannableString(item.getComment_msg());
        // The message span reports its position to the listener instead of navigating.
        ssContent.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (view.getTag() == null || System.currentTimeMillis() - StringUtils.toLong(view.getTag().toString()) >= 500) {
                    view.setTag(System.currentTimeMillis());
                    if (listener != null) {
                        listener.onCommentClick(position);
                    }
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                // The color is resolved from the row's context each time the span is drawn.
                ds.setColor(holder.getContext().getResources().getColor(R.color.color_12));
            }
        }, 0, ssContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.tvCommentContent.append(ssContent);
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans.
        viewHolder.tvCommentContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Hidden by default and shown below only on the last row.
        viewHolder.tvCommentFoot.setVisibility(View.GONE);
        // The footer needs more than 100 comments in total, more comments than the adapter holds,
        // and the last row. For example, commentCount 150 with 20 items shows it on position 19,
        // and commentCount 80 never shows it.
        if ((commentCount - 100 > 0) && commentCount > getCount() && position == getCount() - 1) {
            viewHolder.tvCommentFoot.setVisibility(View.VISIBLE);
            viewHolder.tvCommentFoot.setText("共" + commentCount + "条评论 >");
            viewHolder.tvCommentFoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onMoreClick(position);
                    }
                }
            });
        }
        //default hide
        viewHolder.tvLookComment.setVisibility(View.GONE);
        // On position 0 the link appears whenever commentCount is above 3: 4 comments show it and
        // 3 do not. Like the footer, it calls onMoreClick.
        if (commentCount > 3) {
            if (position == 0) {
                viewHolder.tvLookComment.setVisibility(View.VISIBLE);
                viewHolder.tvLookComment.setText("查看所有" + commentCount + "条评论");
                viewHolder.tvLookComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onMoreClick(position);
                        }
                    }
                });
            } else {
                viewHolder.tvLookComment.setVisibility(View.GONE);
            }
        }
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the adapter position of the row that was clicked.
     */
    public interface CommentListener {
        void onMoreClick(int position);

        void onCommentClick(int position);
    }

    /**
     * This is an inner class, not a static one, so each holder keeps a reference to its adapter.
     */
    class NodeCommentViewHolder {
        @BindView(R.id.tv_comment_foot)
        TextView tvCommentFoot;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.tv_look_comment)
        TextView tvLookComment;

        NodeCommentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
