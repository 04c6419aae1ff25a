/*
 * Binds one baby ranking entry per list row, showing a round avatar, the name, the energy value,
 * and a rank marker. The marker is a medal image for the first three rows and the 1-based rank
 * number for the rest. BaseViewHolderAdapter calls convert with the row's view and its position.
 */
package com.beldadex.wj.ui.home.hot.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.RankResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ViewHolder;

public class RankAdapter extends BaseViewHolderAdapter<RankResultBean.DataBean> {

	@Override
	protected int getLayoutId() {
		return R.layout.view_home_rank_list_item;
	}

	@Override
	protected void convert(ViewHolder holder, RankResultBean.DataBean itemData, int position) {
		RankViewHolder rankViewHolder = new RankViewHolder(holder.getConvertView());
		if (itemData != null) {
			GlideUtils.loadCircleHeadImage(holder.getContext(), StringUtils.toString(itemData.getBaby_avatar()), rankViewHolder.ivRankItemHead);
			rankViewHolder.tvRankItemName.setText(StringUtils.toString(itemData.getBaby_name()));
			rankViewHolder.tvRankItemValue.setText(StringUtils.toGString(itemData.getEnergy_value()));
			// Each branch sets both visibilities because rows are recycled; INVISIBLE keeps the
			// hidden marker's space in the layout instead of removing it.
			if (position < 3) {
				rankViewHolder.ivRankItemIcon.setVisibility(View.VISIBLE);
				rankViewHolder.tvRankItemNumber.setVisibility(View.INVISIBLE);
				if (position == 0) {
					rankViewHolder.ivRankItemIcon.setImageResource(R.mipmap.icon_rank_no_1);
				} else if (position == 1) {
					rankViewHolder.ivRankItemIcon.setImageResource(R.mipmap.icon_rank_no_2);
				} else if (position == 2) {
					rankViewHolder.ivRankItemIcon.setImageResource(R.mipmap.icon_rank_no_3);
				}
			} else {
				rankViewHolder.tvRankItemNumber.setVisibility(View.VISIBLE);
				rankViewHolder.ivRankItemIcon.setVisibility(View.INVISIBLE);
				// position is 0-based, so position 3 shows "4". Joining with an empty string
				// passes text, because setText with a bare int would be read as a resource id.
				rankViewHolder.tvRankItemNumber.setText("" + (position + 1));
			}
		}
	}

	class RankViewHolder {
		@BindView(R.id.iv_rank_item_icon)
		ImageView ivRankItemIcon;
		@BindView(R.id.tv_rank_item_number)
		TextView tvRankItemNumber;
		@BindView(R.id.iv_rank_item_head)
		ImageView ivRankItemHead;
		@BindView(R.id.tv_rank_item_name)
		TextView tvRankItemName;
		@BindView(R.id.tv_rank_item_value)
		TextView tvRankItemValue;

		RankViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
}
