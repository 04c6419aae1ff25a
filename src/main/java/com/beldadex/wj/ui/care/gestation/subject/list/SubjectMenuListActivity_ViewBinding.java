/*
 * Connects each view field of SubjectMenuListActivity to the view with the matching id inside the
 * given source view, and clears those fields again on unbind. The constructor must run before any
 * of those fields are used. unbind works only once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.beldadex.wj.ui.care.gestation.subject.list;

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

public class SubjectMenuListActivity_ViewBinding<T extends SubjectMenuListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SubjectMenuListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is absent, so the activity layout must contain all
    // six ids.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.splListview = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'splListview'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTopTitleLayout = null;
    target.rvContent = null;
    target.splListview = null;

    // Dropping target makes unbind single-use and stops this object from holding on to the
    // activity.
    this.target = null;
  }
}
