/*
 * Connects the three view fields of a SelectPowerDialog to views found by id under a source view,
 * and clears them again in unbind(). The constructor throws through Utils.findRequiredViewAsType
 * when a view is missing or has another type. unbind() works once; a second call throws
 * IllegalStateException because the target is already null.
 */
package com.beldadex.wj.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SelectPowerDialog_ViewBinding<T extends SelectPowerDialog> implements Unbinder {
    protected T target;

    @UiThread
    public SelectPowerDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.rlGroupLayout = Utils.findRequiredViewAsType(source, R.id.rl_group_layout, "field 'rlGroupLayout'", RelativeLayout.class);
        target.tvInviteTitle = Utils.findRequiredViewAsType(source, R.id.tv_invite_title, "field 'tvInviteTitle'", TextView.class);
        target.lvInviteFans = Utils.findRequiredViewAsType(source, R.id.lv_invite_fans, "field 'lvInviteFans'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlGroupLayout = null;
        target.tvInviteTitle = null;
        target.lvInviteFans = null;
    }
}
