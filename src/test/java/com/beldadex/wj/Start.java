/*
 * Runs as a single Robolectric test, launched either by JUnit or by main(), and prints each step
 * to stdout with a [start] prefix. The steps depend on order: the logo screen must run out its
 * timer before the route to the main screen is asked for, and the login screen must close before
 * the cache holds user_info. Routes.next() is how each step learns which screen the app asked for.
 */
package com.beldadex.wj;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.other.login.LoginActivity;
import com.beldadex.wj.ui.other.logo.LogoActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.server.ApiServer;

/**
 * The program's start in its host, Robolectric: starts the stand-in API server, points the app at it, lets
 * Robolectric create HaLuoApplication from the manifest, starts the launcher LogoActivity of a fresh install, lets
 * its fade end, opens the main screen, signs in through the login screen that tapping 关怀 opens, and prints each
 * screen reached and what it shows. Run: mvn -B test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Runs this class through JUnit so it works from the command line, prints each failure's trace
     * and exits with 0 only when the test passed.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static void say(String line) {
        System.out.println("[start] " + line);
    }

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start();
        say("stand-in API server at " + server.baseUrl());
        HaLuoApplication app = HaLuoApplication.getInstance();
        say("application " + app.getClass().getName() + " created");
        CacheHelper cache = CacheHelper.get(app);
        say("a fresh install: user_info = " + cache.getAsString("user_info"));

        ARouter.openDebug();
        final ActivityController<LogoActivity> logo = Robolectric.buildActivity(LogoActivity.class).setup();
        say("LogoActivity shown: \"" + ((TextView) logo.get().findViewById(R.id.tv_logo)).getText() + "\"");
        // Moves the main looper's clock 2.1 s, just past the fade, so the callback that ends it
        // runs.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        say("after the 2 s fade LogoActivity is finishing: " + logo.get().isFinishing());
        Intent next = Routes.next();
        // If nothing started within the wait, the route did not open, and the latest toast is
        // printed in its place.
        if (next == null) {
            say("navigated to /shuqi/main: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        say("navigated to /shuqi/main: " + next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        showFeed(main);

        // Signed out, the Care tab's checkLogin opens the login screen.
        main.findViewById(R.id.ll_care).performClick();
        next = Routes.next();
        say("tapped 关怀 signed out: checkLogin opened " + next.getComponent().getClassName());
        // The login background scrolls 1 px every 20 ms for ever: while it shows, frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        final ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, next).setup();
        final TextView button = login.get().findViewById(R.id.tv_login_btn);
        say("LoginActivity shown: \"" + button.getText() + "\", \""
                + ((TextView) login.get().findViewById(R.id.tv_user_xieyi)).getText() + "\"");
        button.performClick();
        // Steps through at most 600 frames of 16 ms (9.6 s of looper time) until the login screen
        // finishes. The 10 ms sleep gives the network threads real time to answer.
        for (int frame = 0; frame < 600 && !login.get().isFinishing(); frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // If the login never stored user_info, Gson gives null here and the next line throws.
        LoginResultBean.DataBean user = new Gson().fromJson(cache.getAsString("user_info"), LoginResultBean.DataBean.class);
        say("tapped 微信登录: signed in as " + user.getUser_nickname() + " (user_id " + user.getUser_id()
                + "); LoginActivity is finishing: " + login.get().isFinishing());
        // The login screen is torn down while frames are still paused, so its endless background
        // never runs free; only then are frames turned back on.
        login.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        say("back on MainActivity; user_info = " + cache.getAsString("user_info"));
        showFeed(main);
    }

    /** The home feed's row count and first rows. */
    private static void showFeed(MainActivity main) throws Exception {
        final RecyclerView feed = main.findViewById(R.id.lv_baby);
        // The adapter's first item is counted out of the feed rows, so more than one item means
        // rows have loaded. Printing starts at child 1 and stops after three rows.
        Idle.until(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 1);
        feed.measure(0, 0);
        feed.layout(0, 0, 1080, 1920);
        say("MainActivity: home feed shows " + (feed.getAdapter().getItemCount() - 1) + " rows; first rows:");
        for (int i = 1; i < feed.getChildCount() && i <= 3; i++) {
            View row = feed.getChildAt(i);
            say("  " + text(row, R.id.tv_user_name) + ": " + text(row, R.id.tv_decs));
        }
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // A missing or hidden text view prints as an empty string.
        return view == null || view.getVisibility() != View.VISIBLE ? "" : String.valueOf(view.getText());
    }
}
