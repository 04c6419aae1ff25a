/*
 * Fills each view field of a ConcernAdapter.NineViewHolder from a row's view tree, and clears them
 * again later. The constructor finds each id under source and casts it to the field's declared
 * type. Utils.findRequiredViewAsType throws if a view is missing or has the wrong class, and the
 * quoted field name appears in that error. unbind nulls the same nineteen fields and then drops
 * the holder reference, so each binding can be unbound once.
 */
package com.beldadex.wj.ui.home.concern;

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
import com.beldadex.wj.widget.PileLayout;
import com.beldadex.wj.widget.nineview.ExpandGridView;

public class ConcernAdapter$NineViewHolder_ViewBinding<T extends ConcernAdapter.NineViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding writes; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public ConcernAdapter$NineViewHolder_ViewBinding(T target, View source) {
    // The reference is stored before any lookup, so a failing lookup below has already set it and
    // may have filled earlier fields.
    this.target = target;

    // Each line pairs an id, a field name used only in the failure message, and a class; all three
    // must agree with the matching field and layout, or binding the row throws.
    target.viewTopLayout = Utils.findRequiredViewAsType(source, R.id.view_top_layout, "field 'viewTopLayout'", TextView.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvContentTime = Utils.findRequiredViewAsType(source, R.id.tv_content_time, "field 'tvContentTime'", TextView.class);
    target.rlNameLayout = Utils.findRequiredViewAsType(source, R.id.rl_name_layout, "field 'rlNameLayout'", RelativeLayout.class);
    target.ivRightGuanzhu = Utils.findRequiredViewAsType(source, R.id.iv_right_guanzhu, "field 'ivRightGuanzhu'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.egvNineView = Utils.findRequiredViewAsType(source, R.id.egv_nine_view, "field 'egvNineView'", ExpandGridView.class);
    target.ijkVideo = Utils.findRequiredViewAsType(source, R.id.ijk_video, "field 'ijkVideo'", IjkVideoView.class);
    target.rlContentMovie = Utils.findRequiredViewAsType(source, R.id.rl_content_movie, "field 'rlContentMovie'", RelativeLayout.class);
    target.ivIconRoundConner = Utils.findRequiredViewAsType(source, R.id.iv_icon_round_conner, "field 'ivIconRoundConner'", ImageView.class);
    target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rlContentLayout'", RelativeLayout.class);
    target.ivLikeState = Utils.findRequiredViewAsType(source, R.id.iv_like_state, "field 'ivLikeState'", ImageView.class);
    target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_like_number, "field 'tvLikeNumber'", TextView.class);
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llRightTools = Utils.findRequiredViewAsType(source, R.id.ll_right_tools, "field 'llRightTools'", LinearLayout.class);
    target.plFans = Utils.findRequiredViewAsType(source, R.id.pl_fans, "field 'plFans'", PileLayout.class);
    target.viewContentLayout = Utils.findRequiredViewAsType(source, R.id.view_content_layout, "field 'viewContentLayout'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must still call this version, or these nineteen fields stay
   * set and the binding is never marked as spent.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call, or a call on a binding that never kept a holder, fails at once instead of
    // writing to a holder this binding no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were filled, so each field the constructor set is
    // released here.
    target.viewTopLayout = null;
    target.ivHeadIcon = null;
    target.tvUserName = null;
    target.tvContentTime = null;
    target.rlNameLayout = null;
    target.ivRightGuanzhu = null;
    target.tvContent = null;
    target.egvNineView = null;
    target.ijkVideo = null;
    target.rlContentMovie = null;
    target.ivIconRoundConner = null;
    target.rlContentLayout = null;
    target.ivLikeState = null;
    target.tvLikeNumber = null;
    target.rlLike = null;
    target.ivShare = null;
    target.llRightTools = null;
    target.plFans = null;
    target.viewContentLayout = null;

    // Clearing the holder reference last marks the binding as spent; the check above relies on
    // this value.
    this.target = null;
  }
}
