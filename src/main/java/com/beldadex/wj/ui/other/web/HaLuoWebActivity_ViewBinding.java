/*
 * Links the activity's view fields to views found by id under a given root, and clears them again
 * on unbind. The constructor fills every field, and unbind drops them all and then its own target
 * reference, so each binding can be released only once.
 */
package com.beldadex.wj.ui.other.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class HaLuoWebActivity_ViewBinding<T extends HaLuoWebActivity> implements Unbinder {
    protected T target;

    @UiThread
    public HaLuoWebActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name appears in that error.
        target.wvReadweb = Utils.findRequiredViewAsType(source, R.id.wv_readweb, "field 'wvReadweb'", WebView.class);
        // viewBar is looked up as a plain View, so no type check is applied.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivBack2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
        target.ivBackTag = Utils.findRequiredViewAsType(source, R.id.iv_back_tag, "field 'ivBackTag'", TextView.class);
        target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After unbinding, these fields are null, so code that reads them must check first, as
        // releaseWebView does.
        target.wvReadweb = null;
        target.viewBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.ivBack2 = null;
        target.ivBackTag = null;
        target.rlTopTitleLayout = null;
        target.progressBar = null;

        this.target = null;
    }
}
