/*
 * ButterKnife-style view binding for FamilyChoiceFragment. The constructor looks up each annotated
 * view in the inflated layout by id and casts it into the fragment's field, and unbind clears
 * those fields and the stored target.
 */
package com.beldadex.wj.ui.home.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class FamilyChoiceFragment_ViewBinding<T extends FamilyChoiceFragment> implements Unbinder {
	/**
	 * Holds the bound fragment until unbind; null means the bindings are already cleared.
	 */
	protected T target;

	@UiThread
	public FamilyChoiceFragment_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from the layout or the view has the
		// wrong type, and the quoted field name appears in that error.
		target.lvFamily = Utils.findRequiredViewAsType(source, R.id.lv_family, "field 'lvFamily'", RecyclerView.class);
		target.tvSendBg = Utils.findRequiredViewAsType(source, R.id.tv_send_bg, "field 'tvSendBg'", TextView.class);
		target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
		target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
		target.rlFacial = Utils.findRequiredViewAsType(source, R.id.rl_facial, "field 'rlFacial'", RelativeLayout.class);
		target.llFacial = Utils.findRequiredViewAsType(source, R.id.ll_facial, "field 'llFacial'", LinearLayout.class);
		target.rlFacialBg = Utils.findRequiredViewAsType(source, R.id.rl_input_bg, "field 'rlFacialBg'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind fails here instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.lvFamily = null;
		target.tvSendBg = null;
		target.tvSend = null;
		target.etSend = null;
		target.rlFacial = null;
		target.llFacial = null;
		target.rlFacialBg = null;

		// Dropping the target makes this binding unusable afterwards and stops it from keeping the
		// fragment alive.
		this.target = null;
	}
}
