/*
 * Connects FollowActivity's annotated view fields to views found by id under a root view, and
 * later releases them. The constructor looks up each id and assigns the view to the target's
 * field. unbind nulls the same fields and then its own target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.beldadex.wj.ui.home.baby.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class FollowActivity_ViewBinding<T extends FollowActivity> implements Unbinder {
    protected T target;

    @UiThread
    public FollowActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view is not of the requested class.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, and the throw stops the bindings being cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTopTitleLayout = null;
        target.rvContent = null;
        // Nulling these fields drops the activity's references to its views.
        target.swipeRefreshLayout = null;

        this.target = null;
    }
}
