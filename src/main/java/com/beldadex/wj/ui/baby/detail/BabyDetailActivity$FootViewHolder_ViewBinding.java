/*
 * Binds and releases the two views of the list footer's holder. The constructor looks up each view
 * by id under the given root and stores it in the holder's field. unbind nulls both fields and
 * then the target. Because the target is then null, a second unbind call throws
 * IllegalStateException instead of running again.
 */
package com.beldadex.wj.ui.baby.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class BabyDetailActivity$FootViewHolder_ViewBinding<T extends BabyDetailActivity.FootViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public BabyDetailActivity$FootViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.rlBabyDetailFootLayout = Utils.findRequiredViewAsType(source, R.id.rl_baby_detail_foot_layout, "field 'rlBabyDetailFootLayout'", RelativeLayout.class);
        target.tvFootText = Utils.findRequiredViewAsType(source, R.id.tv_foot_text, "field 'tvFootText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlBabyDetailFootLayout = null;
        target.tvFootText = null;

        this.target = null;
    }
}
