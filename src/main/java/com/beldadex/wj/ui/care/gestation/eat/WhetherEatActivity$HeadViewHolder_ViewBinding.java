/*
 * Binds the search-header views of the category screen's HeadViewHolder by id and clears them
 * again on unbind, so one instance serves one bind and unbind cycle.
 */
package com.beldadex.wj.ui.care.gestation.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class WhetherEatActivity$HeadViewHolder_ViewBinding<T extends WhetherEatActivity.HeadViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public WhetherEatActivity$HeadViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given type, and names the field in its message.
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
