/*
 * Wires the timeline detail screen's fields to its layout. The constructor finds sixteen views by
 * id in the source view and assigns each one to the matching field of the target screen. unbind
 * sets all sixteen back to null and drops the target. A missing view, or one of the wrong type,
 * fails at construction with a message naming the field, and unbind can succeed only once.
 */
package com.beldadex.wj.ui.baby.detail.timeline.detail;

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
import com.beldadex.wj.widget.springview.widget.SpringView;
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;

public class TimeLineDetailActivity_ViewBinding<T extends TimeLineDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TimeLineDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
    target.ivLeftBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_left_btn2, "field 'ivLeftBtn2'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // This view is looked up without a type check, because the screen uses it only as a plain View
    // for its visibility.
    target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    // The recycler and the refreshable container around it are both required, since the screen
    // toggles the container and fills the recycler.
    target.rvTimeLine = Utils.findRequiredViewAsType(source, R.id.rv_time_line, "field 'rvTimeLine'", RecyclerView.class);
    target.svTimeLine = Utils.findRequiredViewAsType(source, R.id.sv_time_line, "field 'svTimeLine'", SpringView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
    target.ivRightBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_right_btn2, "field 'ivRightBtn2'", ImageView.class);
    // The card pager is bound even in list mode, where the screen hides it by visibility rather
    // than leaving it unbound.
    target.ultraViewpager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewpager'", UltraViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws rather than silently clearing a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivLeftBtn = null;
    target.ivLeftBtn2 = null;
    target.tvLeft = null;
    target.ivTitle = null;
    target.tvTitle = null;
    target.ivRightBtn = null;
    target.tvRight = null;
    target.viewTitileLine = null;
    target.rlTitle = null;
    target.rlTitleLayout = null;
    target.rvTimeLine = null;
    target.svTimeLine = null;
    target.tvNullContent = null;
    target.rlNullContentLayout = null;
    target.ivRightBtn2 = null;
    target.ultraViewpager = null;

    // Dropping the target reference marks the binding as cleared and lets the screen be released.
    this.target = null;
  }
}
