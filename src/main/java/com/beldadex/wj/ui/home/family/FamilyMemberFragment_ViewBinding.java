/*
 * Looks up the lv_family RecyclerView in the fragment's root view and assigns it to lvFamily,
 * failing if that view is missing; unbind sets the field back to null.
 */
package com.beldadex.wj.ui.home.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class FamilyMemberFragment_ViewBinding<T extends FamilyMemberFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FamilyMemberFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lvFamily = Utils.findRequiredViewAsType(source, R.id.lv_family, "field 'lvFamily'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null after the first unbind, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvFamily = null;

    this.target = null;
  }
}
