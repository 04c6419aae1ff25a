/*
 * Binds the five view fields of one fans list row's SearchViewHolder to views inside that row, and
 * clears them on unbind. A second unbind call throws, because the first one clears the target.
 */
package com.beldadex.wj.ui.baby.detail.fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class FansAdapter$SearchViewHolder_ViewBinding<T extends FansAdapter.SearchViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public FansAdapter$SearchViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each field gets the view with the matching id, cast to the field's declared type.
        target.ivSearchItemHead = Utils.findRequiredViewAsType(source, R.id.iv_search_item_head, "field 'ivSearchItemHead'", ImageView.class);
        target.tvSearchItemName = Utils.findRequiredViewAsType(source, R.id.tv_search_item_name, "field 'tvSearchItemName'", TextView.class);
        // The view with id tv_search_user_sex is cast to ImageView, because the field holds an
        // image badge.
        target.tvSearchUserSex = Utils.findRequiredViewAsType(source, R.id.tv_search_user_sex, "field 'tvSearchUserSex'", ImageView.class);
        target.tvSearchUserOther = Utils.findRequiredViewAsType(source, R.id.tv_search_user_other, "field 'tvSearchUserOther'", TextView.class);
        // The divider needs no cast, so the plain lookup is used.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Stops a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivSearchItemHead = null;
        target.tvSearchItemName = null;
        target.tvSearchUserSex = null;
        target.tvSearchUserOther = null;
        target.viewLine = null;

        // Dropping the holder reference marks these bindings as cleared.
        this.target = null;
    }
}
