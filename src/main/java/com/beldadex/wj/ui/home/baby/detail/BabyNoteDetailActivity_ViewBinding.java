/*
 * Connects BabyNoteDetailActivity's view fields to the views of its layout. The constructor finds
 * each view by id in the source view and writes it into the matching field. unbind sets every one
 * of those fields back to null and drops the target. The fields cover the top bar, author row,
 * image banner, like, comment, share and collect controls, the video player, the content list and
 * the comment input area. unbind can run only once, after the activity is done with its views.
 */
package com.beldadex.wj.ui.home.baby.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.beldadex.wj.R;
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;

public class BabyNoteDetailActivity_ViewBinding<T extends BabyNoteDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  protected T target;

  /**
   * Must run on the main thread, since it reads views out of the layout.
   */
  @UiThread
  public BabyNoteDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required. If the layout lacks an id, construction throws with the field
    // named in the message. findRequiredViewAsType also checks that the view has the expected
    // class.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBabyHead = Utils.findRequiredViewAsType(source, R.id.iv_baby_head, "field 'ivBabyHead'", ImageView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.tvContentTime = Utils.findRequiredViewAsType(source, R.id.tv_content_time, "field 'tvContentTime'", TextView.class);
    target.tvContentIndex = Utils.findRequiredViewAsType(source, R.id.tv_content_index, "field 'tvContentIndex'", TextView.class);
    target.rlNameLayout = Utils.findRequiredViewAsType(source, R.id.rl_name_layout, "field 'rlNameLayout'", RelativeLayout.class);
    target.ivRightGuanzhu = Utils.findRequiredViewAsType(source, R.id.iv_right_guanzhu, "field 'ivRightGuanzhu'", ImageView.class);
    target.uvpBanner = Utils.findRequiredViewAsType(source, R.id.uvp_banner, "field 'uvpBanner'", UltraViewPager.class);
    target.tvBannerCount = Utils.findRequiredViewAsType(source, R.id.tv_banner_count, "field 'tvBannerCount'", TextView.class);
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
    // llComment is declared as a RelativeLayout and bound to ll_comment, so the layout must keep
    // that view a RelativeLayout or the typed lookup fails.
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", RelativeLayout.class);
    target.ijkVideoView = Utils.findRequiredViewAsType(source, R.id.ijk_video_view, "field 'ijkVideoView'", IjkVideoView.class);
    // The field name does not follow the id here (lv_note_deail), so renaming the id in the layout
    // means changing this lookup to match.
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_note_deail, "field 'lvContent'", ListView.class);
    target.tvSendBg = Utils.findRequiredViewAsType(source, R.id.tv_send_bg, "field 'tvSendBg'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
    target.rlFacial = Utils.findRequiredViewAsType(source, R.id.rl_facial, "field 'rlFacial'", RelativeLayout.class);
    // This is another field whose id differs from its name: rlFacialBg reads rl_input_bg.
    target.rlFacialBg = Utils.findRequiredViewAsType(source, R.id.rl_input_bg, "field 'rlFacialBg'", RelativeLayout.class);
    target.llFacial = Utils.findRequiredViewAsType(source, R.id.ll_facial, "field 'llFacial'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version so the fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field lets the detached views be collected while the activity object lives
    // on; any access after this sees null.
    target.viewBar = null;
    target.ivBack = null;
    target.ivBabyHead = null;
    target.tvBabyName = null;
    target.rlTopTitleLayout = null;
    target.tvContentTime = null;
    target.tvContentIndex = null;
    target.rlNameLayout = null;
    target.ivRightGuanzhu = null;
    target.uvpBanner = null;
    target.tvBannerCount = null;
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
    target.llComment = null;
    target.ijkVideoView = null;
    target.lvContent = null;
    target.tvSendBg = null;
    target.tvSend = null;
    target.etSend = null;
    target.rlFacial = null;
    target.rlFacialBg = null;
    target.llFacial = null;

    // Dropped last, so the null check above catches repeated calls.
    this.target = null;
  }
}
