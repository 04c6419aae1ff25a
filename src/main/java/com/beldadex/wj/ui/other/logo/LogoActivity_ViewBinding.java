/*
 * Binds LogoActivity's annotated view fields to views found in a source view, and clears them
 * again. The constructor fills each field with findRequiredViewAsType, which fails on a missing id
 * or a wrong type. unbind nulls every field and then the target, so calling it a second time
 * throws.
 */
package com.beldadex.wj.ui.other.logo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class LogoActivity_ViewBinding<T extends LogoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LogoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears in the error if this lookup fails.
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    target.rlLogoLayout = Utils.findRequiredViewAsType(source, R.id.rl_logo_layout, "field 'rlLogoLayout'", RelativeLayout.class);
    target.ivAdIcon = Utils.findRequiredViewAsType(source, R.id.iv_ad_icon, "field 'ivAdIcon'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvAdClose = Utils.findRequiredViewAsType(source, R.id.tv_ad_close, "field 'tvAdClose'", TextView.class);
    target.rlAdLayout = Utils.findRequiredViewAsType(source, R.id.rl_ad_layout, "field 'rlAdLayout'", RelativeLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLogo = null;
    target.rlLogoLayout = null;
    target.ivAdIcon = null;
    target.ivLogo = null;
    target.tvAdClose = null;
    target.rlAdLayout = null;
    target.rlLayout = null;

    this.target = null;
  }
}
