/*
 * Fills and clears the four view fields of a SwitchBornDialog from its layout. The constructor
 * looks up each id under source and throws if one is missing or has the wrong class. unbind sets
 * those fields and the target to null, and a second call throws.
 */
package com.beldadex.wj.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SwitchBornDialog_ViewBinding<T extends SwitchBornDialog> implements Unbinder {
    protected T target;

    @UiThread
    public SwitchBornDialog_ViewBinding(T target, View source) {
        this.target = target;

        // The lookups check each view's class, so the layout must hold an ImageView here and
        // TextViews for the other three ids.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvSwich = Utils.findRequiredViewAsType(source, R.id.tv_swich, "field 'tvSwich'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target marks a binding that was already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivLogo = null;
        target.tvContent = null;
        target.tvSwich = null;
        target.tvCancel = null;

        // Dropping the target last makes any further unbind fail at the check.
        this.target = null;
    }
}
