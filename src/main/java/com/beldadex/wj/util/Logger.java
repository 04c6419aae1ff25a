/*
 * Sends every message through android.util.Log under one fixed tag.
 */
package com.beldadex.wj.util;

import android.util.Log;

/**
 * The app's log, a thin wrapper over android.util.Log with one tag.
 */
public class Logger {

    private static final String TAG = "HaLuo";

    public static void d(String msg) {
        // String.valueOf passes a null message on as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
