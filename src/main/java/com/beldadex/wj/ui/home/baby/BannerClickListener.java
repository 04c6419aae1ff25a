/*
 * Counts taps on one banner page and, on the first tap, schedules a check 400 ms later that
 * decides between single and double tap.
 */
package com.beldadex.wj.ui.home.baby;

import android.view.View;

class BannerClickListener implements View.OnClickListener {

    final BabyBannerAdapter adapter;
    int clickCount;
    final int position;
    boolean pending; // 维护一个标志，在延迟判断之前重复点击时，不希望重复启动延时器
    BabyBannerAdapter.DelayHandler handler;

    BannerClickListener(BabyBannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        this.clickCount = 0;
        this.pending = false;
        handler = new BabyBannerAdapter.DelayHandler();
    }

    @Override
    public void onClick(View v) {
        // Every tap is counted, including those after the check is scheduled.
        clickCount += 1;
        if (!pending) {
            // Only the first tap of a burst posts the check, which later reads the total count and
            // resets the state.
            handler.postDelayed(new ClickDelayRunnable(BannerClickListener.this), 400);
        }
        pending = true;
    }
}
