package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * Stand-in for DKPlayer 2.5 (com.dueeeke.videoplayer): the base of a player's controls, a view
 * laid over the player, written from the app's callers (the library's StandardVideoController and
 * the app's own controllers extend it). The player sets itself through setMediaPlayer and reports
 * its playing state through setPlayState; a subclass reaches the player as mMediaPlayer.
 */
public abstract class BaseVideoController extends FrameLayout {
    protected IjkVideoView mMediaPlayer;

    public BaseVideoController(Context context) {
        super(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaPlayer(IjkVideoView mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    /** Called by the player when it starts or stops playing; does nothing here. */
    public void setPlayState(boolean playing) {
    }
}
