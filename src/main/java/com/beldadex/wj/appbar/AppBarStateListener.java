/*
 * Turns AppBarLayout offset callbacks into one of three states and calls onStateChanged only when
 * the new state differs from the one stored in state.
 */
package com.beldadex.wj.appbar;

import android.support.design.widget.AppBarLayout;

/**
 * 根据偏移量判断AppBarLayout状态
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,   //展开
        COLLAPSED,  //折叠
        IDLE        //中间状态
    }

    /**
     * Starts at IDLE, so a first offset partway through the scroll range fires no callback.
     */
    public State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {   //abs(verticalOffset) >= totalScrollRange
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    /**
     * AppbarLayout状态改变时回调
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
