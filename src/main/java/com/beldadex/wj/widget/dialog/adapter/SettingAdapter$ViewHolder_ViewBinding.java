/*
 * Connects a SettingAdapter.ViewHolder to its row: the constructor finds the check box, parent
 * layout and name text in the row view and stores them in the holder, and unbind nulls them again.
 */
package com.beldadex.wj.widget.dialog.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SettingAdapter$ViewHolder_ViewBinding<T extends SettingAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public SettingAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type throws, naming the
        // field.
        target.cbParent =
                Utils.findRequiredViewAsType(source, R.id.cb_parent, "field 'cbParent'",
                        CheckBox.class);
        target.llParent =
                Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'",
                        LinearLayout.class);
        target.tvName =
                Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.cbParent = null;
        target.llParent = null;
        target.tvName = null;

        this.target = null;
    }
}
