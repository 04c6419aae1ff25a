/*
 * Binds the header holder's rlRequest field to the rl_request RelativeLayout found in the given
 * view, and clears that field again when unbind runs.
 */
package com.beldadex.wj.ui.home.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class FamilyMemberFragment$HeadViewHolder_ViewBinding<T extends FamilyMemberFragment.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FamilyMemberFragment$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rlRequest = Utils.findRequiredViewAsType(source, R.id.rl_request, "field 'rlRequest'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call throws here; the view field is
    // cleared before the target reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlRequest = null;

    this.target = null;
  }
}
