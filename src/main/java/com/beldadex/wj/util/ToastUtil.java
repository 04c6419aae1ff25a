/*
 * Wraps Toast.makeText with the short duration so callers pass only a context and the text.
 */
package com.beldadex.wj.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
