/*
 * showToast and SpHelper both reach the application object through HaLuoApplication.getInstance(),
 * so they work without a screen's context.
 */
package com.beldadex.wj.util;

import android.support.v4.widget.SwipeRefreshLayout;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.cache.CacheHelper;

/**
 * Small static helpers of the screens: a toast without a context, stopping a pull-to-refresh,
 * and SpHelper, a static key/value access to the app's store.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        // A toast needs a looper thread, so call this from the main thread.
        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), msg);
    }

    public static void hideRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        // The layout must not be null; the call only ends the spinner and starts no reload.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Static get/put on the app's key/value store (the same store as CacheHelper, so a flag
     * written through CacheHelper by one screen is read here by another).
     */
    public static class SpHelper {

        public static String get(String key) {
            return CacheHelper.get(HaLuoApplication.getInstance().getApplicationContext()).getString(key);
        }

        public static void put(String key, String value) {
            CacheHelper.get(HaLuoApplication.getInstance().getApplicationContext()).put(key, value);
        }
    }
}
