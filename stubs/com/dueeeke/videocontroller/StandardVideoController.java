package com.dueeeke.videocontroller;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * Stand-in for DKPlayer 2.5's standard controller (com.dueeeke.videocontroller, as modified by
 * the app, with the like listener), written from the app's callers. Plain: a thumb image (the
 * video's cover, shown while not playing) over the player. A click starts the player; a double tap
 * calls the NoteLikeClickListener, as a double tap on an image likes a note.
 */
public class StandardVideoController extends BaseVideoController {
    private final ImageView thumb;
    private final GestureDetector gestureDetector;
    private NoteLikeClickListener noteLikeClickListener;

    /** Told when the video is double tapped. */
    public interface NoteLikeClickListener {
        void onNoteLikeClick();
    }

    public StandardVideoController(Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                performClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (noteLikeClickListener != null) {
                    noteLikeClickListener.onNoteLikeClick();
                }
                return true;
            }
        });
    }

    /** The image view the app loads the cover into. */
    public ImageView getThumb() {
        return thumb;
    }

    /** Whether the video is wider than tall: its cover then fills the box, a tall one's fits in it. */
    public void setScreen(boolean wide) {
        thumb.setScaleType(wide ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }

    /** Whether full screen turns the screen sideways (a wide video). Plain: no screen turns here. */
    public void setLandscape(boolean landscape) {
    }

    public void setWideVideo(boolean wideVideo) {
    }

    public void setNoteLickClickListener(NoteLikeClickListener listener) {
        this.noteLikeClickListener = listener;
    }

    @Override
    public void setPlayState(boolean playing) {
        thumb.setVisibility(playing ? GONE : VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
        return true;
    }
}
