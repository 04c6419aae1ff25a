/*
 * Binds the six header views of HotHeadViewHolder from a source view, and clears them again. The
 * constructor stores the target and looks up each view by id with Utils.findRequiredViewAsType,
 * which fails when a view is missing or has the wrong type. unbind sets every field to null and
 * then drops the target, so a second unbind call throws IllegalStateException.
 */
package com.beldadex.wj.ui.home.hot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.HorizontalListView;
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;

public class HotFragment$HotHeadViewHolder_ViewBinding<T extends HotFragment.HotHeadViewHolder> implements Unbinder {
  /**
   * Non-null only from construction until unbind; unbind reads it to detect that it has already
   * run.
   */
  protected T target;

  @UiThread
  public HotFragment$HotHeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The string names the field in the error that findRequiredViewAsType raises when this id is
    // absent from source.
    target.uvpBanner = Utils.findRequiredViewAsType(source, R.id.uvp_banner, "field 'uvpBanner'", UltraViewPager.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.tvBabyTop = Utils.findRequiredViewAsType(source, R.id.tv_baby_top, "field 'tvBabyTop'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.hlvBabyTop = Utils.findRequiredViewAsType(source, R.id.hlv_baby_top, "field 'hlvBabyTop'", HorizontalListView.class);
    target.rlRank = Utils.findRequiredViewAsType(source, R.id.rl_rank, "field 'rlRank'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The check has to come before the fields are nulled; otherwise a repeated unbind would throw
    // a NullPointerException instead of this clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.uvpBanner = null;
    target.rlBanner = null;
    target.tvBabyTop = null;
    target.tvMore = null;
    target.hlvBabyTop = null;
    target.rlRank = null;

    this.target = null;
  }
}
