/*
 * Binds the tvFamilyName field of a FamilyPopAdapter.BottomViewHolder to the tv_family_name view,
 * and clears it again on unbind.
 */
package com.beldadex.wj.ui.home.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class FamilyPopAdapter$BottomViewHolder_ViewBinding<T extends FamilyPopAdapter.BottomViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public FamilyPopAdapter$BottomViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, since target is set to null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvFamilyName = null;

        this.target = null;
    }
}
