/*
 * Binds the three views of a MediaAdapter row to the holder's fields when the holder is built, and
 * clears them on unbind so the holder no longer references the row's views. unbind works only
 * once: it nulls target first, and a second call throws IllegalStateException.
 */
package com.beldadex.wj.ui.home.baby.upload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.CompletedView;

public class MediaAdapter$GridViewHolder_ViewBinding<T extends MediaAdapter.GridViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public MediaAdapter$GridViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup throws, naming the field, if the row layout lacks the id or the view found
        // there has a different type.
        target.ivBannerIcon = Utils.findRequiredViewAsType(view, R.id.iv_banner_icon, "field 'ivBannerIcon'", ImageView.class);
        target.viewCircleProgress = Utils.findRequiredViewAsType(view, R.id.view_circle_progress, "field 'viewCircleProgress'", CompletedView.class);
        target.rlBanner = Utils.findRequiredViewAsType(view, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBannerIcon = null;
        target.viewCircleProgress = null;
        target.rlBanner = null;
    }
}
