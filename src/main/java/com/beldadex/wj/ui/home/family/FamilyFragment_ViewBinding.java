/*
 * Connects FamilyFragment's twelve view fields to the views of a layout and clears them again. The
 * constructor looks up each id in the source view and assigns it after a type check, throwing when
 * a view is missing or of the wrong type. unbind sets every field and the stored target to null,
 * so a second call throws IllegalStateException.
 */
package com.beldadex.wj.ui.home.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.beldadex.wj.R;
import com.beldadex.wj.widget.PileLayout;
import com.beldadex.wj.widget.ResizableImageView;
import com.beldadex.wj.widget.ViewPagerSlide;

public class FamilyFragment_ViewBinding<T extends FamilyFragment> implements Unbinder {
	/**
	 * Non-null from construction until unbind; its null value marks the binding as already
	 * cleared.
	 */
	protected T target;

	@UiThread
	public FamilyFragment_ViewBinding(T target, View source) {
		this.target = target;

		// The quoted field name appears in the error raised when the view is absent.
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.vpFamily = Utils.findRequiredViewAsType(source, R.id.vp_family, "field 'vpFamily'", ViewPagerSlide.class);
		target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ResizableImageView.class);
		target.tvLeftTop = Utils.findRequiredViewAsType(source, R.id.tv_left_top, "field 'tvLeftTop'", TextView.class);
		target.tvRightTop = Utils.findRequiredViewAsType(source, R.id.tv_right_top, "field 'tvRightTop'", TextView.class);
		target.plFriends = Utils.findRequiredViewAsType(source, R.id.pl_friends, "field 'plFriends'", PileLayout.class);
		target.tvNameFamily = Utils.findRequiredViewAsType(source, R.id.tv_name_family, "field 'tvNameFamily'", TextView.class);
		target.tvFamilyCount = Utils.findRequiredViewAsType(source, R.id.tv_family_count, "field 'tvFamilyCount'", TextView.class);
		target.tvFamilyCountMe = Utils.findRequiredViewAsType(source, R.id.tv_family_count_me, "field 'tvFamilyCountMe'", TextView.class);
		target.tabHomeBindVp = Utils.findRequiredViewAsType(source, R.id.tab_home_bind_vp, "field 'tabHomeBindVp'", SlidingTabLayout.class);
		target.viewBar = Utils.findRequiredViewAsType(source, R.id.view_bar, "field 'viewBar'", AppBarLayout.class);
		target.relRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rel, "field 'relRelativeLayout'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A repeated unbind fails here instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.swipeRefreshLayout = null;
		target.vpFamily = null;
		target.ivBackground = null;
		target.tvLeftTop = null;
		target.tvRightTop = null;
		target.plFriends = null;
		target.tvNameFamily = null;
		target.tvFamilyCount = null;
		target.tvFamilyCountMe = null;
		target.tabHomeBindVp = null;
		target.viewBar = null;
		target.relRelativeLayout = null;

		// Cleared last, so any later unbind hits the null check above.
		this.target = null;
	}
}
