/*
 * Binds the activity's @BindView fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor looks up each of the twelve ids in source and stores the
 * view, cast where the field needs it, in the target. Utils.findRequiredView and
 * findRequiredViewAsType fail with the given field description if an id is missing. unbind sets
 * every field and the stored target to null, and a second call throws because target is already
 * null.
 */
package com.beldadex.wj.ui.home.baby.sended;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class MySendActivity_ViewBinding<T extends MySendActivity> implements Unbinder {
	/**
	 * Held until unbind so the fields can be cleared; a null value afterwards marks the binding as
	 * spent.
	 */
	protected T target;

	@UiThread
	public MySendActivity_ViewBinding(T target, View source) {
		this.target = target;

		// viewBar keeps the plain View type, so no cast check is made for it.
		target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
		target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.tvSendBg = Utils.findRequiredViewAsType(source, R.id.tv_send_bg, "field 'tvSendBg'", TextView.class);
		target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
		target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
		target.rlFacial = Utils.findRequiredViewAsType(source, R.id.rl_facial, "field 'rlFacial'", RelativeLayout.class);
		target.llFacial = Utils.findRequiredViewAsType(source, R.id.ll_facial, "field 'llFacial'", LinearLayout.class);
		target.rlFacialBg = Utils.findRequiredViewAsType(source, R.id.rl_input_bg, "field 'rlFacialBg'", RelativeLayout.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.viewBar = null;
		target.ivBack = null;
		target.tvTitle = null;
		target.rlTopTitleLayout = null;
		target.rvContent = null;
		target.swipeRefreshLayout = null;
		target.tvSendBg = null;
		target.tvSend = null;
		target.etSend = null;
		target.rlFacial = null;
		target.llFacial = null;
		target.rlFacialBg = null;

		this.target = null;
	}
}
