/*
 * Connects NodeDetailActivity's view fields to the views under a given root and later releases
 * them, following the Butter Knife Unbinder contract. The constructor looks up each id in source
 * and stores the cast view in the matching field of target. unbind clears the same fields and then
 * drops target. The constructor must run before the activity reads any of these fields, and unbind
 * may run only once per instance.
 */
package com.beldadex.wj.ui.home.detail;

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

public class NodeDetailActivity_ViewBinding<T extends NodeDetailActivity> implements Unbinder {
    /**
     * The bound activity. It becomes null once unbind has run, and unbind checks for that before
     * clearing anything.
     */
    protected T target;

    /**
     * Must run on the main thread, as the UiThread annotation declares. source is the view tree
     * searched for every id below.
     */
    @UiThread
    public NodeDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup uses Butter Knife's required-view helper. It throws IllegalStateException,
        // with the quoted field name in the message, if the id is absent from source or the view
        // found is not of the given class. A layout change that drops or retypes any of these ids
        // therefore fails here in the constructor, not later with a NullPointerException.
        target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
        target.ivLeftBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_left_btn2, "field 'ivLeftBtn2'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRightBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_right_btn2, "field 'ivRightBtn2'", ImageView.class);
        target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // viewTitileLine is held as a plain View, so findRequiredView does no cast and accepts any
        // view type at that id.
        target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvContentTime = Utils.findRequiredViewAsType(source, R.id.tv_content_time, "field 'tvContentTime'", TextView.class);
        target.rlNameLayout = Utils.findRequiredViewAsType(source, R.id.rl_name_layout, "field 'rlNameLayout'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.egvNineView = Utils.findRequiredViewAsType(source, R.id.egv_nine_view, "field 'egvNineView'", ExpandGridView.class);
        // Both video player ids, this one and ijk_video_shu, must be present in the layout,
        // because neither lookup is optional.
        target.ijkVideo = Utils.findRequiredViewAsType(source, R.id.ijk_video, "field 'ijkVideo'", IjkVideoView.class);
        target.ivIconRoundConner = Utils.findRequiredViewAsType(source, R.id.iv_icon_round_conner, "field 'ivIconRoundConner'", ImageView.class);
        target.rlContentMovie = Utils.findRequiredViewAsType(source, R.id.rl_content_movie, "field 'rlContentMovie'", RelativeLayout.class);
        target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'llContentLayout'", LinearLayout.class);
        target.plFans = Utils.findRequiredViewAsType(source, R.id.pl_fans, "field 'plFans'", PileLayout.class);
        target.rlNoteDetailLayout = Utils.findRequiredViewAsType(source, R.id.rl_note_detail_layout, "field 'rlNoteDetailLayout'", RelativeLayout.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
        target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
        target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
        target.rlFans = Utils.findRequiredViewAsType(source, R.id.rl_fans, "field 'rlFans'", RelativeLayout.class);
        target.ijkVideoShu = Utils.findRequiredViewAsType(source, R.id.ijk_video_shu, "field 'ijkVideoShu'", IjkVideoView.class);
        target.ivIconRoundConner2 = Utils.findRequiredViewAsType(source, R.id.iv_icon_round_conner2, "field 'ivIconRoundConner2'", ImageView.class);
        target.ivFansIcon = Utils.findRequiredViewAsType(source, R.id.iv_fans_icon, "field 'ivFansIcon'", ImageView.class);
    }

    /**
     * Releases the activity's references to its views. Subclasses that override this must call
     * through, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of passing silently, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears exactly the fields the constructor set. A field added to the constructor must be
        // nulled here too, or the activity keeps holding its view after unbinding.
        target.ivLeftBtn = null;
        target.ivLeftBtn2 = null;
        target.tvLeft = null;
        target.ivTitle = null;
        target.tvTitle = null;
        target.ivRightBtn2 = null;
        target.ivRightBtn = null;
        target.tvRight = null;
        target.viewTitileLine = null;
        target.rlTitle = null;
        target.ivHeadIcon = null;
        target.tvUserName = null;
        target.tvContentTime = null;
        target.rlNameLayout = null;
        target.tvContent = null;
        target.egvNineView = null;
        target.ijkVideo = null;
        target.ivIconRoundConner = null;
        target.rlContentMovie = null;
        target.llContentLayout = null;
        target.plFans = null;
        target.rlNoteDetailLayout = null;
        target.ivLike = null;
        target.tvLike = null;
        target.llLike = null;
        target.ivShare = null;
        target.tvShare = null;
        target.llShare = null;
        target.llBottomLayout = null;
        target.tvNullContent = null;
        target.rlNullContentLayout = null;
        target.rlFans = null;
        target.ijkVideoShu = null;
        target.ivIconRoundConner2 = null;
        target.ivFansIcon = null;

        // Nulling target last marks this binding as used up, which is what the check above tests.
        this.target = null;
    }
}
