/*
 * Binds the RecyclerView and SwipeRefreshLayout of the parenting screen onto a ParentingFragment
 * and clears them on unbind. Both views are required, so a missing id makes the constructor throw,
 * and a second unbind throws because the first one already dropped the target.
 */
package com.beldadex.wj.ui.care.parenting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class ParentingFragment_ViewBinding<T extends ParentingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ParentingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these lets the fragment's views be released while the fragment object itself lives
    // on.
    target.rvContent = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
