/*
 * Fills the five view fields of a HotRankViewHolder from one row view and nulls them in unbind, so
 * the holder's fields can be read as soon as this constructor returns.
 */
package com.beldadex.wj.ui.home.hot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.ShadowLayout;

public class HotRankAdapter$HotRankViewHolder_ViewBinding<T extends HotRankAdapter.HotRankViewHolder> implements
		Unbinder {
	protected T target;

	@UiThread
	public HotRankAdapter$HotRankViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// The card is looked up as ShadowLayout, so the row layout must use that class at this id
		// or the lookup fails; the same holds for each typed lookup below.
		target.slBabyCard = Utils.findRequiredViewAsType(source, R.id.sl_baby_card, "field 'slBabyCard'", ShadowLayout.class);
		target.ivHomeTopIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_top_icon, "field 'ivHomeTopIcon'", ImageView.class);
		target.ivHomeTopIconFoot = Utils.findRequiredViewAsType(source, R.id.iv_home_top_icon_foot, "field 'ivHomeTopIconFoot'", ImageView.class);
		target.tvHomeTopName = Utils.findRequiredViewAsType(source, R.id.tv_home_top_name, "field 'tvHomeTopName'", TextView.class);
		target.tvHomeTopValue = Utils.findRequiredViewAsType(source, R.id.tv_home_top_value, "field 'tvHomeTopValue'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.slBabyCard = null;
		target.ivHomeTopIcon = null;
		target.ivHomeTopIconFoot = null;
		target.tvHomeTopName = null;
		target.tvHomeTopValue = null;

		// Clearing target last makes any later unbind call hit the null check above.
		this.target = null;
	}
}
