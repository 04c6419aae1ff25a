/*
 * Wires RegisterBabyActivity's @BindView fields to the views with matching ids in the inflated
 * layout and clears them again on unbind. The constructor looks up each id in source and fails
 * when a required view is missing or has another type. unbind sets every field to null and then
 * drops the stored target, so calling it a second time throws.
 */
package com.beldadex.wj.ui.home.baby.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class RegisterBabyActivity_ViewBinding<T extends RegisterBabyActivity> implements Unbinder {
  /**
   * Set only between construction and unbind; once it is null, the bindings count as cleared.
   */
  protected T target;

  @UiThread
  public RegisterBabyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // viewBar is kept as a plain View, so no type check is made here; the other lookups cast to
    // each field's declared type.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.tvBabyHead = Utils.findRequiredViewAsType(source, R.id.tv_baby_head, "field 'tvBabyHead'", TextView.class);
    target.ivBoy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'ivBoy'", ImageView.class);
    target.ivGirl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'ivGirl'", ImageView.class);
    target.llBabyHead = Utils.findRequiredViewAsType(source, R.id.ll_baby_head, "field 'llBabyHead'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivTimeSelect = Utils.findRequiredViewAsType(source, R.id.iv_time_select, "field 'ivTimeSelect'", ImageView.class);
    target.tvTimeSeleced = Utils.findRequiredViewAsType(source, R.id.tv_time_seleced, "field 'tvTimeSeleced'", TextView.class);
    target.llTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time_layout, "field 'llTimeLayout'", LinearLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTopTitleLayout = null;
    target.tvBabyHead = null;
    target.ivBoy = null;
    target.ivGirl = null;
    target.llBabyHead = null;
    target.tvTime = null;
    target.ivTimeSelect = null;
    target.tvTimeSeleced = null;
    target.llTimeLayout = null;
    target.tvCommit = null;

    // Clearing the reference last makes the check above catch any later unbind.
    this.target = null;
  }
}
