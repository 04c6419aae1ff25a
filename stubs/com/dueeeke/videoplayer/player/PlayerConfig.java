package com.dueeeke.videoplayer.player;

/**
 * Stand-in for DKPlayer 2.5 (com.dueeeke.videoplayer): a player's settings, written from the
 * app's callers. Only addToPlayerManager changes what the stand-in player does (the player then
 * becomes VideoViewManager's current player when it starts); the others are kept as given.
 */
public class PlayerConfig {
    final boolean enableCache;
    final boolean addToPlayerManager;
    final boolean savingProgress;
    final boolean usingSurfaceView;
    final boolean disableAudioFocus;

    private PlayerConfig(Builder builder) {
        enableCache = builder.enableCache;
        addToPlayerManager = builder.addToPlayerManager;
        savingProgress = builder.savingProgress;
        usingSurfaceView = builder.usingSurfaceView;
        disableAudioFocus = builder.disableAudioFocus;
    }

    public static class Builder {
        private boolean enableCache;
        private boolean addToPlayerManager;
        private boolean savingProgress;
        private boolean usingSurfaceView;
        private boolean disableAudioFocus;

        public Builder enableCache() {
            enableCache = true;
            return this;
        }

        public Builder addToPlayerManager() {
            addToPlayerManager = true;
            return this;
        }

        public Builder savingProgress() {
            savingProgress = true;
            return this;
        }

        public Builder usingSurfaceView() {
            usingSurfaceView = true;
            return this;
        }

        public Builder disableAudioFocus() {
            disableAudioFocus = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
