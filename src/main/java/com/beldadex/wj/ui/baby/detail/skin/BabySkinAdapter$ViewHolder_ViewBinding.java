/*
 * Looks up the four views of one skin list row inside a given row view and stores them in the
 * holder's fields, then clears them again on unbind. The constructor fills every field. unbind
 * nulls the fields and drops the holder, so a second unbind call throws.
 */
package com.beldadex.wj.ui.baby.detail.skin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class BabySkinAdapter$ViewHolder_ViewBinding<T extends BabySkinAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public BabySkinAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has a different
        // type; the quoted field name is used in that exception's message.
        target.ivSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_skin_icon, "field 'ivSkinIcon'", ImageView.class);
        target.rlSkinIconLayout = Utils.findRequiredViewAsType(source, R.id.rl_skin_icon_layout, "field 'rlSkinIconLayout'", RelativeLayout.class);
        target.tvSkinName = Utils.findRequiredViewAsType(source, R.id.tv_skin_name, "field 'tvSkinName'", TextView.class);
        target.tvSkinIng = Utils.findRequiredViewAsType(source, R.id.tv_skin_ing, "field 'tvSkinIng'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so this guard makes repeated unbinding fail
        // loudly rather than pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivSkinIcon = null;
        target.rlSkinIconLayout = null;
        target.tvSkinName = null;
        target.tvSkinIng = null;

        this.target = null;
    }
}
