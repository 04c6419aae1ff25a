/*
 * Fills each view field of a HeadViewHolder with the view of the matching id found in the source
 * view, checking its type, and clears every one of those fields again in unbind. The constructor
 * must run before unbind, and unbind works only once because it also drops the target.
 */
package com.beldadex.wj.ui.home.baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class BabyHeaderAdapter$HeadViewHolder_ViewBinding<T extends BabyHeaderAdapter.HeadViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public BabyHeaderAdapter$HeadViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type makes this call throw, and the quoted field
        // name appears in the error.
        target.ivBabyLeft = Utils.findRequiredViewAsType(source, R.id.iv_baby_left, "field 'ivBabyLeft'", ImageView.class);
        target.ivBabyLeftBorder = Utils.findRequiredViewAsType(source, R.id.iv_baby_left_border, "field 'ivBabyLeftBorder'", ImageView.class);
        target.ivBabySelected = Utils.findRequiredViewAsType(source, R.id.iv_baby_selected, "field 'ivBabySelected'", ImageView.class);
        target.ivBabyLeftItem = Utils.findRequiredViewAsType(source, R.id.iv_baby_left_item, "field 'ivBabyLeftItem'", ImageView.class);
        target.rlBabyLeft = Utils.findRequiredViewAsType(source, R.id.rl_baby_left, "field 'rlBabyLeft'", RelativeLayout.class);
        target.ivBabyRight = Utils.findRequiredViewAsType(source, R.id.iv_baby_right, "field 'ivBabyRight'", ImageView.class);
        target.ivBabyRightBorder = Utils.findRequiredViewAsType(source, R.id.iv_baby_right_border, "field 'ivBabyRightBorder'", ImageView.class);
        target.tvBabyRight = Utils.findRequiredViewAsType(source, R.id.tv_baby_right, "field 'tvBabyRight'", TextView.class);
        target.rlBabyRight = Utils.findRequiredViewAsType(source, R.id.rl_baby_right, "field 'rlBabyRight'", RelativeLayout.class);
        target.rlBaby = Utils.findRequiredViewAsType(source, R.id.rl_baby, "field 'rlBaby'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBabyLeft = null;
        target.ivBabyLeftBorder = null;
        target.ivBabySelected = null;
        target.ivBabyLeftItem = null;
        target.rlBabyLeft = null;
        target.ivBabyRight = null;
        target.ivBabyRightBorder = null;
        target.tvBabyRight = null;
        target.rlBabyRight = null;
        target.rlBaby = null;

        // Dropping the target lets a repeated call be detected and leaves no reference to the
        // holder.
        this.target = null;
    }
}
