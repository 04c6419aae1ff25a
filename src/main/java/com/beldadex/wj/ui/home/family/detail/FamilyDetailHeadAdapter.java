/*
 * Supplies rows for a family's baby list from the view_family_baby_list_item layout, showing each
 * baby's round avatar, name and age.
 */
package com.beldadex.wj.ui.home.family.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.MyFamilyDetailResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.ViewHolder;

public class FamilyDetailHeadAdapter extends BaseViewHolderAdapter<MyFamilyDetailResultBean.DataBean.BabyListBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.view_family_baby_list_item;
    }

    @Override
    protected void convert(ViewHolder viewHolder, MyFamilyDetailResultBean.DataBean.BabyListBean item, int position) {
        // A fresh holder is created and bound against the row's view on every convert call, so the
        // three views are looked up again each time instead of being kept with the row. The age is
        // set as the text it arrives in from the bean.
        BabyViewHolder holder = new BabyViewHolder(viewHolder.getConvertView());

        GlideUtils.loadCircleHeadImage(viewHolder.getContext(), item.getBaby_avatar(),
                holder.ivHeadIcon);
        holder.tvBabyName.setText(item.getBaby_name());
        holder.tvBabyYear.setText(item.getBaby_age());
    }

    class BabyViewHolder {
        @BindView(R.id.iv_head_icon)
        ImageView ivHeadIcon;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.tv_baby_year)
        TextView tvBabyYear;

        BabyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
