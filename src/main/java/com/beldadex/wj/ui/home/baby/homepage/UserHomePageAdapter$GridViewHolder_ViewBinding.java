/*
 * Binds the four views of one timeline row into a GridViewHolder and clears them on unbind. The
 * lookups are required, so each row layout must contain these ids with these types.
 */
package com.beldadex.wj.ui.home.baby.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.NoneRecyclerView;

public class UserHomePageAdapter$GridViewHolder_ViewBinding<T extends UserHomePageAdapter.GridViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserHomePageAdapter$GridViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // A missing id or a view that is not a NoneRecyclerView makes this lookup throw, naming
    // rvTimeContent.
    target.rvTimeContent = Utils.findRequiredViewAsType(source, R.id.rv_time_content, "field 'rvTimeContent'", NoneRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeated unbind calls are rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCheck = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.rvTimeContent = null;

    this.target = null;
  }
}
