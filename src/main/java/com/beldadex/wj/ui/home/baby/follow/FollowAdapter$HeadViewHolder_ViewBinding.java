/*
 * Connects the six row-view fields of FollowAdapter.HeadViewHolder to views found by id in one
 * item view, and releases them again. The constructor assigns each field from its id. unbind nulls
 * those fields and then its own target reference, so calling it a second time throws
 * IllegalStateException.
 */
package com.beldadex.wj.ui.home.baby.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class FollowAdapter$HeadViewHolder_ViewBinding<T extends FollowAdapter.HeadViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public FollowAdapter$HeadViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Every id must be present in the row layout with the given view class, otherwise the
        // lookup throws an exception naming the field.
        target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
        target.tvFromName = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tvFromName'", TextView.class);
        target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
        target.rlNameLayout = Utils.findRequiredViewAsType(source, R.id.rl_name_layout, "field 'rlNameLayout'", RelativeLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means this binding was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivHeadIcon = null;
        target.tvFromName = null;
        target.tvBabyName = null;
        target.rlNameLayout = null;
        target.tvRight = null;
        target.tvSign = null;

        this.target = null;
    }
}
