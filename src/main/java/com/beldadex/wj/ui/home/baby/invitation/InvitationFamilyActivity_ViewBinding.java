/*
 * Binds the nine view fields of an InvitationFamilyActivity to their views under a layout root,
 * and clears them on unbind. The source layout must hold every id. A missing id, or a view of a
 * different class, throws an IllegalStateException that names the field. unbind nulls the same
 * fields and the target reference, and a second call throws because target is already null. A
 * @BindView field added to the activity needs a matching line in both methods.
 */
package com.beldadex.wj.ui.home.baby.invitation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class InvitationFamilyActivity_ViewBinding<T extends InvitationFamilyActivity> implements Unbinder {
    protected T target;

    /**
     * Lookups run in declaration order, so a failure leaves earlier fields set and later ones
     * null.
     */
    @UiThread
    public InvitationFamilyActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
        target.ivBabyHead = Utils.findRequiredViewAsType(source, R.id.iv_baby_head, "field 'ivBabyHead'", ImageView.class);
        target.etBabyNickname = Utils.findRequiredViewAsType(source, R.id.et_baby_nickname, "field 'etBabyNickname'", EditText.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.rlFamily = Utils.findRequiredViewAsType(source, R.id.rl_family, "field 'rlFamily'", RecyclerView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTopTitleLayout = null;
        target.ivBabyHead = null;
        target.etBabyNickname = null;
        target.tvLocation = null;
        target.rlFamily = null;
        target.tvCommit = null;

        this.target = null;
    }
}
