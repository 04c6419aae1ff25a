/*
 * Connects AboutActivity's @BindView fields to the views of a layout and later clears them. The
 * constructor looks up each id in the source view and assigns the result to the matching field of
 * target, checking the type wherever the field is not a plain View. unbind nulls every field and
 * then drops target, so each instance binds once and unbinds once, in that order.
 */
package com.beldadex.wj.ui.home.setting.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

/**
 * Holds the activity whose fields are filled; the generic T lets a subclass of AboutActivity reuse
 * this binding.
 */
public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread. Every lookup is required: Butter Knife throws if an id is missing
   * from source or the view has the wrong type, and the description string names the field in that
   * error.
   */
  @UiThread
  public AboutActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvAppCode = Utils.findRequiredViewAsType(source, R.id.tv_app_code, "field 'tvAppCode'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    target.tvUpdateNew = Utils.findRequiredViewAsType(source, R.id.tv_update_new, "field 'tvUpdateNew'", TextView.class);
    target.rlUpdate = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
    target.rlAboutLayout = Utils.findRequiredViewAsType(source, R.id.rl_about_layout, "field 'rlAboutLayout'", RelativeLayout.class);
    target.tvSq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'tvSq'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.rlCreateLayout = Utils.findRequiredViewAsType(source, R.id.rl_create_layout, "field 'rlCreateLayout'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call it. A second call finds target null and throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTopTitleLayout = null;
    target.rlTitleLayout = null;
    target.ivIcon = null;
    target.tvAppName = null;
    target.tvAppCode = null;
    target.tvUpdate = null;
    target.ivDot = null;
    target.tvUpdateNew = null;
    target.rlUpdate = null;
    target.line = null;
    target.tvFen = null;
    target.rlAboutLayout = null;
    target.tvSq = null;
    target.tvYinsi = null;
    target.tvXieyi = null;
    target.rlCreateLayout = null;

    // Clearing target last is what lets the null check above catch a repeated unbind.
    this.target = null;
  }
}
