/*
 * Looks up the six views of ConcealSettingDialog by id in an inflated layout and assigns them to
 * its fields, then clears those fields again on unbind. Utils.findRequiredViewAsType throws when
 * an id is missing or the view has the wrong type, so the layout must contain all six.
 */
package com.beldadex.wj.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class ConcealSettingDialog_ViewBinding<T extends ConcealSettingDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ConcealSettingDialog_ViewBinding(T target, View source) {
    // Keeps the dialog so that unbind can clear the same fields later.
    this.target = target;

    target.cbOpen = Utils.findRequiredViewAsType(source, R.id.cb_open, "field 'cbOpen'", CheckBox.class);
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    target.cbClose = Utils.findRequiredViewAsType(source, R.id.cb_close, "field 'cbClose'", CheckBox.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.cbMine = Utils.findRequiredViewAsType(source, R.id.cb_mine, "field 'cbMine'", CheckBox.class);
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbOpen = null;
    target.llOpen = null;
    target.cbClose = null;
    target.llClose = null;
    target.cbMine = null;
    target.llMine = null;

    // A null target marks these bindings as cleared.
    this.target = null;
  }
}
