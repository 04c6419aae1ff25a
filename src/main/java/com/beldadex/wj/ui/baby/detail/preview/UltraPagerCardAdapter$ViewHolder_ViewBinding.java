/*
 * Connects the six view fields of UltraPagerCardAdapter.ViewHolder to the views of one inflated
 * card page, and clears them again. Each field is looked up by id in source and checked against
 * its expected type, failing immediately if the view is missing or has another type. The holder's
 * controller and playerConfig are not views and are left untouched.
 */
package com.beldadex.wj.ui.baby.detail.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.beldadex.wj.R;
import com.beldadex.wj.widget.ResizableImageView;

public class UltraPagerCardAdapter$ViewHolder_ViewBinding<T extends UltraPagerCardAdapter.ViewHolder> implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind then throws IllegalStateException.
   */
  protected T target;

  @UiThread
  public UltraPagerCardAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivBabyIcon = Utils.findRequiredViewAsType(source, R.id.iv_baby_icon, "field 'ivBabyIcon'", ResizableImageView.class);
    target.ivBabyIconHorizontal = Utils.findRequiredViewAsType(source, R.id.iv_baby_icon_horizontal, "field 'ivBabyIconHorizontal'", ResizableImageView.class);
    target.ivVideoBegin = Utils.findRequiredViewAsType(source, R.id.iv_video_begin, "field 'ivVideoBegin'", ImageView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    // The layout must contain an IjkVideoView under this id, or binding fails.
    target.ijkVideo = Utils.findRequiredViewAsType(source, R.id.ijk_video, "field 'ijkVideo'", IjkVideoView.class);
    target.rlContentMovie = Utils.findRequiredViewAsType(source, R.id.rl_content_movie, "field 'rlContentMovie'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBabyIcon = null;
    target.ivBabyIconHorizontal = null;
    target.ivVideoBegin = null;
    target.ivVideoPlay = null;
    target.ijkVideo = null;
    target.rlContentMovie = null;

    this.target = null;
  }
}
