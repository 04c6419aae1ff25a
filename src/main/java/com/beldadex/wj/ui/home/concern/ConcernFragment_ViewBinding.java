/*
 * Connects ConcernFragment's four @BindView fields to their views in a given layout and clears
 * them again; the constructor binds them, and unbind may be called once.
 */
package com.beldadex.wj.ui.home.concern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.springview.widget.SpringView;

public class ConcernFragment_ViewBinding<T extends ConcernFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ConcernFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all four views.
        target.lvFollowList = Utils.findRequiredViewAsType(source, R.id.lv_follow_list, "field 'lvFollowList'", ListView.class);
        target.svFollowList = Utils.findRequiredViewAsType(source, R.id.sv_follow_list, "field 'svFollowList'", SpringView.class);
        target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
        target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvFollowList = null;
        target.svFollowList = null;
        target.tvNullContent = null;
        target.rlNullContentLayout = null;

        this.target = null;
    }
}
