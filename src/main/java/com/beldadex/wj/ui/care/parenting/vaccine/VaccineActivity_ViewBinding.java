/*
 * Binds the vaccine list screen's views into the fields of a VaccineActivity: the constructor
 * looks up each view by id inside source and stores it on target, and unbind clears those same
 * fields so the activity stops holding the views. The two calls must run in that order, once each.
 */
package com.beldadex.wj.ui.care.parenting.vaccine;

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

public class VaccineActivity_ViewBinding<T extends VaccineActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VaccineActivity_ViewBinding(T target, View source) {
    this.target = target;

    // viewBar uses findRequiredView, which accepts any View type; the other fields use
    // findRequiredViewAsType, which also checks the view's class. Both throw if the id is missing
    // from source.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.splListview = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'splListview'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlTopTitleLayout = null;
    target.rvContent = null;
    target.splListview = null;

    this.target = null;
  }
}
