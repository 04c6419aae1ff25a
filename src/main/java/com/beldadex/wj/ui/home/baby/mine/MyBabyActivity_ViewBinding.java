/*
 * Connects the activity's annotated view fields to views found by id under a root view, and
 * disconnects them again. The constructor fills every field from source; unbind nulls the same
 * fields and drops the target. After that, a second unbind throws.
 */
package com.beldadex.wj.ui.home.baby.mine;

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

public class MyBabyActivity_ViewBinding<T extends MyBabyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyBabyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws when the id is not found, and the quoted text names the
    // field in that error; viewBar is kept as a plain View, so it needs no type cast.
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
    // A cleared target means unbind already ran, so a repeated call fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlTopTitleLayout = null;
    target.rlMyBaby = null;
    target.swipeRefreshLayout = null;

    // Dropping the target releases the activity, and it also arms the double-unbind check above.
    this.target = null;
  }
}
