/*
 * Sets a grid item holder's four view fields to views found by id in the item layout, and clears
 * them again on unbind.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SubjectGridAdapter$ViewHolder_ViewBinding<T extends SubjectGridAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubjectGridAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws when an id is absent from source, so the item layout must contain
    // all four ids.
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewLeft = null;
    target.tvMenu = null;
    target.llLayout = null;
    target.tvContent = null;

    // Dropping the holder reference marks this binding as cleared.
    this.target = null;
  }
}
