/*
 * Connects each @BindView field of FeedBackActivity to the view with the same id inside source,
 * and unbind clears them again. All sixteen lookups are required, so a layout lacking any of the
 * ids fails at bind time with an exception naming the field.
 */
package com.beldadex.wj.ui.user.setting.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

/**
 * target is the activity being filled; it becomes null after unbind, which is how a repeated
 * unbind is detected.
 */
public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
    protected T target;

    @UiThread
    public FeedBackActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // viewTitileLine is declared as plain View, so the untyped lookup suffices.
        target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.etNoteContent = Utils.findRequiredViewAsType(source, R.id.et_note_content, "field 'etNoteContent'", EditText.class);
        target.rvNoteDataList = Utils.findRequiredViewAsType(source, R.id.rv_note_data_list, "field 'rvNoteDataList'", RecyclerView.class);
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
        // Calling unbind twice throws here instead of nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivLeftBtn = null;
        target.tvLeft = null;
        target.ivTitle = null;
        target.tvTitle = null;
        target.ivRightBtn = null;
        target.tvRight = null;
        target.viewTitileLine = null;
        target.rlTitle = null;
        target.etNoteContent = null;
        target.rvNoteDataList = null;
        target.ivMovieIcon = null;
        target.ivPlay = null;
        target.tvMovieSize = null;
        target.rlContentMovie = null;
        target.btnSendFeed = null;
        target.llContentLayout = null;

        // Releasing the activity reference marks this binding as used up.
        this.target = null;
    }
}
