/*
 * Binds the fragment's RecyclerView by id, failing if it is missing or not a RecyclerView, and
 * clears it in unbind; a second unbind throws because the fragment reference is already null.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SubjectGirdFragment_ViewBinding<T extends SubjectGirdFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SubjectGirdFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Drops the view reference so the fragment does not hold on to its destroyed view.
        target.rvSubject = null;

        this.target = null;
    }
}
