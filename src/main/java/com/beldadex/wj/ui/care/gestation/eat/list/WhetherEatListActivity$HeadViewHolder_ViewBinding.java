/*
 * Binds the search field and its container for the list screen's header holder by id, and nulls
 * both on unbind; after that the binding refuses a second unbind.
 */
package com.beldadex.wj.ui.care.gestation.eat.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class WhetherEatListActivity$HeadViewHolder_ViewBinding<T extends WhetherEatListActivity.HeadViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public WhetherEatListActivity$HeadViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the source view lacks the id or holds a different view type, and
        // includes the field name in the message.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field \'etSearch\'", EditText.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field \'rlSearch\'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        target.etSearch = null;
        target.rlSearch = null;

        this.target = null;
    }
}
