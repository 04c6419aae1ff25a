/*
 * Wires the adapter's row holder to the row layout. The constructor looks up twenty views in the
 * row's root view by id and stores each in the matching holder field, and unbind later sets every
 * one of those fields back to null. ButterKnife.bind(holder, view) in GrowthAdapter reaches this
 * constructor, so the holder's fields are filled before the rest of its constructor runs. The
 * binding keeps the holder in target until unbind runs, and unbind may be called only once.
 */
package com.beldadex.wj.ui.baby.detail.growth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.beldadex.wj.R;
import com.beldadex.wj.widget.nineview.ExpandGridView;

public class GrowthAdapter$BabyDetaiViewHolder_ViewBinding<T extends GrowthAdapter.BabyDetaiViewHolder> implements Unbinder {
  /**
   * The holder whose fields this binding fills. It stays set from construction until unbind, and
   * null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. If a view is
   * absent or has another type, findRequiredViewAsType throws, and the quoted field text names the
   * field in that error. A layout that lacks any of these twenty ids therefore fails at bind time
   * instead of leaving a null field.
   */
  @UiThread
  public GrowthAdapter$BabyDetaiViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.egvNineView = Utils.findRequiredViewAsType(source, R.id.egv_nine_view, "field 'egvNineView'", ExpandGridView.class);
    target.ivVideoBegin = Utils.findRequiredViewAsType(source, R.id.iv_video_begin, "field 'ivVideoBegin'", ImageView.class);
    target.ivVideoBeginShu = Utils.findRequiredViewAsType(source, R.id.iv_video_begin_shu, "field 'ivVideoBeginShu'", ImageView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    target.ivVideoPlayShu = Utils.findRequiredViewAsType(source, R.id.iv_video_play_shu, "field 'ivVideoPlayShu'", ImageView.class);
    target.ijkVideo = Utils.findRequiredViewAsType(source, R.id.ijk_video, "field 'ijkVideo'", IjkVideoView.class);
    target.ivIconRoundConner = Utils.findRequiredViewAsType(source, R.id.iv_icon_round_conner, "field 'ivIconRoundConner'", ImageView.class);
    target.ivIconRoundConnerShu = Utils.findRequiredViewAsType(source, R.id.iv_icon_round_conner2, "field 'ivIconRoundConnerShu'", ImageView.class);
    target.rlContentMovie = Utils.findRequiredViewAsType(source, R.id.rl_content_movie, "field 'rlContentMovie'", RelativeLayout.class);
    target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'llContentLayout'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivLikeState = Utils.findRequiredViewAsType(source, R.id.iv_like_state, "field 'ivLikeState'", ImageView.class);
    target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_like_number, "field 'tvLikeNumber'", TextView.class);
    target.llRightTools = Utils.findRequiredViewAsType(source, R.id.ll_right_tools, "field 'llRightTools'", LinearLayout.class);
    target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rlContentLayout'", RelativeLayout.class);
    target.tvNewlyPost = Utils.findRequiredViewAsType(source, R.id.tv_newly_post, "field 'tvNewlyPost'", TextView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
    target.rlDetailItemLayout = Utils.findRequiredViewAsType(source, R.id.rl_detail_item_layout, "field 'rlDetailItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.egvNineView = null;
    target.ivVideoBegin = null;
    target.ivVideoBeginShu = null;
    target.ivVideoPlay = null;
    target.ivVideoPlayShu = null;
    target.ijkVideo = null;
    target.ivIconRoundConner = null;
    target.ivIconRoundConnerShu = null;
    target.rlContentMovie = null;
    target.llContentLayout = null;
    target.tvTime = null;
    target.ivLikeState = null;
    target.tvLikeNumber = null;
    target.llRightTools = null;
    target.rlContentLayout = null;
    target.tvNewlyPost = null;
    target.tvNullContent = null;
    target.rlNullContentLayout = null;
    target.rlDetailItemLayout = null;

    this.target = null;
  }
}
