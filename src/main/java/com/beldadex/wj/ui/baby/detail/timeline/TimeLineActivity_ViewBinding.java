/*
 * Looks up the twelve views of the timeline screen in a given root view and stores them in the
 * activity's fields, then clears them again on unbind. The constructor fills every field. unbind
 * nulls the same fields and drops the activity, so a second unbind call throws.
 */
package com.beldadex.wj.ui.baby.detail.timeline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.springview.widget.SpringView;

public class TimeLineActivity_ViewBinding<T extends TimeLineActivity> implements Unbinder {
    protected T target;

    @UiThread
    public TimeLineActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // field name is used in the exception message.
        target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The title line is declared as a plain View, so it is looked up without a type check.
        target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.lvTimeLine = Utils.findRequiredViewAsType(source, R.id.lv_time_line, "field 'lvTimeLine'", ListView.class);
        target.svHotList = Utils.findRequiredViewAsType(source, R.id.sv_hot_list, "field 'svHotList'", SpringView.class);
        target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
        target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivLeftBtn = null;
        target.tvLeft = null;
        target.ivTitle = null;
        target.tvTitle = null;
        target.ivRightBtn = null;
        target.tvRight = null;
        target.viewTitileLine = null;
        target.rlTitle = null;
        target.lvTimeLine = null;
        target.svHotList = null;
        target.tvNullContent = null;
        target.rlNullContentLayout = null;

        // Dropping the reference lets the activity be released and marks these bindings as
        // cleared.
        this.target = null;
    }
}
