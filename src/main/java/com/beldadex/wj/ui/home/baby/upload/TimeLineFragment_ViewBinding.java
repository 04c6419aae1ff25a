/*
 * Fills the fragment's list and swipe-refresh fields from its root view and sets them to null in
 * unbind. A second unbind throws, and construction must come before unbind.
 */
package com.beldadex.wj.ui.home.baby.upload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class TimeLineFragment_ViewBinding<T extends TimeLineFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TimeLineFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, with the field name in the error.
    target.rvTimeline = Utils.findRequiredViewAsType(source, R.id.rv_timeline, "field 'rvTimeline'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTimeline = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
