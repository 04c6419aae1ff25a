/*
 * Fills and clears the four view fields of a SwitchBabyDialog from its layout. The constructor
 * finds each id under source and assigns it, throwing if one is missing or has the wrong class.
 * unbind sets those fields and the target to null, and rejects a second call.
 */
package com.beldadex.wj.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.HorizontalListView;

public class SwitchBabyDialog_ViewBinding<T extends SwitchBabyDialog> implements Unbinder {
    protected T target;

    @UiThread
    public SwitchBabyDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvSwich = Utils.findRequiredViewAsType(source, R.id.tv_swich, "field 'tvSwich'", TextView.class);
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        // It must be a HorizontalListView, because the dialog sets an adapter and an item listener
        // on it.
        target.hlvBaby = Utils.findRequiredViewAsType(source, R.id.hlv_baby, "field 'hlvBaby'", HorizontalListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvContent = null;
        target.tvSwich = null;
        target.tvSetting = null;
        target.hlvBaby = null;

        // Cleared last, so a later unbind call throws at the check above.
        this.target = null;
    }
}
