/*
 * Fills MoreAdapter.GridViewHolder's icon and name views from a grid cell by id, and nulls them
 * again on unbind.
 */
package com.beldadex.wj.ui.care.parenting.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class MoreAdapter$GridViewHolder_ViewBinding<T extends MoreAdapter.GridViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MoreAdapter$GridViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both views must exist in the cell layout with these classes; otherwise binding the holder
    // fails with the field name in the message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvName = null;

    this.target = null;
  }
}
