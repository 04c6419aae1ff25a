/*
 * Binds the settings page's seven header and list views by id from the activity's root view, and
 * clears them again. viewBar is looked up as a plain View. The other six are cast to the widget
 * type each field declares, and a missing id fails inside the constructor.
 */
package com.beldadex.wj.ui.care.parenting.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SettingParentingActivity_ViewBinding<T extends SettingParentingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SettingParentingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.splListview = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'splListview'", SwipeRefreshLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once: after it the stored target is null, so a second call throws
    // instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTopTitleLayout = null;
    target.rvContent = null;
    target.splListview = null;
    target.tvRight = null;

    // The target reference is dropped last, after the activity's fields no longer point at any
    // views.
    this.target = null;
  }
}
