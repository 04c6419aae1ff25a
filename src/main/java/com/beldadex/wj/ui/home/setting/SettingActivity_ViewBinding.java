/*
 * ButterKnife binder for the settings screen. The constructor resolves seven toolbar, list and
 * button views from the root view into the activity's fields. unbind nulls them all and drops the
 * target, so the views are reachable only between those two calls.
 */
package com.beldadex.wj.ui.home.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  @UiThread public SettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout, and typed lookups also
    // throw if the view has a different class. Layout changes must keep these ids and types.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.lvSetting = Utils.findRequiredViewAsType(source, R.id.lv_setting, "field 'lvSetting'", ListView.class);
    target.btnRemoveLogin = Utils.findRequiredViewAsType(source, R.id.btn_remove_login, "field 'btnRemoveLogin'", Button.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTopTitleLayout = null;
    target.rlTitleLayout = null;
    target.lvSetting = null;
    target.btnRemoveLogin = null;

    // Clearing target makes any later unbind throw instead of silently repeating.
    this.target = null;
  }
}
