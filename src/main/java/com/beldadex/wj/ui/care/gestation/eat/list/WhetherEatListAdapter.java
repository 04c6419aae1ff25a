/*
 * Shows foods as list rows, each with an image, a name, a baby note and three labelled status tags
 * for pregnancy, confinement and lactation. BaseQuickAdapter calls convert for each row, and
 * convert passes the row on to bindFoodItem. bindFoodItem fills the views and hands each tag to
 * setEatStatus, which picks the tag's left icon from a status string.
 */
package com.beldadex.wj.ui.care.gestation.eat.list;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.CareWhetherEatListResultBean;
import com.beldadex.wj.util.GlideUtils;

public class WhetherEatListAdapter extends BaseQuickAdapter<CareWhetherEatListResultBean.DataBean, WhetherEatListAdapter.GridViewHolder> {
    @Override
    protected void convert(GridViewHolder helper, CareWhetherEatListResultBean.DataBean item) {
        GridViewHolder viewHolder = (GridViewHolder) helper;
        bindFoodItem(viewHolder, item);
    }

    public WhetherEatListAdapter() {
        super(R.layout.view_eat_whetherlist_list_item);
    }

    protected void bindFoodItem(GridViewHolder holder, CareWhetherEatListResultBean.DataBean item) {
        GlideUtils.loadDefImage(mContext, item.getFood_image(), holder.ivIcon);
        holder.tvName.setText(item.getFood_name());
        holder.tvBabyRemind.setText(item.getBaby_display_eat_status());
        // Tags are taken by position in llType: child 0 shows the pregnancy status, child 1
        // confinement and child 2 lactation. A missing child is skipped, so if llType has only two
        // children the lactation status is never shown.
        for (int i = 0; i < 3; i++) {
            TextView tvType = (TextView) holder.llType.getChildAt(i);
            if (tvType != null) {
                if (i == 0) {
                    setEatStatus(item.getPregnant_eat_status(), tvType, "孕期");
                } else if (i == 1) {
                    setEatStatus(item.getConfinement_eat_status(), tvType, "坐月子");
                } else {
                    setEatStatus(item.getLactation_eat_status(), tvType, "哺乳期");
                }
            }
        }

    }

    //设置左侧状态图标
    private void setEatStatus(String status, TextView view, String text) {
        Drawable drawable;
        // Only the exact strings "eat" and "lesseat" get the open and partial icons; any other
        // value, including one that differs only in case, falls through to the lock icon.
        if (status.equals("eat")) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_eat_open);
        } else if (status.equals("lesseat")) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_eat_part);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_eat_lock);
        }
        // Intrinsic bounds size the icon from the drawable itself, so no setBounds call is needed
        // before placing it to the left of the text.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        view.setText(text);
    }

    /**
     * Holds the row's views; ButterKnife.bind fills the annotated fields from the row view in the
     * constructor, so they are set before convert runs.
     */
    public static class GridViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_type)
        LinearLayout llType;
        @BindView(R.id.tv_baby_remind)
        TextView tvBabyRemind;

        public GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
