/*
 * Fills the five row views of a MessageAdapter.HeadViewHolder from one list item view and clears
 * them again in unbind. Each id must be present in the item layout, or binding stops with an
 * exception naming the field.
 */
package com.beldadex.wj.ui.home.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class MessageAdapter$HeadViewHolder_ViewBinding<T extends MessageAdapter.HeadViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MessageAdapter$HeadViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // All five lookups are typed, so a view of another class under the same id also fails
        // here.
        target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
        target.tvFromName = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tvFromName'", TextView.class);
        target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
        target.rlNameLayout = Utils.findRequiredViewAsType(source, R.id.rl_name_layout, "field 'rlNameLayout'", RelativeLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivHeadIcon = null;
        target.tvFromName = null;
        target.tvBabyName = null;
        target.rlNameLayout = null;
        target.tvRight = null;

        // Dropping target makes any later unbind throw at the null check above.
        this.target = null;
    }
}
