/*
 * Fills the title, icon and content fields of a cookbook content row holder from the row view when
 * the holder is built. unbind clears those fields again.
 */
package com.beldadex.wj.ui.care.gestation.cookbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class CookBookContentAdapter$ViewHolder_ViewBinding<T extends CookBookContentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CookBookContentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the row layout lacks the id or holds a
    // different view type there.
    target.tvMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenuTitle = null;
    target.ivIcon = null;
    target.tvContent = null;
  }
}
