/*
 * Connects a HomeFragment to its layout: the constructor looks up each bound field's view by id in
 * the given root view, checks it against the field's type and stores it on the target. unbind
 * nulls each of those fields and then drops the target. The two must be called in that order, and
 * unbind only once.
 */
package com.beldadex.wj.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.beldadex.wj.R;
import com.beldadex.wj.widget.ViewPagerSlide;

/**
 * The type parameter lets the same binder serve HomeFragment and any subclass, with the fields
 * assigned on the given instance.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread once the layout exists. Each lookup is required, so a missing id or
   * a view of another type throws here, naming the field in its message.
   */
  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each description string is only used in the error message when the lookup for that field
    // fails.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tabHomeBindVp = Utils.findRequiredViewAsType(source, R.id.tab_home_bind_vp, "field 'tabHomeBindVp'", SlidingTabLayout.class);
    target.ivTopTab = Utils.findRequiredViewAsType(source, R.id.iv_top_tab, "field 'ivTopTab'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.ivMessageDot = Utils.findRequiredViewAsType(source, R.id.iv_message_dot, "field 'ivMessageDot'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rlHomeTitle = Utils.findRequiredViewAsType(source, R.id.rl_home_title, "field 'rlHomeTitle'", RelativeLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPagerSlide.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.ivBabyHead = Utils.findRequiredViewAsType(source, R.id.iv_baby_head, "field 'ivBabyHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.rlMenuHeadLayout = Utils.findRequiredViewAsType(source, R.id.rl_menu_head_layout, "field 'rlMenuHeadLayout'", RelativeLayout.class);
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", ListView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.llMessageLayout = Utils.findRequiredViewAsType(source, R.id.ll_message_layout, "field 'llMessageLayout'", LinearLayout.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.llSettingLayout = Utils.findRequiredViewAsType(source, R.id.ll_setting_layout, "field 'llSettingLayout'", LinearLayout.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
    target.llHelpLayout = Utils.findRequiredViewAsType(source, R.id.ll_help_layout, "field 'llHelpLayout'", LinearLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvQr = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'tvQr'", TextView.class);
    target.rlLeftDrawerLayout = Utils.findRequiredViewAsType(source, R.id.rl_left_drawer_layout, "field 'rlLeftDrawerLayout'", RelativeLayout.class);
    target.homeDrawerLayout = Utils.findRequiredViewAsType(source, R.id.home_drawer_layout, "field 'homeDrawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind is valid only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each bound field is nulled, so the fragment drops its view references after unbinding.
    target.ivMenu = null;
    target.tabHomeBindVp = null;
    target.ivTopTab = null;
    target.ivMessage = null;
    target.ivMessageDot = null;
    target.progressBar = null;
    target.rlHomeTitle = null;
    target.appbar = null;
    target.vpHome = null;
    target.coordinatorLayout = null;
    target.ivBabyHead = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.rlMenuHeadLayout = null;
    target.lvMenu = null;
    target.tvMessage = null;
    target.llMessageLayout = null;
    target.tvSetting = null;
    target.llSettingLayout = null;
    target.tvHelp = null;
    target.llHelpLayout = null;
    target.ivQrCode = null;
    target.tvQr = null;
    target.rlLeftDrawerLayout = null;
    target.homeDrawerLayout = null;

    // Clearing the target last is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}
