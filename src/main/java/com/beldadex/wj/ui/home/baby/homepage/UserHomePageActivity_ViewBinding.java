/*
 * Binds the activity's list, refresh layout and title bar views from its content view, and clears
 * them on unbind. Every lookup is required, so activity_baby_personal must keep these ids with
 * these view types.
 */
package com.beldadex.wj.ui.home.baby.homepage;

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

public class UserHomePageActivity_ViewBinding<T extends UserHomePageActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to spot a repeated call.
   */
  protected T target;

  @UiThread
  public UserHomePageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The field name differs from the id here: swipeRefreshLayout is bound from spl_listview, and
    // the field name appears in the error message when the lookup fails.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivTitleBackground = Utils.findRequiredViewAsType(source, R.id.iv_title_background, "field 'ivTitleBackground'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvContent = null;
    target.swipeRefreshLayout = null;
    target.ivBack = null;
    target.ivTitleBackground = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlTopTitleLayout = null;
    target.rlTitleLayout = null;

    // Releasing the target lets the activity be collected after unbinding.
    this.target = null;
  }
}
