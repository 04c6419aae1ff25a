/*
 * Looks up the three views of a menu row in a source view, stores them on a
 * HomeMenuAdapter.MenuViewHolder, and clears them again on unbind.
 */
package com.beldadex.wj.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class HomeMenuAdapter$MenuViewHolder_ViewBinding<T extends HomeMenuAdapter.MenuViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeMenuAdapter$MenuViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type, and the
    // quoted field name goes into that error message.
    target.ivMenuItem = Utils.findRequiredViewAsType(source, R.id.iv_menu_item, "field 'ivMenuItem'", ImageView.class);
    target.tvMenuContent = Utils.findRequiredViewAsType(source, R.id.tv_menu_content, "field 'tvMenuContent'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMenuItem = null;
    target.tvMenuContent = null;
    target.viewLine = null;

    this.target = null;
  }
}
