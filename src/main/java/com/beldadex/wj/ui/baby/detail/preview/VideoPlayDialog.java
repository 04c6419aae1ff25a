/*
 * Shows one video note full screen in a dialog with a title bar whose left button closes it. The
 * constructor sets the layout, binds the views, stretches the window to the display size, and
 * builds the controller and player config. show() then loads the note into the player and starts
 * it, wires the back button, and only then displays the dialog. When the dialog stops, the shared
 * player manager releases its player.
 */
package com.beldadex.wj.ui.baby.detail.preview;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.dkplayer.controller.SmallVideoController;

public class VideoPlayDialog extends Dialog {


    PlayerConfig playerConfig;

    SmallVideoController controller;

    Context context;
    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.iv_left_btn2)
    ImageView ivLeftBtn2;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_btn2)
    ImageView ivRightBtn2;
    @BindView(R.id.iv_right_btn)
    ImageView ivRightBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ijk_video_view)
    IjkVideoView ijkVideo;
    HotNoteResultBean note;

    public VideoPlayDialog(Context context, HotNoteResultBean note) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.note = note;
        setContentView(R.layout.activity_video_to_preview);
        // Views must be bound before init runs, because init uses rlTitle and ivLeftBtn.
        ButterKnife.bind(this);
        // The display metrics give the full screen size. On a 1080x1920 display, the window gets
        // width 1080 and height 1920 and is centered.
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置宽度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = dm.widthPixels; // 宽度
        lp.height = dm.heightPixels; // 高度
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        init();
    }


    public void init() {
        rlTitle.setBackgroundColor(context.getResources().getColor(R.color.color_white_tra));
        ivLeftBtn.setVisibility(View.VISIBLE);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_white);
        controller = new SmallVideoController(context);
        playerConfig = new PlayerConfig.Builder()
                .enableCache()
                .addToPlayerManager()
                .build();
    }


    public void play() {
        // Without a note, the dialog shows a toast and dismisses itself instead of playing.
        if (note == null) {
            ToastUtil.show(context, "播放失败");
            dismiss();
            return;
        }

        GlideUtils.loadDefImage(context, StringUtils.toString(note.getCover()), controller.getThumb());
        // The controller, config and URL are all set on ijkVideo before start.
        ijkVideo.setVideoController(controller);
        ijkVideo.setPlayerConfig(playerConfig);
        ijkVideo.setUrl(note.getContent());
        ijkVideo.setTitle("");
        ijkVideo.start();
    }


    public void setupListeners() {
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the dialog releases the video player through the shared VideoViewManager.
        VideoViewManager.instance().releaseVideoPlayer();
    }

    @Override
    public void show() {
        // play runs before super.show, so playback is requested before the dialog is visible.
        // Every call to show binds the click listener again.
        play();
        setupListeners();
        super.show();
    }
}
