/*
 * Lists family names, one row per FamilyListBean, using the view_family_bottom_list_item layout.
 * For each row, convert wraps the row view in a BottomViewHolder, whose constructor binds
 * tvFamilyName through ButterKnife, and writes the family name into that field.
 */
package com.beldadex.wj.ui.home.family;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.HomeFamilyResultBean;
import com.beldadex.wj.util.ViewHolder;

public class FamilyPopAdapter extends BaseViewHolderAdapter<HomeFamilyResultBean.DataBean.FamilyListBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.view_family_bottom_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, HomeFamilyResultBean.DataBean.FamilyListBean item, int position) {
        // A holder is built and bound afresh on every convert call.
        BottomViewHolder vh = new BottomViewHolder(holder.getConvertView());
        vh.tvFamilyName.setText(item.getFamily_name());
    }

    class BottomViewHolder {
        @BindView(R.id.tv_family_name)
        TextView tvFamilyName;

        BottomViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
