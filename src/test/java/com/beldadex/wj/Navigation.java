package com.beldadex.wj;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The screens ARouter opens in a test: ARouter keeps the Application of the first test in this JVM and starts
 * screens from it; {@link #followThisTest()} starts ARouter again on this test's Application, and {@link #next()}
 * gives the next screen started once ARouter (which answers on the main looper) has started it.
 */
public final class Navigation {

    private Navigation() {
    }

    public static void followThisTest() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(HaLuoApplication.getInstance());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The next screen started (null if none within the wait). */
    public static Intent next() throws Exception {
        Intent[] started = new Intent[1];
        Idle.until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }
}
