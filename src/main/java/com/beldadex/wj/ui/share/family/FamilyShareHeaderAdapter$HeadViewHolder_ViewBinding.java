/*
 * Binds the four views of one baby avatar row to a FamilyShareHeaderAdapter.HeadViewHolder and
 * clears them again. HeadViewHolder's constructor reaches it through ButterKnife.bind, and each
 * lookup throws if its id is missing from the row or the view found is of another class.
 */
package com.beldadex.wj.ui.share.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class FamilyShareHeaderAdapter$HeadViewHolder_ViewBinding<T extends FamilyShareHeaderAdapter.HeadViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public FamilyShareHeaderAdapter$HeadViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ivBaby = Utils.findRequiredViewAsType(source, R.id.iv_baby, "field 'ivBaby'", ImageView.class);
        target.ivBabyBorder = Utils.findRequiredViewAsType(source, R.id.iv_baby_border, "field 'ivBabyBorder'", ImageView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.rlBaby = Utils.findRequiredViewAsType(source, R.id.rl_baby, "field 'rlBaby'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, because the target reference is cleared at the end of the
        // first one and stays null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBaby = null;
        target.ivBabyBorder = null;
        target.tvMore = null;
        target.rlBaby = null;

        this.target = null;
    }
}
