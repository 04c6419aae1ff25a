/*
 * Fills the view fields of a HotAdapter.NineViewHolder from a list row's view and clears them
 * again, following the Butter Knife Unbinder contract. The NineViewHolder constructor triggers
 * this binding through ButterKnife.bind, so every row layout must contain all nineteen ids below.
 * unbind nulls the same fields and then drops target, and a second unbind throws.
 */
package com.beldadex.wj.ui.home.hot;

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

public class HotAdapter$NineViewHolder_ViewBinding<T extends HotAdapter.NineViewHolder> implements Unbinder {
    /**
     * The bound holder. It becomes null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public HotAdapter$NineViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // viewTopLayout is typed TextView here. findRequiredViewAsType throws if the layout puts
        // another view type at this id or lacks the id, and the message names the field.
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
        // viewContentLayout is bound as a RelativeLayout, so changing its element in the layout to
        // another container type makes every row bind throw.
        target.viewContentLayout = Utils.findRequiredViewAsType(source, R.id.view_content_layout, "field 'viewContentLayout'", RelativeLayout.class);
    }

    /**
     * Clears the holder's view references. Overriding subclasses must call through, as CallSuper
     * requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Fails loudly on a second call, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Mirrors the constructor field for field. Keep the two lists in step when adding a
        // binding.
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

        this.target = null;
    }
}
