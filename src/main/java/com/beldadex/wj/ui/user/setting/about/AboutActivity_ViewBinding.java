/*
 * Connects each @BindView field of AboutActivity to the view with the matching id inside source,
 * and unbind later clears every one of those fields. The constructor must run before any field is
 * used. unbind may run only once per binding, since a second call finds target null and throws.
 */
package com.beldadex.wj.ui.user.setting.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

/**
 * Holds the activity whose fields are filled; it is null once unbind has run, which marks the
 * binding as spent.
 */
public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails with an exception naming the field if the id is missing, so the layout
     * must contain all twenty-one ids.
     */
    @UiThread
    public AboutActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // These two fields are typed as plain View, so no cast to a subtype is needed.
        target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rlCreateLayout = Utils.findRequiredViewAsType(source, R.id.rl_create_layout, "field 'rlCreateLayout'", RelativeLayout.class);
        target.ivLeftBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_left_btn2, "field 'ivLeftBtn2'", ImageView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
        target.rlAboutLayout = Utils.findRequiredViewAsType(source, R.id.rl_about_layout, "field 'rlAboutLayout'", RelativeLayout.class);
        target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
        target.tvUpdateNew = Utils.findRequiredViewAsType(source, R.id.tv_update_new, "field 'tvUpdateNew'", TextView.class);
        target.rlUpdate = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
        target.tvAppCode = Utils.findRequiredViewAsType(source, R.id.tv_app_code, "field 'tvAppCode'", TextView.class);
        target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYs'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds the target already cleared and throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivLeftBtn = null;
        target.tvLeft = null;
        target.ivTitle = null;
        target.tvTitle = null;
        target.ivRightBtn = null;
        target.tvRight = null;
        target.viewTitileLine = null;
        target.rlTitle = null;
        target.rlCreateLayout = null;
        target.ivLeftBtn2 = null;
        target.ivIcon = null;
        target.tvAppName = null;
        target.tvUpdate = null;
        target.line = null;
        target.tvFen = null;
        target.rlAboutLayout = null;
        target.ivDot = null;
        target.tvUpdateNew = null;
        target.rlUpdate = null;
        target.tvAppCode = null;
        target.tvYs = null;

        // Releases the reference to the activity and marks this binding as used.
        this.target = null;
    }
}
