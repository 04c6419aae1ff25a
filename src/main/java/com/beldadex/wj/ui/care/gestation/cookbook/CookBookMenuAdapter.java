/*
 * Renders the left category menu, where each row shows the category name and is highlighted when
 * the item's selected flag is set. convert delegates every row to bindMenu.
 */
package com.beldadex.wj.ui.care.gestation.cookbook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.CareCookBookMenuResultBean;

public class CookBookMenuAdapter
        extends BaseQuickAdapter<CareCookBookMenuResultBean.DataBean, CookBookMenuAdapter.ViewHolder> {

    public CookBookMenuAdapter() {
        super(R.layout.view_cookbook_list_left_item);
    }

    @Override
    protected void convert(ViewHolder helper, CareCookBookMenuResultBean.DataBean item) {
          bindMenu(helper, item);
    }

    protected void bindMenu(ViewHolder helper, CareCookBookMenuResultBean.DataBean item){
        helper.tvMenu.setText(item.getCategory_name());
        // The row is reset to the unselected look first, with a hidden indicator and the color_16
        // background, because a recycled row would otherwise keep a previous row's highlight.
        helper.viewLeft.setVisibility(View.INVISIBLE);
        helper.llLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_16));
        // The activity sets this flag on load and on menu clicks; a selected row shows the
        // indicator on a white background.
        if (item.isSelected()){
            helper.viewLeft.setVisibility(View.VISIBLE);
            helper.llLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.view_left)
        View viewLeft;
        @BindView(R.id.tv_menu)
        TextView tvMenu;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
