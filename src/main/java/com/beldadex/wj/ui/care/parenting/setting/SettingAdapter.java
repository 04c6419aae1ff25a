/*
 * Shows each baby's receive setting as one list row. BaseQuickAdapter inflates the row layout, and
 * for each item convert passes the row holder and its bean to bindItem. bindItem copies the
 * receive flag, avatar, name and age into the holder's four views. The holder gets those views
 * through ButterKnife in its constructor.
 */
package com.beldadex.wj.ui.care.parenting.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.CareBabySettingResultBean;
import com.beldadex.wj.util.GlideUtils;

/**
 * 育儿目录_设置 列表
 */

public class SettingAdapter extends BaseQuickAdapter<CareBabySettingResultBean.DataBean, SettingAdapter.GridViewHolder> {

    public SettingAdapter() {
        super(R.layout.view_baby_setting_list_item);
    }

    @Override
    protected void convert(GridViewHolder helper, CareBabySettingResultBean.DataBean item) {
        bindItem(helper, item);
    }
    protected void bindItem(GridViewHolder holder, final CareBabySettingResultBean.DataBean bean) {
        // The left icon's selected state follows the flag: a value of 1 shows the row as chosen,
        // and any other value shows it unselected.
        holder.ivLeftIcon.setSelected(bean.getReceive_flag() == 1);
        GlideUtils.loadCircleHeadImage(mContext,bean.getBaby_avatar(),holder.ivHeadIcon);
        holder.tvBabyName.setText(bean.getBaby_name());
        holder.tvBabyYear.setText(bean.getBaby_age());
    }

    public static class GridViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_left_icon)
        ImageView ivLeftIcon;
        @BindView(R.id.iv_head_icon)
        ImageView ivHeadIcon;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.tv_baby_year)
        TextView tvBabyYear;
        public GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
