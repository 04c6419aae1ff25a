package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * Stand-in for DKPlayer 2.5 (com.dueeeke.videoplayer, as modified by the app, with muteStart): the
 * video view, written from the app's callers. Plain renderer stand-in: nothing is decoded or drawn.
 * It keeps the url, title, config and controller it is given and the states the app reads:
 * playing (start/muteStart set it, stopPlayback and release clear it), muted and full screen (a flag only:
 * the view is not moved). A start with a config that has addToPlayerManager makes it
 * VideoViewManager's current player.
 */
public class IjkVideoView extends FrameLayout {
    private String url;
    private String title;
    private PlayerConfig playerConfig;
    private BaseVideoController videoController;
    private boolean playing;
    private boolean mute;
    private boolean fullScreen;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    /** Lays the controller over the player (taking it from a player that had it before). */
    public void setVideoController(BaseVideoController controller) {
        if (videoController != null) {
            removeView(videoController);
        }
        videoController = controller;
        if (controller != null) {
            if (controller.getParent() != null) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            controller.setMediaPlayer(this);
            controller.setPlayState(playing);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void start() {
        if (playerConfig != null && playerConfig.addToPlayerManager) {
            VideoViewManager.instance().setCurrentVideoPlayer(this);
        }
        playing = true;
        if (videoController != null) {
            videoController.setPlayState(true);
        }
    }

    /** Starts playing muted. */
    public void muteStart() {
        setMute(true);
        start();
    }

    public void setMute(boolean mute) {
        // Only the flag changes here; the library's player also sets its volume to zero when muted
        // and back to full when not.
        this.mute = mute;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stopPlayback() {
        playing = false;
        if (videoController != null) {
            videoController.setPlayState(false);
        }
    }

    /** Stops playing and lets the player go. */
    public void release() {
        // The library's release also frees the underlying media player; here it only stops
        // playing, so a later start plays again.
        stopPlayback();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void startFullScreen() {
        fullScreen = true;
    }

    public void stopFullScreen() {
        fullScreen = false;
    }
}
