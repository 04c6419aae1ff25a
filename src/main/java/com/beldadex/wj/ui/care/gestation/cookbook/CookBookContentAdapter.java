/*
 * Renders the right-hand cookbook grid, where each row is either a group title or an icon with a
 * name. convert hands every item to bindItem, which picks the row's look from the item's category
 * level.
 */
package com.beldadex.wj.ui.care.gestation.cookbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.CareCookBookMenuResultBean;
import com.beldadex.wj.util.GlideUtils;

public class CookBookContentAdapter
        extends BaseQuickAdapter<CareCookBookMenuResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean, CookBookContentAdapter.ViewHolder> {

    public CookBookContentAdapter() {
        super(R.layout.view_cookbook_list_right_item);
    }

    @Override
    protected void convert(ViewHolder helper, CareCookBookMenuResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean item) {
          bindItem(helper, item);
    }

    /**
     * All three views are hidden first because recycled rows keep the visibility their previous
     * item left. Without this, a row reused from a title would still show the stale title next to
     * the icon and name.
     */
    protected void bindItem(ViewHolder helper, CareCookBookMenuResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean item){
        helper.tvMenuTitle.setVisibility(View.GONE);
        helper.tvContent.setVisibility(View.GONE);
        helper.ivIcon.setVisibility(View.GONE);
        // Level 2 marks a title item, which the activity inserts before each group. Any other
        // level shows a circular icon and the name.
        if (item.getCategory_level() == 2){
            helper.tvMenuTitle.setVisibility(View.VISIBLE);
            helper.tvMenuTitle.setText(item.getCategory_name());
        }else {
            helper.ivIcon.setVisibility(View.VISIBLE);
            helper.tvContent.setVisibility(View.VISIBLE);
            GlideUtils.loadDefCircleImage(mContext, item.getCategory_icon(), helper.ivIcon);
            helper.tvContent.setText(item.getCategory_name());
        }
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, before convert reads
     * them.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_menu_title)
        TextView tvMenuTitle;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_content)
        TextView tvContent;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
