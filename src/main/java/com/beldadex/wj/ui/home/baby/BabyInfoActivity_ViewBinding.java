/*
 * Connects the baby info screen's sixteen view fields to views found by id in the source view. The
 * fields cover the title bar, the refreshable list and grid, the comment input with its send
 * button, and the facial panel layouts. Each lookup checks that the view exists and, for all but
 * one field, that it has the declared type. unbind sets every field back to null and then drops
 * the target, so it may run only once, after the constructor.
 */
package com.beldadex.wj.ui.home.baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class BabyInfoActivity_ViewBinding<T extends BabyInfoActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BabyInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Found as a plain View with no type check, so any view type with this id is accepted.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The id name differs from the field name here, so lookups must be followed by id, not by
        // name.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.lvBaby = Utils.findRequiredViewAsType(source, R.id.lv_baby, "field 'lvBaby'", RecyclerView.class);
        target.lvGridBaby = Utils.findRequiredViewAsType(source, R.id.lv_grid_baby, "field 'lvGridBaby'", RecyclerView.class);
        target.llListLayout = Utils.findRequiredViewAsType(source, R.id.ll_list_layout, "field 'llListLayout'", LinearLayout.class);
        target.tvSendBg = Utils.findRequiredViewAsType(source, R.id.tv_send_bg, "field 'tvSendBg'", TextView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
        target.rlFacial = Utils.findRequiredViewAsType(source, R.id.rl_facial, "field 'rlFacial'", RelativeLayout.class);
        target.llFacial = Utils.findRequiredViewAsType(source, R.id.ll_facial, "field 'llFacial'", LinearLayout.class);
        // Another id whose name differs from its field: rl_input_bg fills rlFacialBg.
        target.rlFacialBg = Utils.findRequiredViewAsType(source, R.id.rl_input_bg, "field 'rlFacialBg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws instead of clearing already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewBar = null;
        target.ivBack = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.swipeRefreshLayout = null;
        target.lvBaby = null;
        target.lvGridBaby = null;
        target.llListLayout = null;
        target.tvSendBg = null;
        target.tvSend = null;
        target.etSend = null;
        target.rlFacial = null;
        target.llFacial = null;
        target.rlFacialBg = null;

        // Clearing the target last also marks the binding as spent for the check above.
        this.target = null;
    }
}
