/*
 * Binds the four views of a wiki list row into GestationAdapter.ViewHolder by id, casting each to
 * its field type, and keeps the holder so unbind can clear the fields later. The constructor fills
 * the fields. unbind nulls them and then drops the holder, so a second unbind call throws.
 */
package com.beldadex.wj.ui.care.gestation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class GestationAdapter$ViewHolder_ViewBinding<T extends GestationAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GestationAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is missing from the row view, findRequiredView throws here during construction
    // instead of leaving a null field.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRedCount = Utils.findRequiredViewAsType(source, R.id.tv_red_count, "field 'tvRedCount'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRight = null;
    target.tvTitle = null;
    target.tvRedCount = null;
    target.viewLine = null;

    this.target = null;
  }
}
