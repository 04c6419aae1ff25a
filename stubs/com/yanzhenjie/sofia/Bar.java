package com.yanzhenjie.sofia;

/**
 * Stand-in for Sofia 1.0.5 Bar, written from the app's callers. Plain: every call does nothing
 * and returns this Bar, so the callers' chains run (see {@link Sofia}).
 */
public class Bar {

    Bar() {
    }

    public Bar statusBarBackground(int statusBarColor) {
        return this;
    }

    public Bar statusBarBackgroundAlpha(int alpha) {
        return this;
    }

    public Bar navigationBarBackground(int navigationBarColor) {
        return this;
    }

    public Bar navigationBarBackgroundAlpha(int alpha) {
        return this;
    }

    public Bar statusBarDarkFont() {
        return this;
    }

    public Bar invasionStatusBar() {
        return this;
    }

    public Bar invasionNavigationBar() {
        return this;
    }
}
