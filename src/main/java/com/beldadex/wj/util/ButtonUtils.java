/*
 * Keeps one shared record of the last accepted click, so a single timestamp and id serve every
 * button in the app.
 */
package com.beldadex.wj.util;

/**
 * Drops repeated clicks: a click on the same button (view id) within the interval of the last
 * one counts as a fast double click.
 */
public class ButtonUtils {

    private static final long DIFF = 1000;
    private static final long SHORT_DIFF = 500;

    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    /**
     * Passes -1, the same id lastButtonId starts at; the lastClickTime > 0 test stops the very
     * first call from matching it.
     */
    public static boolean isFastDoubleClickShort() {
        return isFastDoubleClick(-1, SHORT_DIFF);
    }

    public static boolean isFastDoubleClickShort(int buttonId) {
        return isFastDoubleClick(buttonId, SHORT_DIFF);
    }

    private static synchronized boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        // A rejected click leaves the record untouched, so the window runs from the last accepted
        // click: id 5 at 1000 ms and again at 1800 ms with DIFF 1000 gives 800 < 1000, so true. A
        // different id resets the record.
        if (lastButtonId == buttonId && lastClickTime > 0 && time - lastClickTime < diff) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
