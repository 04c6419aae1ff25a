/*
 * Sets the fragment's list and refresh-layout fields from views found by id in its layout, and
 * clears them on unbind.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SubjectListFragment_ViewBinding<T extends SubjectListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SubjectListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if fragment_subject_list lacks rv_subject or spl_listview.
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
    target.splListview = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'splListview'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSubject = null;
    target.splListview = null;

    // Clearing target marks this binding as used up.
    this.target = null;
  }
}
