/*
 * Fills a list of vaccine rows for one baby. Each row shows the item's name and reminder text. The
 * inoculation and delay flags choose the reminder color and icon, and the status button's label
 * and look. The constructor fixes the row layout, and each holder binds its views when it is
 * created.
 */
package com.beldadex.wj.ui.care.parenting.vaccine;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.BabyVaccineResultBean;

public class VaccineAdapter extends BaseQuickAdapter<BabyVaccineResultBean.DataBean, VaccineAdapter.ViewHolder> {

    public VaccineAdapter() {
        super(R.layout.view_baby_vaccine_list_item);
    }

    @Override
    protected void convert(ViewHolder viewHolder, BabyVaccineResultBean.DataBean dataBean) {
        bindItem(viewHolder, dataBean);
    }

    /**
     * Every branch sets the reminder color and the button's text, background and text color, and
     * the icon is applied after the branches. A recycled row therefore never keeps the styling of
     * the item it showed before.
     */
    protected void bindItem(ViewHolder holder, BabyVaccineResultBean.DataBean data) {
        holder.tvName.setText(data.getVaccine_name());
        holder.tvRemind.setText(data.getDisplay_Inoculation_datetime());
        //提醒接种：	inoculation_flag!=0:已接种，提醒-文字变灰，无图标，按钮“已接种”
        //			inoculation_flag=0：未接种，按钮“未接种”，提醒的颜色和图标按delay_flag区分
        Drawable drawable = null;
        if (data.getInoculation_flag() == 0) {
            // A delay_flag of 0 picks indicator icon 0, a fixed color and green background 3. Any
            // other value picks icon 1, color_swl and background 2.
            if (data.getDelay_flag() == 0) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_viccne_indicator_0);
                holder.tvRemind.setTextColor(Color.parseColor("#53CB5F"));
                holder.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_route_green3));
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_viccne_indicator_1);
                holder.tvRemind.setTextColor(mContext.getResources().getColor(R.color.color_swl));
                holder.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_route_green2));
            }
            holder.tvCommit.setText("未接种");
            holder.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_white));
        } else {
            // Vaccinated rows get a null button background and keep drawable null, so the reminder
            // icon set below is cleared.
            holder.tvCommit.setText("已接种");
            holder.tvCommit.setBackground(null);
            holder.tvRemind.setTextColor(Color.parseColor("#ff999999"));
            holder.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_3));
        }
        holder.tvRemind.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_remind)
        TextView tvRemind;
        @BindView(R.id.tv_commit)
        TextView tvCommit;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the three annotated fields from the row view as soon as the holder
            // is built.
            ButterKnife.bind(this, view);
        }
    }

}
