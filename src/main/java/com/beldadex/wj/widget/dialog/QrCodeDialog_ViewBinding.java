/*
 * Binds the two image views of a QrCodeDialog from an inflated view and clears them again; each
 * instance binds one target, since unbind nulls it and a second call throws.
 */
package com.beldadex.wj.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class QrCodeDialog_ViewBinding<T extends QrCodeDialog> implements Unbinder {
    protected T target;

    @UiThread
    public QrCodeDialog_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not an ImageView, so a
        // layout change fails here rather than later.
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivQrCode = null;
        target.ivBack = null;

        this.target = null;
    }
}
