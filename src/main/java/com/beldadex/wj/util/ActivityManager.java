/*
 * A single lazily created instance means every screen writes to the same stack, kept in the order
 * the screens were added.
 */
package com.beldadex.wj.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's stack of open activities; screens add themselves on create and remove themselves
 * on destroy.
 */
public class ActivityManager {

    private static ActivityManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    /**
     * Synchronized so two threads racing on first use cannot each build their own instance and
     * split the stack.
     */
    public static synchronized ActivityManager getAppInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first matching entry only; removing an activity that was never added leaves
        // the stack unchanged.
        activityStack.remove(activity);
    }
}
