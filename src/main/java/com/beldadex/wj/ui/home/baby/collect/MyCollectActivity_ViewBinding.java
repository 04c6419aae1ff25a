/*
 * Connects the views of the collected-notes layout to fields of a MyCollectActivity and later
 * clears them, in the Butter Knife Unbinder pattern. The constructor finds each view by id inside
 * source and stores it in the matching target field. unbind sets those same twelve fields back to
 * null and then drops the target, so each field set in one place is cleared in the other. The
 * expected order is: construct once, then unbind once.
 */
package com.beldadex.wj.ui.home.baby.collect;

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

public class MyCollectActivity_ViewBinding<T extends MyCollectActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind; a null value here is how a repeated
     * unbind is detected.
     */
    protected T target;

    @UiThread
    public MyCollectActivity_ViewBinding(T target, View source) {
        this.target = target;

        // viewBar is bound as a plain View with no type check. The other views go through
        // findRequiredViewAsType, which also casts to the given class. The quoted text names the
        // field in the error raised when an id is missing from the layout.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        // The field and id names differ here: swipeRefreshLayout is found by spl_listview, and
        // below rlFacialBg is found by rl_input_bg.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

        target.tvSendBg = Utils.findRequiredViewAsType(source, R.id.tv_send_bg, "field 'tvSendBg'", TextView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
        target.rlFacial = Utils.findRequiredViewAsType(source, R.id.rl_facial, "field 'rlFacial'", RelativeLayout.class);
        target.llFacial = Utils.findRequiredViewAsType(source, R.id.ll_facial, "field 'llFacial'", LinearLayout.class);
        target.rlFacialBg = Utils.findRequiredViewAsType(source, R.id.rl_input_bg, "field 'rlFacialBg'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, rather than clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTopTitleLayout = null;
        target.rvContent = null;
        target.swipeRefreshLayout = null;

        target.tvSendBg = null;
        target.tvSend = null;
        target.etSend = null;
        target.rlFacial = null;
        target.llFacial = null;
        target.rlFacialBg = null;

        this.target = null;
    }
}
