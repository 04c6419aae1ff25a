/*
 * Binds the title bar views and the privacy option list of PrivacySettingActivity to its @BindView
 * fields, and clears them on unbind. Each lookup throws an IllegalStateException naming the quoted
 * field if the layout lacks the id or, for the typed lookups, holds another view class. The
 * activity's layout must therefore be set before this runs.
 */
package com.beldadex.wj.ui.share.privacy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class PrivacySettingActivity_ViewBinding<T extends PrivacySettingActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PrivacySettingActivity_ViewBinding(T target, View source) {
        this.target = target;

        // viewBar and viewTitileLine are declared as View, so no type check is made for them.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
        target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
        target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
        // rvPrivacySetting has to be bound before initView runs, because initView sets its layout
        // manager and adapter directly.
        target.rvPrivacySetting = Utils.findRequiredViewAsType(source, R.id.rv_privacy_setting, "field 'rvPrivacySetting'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call, so unbind must run exactly once per binding.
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
        target.rvPrivacySetting = null;

        // Dropping the target lets the check above reject later unbind calls.
        this.target = null;
    }
}
