/*
 * Links FeedBackActivity's view fields to their views in a layout and clears them again.
 * ButterKnife.bind matches this class by the target class name followed by _ViewBinding. It runs
 * the constructor to fill each field and hands the object back as an Unbinder. unbind may be
 * called only once per binding.
 */
package com.beldadex.wj.ui.home.setting.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, naming the field in the message. The
    // typed variant also fails when the view is not of the given class, and viewBar is kept as a
    // plain View.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.etNoteContent = Utils.findRequiredViewAsType(source, R.id.et_note_content, "field 'etNoteContent'", EditText.class);
    target.ivMovieIcon = Utils.findRequiredViewAsType(source, R.id.iv_movie_icon, "field 'ivMovieIcon'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvMovieSize = Utils.findRequiredViewAsType(source, R.id.tv_movie_size, "field 'tvMovieSize'", TextView.class);
    target.rlContentMovie = Utils.findRequiredViewAsType(source, R.id.rl_content_movie, "field 'rlContentMovie'", RelativeLayout.class);
    target.btnSendFeed = Utils.findRequiredViewAsType(source, R.id.btn_send_feed, "field 'btnSendFeed'", Button.class);
    target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'llContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTopTitleLayout = null;
    target.rlTitleLayout = null;
    target.etNoteContent = null;
    target.ivMovieIcon = null;
    target.ivPlay = null;
    target.tvMovieSize = null;
    target.rlContentMovie = null;
    target.btnSendFeed = null;
    target.llContentLayout = null;

    // Dropping target means the binding no longer refers to the activity or any of its views after
    // unbind.
    this.target = null;
  }
}
