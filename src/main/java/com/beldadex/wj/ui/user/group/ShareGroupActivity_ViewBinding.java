/*
 * Assigns ShareGroupActivity's nine view fields from the matching ids under a root view, then
 * clears them on unbind. Each lookup requires the id to exist, and every field except the divider
 * line also requires the view to match the field's widget class. unbind nulls every field and the
 * stored target, so the binding can be released only once.
 */
package com.beldadex.wj.ui.user.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class ShareGroupActivity_ViewBinding<T extends ShareGroupActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShareGroupActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The divider is declared as View, so it is fetched without a class check.
    target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlCreateLayout = Utils.findRequiredViewAsType(source, R.id.rl_create_layout, "field 'rlCreateLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeftBtn = null;
    target.tvLeft = null;
    target.ivTitle = null;
    target.tvTitle = null;
    target.ivRightBtn = null;
    target.tvRight = null;
    target.viewTitileLine = null;
    target.rlTitle = null;
    target.rlCreateLayout = null;

    // Dropping the activity reference means this binding object no longer holds the activity.
    this.target = null;
  }
}
