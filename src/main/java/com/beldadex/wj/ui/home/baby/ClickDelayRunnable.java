/*
 * Runs 400 ms after the first tap and reports a single or double tap for the page.
 */
package com.beldadex.wj.ui.home.baby;

class ClickDelayRunnable implements Runnable {
    final BannerClickListener clickListener;

    ClickDelayRunnable(BannerClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void run() {
        // Three or more taps within the delay report nothing but are still reset below.
        if (clickListener.clickCount == 1) { // 这是单击事件
            if (clickListener.adapter.listener != null) {
                clickListener.adapter.listener.onSingleClick(clickListener.position);
            }
        } else if (clickListener.clickCount == 2) { // 这是双击事件
            if (clickListener.adapter.listener != null) {
                clickListener.adapter.listener.onDoubleClick(clickListener.position);
            }
        }

        // Resetting both fields lets the next tap start a new burst and schedule a new check.
        clickListener.pending = false;
        clickListener.clickCount = 0;
    }

}
