/*
 * Draws each baby in the switch list: the background view is shown only for the selected entry,
 * the avatar URL is loaded as a circle image through GlideUtils, and the name is set.
 */
package com.beldadex.wj.widget.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.ParentingResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.ViewHolder;

public class SwitchBabyAdapter extends BaseViewHolderAdapter<ParentingResultBean.DataBean.ParentingBabyListBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.view_swich_baby_list_item;
    }

    @Override
    protected void convert(ViewHolder viewHolder, ParentingResultBean.DataBean.ParentingBabyListBean item, int position) {
        ImageView ivHeadIcon = viewHolder.getView(R.id.iv_head_icon);
        ImageView ivHeadIconBg = viewHolder.getView(R.id.iv_head_icon_bg);
        TextView tvBabyName = viewHolder.getView(R.id.tv_baby_name);

        // Visibility is set in both branches on every bind, so the background always follows the
        // item's current isSelect value.
        if (item.isSelect()) {
            ivHeadIconBg.setVisibility(View.VISIBLE);
        } else {
            ivHeadIconBg.setVisibility(View.GONE);
        }


        // The avatar is loaded with the row's context into ivHeadIcon; the background view is left
        // untouched.
        GlideUtils.loadCircleHeadImage(viewHolder.getContext(), item.getBaby_avatar(), ivHeadIcon);
        tvBabyName.setText(item.getBaby_name());
    }
}
