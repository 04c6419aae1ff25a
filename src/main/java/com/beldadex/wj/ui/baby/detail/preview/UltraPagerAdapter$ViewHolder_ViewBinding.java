/*
 * Connects the five view fields of UltraPagerAdapter.ViewHolder to the views of one inflated page,
 * and clears them again. The constructor looks up each field by id in source and fails at once if
 * a view is missing or has the wrong type. unbind nulls those same fields so the holder stops
 * referencing the views.
 */
package com.beldadex.wj.ui.baby.detail.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.photoview.PhotoView;

public class UltraPagerAdapter$ViewHolder_ViewBinding<T extends UltraPagerAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public UltraPagerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivBabyIcon = Utils.findRequiredViewAsType(source, R.id.iv_baby_icon, "field 'ivBabyIcon'", PhotoView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.ivVideoBegin = Utils.findRequiredViewAsType(source, R.id.iv_video_begin, "field 'ivVideoBegin'", ImageView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    target.rlContentMovie = Utils.findRequiredViewAsType(source, R.id.rl_content_movie, "field 'rlContentMovie'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBabyIcon = null;
    target.pbLoading = null;
    target.ivVideoBegin = null;
    target.ivVideoPlay = null;
    target.rlContentMovie = null;

    this.target = null;
  }
}
