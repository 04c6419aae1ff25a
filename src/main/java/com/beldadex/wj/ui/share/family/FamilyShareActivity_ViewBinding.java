/*
 * Wires the header, post editor and bottom action views of a FamilyShareActivity to the fields
 * that the activity declares, and clears them again. The constructor looks up each view once in
 * the given source tree by its R.id and writes it straight into the target's package-visible
 * fields, so the target's layout must already be inflated before binding. unbind must run once
 * afterwards; it nulls the same fields and drops the target so the views can be released with the
 * screen.
 */
package com.beldadex.wj.ui.share.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class FamilyShareActivity_ViewBinding<T extends FamilyShareActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value afterwards marks the binding as spent.
     */
    protected T target;

    /**
     * Must run on the main thread. findRequiredView and findRequiredViewAsType throw an
     * IllegalStateException naming the quoted field when an id is absent from source, and the
     * typed variant also throws when the view found is not of the given class. A layout missing
     * any of these ids therefore fails here rather than later with a null field.
     */
    @UiThread
    public FamilyShareActivity_ViewBinding(T target, View source) {
        this.target = target;

        // viewBar and viewTitileLine are declared as plain View, so they use the untyped lookup
        // with no cast.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
        target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
        target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
        target.tvOpenSelect = Utils.findRequiredViewAsType(source, R.id.tv_open_select, "field 'tvOpenSelect'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.lvHeadList = Utils.findRequiredViewAsType(source, R.id.lv_head_list, "field 'lvHeadList'", ListView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.ivTodo = Utils.findRequiredViewAsType(source, R.id.iv_todo, "field 'ivTodo'", ImageView.class);
        target.ivQuote = Utils.findRequiredViewAsType(source, R.id.iv_quote, "field 'ivQuote'", ImageView.class);
        target.ivVote = Utils.findRequiredViewAsType(source, R.id.iv_vote, "field 'ivVote'", ImageView.class);
        target.ivAct = Utils.findRequiredViewAsType(source, R.id.iv_act, "field 'ivAct'", ImageView.class);
        target.ivPacket = Utils.findRequiredViewAsType(source, R.id.iv_packet, "field 'ivPacket'", ImageView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.ivWechatCircle = Utils.findRequiredViewAsType(source, R.id.iv_wechat_circle, "field 'ivWechatCircle'", ImageView.class);
        target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call, or a call after the target was dropped, throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewBar = null;
        target.ivBack = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlTopTitleLayout = null;
        target.viewTitileLine = null;
        target.rlTitleLayout = null;
        target.tvOpenSelect = null;
        target.tvTitleName = null;
        target.lvHeadList = null;
        target.etContent = null;
        target.tvLocation = null;
        target.tvNumber = null;
        target.rvPhoto = null;
        target.ivTodo = null;
        target.ivQuote = null;
        target.ivVote = null;
        target.ivAct = null;
        target.ivPacket = null;
        target.ivLocation = null;
        target.ivWechatCircle = null;
        target.llBottomLayout = null;
        target.progressBar = null;

        // Clearing the reference last makes the null check above reject any further unbind.
        this.target = null;
    }
}
