/*
 * Binds the five views of a ShareDialog, found by id under a source view, to its fields, and nulls
 * them in unbind(). viewLine uses Utils.findRequiredView with no type check because its field is a
 * plain View; the other four are checked against their field types. A missing view makes the
 * constructor throw. unbind() throws IllegalStateException on a second call because the target is
 * already cleared.
 */
package com.beldadex.wj.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.HorizontalListView;
import com.beldadex.wj.widget.TextRatingBar;

public class ShareDialog_ViewBinding<T extends ShareDialog> implements Unbinder {
    protected T target;

    @UiThread
    public ShareDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.hlvShare = Utils.findRequiredViewAsType(source, R.id.hlv_share, "field 'hlvShare'", HorizontalListView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'tvFont'", TextView.class);
        target.trbFont = Utils.findRequiredViewAsType(source, R.id.trb_font, "field 'trbFont'", TextRatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShare = null;
        target.hlvShare = null;
        target.viewLine = null;
        target.tvFont = null;
        target.trbFont = null;
    }
}
