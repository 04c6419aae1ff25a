/*
 * Keeps the running Application in a static field from onCreate on, so static helpers can reach it
 * and read the display size without being handed a Context.
 */
package com.beldadex.wj;

import android.app.Application;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app: starts ARouter and hands out itself and the screen size to the rest of the code.
 */
public class HaLuoApplication extends Application {

    private static HaLuoApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before ARouter.init so code run during that init already sees it; before onCreate
        // runs, getInstance returns null.
        instance = this;
        ARouter.init(this);
    }

    public static HaLuoApplication getInstance() {
        return instance;
    }

    public static HaLuoApplication getApplication() {
        return instance;
    }

    public static int getScreenWidth() {
        // Read from the resources on each call; nothing is cached here.
        DisplayMetrics metrics = instance.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = instance.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
