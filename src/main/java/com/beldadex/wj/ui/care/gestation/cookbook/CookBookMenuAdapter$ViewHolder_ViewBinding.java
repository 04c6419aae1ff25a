/*
 * Fills the indicator bar, label and container fields of a menu row holder from the row view, and
 * clears them again on unbind.
 */
package com.beldadex.wj.ui.care.gestation.cookbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class CookBookMenuAdapter$ViewHolder_ViewBinding<T extends CookBookMenuAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CookBookMenuAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // viewLeft is bound as a plain View; the other two lookups also check the view type and name
    // the field if that check fails.
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLeft = null;
    target.tvMenu = null;
    target.llLayout = null;
  }
}
