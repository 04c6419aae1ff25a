package com.beldadex.wj;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter for a test: ARouter keeps, in statics, the Application of the first test that ran in this JVM, and its
 * navigation() starts activities from that one, where this test's shadowOf(application).getNextStartedActivity()
 * does not see them. This starts it again on the test's own application.
 */
public final class Routes {

    private Routes() {
    }

    public static void startForThisTest() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(HaLuoApplication.getInstance());
    }
}
