/*
 * Looks up the four views a HotFragment needs in its root view, stores them in the fragment's
 * fields, and clears them again in unbind. The constructor must run before the fragment reads
 * those fields, and unbind may run only once.
 */
package com.beldadex.wj.ui.home.hot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.springview.widget.SpringView;

public class HotFragment_ViewBinding<T extends HotFragment> implements Unbinder {
	protected T target;

	@UiThread
	public HotFragment_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup fails if source has no view with this id or the view is not of the given
		// class; the quoted text names the field in that error.
		target.lvHotList = Utils.findRequiredViewAsType(source, R.id.lv_hot_list, "field 'lvHotList'", ListView.class);
		target.svHotList = Utils.findRequiredViewAsType(source, R.id.sv_hot_list, "field 'svHotList'", SpringView.class);
		target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
		target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws instead of quietly doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.lvHotList = null;
		target.svHotList = null;
		target.tvNullContent = null;
		target.rlNullContentLayout = null;

		this.target = null;
	}
}
