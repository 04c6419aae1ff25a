/*
 * Fills the activity's @BindView fields from the inflated view and clears them again on unbind.
 * Each lookup is required, so a missing view or a view of the wrong type fails while the binding
 * is being built, not later when the field is used.
 */
package com.beldadex.wj.ui.baby.detail.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.beldadex.wj.R;

public class PublishNoteActivity_ViewBinding<T extends PublishNoteActivity> implements Unbinder {
    /**
     * Stays set until unbind; its null value afterwards marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Each field is looked up by its id in source and cast to the declared type. The quoted field
     * name is only used in the error message when a lookup fails.
     */
    @UiThread
    public PublishNoteActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
        target.ivLeftBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_left_btn2, "field 'ivLeftBtn2'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRightBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_right_btn2, "field 'ivRightBtn2'", ImageView.class);
        target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // Looked up without a cast because the field is declared as a plain View.
        target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
        target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.etNoteContent = Utils.findRequiredViewAsType(source, R.id.et_note_content, "field 'etNoteContent'", EditText.class);
        target.rvNoteDataList = Utils.findRequiredViewAsType(source, R.id.rv_note_data_list, "field 'rvNoteDataList'", RecyclerView.class);
        target.ijkVideo = Utils.findRequiredViewAsType(source, R.id.ijk_video, "field 'ijkVideo'", IjkVideoView.class);
        target.ivIconRoundConner = Utils.findRequiredViewAsType(source, R.id.iv_icon_round_conner, "field 'ivIconRoundConner'", ImageView.class);
        target.rlContentMovie = Utils.findRequiredViewAsType(source, R.id.rl_content_movie, "field 'rlContentMovie'", RelativeLayout.class);
        target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'llContentLayout'", LinearLayout.class);
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    }

    /**
     * Nulls every bound field so the activity no longer refers to its views after unbinding.
     * Calling it a second time throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
        target.etNoteContent = null;
        target.rvNoteDataList = null;
        target.ijkVideo = null;
        target.ivIconRoundConner = null;
        target.rlContentMovie = null;
        target.llContentLayout = null;
        target.tvSetting = null;

        // Clearing the reference here is what makes a second unbind call fail the null check.
        this.target = null;
    }
}
