/*
 * Binds the two views of an eat-list row onto a ParentingEatAdapter.ViewHolder through
 * ButterKnife, and unbind clears them again.
 */
package com.beldadex.wj.ui.care.parenting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class ParentingEatAdapter$ViewHolder_ViewBinding<T extends ParentingEatAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ParentingEatAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id, and the quoted field name is what the
    // error message reports.
    target.tvEat = Utils.findRequiredViewAsType(source, R.id.tv_eat, "field 'tvEat'", TextView.class);
    target.ivEat = Utils.findRequiredViewAsType(source, R.id.iv_eat, "field 'ivEat'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEat = null;
    target.ivEat = null;

    this.target = null;
  }
}
