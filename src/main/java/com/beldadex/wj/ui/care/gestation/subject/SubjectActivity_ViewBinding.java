/*
 * Binds the eleven views of SubjectActivity from its content view and clears them again. The
 * constructor assigns each view to the activity field of the same name. unbind nulls all of those
 * fields and forgets the activity, after which any further unbind throws.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.beldadex.wj.R;
import com.beldadex.wj.widget.ViewPagerSlide;

public class SubjectActivity_ViewBinding<T extends SubjectActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SubjectActivity_ViewBinding(T target, View source) {
        this.target = target;

        // viewBar is looked up as a plain View, so its type is not checked; every other lookup
        // also fails if the view found is not of the named class.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
        target.tabSubjectBindVp = Utils.findRequiredViewAsType(source, R.id.tab_subject_bind_vp, "field 'tabSubjectBindVp'", SlidingTabLayout.class);
        target.viewBarLayout = Utils.findRequiredViewAsType(source, R.id.view_bar_layout, "field 'viewBarLayout'", AppBarLayout.class);
        target.vpSubject = Utils.findRequiredViewAsType(source, R.id.vp_subject, "field 'vpSubject'", ViewPagerSlide.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // Each required lookup fails with an error naming the quoted field when its id is missing
        // from the layout.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target serves as the bound flag: it is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field releases the views, so the activity no longer holds its old view
        // tree; the fields must not be used after this.
        target.viewBar = null;
        target.ivBack = null;
        target.etSearch = null;
        target.rlSearch = null;
        target.ivRight = null;
        target.rlTopTitleLayout = null;
        target.tabSubjectBindVp = null;
        target.viewBarLayout = null;
        target.vpSubject = null;
        target.coordinatorLayout = null;
        target.swipeLayout = null;

        this.target = null;
    }
}
