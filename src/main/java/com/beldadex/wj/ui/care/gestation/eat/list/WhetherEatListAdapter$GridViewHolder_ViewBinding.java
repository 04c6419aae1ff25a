/*
 * Binds the four views of one food list row into a WhetherEatListAdapter.GridViewHolder, and
 * unbinds them later. The constructor finds each view by id in the row's view and stores it in the
 * holder field of the same name. unbind nulls those fields and drops the holder, so each binding
 * can be cleared only once.
 */
package com.beldadex.wj.ui.care.gestation.eat.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class WhetherEatListAdapter$GridViewHolder_ViewBinding<T extends WhetherEatListAdapter.GridViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public WhetherEatListAdapter$GridViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the row layout or the view is of
        // another class; the quoted text names the field in that error.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.tvBabyRemind = Utils.findRequiredViewAsType(source, R.id.tv_baby_remind, "field 'tvBabyRemind'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call ends here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivIcon = null;
        target.tvName = null;
        target.llType = null;
        target.tvBabyRemind = null;

        this.target = null;
    }
}
