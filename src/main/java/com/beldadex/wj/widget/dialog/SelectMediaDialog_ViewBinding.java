/*
 * Injects the SelectMediaDialog back area and two action views by id and clears them on unbind;
 * SelectMediaDialog creates this binding through ButterKnife.bind(this).
 */
package com.beldadex.wj.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SelectMediaDialog_ViewBinding<T extends SelectMediaDialog> implements Unbinder {
    protected T target;

    @UiThread
    public SelectMediaDialog_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups throw on a missing id or mismatched view class, which surfaces while
        // SelectMediaDialog's constructor runs.
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvPlayImage = Utils.findRequiredViewAsType(source, R.id.tv_play_image, "field 'tvPlayImage'", TextView.class);
        target.tvPlayVideo = Utils.findRequiredViewAsType(source, R.id.tv_play_video, "field 'tvPlayVideo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since the target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llBack = null;
        target.tvPlayImage = null;
        target.tvPlayVideo = null;

        this.target = null;
    }
}
