/*
 * Reads activity starts off the current test's Application. followThisTest() must run before
 * anything is routed; next() waits for a start, and forget() clears older ones so next() sees only
 * new ones.
 */
package com.beldadex.wj;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * The screens ARouter opens in a test. ARouter is started once per JVM (ARouter.init skips later calls) and opens
 * screens without an activity from the Application of that first start, while each Robolectric test has a new
 * Application: {@link #followThisTest()} points ARouter at this test's Application so its starts can be read here.
 */
public final class Routes {

    private Routes() {
    }

    public static void followThisTest() throws Exception {
        // Sets the static mContext field by reflection, so this breaks if that class or field is
        // renamed.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** The next screen started, once it is (null if none within the wait). */
    public static Intent next() throws Exception {
        Intent[] started = new Intent[1];
        // A one-slot array lets the lambda hand back the intent it took, since the condition both
        // pops the intent and tests it.
        Idle.until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Forgets the screens started so far. */
    public static void forget() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }
}
