/*
 * Looks up the list screen's title bar, back button, title, top layout, list and refresh views in
 * the source view and assigns them to the activity, then nulls all six on unbind. The ids match
 * the grid screen's because both activities use the same layout.
 */
package com.beldadex.wj.ui.care.gestation.eat.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class WhetherEatListActivity_ViewBinding<T extends WhetherEatListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public WhetherEatListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Typed lookups fail with the field name if the view has another class; viewBar only needs
        // to exist.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field \'viewBar\'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field \'ivBack\'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
        target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field \'rlTopTitleLayout\'", RelativeLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field \'rvContent\'", RecyclerView.class);
        target.splListview = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field \'splListview\'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        target.viewBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTopTitleLayout = null;
        target.rvContent = null;
        target.splListview = null;

        // The target is nulled last so the local copy stays valid for the field clears above.
        this.target = null;
    }
}
