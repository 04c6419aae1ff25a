/*
 * Fills RankActivity's five view fields from its content view and nulls them in unbind. initView
 * uses lvBabyRank and svList, and showResult uses the empty-state views, so this binding must be
 * in place before either runs.
 */
package com.beldadex.wj.ui.home.hot.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.springview.widget.SpringView;

public class RankActivity_ViewBinding<T extends RankActivity> implements Unbinder {
	protected T target;

	@UiThread
	public RankActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.lvBabyRank = Utils.findRequiredViewAsType(source, R.id.lv_baby_rank, "field 'lvBabyRank'", ListView.class);
		// svList must be the project's SpringView class at this id, since the activity sets its
		// footer and listener through that type.
		target.svList = Utils.findRequiredViewAsType(source, R.id.sv_list, "field 'svList'", SpringView.class);
		target.ivBabyRank = Utils.findRequiredViewAsType(source, R.id.iv_baby_rank, "field 'ivBabyRank'", ImageView.class);
		target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
		target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.lvBabyRank = null;
		target.svList = null;
		target.ivBabyRank = null;
		target.tvNullContent = null;
		target.rlNullContentLayout = null;

		// After this the activity's view fields are null, so no callback that touches them may run
		// after unbind.
		this.target = null;
	}
}
