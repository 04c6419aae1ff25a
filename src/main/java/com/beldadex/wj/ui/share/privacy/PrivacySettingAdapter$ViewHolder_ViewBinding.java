/*
 * Binds the icon, title, subtitle and divider of one privacy option row to a
 * PrivacySettingAdapter.ViewHolder, and nulls them on unbind. The holder's constructor reaches it
 * through ButterKnife.bind.
 */
package com.beldadex.wj.ui.share.privacy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class PrivacySettingAdapter$ViewHolder_ViewBinding<T extends PrivacySettingAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public PrivacySettingAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view is of another class, so a
        // changed item layout fails as soon as the holder is created.
        target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_icon, "field 'ivLeftIcon'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvChildContent = Utils.findRequiredViewAsType(source, R.id.tv_child_content, "field 'tvChildContent'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivLeftIcon = null;
        target.tvContent = null;
        target.tvChildContent = null;
        target.viewLine = null;

        this.target = null;
    }
}
