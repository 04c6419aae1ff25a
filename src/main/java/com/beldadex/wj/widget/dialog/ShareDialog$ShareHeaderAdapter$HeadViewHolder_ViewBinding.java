/*
 * Fills the icon and name fields of a ShareDialog row holder with views found by id in the row
 * view; it throws if either is absent or has another type. The holder constructor reaches this
 * binding through ButterKnife.bind for each row it converts. unbind() clears the fields and the
 * target once; a repeat call throws IllegalStateException.
 */
package com.beldadex.wj.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class ShareDialog$ShareHeaderAdapter$HeadViewHolder_ViewBinding<T extends ShareDialog.ShareHeaderAdapter.HeadViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ShareDialog$ShareHeaderAdapter$HeadViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
    }
}
