/*
 * Connects a timeline row's holder to its layout. The constructor looks up six views by id in the
 * given source view and stores each one in the matching holder field, failing with an error that
 * names the field when a view is missing or has another type. unbind clears those same fields and
 * drops the holder reference, so it can succeed only once.
 */
package com.beldadex.wj.ui.baby.detail.timeline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.nineview.ExpandGridView;

public class TimeLineAdapter$TimeLineViewHolder_ViewBinding<T extends TimeLineAdapter.TimeLineViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TimeLineAdapter$TimeLineViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTimeHead = Utils.findRequiredViewAsType(source, R.id.tv_time_head, "field 'tvTimeHead'", TextView.class);
    target.ivDotLine = Utils.findRequiredViewAsType(source, R.id.iv_dot_line, "field 'ivDotLine'", ImageView.class);
    target.ivDayLine = Utils.findRequiredViewAsType(source, R.id.iv_day_line, "field 'ivDayLine'", ImageView.class);
    target.tvTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_time_content, "field 'tvTimeContent'", TextView.class);
    target.egvNineView = Utils.findRequiredViewAsType(source, R.id.egv_nine_view, "field 'egvNineView'", ExpandGridView.class);
    target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'llContentLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTimeHead = null;
    target.ivDotLine = null;
    target.ivDayLine = null;
    target.tvTimeContent = null;
    target.egvNineView = null;
    target.llContentLayout = null;

    this.target = null;
  }
}
