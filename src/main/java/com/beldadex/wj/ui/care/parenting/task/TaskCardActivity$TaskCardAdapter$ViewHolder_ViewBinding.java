/*
 * Wires the six card views of one TaskCardAdapter page to its ViewHolder fields and later clears
 * them. The constructor stores the holder and looks up each view in the inflated page by id.
 * unbind nulls the same six fields and then drops the holder, so a second unbind throws.
 */
package com.beldadex.wj.ui.care.parenting.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class TaskCardActivity$TaskCardAdapter$ViewHolder_ViewBinding<T extends TaskCardActivity.TaskCardAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TaskCardActivity$TaskCardAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the id is absent or the
        // view has another type, so the page layout must contain all six ids with these classes.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTaskPlay = Utils.findRequiredViewAsType(source, R.id.tv_task_play, "field 'tvTaskPlay'", TextView.class);
        target.ivTaskPlay = Utils.findRequiredViewAsType(source, R.id.iv_task_play, "field 'ivTaskPlay'", ImageView.class);
        target.ivTaskPlayComplete = Utils.findRequiredViewAsType(source, R.id.iv_task_play_complete, "field 'ivTaskPlayComplete'", ImageView.class);
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvContent = null;
        target.tvTaskPlay = null;
        target.ivTaskPlay = null;
        target.ivTaskPlayComplete = null;
        target.rlBanner = null;

        this.target = null;
    }
}
