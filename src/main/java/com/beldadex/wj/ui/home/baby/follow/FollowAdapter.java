/*
 * Adapts follow-list entries to rows of a single item layout, drawing user or baby details
 * according to follow_type and wiring each row's clicks. bindItem fills the avatar, id, name and
 * signature text and sets the right-hand button: selected with the follow image unless follow_flag
 * is 1, and unselected with the unfollow image when it is 1. A button click reports the row's
 * layout position to the OnFollowClickListener set by the activity, choosing onFollow when the
 * button is selected and onUnfollow otherwise. Clicks on the name area or the avatar open a user
 * page or a baby detail page through ARouter.
 */
package com.beldadex.wj.ui.home.baby.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.MyFollowResultBean;
import com.beldadex.wj.util.ButtonUtils;
import com.beldadex.wj.util.GlideUtils;

public class FollowAdapter extends BaseQuickAdapter<MyFollowResultBean.DataBean, FollowAdapter.HeadViewHolder> {

    /**
     * Set by the hosting screen; while it is null, button clicks do nothing.
     */
    OnFollowClickListener onFollowClickListener;

    public FollowAdapter() {
        // Every row inflates this layout and is held as a HeadViewHolder.
        super(R.layout.view_message_list_item);
    }

    @Override
    protected void convert(FollowAdapter.HeadViewHolder helper, MyFollowResultBean.DataBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(HeadViewHolder holder, MyFollowResultBean.DataBean item) {
        // Any follow_type other than "user" is drawn as a baby; if the matching info object is
        // null, the recycled row's views keep whatever they showed before.
        if (item.getFollow_type().equals("user")) {
            if (null != item.getUser_info()) {
                GlideUtils.loadCircleHeadImage(mContext, item.getUser_info().getUser_avatar(), holder.ivHeadIcon);
                holder.tvBabyName.setText(item.getUser_info().getUser_id() + "");
                holder.tvFromName.setText(item.getUser_info().getUser_nickname());
                holder.tvSign.setText(item.getUser_info().getUser_personality_signature());

                // The button is reset to the follow state on every bind before the flag check, so
                // a recycled holder does not carry over the previous row's state.
                holder.tvRight.setBackgroundResource(R.mipmap.btn_follow_list);
                holder.tvRight.setSelected(true);
                // A flag of 1 means already followed: the unfollow image is shown and the button
                // is unselected, which the click handler reads as unfollow.
                if (item.getUser_info().getFollow_flag() == 1) {
                    holder.tvRight.setBackgroundResource(R.mipmap.btn_unfollow_list);
                    holder.tvRight.setSelected(false);
                }
            }
        } else {
            if (null != item.getBaby_info()) {
                GlideUtils.loadCircleHeadImage(mContext, item.getBaby_info().getBaby_avatar(), holder.ivHeadIcon);
                holder.tvBabyName.setText(item.getBaby_info().getBaby_id() + "");
                holder.tvFromName.setText(item.getBaby_info().getBaby_name());
                holder.tvSign.setText(item.getBaby_info().getBaby_intro());

                holder.tvRight.setBackgroundResource(R.mipmap.btn_follow_list);
                holder.tvRight.setSelected(true);
                if (item.getBaby_info().getFollow_flag() == 1) {
                    holder.tvRight.setBackgroundResource(R.mipmap.btn_unfollow_list);
                    holder.tvRight.setSelected(false);
                }
            }
        }

        // A new listener replaces the old one on each bind; it captures this item but reports
        // holder.getLayoutPosition(), so the activity fetches the row again by position.
        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is ignored when the entry's my_flag for its type equals 1, or when
                // ButtonUtils reports a fast repeat click on this id; a type that is neither
                // "user" nor "baby" only checks the repeat click.
                if ((item.getFollow_type().equals("user") ? item.getUser_info().getMy_flag() == 1
                        : (item.getFollow_type().equals("baby") && item.getBaby_info().getMy_flag() == 1)) || ButtonUtils.isFastDoubleClick(R.id.tv_right)) {
                    return;
                }
                // The selected state set during bind decides which action to take.
                if (holder.tvRight.isSelected()) { // 未关注，去关注

                    if (null != onFollowClickListener) {
                        onFollowClickListener.onFollow(holder.getLayoutPosition());
                    }
                } else { // 已关注，取消关注
                    if (null != onFollowClickListener) {
                        onFollowClickListener.onUnfollow(holder.getLayoutPosition());
                    }
                }
            }
        });

        // The name area and the avatar navigate the same way: a user row opens the personal route
        // with str_user_id, and any other row opens the baby detail route with str_baby_id.
        holder.rlNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != item) {
                    if (item.getFollow_type().equals("user")) {
                        ARouter.getInstance().build("/shuqi/baby/personal")
                                .withString("str_user_id", item.getUser_info().getUser_id() + "").navigation();
                    } else {
                        ARouter.getInstance().build("/shuqi/home/baby/detail")
                                .withString("str_baby_id", item.getBaby_info().getBaby_id() + "").navigation();
                    }
                }
            }
        });

        holder.ivHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != item) {
                    if (item.getFollow_type().equals("user")) {
                        ARouter.getInstance().build("/shuqi/baby/personal")
                                .withString("str_user_id", item.getUser_info().getUser_id() + "").navigation();
                    } else {
                        ARouter.getInstance().build("/shuqi/home/baby/detail")
                                .withString("str_baby_id", item.getBaby_info().getBaby_id() + "").navigation();
                    }
                }
            }
        });
    }

    /**
     * One row's views; ButterKnife.bind fills the annotated fields and throws if any id is missing
     * from the item layout.
     */
    public static class HeadViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head_icon)
        ImageView ivHeadIcon;
        @BindView(R.id.tv_from_name)
        TextView tvFromName;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.rl_name_layout)
        RelativeLayout rlNameLayout;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.tv_sign)
        TextView tvSign;

        public HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnFollowClickListener(OnFollowClickListener onFollowClickListener) {
        this.onFollowClickListener = onFollowClickListener;
    }

    /**
     * Callbacks receive the row's layout position, which the activity uses to fetch the row and
     * later to redraw it.
     */
    public interface OnFollowClickListener {
        //取消关注
        void onUnfollow(int position);

        //关注
        void onFollow(int position);
    }
}
