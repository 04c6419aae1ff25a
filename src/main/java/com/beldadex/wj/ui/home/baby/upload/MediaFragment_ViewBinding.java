/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout by id when its view is bound, and
 * nulls both on unbind. A missing id or a wrong view type throws during binding. unbind clears
 * target first, so a second call throws IllegalStateException.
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

public class MediaFragment_ViewBinding<T extends MediaFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MediaFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvTimeline = Utils.findRequiredViewAsType(source, R.id.rv_timeline, "field 'rvTimeline'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTimeline = null;
    target.swipeRefreshLayout = null;
  }
}
