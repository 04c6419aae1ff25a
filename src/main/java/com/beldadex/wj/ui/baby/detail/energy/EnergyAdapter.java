/*
 * Fills each ranking row: a medal icon or rank number, avatar, name, energy value, an optional
 * baby count, and a header view that is shown only at position 0. Each row's topData (0 or 1, set
 * by the activity) shifts both the medal positions and the printed number by one, to make room for
 * the caller's own row at the head.
 */
package com.beldadex.wj.ui.baby.detail.energy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.BabyEnergyRankResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ViewHolder;

/**
 * Rows are the rank entries that EnergyActivity places with setData, addData and addItemsFirst.
 */
public class EnergyAdapter extends BaseViewHolderAdapter<BabyEnergyRankResultBean.DataBean.EnergyUserDataBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.view_home_energy_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, BabyEnergyRankResultBean.DataBean.EnergyUserDataBean item, int position) {
        // A new holder is made and bound to the row's view each time a row is bound.
        RankViewHolder viewHolder = new RankViewHolder(holder.getConvertView());
        // A null item leaves the row content as it was, but the header visibility below is still
        // set.
        if (item != null) {
            // len is 3 without a top row and 4 with one, e.g. topData 1 gives medals at positions
            // 1, 2, 3 and position 0 also falls in this branch with the icon hidden.
            int len = 3 + item.getTopData();
            // 处理前三名
            if(position < len){
                viewHolder.ivRankItemIcon.setVisibility(View.VISIBLE);
                viewHolder.tvRankItemNumber.setVisibility(View.INVISIBLE);
                if (position == len - 3) {
                    viewHolder.ivRankItemIcon.setImageResource(R.mipmap.icon_rank_no_1);
                } else if (position == len - 2) {
                    viewHolder.ivRankItemIcon.setImageResource(R.mipmap.icon_rank_no_2);
                } else if (position == len - 1) {
                    viewHolder.ivRankItemIcon.setImageResource(R.mipmap.icon_rank_no_3);
                } else {
                    viewHolder.ivRankItemIcon.setVisibility(View.INVISIBLE);
                }
            }else{
                // Rows past the medals print a 1-based rank: at position 5, topData 0 prints 6 and
                // topData 1 prints 5, since the head row occupies position 0.
                viewHolder.tvRankItemNumber.setVisibility(View.VISIBLE);
                viewHolder.ivRankItemIcon.setVisibility(View.INVISIBLE);
                viewHolder.tvRankItemNumber.setText(StringUtils.toString(item.getTopData()==0?position + 1:position));
            }
            // The avatar is loaded as a circle; nickname and avatar are passed through
            // StringUtils.toString.
            GlideUtils.loadCircleHeadImage(holder.getContext(), StringUtils.toString(item.getUser_avatar()), viewHolder.ivRankItemHead);
            viewHolder.tvRankItemName.setText(StringUtils.toString(item.getUser_nickname()));
            viewHolder.tvRankItemNameOnly.setText(StringUtils.toString(item.getUser_nickname()));

            viewHolder.tvRankItemValue.setText(StringUtils.toGString(item.getEnergy_value()));

            // A positive baby count, e.g. 2, shows "有2娃" beside the name view; otherwise only the
            // single-name view is shown.
            if (item.getBaby_count() > 0) {
                viewHolder.tvRankItemBabyNumber.setText("有" + item.getBaby_count() + "娃");
                viewHolder.tvRankItemBabyNumber.setVisibility(View.VISIBLE);
                viewHolder.tvRankItemName.setVisibility(View.VISIBLE);
                viewHolder.tvRankItemNameOnly.setVisibility(View.GONE);
            } else {
                viewHolder.tvRankItemBabyNumber.setVisibility(View.GONE);
                viewHolder.tvRankItemName.setVisibility(View.GONE);
                viewHolder.tvRankItemNameOnly.setVisibility(View.VISIBLE);
            }
        }

        //当位置是  0  头部显示
        if (position == 0) {
            viewHolder.viewTopLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewTopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's widgets; its fields are filled by ButterKnife.bind in the constructor.
     */
    class RankViewHolder {
        @BindView(R.id.iv_rank_item_icon)
        ImageView ivRankItemIcon;
        @BindView(R.id.tv_rank_item_number)
        TextView tvRankItemNumber;
        @BindView(R.id.iv_rank_item_head)
        ImageView ivRankItemHead;
        @BindView(R.id.tv_rank_item_name)
        TextView tvRankItemName;
        @BindView(R.id.tv_rank_item_name_only)
        TextView tvRankItemNameOnly;
        @BindView(R.id.tv_rank_item_value)
        TextView tvRankItemValue;
        @BindView(R.id.tv_rank_item_baby_number)
        TextView tvRankItemBabyNumber;
        @BindView(R.id.view_top_layout)
        TextView viewTopLayout;

        RankViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
