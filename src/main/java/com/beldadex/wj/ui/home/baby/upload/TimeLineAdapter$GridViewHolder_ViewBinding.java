/*
 * Binds the four row views of a TimeLineAdapter.GridViewHolder by resource id and clears them
 * again. The constructor fills the holder's fields from the given row view, and unbind sets them
 * back to null. Construction must therefore come before unbind, and unbind may run only once.
 */
package com.beldadex.wj.ui.home.baby.upload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.NoneRecyclerView;

public class TimeLineAdapter$GridViewHolder_ViewBinding<T extends TimeLineAdapter.GridViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TimeLineAdapter$GridViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent from the row layout
    // or the view has another type.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rvTimeContent = Utils.findRequiredViewAsType(source, R.id.rv_time_content, "field 'rvTimeContent'", NoneRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCheck = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.rvTimeContent = null;

    this.target = null;
  }
}
