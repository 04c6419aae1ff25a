/*
 * Connects the four view fields of a TimeLineDetailAdapter.ViewHolder to child views of one row,
 * and clears them again. The constructor looks each view up in the source by id and required type
 * and stores it on the target. unbind nulls those fields and drops the target, so each binding can
 * be undone only once.
 */
package com.beldadex.wj.ui.baby.detail.timeline.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class TimeLineDetailAdapter$ViewHolder_ViewBinding<T extends TimeLineDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TimeLineDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvMovieSize = Utils.findRequiredViewAsType(source, R.id.tv_movie_size, "field 'tvMovieSize'", TextView.class);
    target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.ivPlay = null;
    target.tvMovieSize = null;
    target.rlPlay = null;

    this.target = null;
  }
}
