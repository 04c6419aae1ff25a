/*
 * ButterKnife binder for the settings header row. The constructor finds the row's two text views
 * and its divider in the inflated view and writes them into the holder. unbind clears them again,
 * and each binder can be unbound only once.
 */
package com.beldadex.wj.ui.home.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SettingActivity$ViewHolder_ViewBinding<T extends SettingActivity.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread public SettingActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvUserItemText = Utils.findRequiredViewAsType(source, R.id.tv_user_item_text, "field 'tvUserItemText'", TextView.class);
    target.tvUserRightText = Utils.findRequiredViewAsType(source, R.id.tv_user_right_text, "field 'tvUserRightText'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUserItemText = null;
    target.tvUserRightText = null;
    target.viewLine = null;

    this.target = null;
  }
}
