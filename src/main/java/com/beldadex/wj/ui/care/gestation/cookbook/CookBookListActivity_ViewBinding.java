/*
 * Fills the cookbook activity's header fields and both list fields from the layout when
 * constructed. unbind clears them, so the activity no longer holds its views.
 */
package com.beldadex.wj.ui.care.gestation.cookbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class CookBookListActivity_ViewBinding<T extends CookBookListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CookBookListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // viewBar uses plain findRequiredView because the field is declared as a bare View and needs
    // no cast.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    // Both RecyclerViews must be found here before initView sets their layout managers and
    // adapters.
    target.rvLeftMenu = Utils.findRequiredViewAsType(source, R.id.rv_left_menu, "field 'rvLeftMenu'", RecyclerView.class);
    target.rvRightContent = Utils.findRequiredViewAsType(source, R.id.rv_right_content, "field 'rvRightContent'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind is called a second time, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTopTitleLayout = null;
    target.rvLeftMenu = null;
    target.rvRightContent = null;
  }
}
