/*
 * Connects the twelve view fields of VideoPlayDialog to views found in source, and clears them
 * again. The constructor looks up each field by id and checks its type, except viewTitileLine,
 * which is taken as a plain View. A missing view, or a view of the wrong type, fails binding
 * immediately. unbind nulls the same twelve fields and then the target, so a second call throws.
 */
package com.beldadex.wj.ui.baby.detail.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.beldadex.wj.R;

public class VideoPlayDialog_ViewBinding<T extends VideoPlayDialog> implements Unbinder {
  /**
   * The dialog whose fields are bound; null once unbind has run.
   */
  protected T target;

  @UiThread
  public VideoPlayDialog_ViewBinding(T target, View source) {
    this.target = target;

    // ijkVideo is looked up under ijk_video_view, which matches the @BindView id in
    // VideoPlayDialog.
    target.ijkVideo = Utils.findRequiredViewAsType(source, R.id.ijk_video_view, "field 'ijkVideo'", IjkVideoView.class);
    target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
    target.ivLeftBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_left_btn2, "field 'ivLeftBtn2'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_right_btn2, "field 'ivRightBtn2'", ImageView.class);
    target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The field is declared as a plain View, so no cast is needed and any view type under this id
    // is accepted.
    target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ijkVideo = null;
    target.ivLeftBtn = null;
    target.ivLeftBtn2 = null;
    target.tvLeft = null;
    target.ivTitle = null;
    target.tvTitle = null;
    target.ivRightBtn2 = null;
    target.ivRightBtn = null;
    target.tvRight = null;
    target.viewTitileLine = null;
    target.rlTitleLayout = null;
    target.rlTitle = null;

    this.target = null;
  }
}
