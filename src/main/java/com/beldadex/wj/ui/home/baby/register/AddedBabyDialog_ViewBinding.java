/*
 * Butter Knife binder for AddedBabyDialog. The constructor assigns each annotated view field from
 * the source view, and unbind clears those fields again. Each lookup throws when the id is absent
 * from the layout or the view has a different type.
 */
package com.beldadex.wj.ui.home.baby.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class AddedBabyDialog_ViewBinding<T extends AddedBabyDialog> implements Unbinder {
    protected T target;

    @UiThread
    public AddedBabyDialog_ViewBinding(T target, View source) {
        // target is the binder's only state. It is kept so that unbind can reach the fields, and
        // it becomes null after unbind.
        this.target = target;

        target.ivBoy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'ivBoy'", ImageView.class);
        target.tvNameHint = Utils.findRequiredViewAsType(source, R.id.tv_name_hint, "field 'tvNameHint'", TextView.class);
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
        target.llSkipFamily = Utils.findRequiredViewAsType(source, R.id.ll_skip_family, "field 'llSkipFamily'", RelativeLayout.class);
        target.rlBabyLayout = Utils.findRequiredViewAsType(source, R.id.rl_baby_layout, "field 'rlBabyLayout'", RelativeLayout.class);
        target.rlCreateLayout = Utils.findRequiredViewAsType(source, R.id.rl_create_layout, "field 'rlCreateLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBoy = null;
        target.tvNameHint = null;
        target.tvRemind = null;
        target.llBack = null;
        target.llSkipFamily = null;
        target.rlBabyLayout = null;
        target.rlCreateLayout = null;

        this.target = null;
    }
}
