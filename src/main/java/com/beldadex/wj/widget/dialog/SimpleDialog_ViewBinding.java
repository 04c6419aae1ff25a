/*
 * Connects the twelve view fields of a SimpleDialog to the views of its layout, then disconnects
 * them. The constructor looks up each id under the given root view and writes the result straight
 * into the target's fields. unbind sets the same fields to null and then drops the target, so a
 * binding can be unbound once and a second call throws.
 */
package com.beldadex.wj.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SimpleDialog_ViewBinding<T extends SimpleDialog> implements Unbinder {
    /**
     * The dialog whose fields are filled; it is kept so unbind can reach them, and it becomes null
     * once unbind has run.
     */
    protected T target;

    /**
     * Runs on the UI thread. Each required lookup throws if source has no view with that id, and
     * the typed lookups also throw if the view has a different class, so the layout must contain
     * all twelve ids.
     */
    @UiThread
    public SimpleDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        // This is looked up as a plain View with no type check, like the one stored in mVLineTv
        // below; the other fields are checked against their declared widget class.
        target.mTitleLineVi = Utils.findRequiredView(source, R.id.v_title_line, "field 'mTitleLineVi'");
        target.mInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfoTv'", TextView.class);
        target.mSubInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_sub_info, "field 'mSubInfoTv'", TextView.class);
        target.mInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mInfoLl'", LinearLayout.class);
        target.mInfoSv = Utils.findRequiredViewAsType(source, R.id.sv_info, "field 'mInfoSv'", ScrollView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.mVLineTv = Utils.findRequiredView(source, R.id.line, "field 'mVLineTv'");
        target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'mRightBtn'", TextView.class);
        target.tvContentSq = Utils.findRequiredViewAsType(source, R.id.tv_content_sq, "field 'tvContentSq'", TextView.class);
        target.mLeftBtn = Utils.findRequiredViewAsType(source, R.id.tv_left_btn, "field 'mLeftBtn'", TextView.class);
        target.rlBtnLayout = Utils.findRequiredViewAsType(source, R.id.rl_btn_layout, "field 'rlBtnLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target doubles as the bound flag: a null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleTv = null;
        target.mTitleLineVi = null;
        target.mInfoTv = null;
        target.mSubInfoTv = null;
        target.mInfoLl = null;
        target.mInfoSv = null;
        target.layout = null;
        target.mVLineTv = null;
        target.mRightBtn = null;
        target.tvContentSq = null;
        target.mLeftBtn = null;
        target.rlBtnLayout = null;

        // The target is cleared after the fields, so a repeated call stops at the check above.
        this.target = null;
    }
}
