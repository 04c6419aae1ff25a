/*
 * Wires FamilyMineFragment's view fields to the views of its layout. The constructor finds each
 * view by its resource ID and assigns it to the matching field, and unbind sets those fields back
 * to null.
 */
package com.beldadex.wj.ui.home.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class FamilyMineFragment_ViewBinding<T extends FamilyMineFragment> implements Unbinder {
    protected T target;

    @UiThread
    public FamilyMineFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.lvFamily = Utils.findRequiredViewAsType(source, R.id.lv_family, "field 'lvFamily'", RecyclerView.class);
        target.tvSendBg = Utils.findRequiredViewAsType(source, R.id.tv_send_bg, "field 'tvSendBg'", TextView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
        target.rlFacial = Utils.findRequiredViewAsType(source, R.id.rl_facial, "field 'rlFacial'", RelativeLayout.class);
        target.llFacial = Utils.findRequiredViewAsType(source, R.id.ll_facial, "field 'llFacial'", LinearLayout.class);
        target.rlFacialBg = Utils.findRequiredViewAsType(source, R.id.rl_input_bg, "field 'rlFacialBg'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so each binding is released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvFamily = null;
        target.tvSendBg = null;
        target.tvSend = null;
        target.etSend = null;
        target.rlFacial = null;
        target.llFacial = null;
        target.rlFacialBg = null;

        this.target = null;
    }
}
