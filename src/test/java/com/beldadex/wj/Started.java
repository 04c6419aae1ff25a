package com.beldadex.wj;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * The activities the program starts through ARouter. ARouter is started once in a JVM and starts activities from the
 * application it was started with, the first test's: {@link #here()} points it at this test's application, so that
 * what it starts is seen by this test.
 */
public final class Started {

    private Started() {
    }

    public static void here() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** The next activity started, or null. */
    public static Intent next() throws Exception {
        Intent[] next = new Intent[1];
        Idle.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
