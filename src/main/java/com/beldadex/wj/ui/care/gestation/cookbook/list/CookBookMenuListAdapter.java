/*
 * Renders each recipe DataBean into a row inflated from view_cookbook_list_item. Each ViewHolder
 * binds its four views with ButterKnife when it is constructed. For every row the adapter calls
 * convert, which forwards to fillItem to load the cover image and set the title, main description
 * and suitability text.
 */
package com.beldadex.wj.ui.care.gestation.cookbook.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.CareCookBookMenuListResultBean;
import com.beldadex.wj.util.GlideUtils;

public class CookBookMenuListAdapter extends BaseQuickAdapter<CareCookBookMenuListResultBean.DataBean, CookBookMenuListAdapter.ViewHolder> {

    public CookBookMenuListAdapter() {
        super(R.layout.view_cookbook_list_item);
    }

    @Override
    protected void convert(ViewHolder helper, CareCookBookMenuListResultBean.DataBean item) {
        fillItem(helper, item);
    }

    /**
     * itemBean must be non-null, since its getters are called directly. The cover goes through
     * GlideUtils' default-image loader into ivIcon.
     */
    protected void fillItem(ViewHolder holder, CareCookBookMenuListResultBean.DataBean itemBean) {
        GlideUtils.loadDefImage(mContext, itemBean.getRecipe_cover(), holder.ivIcon);
        holder.tvName.setText(itemBean.getTitle());
        holder.tvContent.setText(itemBean.getMain_desc());
        holder.tvBabyRemind.setText(itemBean.getSuitable_desc());

    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_baby_remind)
        TextView tvBabyRemind;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor sets the fields before any convert call uses them.
            ButterKnife.bind(this, view);
        }
    }

}
