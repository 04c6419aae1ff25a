/*
 * Binds the four views of a SettingAdapter.GridViewHolder row by id from the row view, and clears
 * them again. The constructor fills the holder's fields at once. unbind nulls those fields and the
 * stored target, so a second unbind call throws.
 */
package com.beldadex.wj.ui.care.parenting.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SettingAdapter$GridViewHolder_ViewBinding<T extends SettingAdapter.GridViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SettingAdapter$GridViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_icon, "field 'ivLeftIcon'", ImageView.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvBabyYear = Utils.findRequiredViewAsType(source, R.id.tv_baby_year, "field 'tvBabyYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails with an exception rather
    // than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeftIcon = null;
    target.ivHeadIcon = null;
    target.tvBabyName = null;
    target.tvBabyYear = null;

    this.target = null;
  }
}
