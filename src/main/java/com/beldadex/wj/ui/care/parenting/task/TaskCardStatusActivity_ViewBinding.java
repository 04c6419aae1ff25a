/*
 * Connects the seventeen views of the task status screen to TaskCardStatusActivity's fields and
 * later detaches them. The constructor keeps the activity as target and resolves every field by id
 * from the given root view, checking its type. A missing id or a view of another class stops
 * binding with an exception whose message quotes the field. unbind sets the same seventeen fields
 * to null and then the target, so the activity no longer holds the views and a second unbind is
 * refused.
 */
package com.beldadex.wj.ui.care.parenting.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.PileLayout;

public class TaskCardStatusActivity_ViewBinding<T extends TaskCardStatusActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings are already cleared.
     */
    protected T target;

    @UiThread
    public TaskCardStatusActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Only viewBar is fetched without a type check, since its field is a plain View.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        // The activity fills this pile with avatar items in showResult.
        target.plFriends = Utils.findRequiredViewAsType(source, R.id.pl_friends, "field 'plFriends'", PileLayout.class);
        target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tvFriends'", TextView.class);
        target.rlFriendLayout = Utils.findRequiredViewAsType(source, R.id.rl_friend_layout, "field 'rlFriendLayout'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDecs = Utils.findRequiredViewAsType(source, R.id.tv_decs, "field 'tvDecs'", TextView.class);
        target.tvBabyStatusRemind = Utils.findRequiredViewAsType(source, R.id.tv_baby_status_remind, "field 'tvBabyStatusRemind'", TextView.class);
        target.tvStatusLeft = Utils.findRequiredViewAsType(source, R.id.tv_status_left, "field 'tvStatusLeft'", TextView.class);
        target.tvStatusRight = Utils.findRequiredViewAsType(source, R.id.tv_status_right, "field 'tvStatusRight'", TextView.class);
        target.tvStatusCenter = Utils.findRequiredViewAsType(source, R.id.tv_status_center, "field 'tvStatusCenter'", TextView.class);
        // The activity maps this seek bar's 0, 50 and 100 positions to mood values.
        target.seekBabyStatus = Utils.findRequiredViewAsType(source, R.id.seek_baby_status, "field 'seekBabyStatus'", SeekBar.class);
        target.rlStatusLayout = Utils.findRequiredViewAsType(source, R.id.rl_status_layout, "field 'rlStatusLayout'", RelativeLayout.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind, once target has been set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTopTitleLayout = null;
        target.ivBackground = null;
        target.plFriends = null;
        target.tvFriends = null;
        target.rlFriendLayout = null;
        target.tvContent = null;
        target.tvDecs = null;
        target.tvBabyStatusRemind = null;
        target.tvStatusLeft = null;
        target.tvStatusRight = null;
        target.tvStatusCenter = null;
        target.seekBabyStatus = null;
        target.rlStatusLayout = null;
        target.btnCommit = null;

        this.target = null;
    }
}
