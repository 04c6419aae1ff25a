/*
 * Wires a VaccineAdapter row's three text views into its ViewHolder fields, and unbind nulls them
 * again so the holder no longer references the row's views.
 */
package com.beldadex.wj.ui.care.parenting.vaccine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class VaccineAdapter$ViewHolder_ViewBinding<T extends VaccineAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VaccineAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or if the view found is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvRemind = null;
    target.tvCommit = null;

    this.target = null;
  }
}
