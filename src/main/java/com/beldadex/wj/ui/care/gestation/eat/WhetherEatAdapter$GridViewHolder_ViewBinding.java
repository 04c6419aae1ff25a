/*
 * Binds the icon and name views of one grid cell to a WhetherEatAdapter.GridViewHolder and nulls
 * them on unbind.
 */
package com.beldadex.wj.ui.care.gestation.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class WhetherEatAdapter$GridViewHolder_ViewBinding<T extends WhetherEatAdapter.GridViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public WhetherEatAdapter$GridViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Both lookups are required and typed, so a cell layout that lacks iv_icon or tv_name, or
        // uses other view types, throws here.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field \'ivIcon\'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field \'tvName\'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        target.ivIcon = null;
        target.tvName = null;

        // Clearing the target turns any repeat unbind into an IllegalStateException.
        this.target = null;
    }
}
