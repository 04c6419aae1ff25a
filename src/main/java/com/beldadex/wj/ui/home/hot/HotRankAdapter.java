/*
 * Binds one daily baby ranking entry per row, showing a round avatar, the name, the energy value,
 * and a medal image for the first three positions. BaseViewHolderAdapter calls convert with the
 * row's view, and the holder built there lives only for that call.
 */
package com.beldadex.wj.ui.home.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.HomeListResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ViewHolder;
import com.beldadex.wj.widget.ShadowLayout;

public class HotRankAdapter extends BaseViewHolderAdapter<HomeListResultBean.DataBean.BabyRankDailyBean> {


	@Override
	protected int getLayoutId() {
		return R.layout.view_home_hot_top_item;
	}

	@Override
	protected void convert(ViewHolder holder, HomeListResultBean.DataBean.BabyRankDailyBean itemData, int position) {
		// A new holder is bound on every call, so its fields always point at the views inside this
		// row's convertView.
		HotRankViewHolder viewHolder = new HotRankViewHolder(holder.getConvertView());
		if (itemData != null) {
			GlideUtils.loadCircleHeadImage(holder.getContext(), StringUtils.toString(itemData.getBaby_avatar()), viewHolder.ivHomeTopIcon);

			// Rows are recycled, so the medal must be hidden again for positions 3 and up, or a
			// reused row would keep a medal from an earlier top-three row. For example, position 0
			// shows the first medal and position 4 shows none.
			if (position < 3) {
				viewHolder.ivHomeTopIconFoot.setVisibility(View.VISIBLE);
				if (position == 0) {
					viewHolder.ivHomeTopIconFoot.setImageResource(R.mipmap.icon_rank_no_1);
				} else if (position == 1) {
					viewHolder.ivHomeTopIconFoot.setImageResource(R.mipmap.icon_rank_no_2);
				} else if (position == 2) {
					viewHolder.ivHomeTopIconFoot.setImageResource(R.mipmap.icon_rank_no_3);
				}
			} else {
				viewHolder.ivHomeTopIconFoot.setVisibility(View.GONE);
			}
			viewHolder.tvHomeTopName.setText(StringUtils.toString(itemData.getBaby_name()));
			viewHolder.tvHomeTopValue.setText(StringUtils.toGString(itemData.getEnergy_value()));
		}
	}

	class HotRankViewHolder {
		@BindView(R.id.sl_baby_card)
		ShadowLayout slBabyCard;
		@BindView(R.id.iv_home_top_icon)
		ImageView ivHomeTopIcon;
		@BindView(R.id.iv_home_top_icon_foot)
		ImageView ivHomeTopIconFoot;
		@BindView(R.id.tv_home_top_name)
		TextView tvHomeTopName;
		@BindView(R.id.tv_home_top_value)
		TextView tvHomeTopValue;

		HotRankViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
