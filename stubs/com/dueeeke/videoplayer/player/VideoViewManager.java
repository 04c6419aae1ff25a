package com.dueeeke.videoplayer.player;

/**
 * Stand-in for DKPlayer 2.5 (com.dueeeke.videoplayer): keeps the current player (the last one
 * started whose config has addToPlayerManager), written from the app's callers.
 */
public class VideoViewManager {
    private static VideoViewManager instance;

    private IjkVideoView current;

    private VideoViewManager() {
    }

    public static VideoViewManager instance() {
        if (instance == null) {
            instance = new VideoViewManager();
        }
        return instance;
    }

    /** Makes the player current; a different player that was current is stopped first. */
    void setCurrentVideoPlayer(IjkVideoView player) {
        if (current != null && current != player) {
            current.stopPlayback();
        }
        current = player;
    }

    /** Stops the current player, if any; there is then no current player. */
    public void releaseVideoPlayer() {
        if (current != null) {
            // The library calls release on the player here; this stub only stops it.
            current.stopPlayback();
            current = null;
        }
    }

    /** Leaves full screen if the current player is in it: answers true when it did. */
    public boolean onBackPressed() {
        if (current != null && current.isFullScreen()) {
            current.stopFullScreen();
            return true;
        }
        return false;
    }
}
