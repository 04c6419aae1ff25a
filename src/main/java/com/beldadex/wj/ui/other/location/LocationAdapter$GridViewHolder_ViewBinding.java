/*
 * Fills and clears the single title TextView of LocationAdapter.GridViewHolder. Each row holder's
 * constructor reaches this class through ButterKnife.bind on the row view.
 */
package com.beldadex.wj.ui.other.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class LocationAdapter$GridViewHolder_ViewBinding<T extends LocationAdapter.GridViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LocationAdapter$GridViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null once the title has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;

    this.target = null;
  }
}
