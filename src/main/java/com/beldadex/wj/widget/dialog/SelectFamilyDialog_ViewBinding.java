/*
 * Injects the SelectFamilyDialog title, list and outer layout from the given view and nulls them
 * on unbind, which may run only once per instance.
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

public class SelectFamilyDialog_ViewBinding<T extends SelectFamilyDialog> implements Unbinder {
    protected T target;

    @UiThread
    public SelectFamilyDialog_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw, so the field types
        // must match the dialog_invite layout.
        target.rlGroupLayout = Utils.findRequiredViewAsType(source, R.id.rl_group_layout, "field 'rlGroupLayout'", RelativeLayout.class);
        target.lvInviteFans = Utils.findRequiredViewAsType(source, R.id.lv_invite_fans, "field 'lvInviteFans'", ListView.class);
        target.tvInviteTitle = Utils.findRequiredViewAsType(source, R.id.tv_invite_title, "field 'tvInviteTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a repeated call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlGroupLayout = null;
        target.lvInviteFans = null;
        target.tvInviteTitle = null;

        this.target = null;
    }
}
