/*
 * Binds one row of the recommended-baby list. Every bind first hides the left and right layouts,
 * then chooses one of them by the item's my_tag and loads the avatar into it. A selection mark and
 * border show which baby is selected, and the first row gets extra left padding.
 */
package com.beldadex.wj.ui.home.baby;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.HomeRecommendBabyListResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.ViewHolder;

/**
 * 首页Item适配器
 *
 */
public class BabyHeaderAdapter extends BaseViewHolderAdapter<HomeRecommendBabyListResultBean.DataBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.view_home_baby_head_list_item;
    }

    @Override
    protected void convert(ViewHolder viewHolder, HomeRecommendBabyListResultBean.DataBean itemData, int pos) {
        // A new holder is bound to the row view on every call, so fields always point at this
        // row's views.
        HeadViewHolder holder = new HeadViewHolder(viewHolder.getConvertView());
        // Everything is hidden first so no visibility set by an earlier bind of the same row view
        // carries over.
        holder.rlBabyLeft.setVisibility(View.GONE);
        holder.rlBabyRight.setVisibility(View.GONE);
        holder.ivBabyLeftItem.setVisibility(View.GONE);

        // my_tag 1 shows the left avatar; 2 shows the left layout with the item icon instead of
        // the avatar; any other value shows the right layout.
        if (itemData.getMy_tag() == 1) {
            holder.rlBabyLeft.setVisibility(View.VISIBLE);
            holder.ivBabyLeft.setVisibility(View.VISIBLE);
        } else if (itemData.getMy_tag() == 2) {
            holder.rlBabyLeft.setVisibility(View.VISIBLE);
            holder.ivBabyLeft.setVisibility(View.GONE);
            holder.ivBabyLeftItem.setVisibility(View.VISIBLE);
        } else {
            holder.rlBabyRight.setVisibility(View.VISIBLE);
        }

        // Only the default branch makes the right layout visible, so only those rows get a
        // circular avatar and a name.
        if (holder.rlBabyRight.getVisibility() == View.VISIBLE) {
            GlideUtils.loadYellowCircleHeadImage(viewHolder.getContext(), itemData.getBaby_avatar(), holder.ivBabyRight);
            holder.tvBabyRight.setText(itemData.getBaby_name());
        }
        if (holder.rlBabyLeft.getVisibility() == View.VISIBLE) {
            // Also runs for my_tag 2, so the avatar loads into ivBabyLeft even though that view is
            // hidden.
            GlideUtils.loadYellowHeadImage(viewHolder.getContext(), itemData.getBaby_avatar(), holder.ivBabyLeft);
        }

        holder.ivBabyLeftBorder.setVisibility(View.GONE);
        holder.ivBabyRightBorder.setVisibility(View.GONE);
        holder.ivBabySelected.setVisibility(View.VISIBLE);
        // Clearing the image first means unselected rows show an empty, though visible, selection
        // view.
        holder.ivBabySelected.setImageBitmap(null);
        if (itemData.isSelected()) {
            holder.ivBabySelected.setImageResource(R.mipmap.sign_baby_selected);
            // A selected row with my_tag 2 gets the mark but no border.
            if (itemData.getMy_tag() == 1) {
                holder.ivBabyLeftBorder.setVisibility(View.VISIBLE);
            } else if (itemData.getMy_tag() != 2) {
                holder.ivBabyRightBorder.setVisibility(View.VISIBLE);
            }
        }

        // getDimension returns pixels as a float, truncated here.
        int space = (int) viewHolder.getContext().getResources().getDimension(R.dimen.space_5);
        // Only the first row changes its padding; with space at 10 px it becomes 20 left and 10 on
        // the other sides.
        if (pos == 0) {
            holder.rlBaby.setPadding(2 * space, space, space, space);
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind from the row view passed in.
     */
    class HeadViewHolder {
        @BindView(R.id.iv_baby_left)
        ImageView ivBabyLeft;
        @BindView(R.id.iv_baby_left_border)
        ImageView ivBabyLeftBorder;
        @BindView(R.id.iv_baby_selected)
        ImageView ivBabySelected;
        @BindView(R.id.iv_baby_left_item)
        ImageView ivBabyLeftItem;
        @BindView(R.id.rl_baby_left)
        RelativeLayout rlBabyLeft;
        @BindView(R.id.iv_baby_right)
        ImageView ivBabyRight;
        @BindView(R.id.iv_baby_right_border)
        ImageView ivBabyRightBorder;
        @BindView(R.id.tv_baby_right)
        TextView tvBabyRight;
        @BindView(R.id.rl_baby_right)
        RelativeLayout rlBabyRight;
        @BindView(R.id.rl_baby)
        RelativeLayout rlBaby;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
