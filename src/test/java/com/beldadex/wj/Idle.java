/*
 * Polls a condition for up to about 10 seconds, running due main-looper tasks before each check
 * and sleeping 10 ms between tries so other threads can post. It answers false on timeout rather
 * than failing.
 */
package com.beldadex.wj;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * Runs the main looper until a condition holds: the app's requests answer on an io thread and post back.
 */
public final class Idle {

    private Idle() {
    }

    public static boolean until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }
}
