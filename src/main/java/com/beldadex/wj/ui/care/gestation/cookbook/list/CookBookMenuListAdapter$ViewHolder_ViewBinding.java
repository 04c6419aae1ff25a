/*
 * Binds the four row views of a CookBookMenuListAdapter.ViewHolder by id when the holder is
 * created, and sets them to null on unbind. Each lookup throws if its id is missing from the row
 * layout or names a view of another class.
 */
package com.beldadex.wj.ui.care.gestation.cookbook.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class CookBookMenuListAdapter$ViewHolder_ViewBinding<T extends CookBookMenuListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CookBookMenuListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBabyRemind = Utils.findRequiredViewAsType(source, R.id.tv_baby_remind, "field 'tvBabyRemind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: target is null once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvBabyRemind = null;

    // Clearing target here is what makes the check above fail on a later call.
    this.target = null;
  }
}
