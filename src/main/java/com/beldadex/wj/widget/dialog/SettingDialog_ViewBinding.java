/*
 * Looks up the RecyclerView and title TextView of a SettingDialog by id under a source view and
 * stores them in its fields; it throws if either is missing or has the wrong type. unbind() nulls
 * both fields and the stored target, and throws IllegalStateException on a second call.
 */
package com.beldadex.wj.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SettingDialog_ViewBinding<T extends SettingDialog> implements Unbinder {
    protected T target;

    @UiThread
    public SettingDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.tvTitle = null;
    }
}
