/*
 * Butter Knife binder for RegisterActivity. The constructor assigns every annotated view field
 * from the source view, and unbind sets them back to null. viewBar is fetched with
 * findRequiredView and needs no cast, while the other views are checked against their declared
 * widget types. A missing id or a mismatched type throws during binding, before the activity can
 * use any field.
 */
package com.beldadex.wj.ui.home.baby.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RegisterActivity_ViewBinding(T target, View source) {
        // target is the binder's only state, and unbind sets it to null, after which the binder
        // cannot be used again.
        this.target = target;

        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
        target.tvBabyHead = Utils.findRequiredViewAsType(source, R.id.tv_baby_head, "field 'tvBabyHead'", TextView.class);
        target.ivBabyHead = Utils.findRequiredViewAsType(source, R.id.iv_baby_head, "field 'ivBabyHead'", ImageView.class);
        target.ivBabyHeadFoot = Utils.findRequiredViewAsType(source, R.id.iv_baby_head_foot, "field 'ivBabyHeadFoot'", ImageView.class);
        target.etBabyNickname = Utils.findRequiredViewAsType(source, R.id.et_baby_nickname, "field 'etBabyNickname'", EditText.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTopTitleLayout = null;
        target.tvBabyHead = null;
        target.ivBabyHead = null;
        target.ivBabyHeadFoot = null;
        target.etBabyNickname = null;
        target.tvLocation = null;
        target.tvCommit = null;

        this.target = null;
    }
}
