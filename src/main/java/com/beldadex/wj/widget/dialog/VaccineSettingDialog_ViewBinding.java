/*
 * Fills and clears the four view fields of a VaccineSettingDialog from its layout. The constructor
 * assigns each looked-up view to the target and throws if an id is missing or has the wrong class.
 * unbind sets those fields and the target to null, and rejects a second call.
 */
package com.beldadex.wj.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class VaccineSettingDialog_ViewBinding<T extends VaccineSettingDialog> implements Unbinder {
    protected T target;

    @UiThread
    public VaccineSettingDialog_ViewBinding(T target, View source) {
        this.target = target;

        // The two boxes and their two row layouts must all be in the layout with exactly these
        // classes, or binding throws.
        target.cbOpen = Utils.findRequiredViewAsType(source, R.id.cb_open, "field 'cbOpen'", CheckBox.class);
        target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
        target.cbCancel = Utils.findRequiredViewAsType(source, R.id.cb_cancel, "field 'cbCancel'", CheckBox.class);
        target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target shows the bindings were cleared before.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cbOpen = null;
        target.llOpen = null;
        target.cbCancel = null;
        target.llCancel = null;

        // Clearing the target last makes any repeated unbind call throw.
        this.target = null;
    }
}
