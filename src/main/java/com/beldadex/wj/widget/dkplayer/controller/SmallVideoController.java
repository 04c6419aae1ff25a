/*
 * Draws a cropped cover image over a small player while it is paused or stopped and starts
 * playback on a tap. setPlayState hides the cover while playing and shows it otherwise;
 * performClick starts the player only when it is attached and not already playing.
 */
package com.beldadex.wj.widget.dkplayer.controller;

import android.content.Context;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * The controls of a small player (a card or a dialog): the video's cover (getThumb) over the
 * player while it is not playing; a tap starts it.
 */
public class SmallVideoController extends BaseVideoController {

    private final ImageView thumb;

    public SmallVideoController(Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover fills the whole controller, so it hides the video frame under it.
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Without this, taps would not reach performClick.
        setClickable(true);
    }

    public ImageView getThumb() {
        return thumb;
    }

    @Override
    public void setPlayState(boolean playing) {
        // Any state other than playing shows the cover again.
        thumb.setVisibility(playing ? GONE : VISIBLE);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // mMediaPlayer is null until a player is attached; a tap while playing does nothing, so it
        // never pauses.
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
        // Always consumes the click.
        return true;
    }
}
