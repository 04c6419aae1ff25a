/*
 * Shows a QR code picture full screen: setImageUrl loads a url into the bound ivQrCode through
 * GlideUtils, show stretches the window over the whole display, and the back image or a touch
 * outside closes it.
 */
package com.beldadex.wj.widget.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseDialog;
import com.beldadex.wj.util.GlideUtils;

/**
 * Full-screen dialog showing a QR code image loaded from a url (the home screen's WeChat group
 * code). The back image closes it. Views are bound by QrCodeDialog_ViewBinding.
 */
public class QrCodeDialog extends BaseDialog {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    public QrCodeDialog(Context context) {
        // The dialogStyle theme sets the window's look; its size is replaced in show.
        super(context, R.style.dialogStyle);
    }

    @Override
    protected int getLayoutRes(int layoutId) {
        return R.layout.dialog_qr_code;
    }

    @Override
    protected void initView() {
        // A touch outside the content also cancels the dialog, besides the back image.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initData() {
        // The back image only dismisses; nothing is handed back to whoever opened the dialog.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setImageUrl(String url) {
        // Loads into the bound ivQrCode, so it needs the views to be bound already; each call
        // replaces the picture shown.
        GlideUtils.loadImage(context, url, ivQrCode);
    }

    @Override
    public void show() {
        // The window is made as wide and high as the screen before showing.
        DisplayMetrics dm = new DisplayMetrics();
        // Gets the display size in pixels, which then becomes the window's width and height.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        // The size is set before super.show, so the window opens at full size.
        super.show();
    }
}
