/*
 * Binds FansActivity's fourteen view fields to the views found under a source view, and clears
 * them again on unbind. The constructor must run before the activity touches those fields. unbind
 * works once: it nulls the fields and drops the activity reference, and a second call throws.
 */
package com.beldadex.wj.ui.baby.detail.fans;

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

public class FansActivity_ViewBinding<T extends FansActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings are gone.
     */
    protected T target;

    @UiThread
    public FansActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup goes by resource id and casts to the field's type. The message string names
        // the field, so a failure points to the field whose view is missing.
        target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
        target.ivLeftBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_left_btn2, "field 'ivLeftBtn2'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // A plain findRequiredView is enough here because the field is typed as View and needs no
        // cast.
        target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
        target.lvSearchContent = Utils.findRequiredViewAsType(source, R.id.lv_search_content, "field 'lvSearchContent'", ListView.class);
        target.svHotList = Utils.findRequiredViewAsType(source, R.id.sv_hot_list, "field 'svHotList'", SpringView.class);
        target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
        target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind hits this check, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field lets the views be collected while the activity object lives on.
        target.ivLeftBtn = null;
        target.ivLeftBtn2 = null;
        target.tvLeft = null;
        target.ivTitle = null;
        target.tvTitle = null;
        target.ivRightBtn = null;
        target.tvRight = null;
        target.viewTitileLine = null;
        target.rlTitle = null;
        target.rlTitleLayout = null;
        target.lvSearchContent = null;
        target.svHotList = null;
        target.tvNullContent = null;
        target.rlNullContentLayout = null;

        // Clearing the reference makes later unbind calls fail at the check above.
        this.target = null;
    }
}
