/*
 * Looks up twelve views by id inside source and stores each one straight into a field of an
 * OtherFamilyActivity, then clears them all again in unbind. The constructor fills the fields in
 * one pass, so a missing id stops binding at that view. unbind walks the same list and can run
 * only once per binding.
 */
package com.beldadex.wj.ui.home.family.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class OtherFamilyActivity_ViewBinding<T extends OtherFamilyActivity> implements Unbinder {
    protected T target;

    @UiThread
    public OtherFamilyActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup fails with an exception if the id is absent or the view is not of
        // the given class, and the quoted field description appears in the message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The field name and the id differ here: rvFamily is the view with id rv_content.
        target.rvFamily = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvFamily'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // viewBar is kept as a plain View, so no class check is made for it.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
        target.tvSendBg = Utils.findRequiredViewAsType(source, R.id.tv_send_bg, "field 'tvSendBg'", TextView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
        target.rlFacial = Utils.findRequiredViewAsType(source, R.id.rl_facial, "field 'rlFacial'", RelativeLayout.class);
        // rlFacialBg comes from id rl_input_bg, not from a facial id.
        target.rlFacialBg = Utils.findRequiredViewAsType(source, R.id.rl_input_bg, "field 'rlFacialBg'", RelativeLayout.class);
        target.llFacial = Utils.findRequiredViewAsType(source, R.id.ll_facial, "field 'llFacial'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind lands here, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.rvFamily = null;
        target.swipeRefreshLayout = null;
        target.viewBar = null;
        target.rlTopTitleLayout = null;
        target.tvSendBg = null;
        target.tvSend = null;
        target.etSend = null;
        target.rlFacial = null;
        target.rlFacialBg = null;
        target.llFacial = null;

        this.target = null;
    }
}
