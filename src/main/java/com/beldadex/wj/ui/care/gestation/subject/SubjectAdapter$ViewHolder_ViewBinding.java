/*
 * Binds the four row views of SubjectAdapter.ViewHolder by id and clears them later. unbind nulls
 * each field and the holder reference, and a second call throws because that reference is already
 * null.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SubjectAdapter$ViewHolder_ViewBinding<T extends SubjectAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SubjectAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // viewLeft is bound as a plain View; the other three are checked for their class as well
        // as for presence.
        target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
        target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewLeft = null;
        target.tvMenu = null;
        target.llLayout = null;
        target.tvContent = null;

        this.target = null;
    }
}
