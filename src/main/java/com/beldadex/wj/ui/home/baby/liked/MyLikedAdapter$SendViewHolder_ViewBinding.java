/*
 * Connects a SendViewHolder to the views of its row layout and later disconnects it. The
 * constructor looks up each view by resource id under the given root and stores it in the matching
 * holder field. unbind clears all those fields and forgets the holder. The holder is kept in
 * target between the two calls, and unbind may run only once per binding, since a second call
 * finds target null and throws.
 */
package com.beldadex.wj.ui.home.baby.liked;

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
import com.beldadex.wj.widget.NoneListView;
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;

public class MyLikedAdapter$SendViewHolder_ViewBinding<T extends MyLikedAdapter.SendViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. It stays set from construction until unbind, and unbind treats
   * null here as the sign that the bindings were already cleared.
   */
  protected T target;

  @UiThread
  public MyLikedAdapter$SendViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvContentTime = Utils.findRequiredViewAsType(source, R.id.tv_content_time, "field 'tvContentTime'", TextView.class);
    target.tvContentIndex = Utils.findRequiredViewAsType(source, R.id.tv_content_index, "field 'tvContentIndex'", TextView.class);
    target.rlNameLayout = Utils.findRequiredViewAsType(source, R.id.rl_name_layout, "field 'rlNameLayout'", RelativeLayout.class);
    target.ivRightGuanzhu = Utils.findRequiredViewAsType(source, R.id.iv_right_guanzhu, "field 'ivRightGuanzhu'", ImageView.class);
    target.uvpBanner = Utils.findRequiredViewAsType(source, R.id.uvp_banner, "field 'uvpBanner'", UltraViewPager.class);
    target.tvBannerCount = Utils.findRequiredViewAsType(source, R.id.tv_banner_count, "field 'tvBannerCount'", TextView.class);
    target.ijkVideoView = Utils.findRequiredViewAsType(source, R.id.ijk_video_view, "field 'ijkVideoView'", IjkVideoView.class);
    target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'ivLove'", ImageView.class);
    target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rlContentLayout'", RelativeLayout.class);
    target.ivLikeState = Utils.findRequiredViewAsType(source, R.id.iv_like_state, "field 'ivLikeState'", ImageView.class);
    target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_like_number, "field 'tvLikeNumber'", TextView.class);
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
    target.ivCommentState = Utils.findRequiredViewAsType(source, R.id.iv_comment_state, "field 'ivCommentState'", ImageView.class);
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.ivShareState = Utils.findRequiredViewAsType(source, R.id.iv_share_state, "field 'ivShareState'", ImageView.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.llRightTools = Utils.findRequiredViewAsType(source, R.id.ll_right_tools, "field 'llRightTools'", LinearLayout.class);
    target.ivRightCollect = Utils.findRequiredViewAsType(source, R.id.iv_right_collect, "field 'ivRightCollect'", ImageView.class);
    target.ivLeftComment = Utils.findRequiredViewAsType(source, R.id.iv_left_comment, "field 'ivLeftComment'", ImageView.class);
    target.tvDecs = Utils.findRequiredViewAsType(source, R.id.tv_decs, "field 'tvDecs'", TextView.class);
    target.lvCommentList = Utils.findRequiredViewAsType(source, R.id.lv_comment_list, "field 'lvCommentList'", NoneListView.class);
    target.llCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'llCommentLayout'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", RelativeLayout.class);
    target.viewContentLayout = Utils.findRequiredViewAsType(source, R.id.view_content_layout, "field 'viewContentLayout'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call super, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row views. Every field set in the
    // constructor is cleared here, so a new field must be added to both lists.
    target.ivHeadIcon = null;
    target.tvUserName = null;
    target.tvContentTime = null;
    target.tvContentIndex = null;
    target.rlNameLayout = null;
    target.ivRightGuanzhu = null;
    target.uvpBanner = null;
    target.tvBannerCount = null;
    target.ijkVideoView = null;
    target.ivLove = null;
    target.rlContentLayout = null;
    target.ivLikeState = null;
    target.tvLikeNumber = null;
    target.rlLike = null;
    target.ivCommentState = null;
    target.tvCommentNumber = null;
    target.rlComment = null;
    target.ivShareState = null;
    target.rlShare = null;
    target.llRightTools = null;
    target.ivRightCollect = null;
    target.ivLeftComment = null;
    target.tvDecs = null;
    target.lvCommentList = null;
    target.llCommentLayout = null;
    target.llComment = null;
    target.viewContentLayout = null;

    // Clearing target last makes this binding unusable and arms the check above for any later
    // call.
    this.target = null;
  }
}
