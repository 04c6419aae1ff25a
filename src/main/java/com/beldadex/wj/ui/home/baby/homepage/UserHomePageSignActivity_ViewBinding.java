/*
 * Fills UserHomePageSignActivity's ten view fields from the content view and clears them again.
 * viewBar and viewTitileLine use findRequiredView, which only checks that the view exists, because
 * their fields are plain View. The other eight are also cast to their declared types. Any missing
 * id throws with the field name in the message.
 */
package com.beldadex.wj.ui.home.baby.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class UserHomePageSignActivity_ViewBinding<T extends UserHomePageSignActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserHomePageSignActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Only presence is checked here, since any View fits the field.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBar = null;
    target.ivBack = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlTopTitleLayout = null;
    target.viewTitileLine = null;
    target.rlTitleLayout = null;
    target.etContent = null;

    this.target = null;
  }
}
