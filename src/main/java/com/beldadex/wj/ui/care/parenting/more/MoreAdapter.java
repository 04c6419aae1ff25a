/*
 * Turns menu items into grid cells: each DataBean supplies an icon and a label, which convert
 * writes into a GridViewHolder whose two views are bound through ButterKnife when the holder is
 * built.
 */
package com.beldadex.wj.ui.care.parenting.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.CareWhetherEatResultBean;

/**
 * 更多菜单网格适配器
 */
public class MoreAdapter extends BaseQuickAdapter<CareWhetherEatResultBean.DataBean, MoreAdapter.GridViewHolder> {


    public MoreAdapter() {
        // Every cell is inflated from view_eat_whether_list_item, which must contain iv_icon and
        // tv_name for the holder binding.
        super(R.layout.view_eat_whether_list_item);
    }

    @Override
    protected void convert(GridViewHolder holder, CareWhetherEatResultBean.DataBean dataBean) {
        // category_icon must hold a decimal int; a null or non-numeric value makes parseInt throw
        // NumberFormatException.
        holder.ivIcon.setImageResource(Integer.parseInt(dataBean.getCategory_icon()));
        holder.tvName.setText(dataBean.getCategory_name());
    }

    public static class GridViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        public GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
