/*
 * Full-screen dialog offering two media actions, image or video, each reporting to an optional
 * listener and then dismissing; the back area only dismisses. The constructor sets the content,
 * binds the views, sizes the window to the screen and wires the clicks, so the dialog is ready
 * once built.
 */
package com.beldadex.wj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;

public class SelectMediaDialog extends Dialog {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_play_image)
    TextView tvPlayImage;
    @BindView(R.id.tv_play_video)
    TextView tvPlayVideo;

    Context context;
    MediaSelectListener listener;

    public SelectMediaDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
        setContentView(R.layout.dialog_media_select);
        // Must follow setContentView, since ButterKnife looks the views up in the content that
        // call installs.
        ButterKnife.bind(this);
        DisplayMetrics dm = new DisplayMetrics();

        //获取屏幕信息
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = dm.widthPixels;
        layoutParams.height = dm.heightPixels;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        // Both hooks run from the constructor, so a subclass override runs before that subclass's
        // own field initialisers.
        initData();
        initListener();
    }

    protected void initData() {
    }

    protected void initListener() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvPlayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setListener after construction still
                // takes effect; with none set the click just dismisses.
                if (listener != null) {
                    listener.onPlayImageClick();
                }
                dismiss();
            }
        });

        tvPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPlayVideoClick();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public interface MediaSelectListener {
        void onPlayImageClick();

        void onPlayVideoClick();
    }

    public void setListener(MediaSelectListener listener) {
        this.listener = listener;
    }
}
