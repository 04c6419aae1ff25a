/*
 * Renders category beans as grid cells from one item layout, loading each icon through GlideUtils
 * and showing the category name. Cells use GridViewHolder, so views are bound once per holder
 * rather than once per item.
 */
package com.beldadex.wj.ui.care.gestation.eat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.CareWhetherEatResultBean;
import com.beldadex.wj.util.GlideUtils;

public class WhetherEatAdapter extends BaseQuickAdapter<CareWhetherEatResultBean.DataBean, WhetherEatAdapter.GridViewHolder> {
	public WhetherEatAdapter() {
		super(R.layout.view_eat_whether_list_item);
	}

	@Override
	protected void convert(GridViewHolder baseViewHolder, CareWhetherEatResultBean.DataBean item) {
		bindItem(baseViewHolder, item);
	}


	protected void bindItem(WhetherEatAdapter.GridViewHolder grder, CareWhetherEatResultBean.DataBean bean) {
		GlideUtils.loadDefImage(mContext, bean.getCategory_icon(), grder.ivIcon);
		grder.tvName.setText(bean.getCategory_name());
	}

	public static class GridViewHolder extends BaseViewHolder {

		@BindView(R.id.iv_icon)
		ImageView ivIcon;
		@BindView(R.id.tv_name)
		TextView  tvName;

		public GridViewHolder(View itemView) {
			super(itemView);
			// ButterKnife.bind runs in the constructor, so ivIcon and tvName are already set
			// before convert first uses the holder.
			ButterKnife.bind(this, itemView);
		}
	}
}
