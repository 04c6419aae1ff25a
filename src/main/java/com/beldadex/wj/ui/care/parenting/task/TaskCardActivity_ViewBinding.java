/*
 * Binds the card screen's title bar and pager views to TaskCardActivity's fields and releases
 * them. Each id must exist in the activity layout with the stated type, or the lookup throws an
 * exception naming the field. unbind nulls the five fields and the stored target, after which
 * another unbind throws.
 */
package com.beldadex.wj.ui.care.parenting.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;

public class TaskCardActivity_ViewBinding<T extends TaskCardActivity> implements Unbinder {
    protected T target;

    @UiThread
    public TaskCardActivity_ViewBinding(T target, View source) {
        this.target = target;

        // viewBar keeps the plain View type, so only its presence is checked, not its class.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
        target.uvpBanner = Utils.findRequiredViewAsType(source, R.id.uvp_banner, "field 'uvpBanner'", UltraViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTopTitleLayout = null;
        target.uvpBanner = null;

        // Clearing the target is what lets the null check above reject a repeated unbind.
        this.target = null;
    }
}
