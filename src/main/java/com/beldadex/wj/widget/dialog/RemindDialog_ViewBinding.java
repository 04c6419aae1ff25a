/*
 * Injects the five RemindDialog views by id from the inflated layout and nulls them on unbind,
 * after which those dialog fields must not be used.
 */
package com.beldadex.wj.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class RemindDialog_ViewBinding<T extends RemindDialog> implements Unbinder {
    protected T target;

    @UiThread
    public RemindDialog_ViewBinding(T target, View source) {
        this.target = target;

        // Each call throws when the id is missing from source or the view has another type, so
        // layout ids and field types must stay in step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContentSq = Utils.findRequiredViewAsType(source, R.id.tv_content_sq, "field 'tvContentSq'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.tvLeftBtn = Utils.findRequiredViewAsType(source, R.id.tv_left_btn, "field 'tvLeftBtn'", TextView.class);
        target.rlBtnLayout = Utils.findRequiredViewAsType(source, R.id.rl_btn_layout, "field 'rlBtnLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of this method, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvContentSq = null;
        target.layout = null;
        target.tvLeftBtn = null;
        target.rlBtnLayout = null;

        this.target = null;
    }
}
