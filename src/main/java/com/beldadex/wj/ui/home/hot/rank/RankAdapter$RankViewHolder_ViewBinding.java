/*
 * Fills the five view fields of a RankAdapter.RankViewHolder from one ranking row and nulls them
 * in unbind. RankAdapter builds a new holder on every convert call, so these lookups run each time
 * a row is shown.
 */
package com.beldadex.wj.ui.home.hot.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class RankAdapter$RankViewHolder_ViewBinding<T extends RankAdapter.RankViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public RankAdapter$RankViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// These lookups fail with an error naming the quoted field if the row layout lacks an id
		// or holds a different view class at it.
		target.ivRankItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_rank_item_icon, "field 'ivRankItemIcon'", ImageView.class);
		target.tvRankItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_number, "field 'tvRankItemNumber'", TextView.class);
		target.ivRankItemHead = Utils.findRequiredViewAsType(source, R.id.iv_rank_item_head, "field 'ivRankItemHead'", ImageView.class);
		target.tvRankItemName = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_name, "field 'tvRankItemName'", TextView.class);
		target.tvRankItemValue = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_value, "field 'tvRankItemValue'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A repeated unbind throws, since target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ivRankItemIcon = null;
		target.tvRankItemNumber = null;
		target.ivRankItemHead = null;
		target.tvRankItemName = null;
		target.tvRankItemValue = null;

		this.target = null;
	}
}
