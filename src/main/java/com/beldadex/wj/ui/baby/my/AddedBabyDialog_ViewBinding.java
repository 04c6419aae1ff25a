/*
 * Fills AddedBabyDialog's seven view fields from a source view and clears them again on unbind.
 * Each ID is looked up with Utils.findRequiredViewAsType, which throws when a view is absent or of
 * another type, so the dialog layout must contain all seven IDs. unbind nulls the fields and the
 * stored target, and a second call throws IllegalStateException.
 */
package com.beldadex.wj.ui.baby.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class AddedBabyDialog_ViewBinding<T extends AddedBabyDialog> implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public AddedBabyDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvBabyId = Utils.findRequiredViewAsType(source, R.id.tv_baby_id, "field 'tvBabyId'", TextView.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", Button.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.rlCreateLayout = Utils.findRequiredViewAsType(source, R.id.rl_create_layout, "field 'rlCreateLayout'", RelativeLayout.class);
    target.rlBabyLayout = Utils.findRequiredViewAsType(source, R.id.rl_baby_layout, "field 'rlBabyLayout'", RelativeLayout.class);
    target.rlHeadIcon = Utils.findRequiredViewAsType(source, R.id.rl_head_icon, "field 'rlHeadIcon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the repeat call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBabyName = null;
    target.tvBabyId = null;
    target.btnCreate = null;
    target.ivHeadIcon = null;
    target.rlCreateLayout = null;
    target.rlBabyLayout = null;
    target.rlHeadIcon = null;

    this.target = null;
  }
}
