/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout by resource id when constructed and
 * writes them into the fragment's fields. unbind later sets those fields back to null.
 */
package com.beldadex.wj.ui.care.gestation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class GestationFragment_ViewBinding<T extends GestationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GestationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the layout lacks the id or the
    // view there has another type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.swipeRefreshLayout = null;
  }
}
