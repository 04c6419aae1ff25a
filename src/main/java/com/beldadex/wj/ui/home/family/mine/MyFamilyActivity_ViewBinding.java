/*
 * Binds MyFamilyActivity's annotated view fields to views found in a source view hierarchy, and
 * clears them again on unbind. Each field is looked up by resource id. A missing view, or a view
 * of the wrong class, fails inside the Butter Knife helper with a message that names the field.
 */
package com.beldadex.wj.ui.home.family.mine;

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

public class MyFamilyActivity_ViewBinding<T extends MyFamilyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyFamilyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.rlMyBaby = Utils.findRequiredViewAsType(source, R.id.rl_my_baby, "field 'rlMyBaby'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind can run only once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlTopTitleLayout = null;
    target.rlMyBaby = null;
    target.swipeRefreshLayout = null;

    // Dropping the reference marks this binding as cleared and lets the activity be released.
    this.target = null;
  }
}
