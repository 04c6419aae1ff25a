package com.beldadex.wj;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.other.logo.LogoActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.server.ApiServer;
import standin.server.State;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start in its host, Robolectric: starts the stand-in API server, points the app at it, lets
 * Robolectric create HaLuoApplication from the manifest, starts the launcher LogoActivity, lets its fade end and
 * prints each screen reached and what it shows. Run: mvn -B test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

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

        // A returning user: the login screen stored this on an earlier run.
        State.User user = server.state.addUser("哈罗妈妈");
        Map<String, Object> userInfo = new LinkedHashMap<>();
        userInfo.put("user_id", user.id);
        userInfo.put("user_token", user.token);
        userInfo.put("user_nickname", user.nickname);
        CacheHelper.get(app).put("user_info", new Gson().toJson(userInfo));

        ARouter.openDebug();
        final ActivityController<LogoActivity> logo = Robolectric.buildActivity(LogoActivity.class).setup();
        say("LogoActivity shown: \"" + ((TextView) logo.get().findViewById(R.id.tv_logo)).getText() + "\"");
        Idle.until(() -> CacheHelper.get(app).getAsString("cache_start_app_config") != null);
        say("cache_start_app_config = " + CacheHelper.get(app).getAsString("cache_start_app_config"));

        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        say("after the 2 s fade LogoActivity is finishing: " + logo.get().isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            say("navigated to /shuqi/main: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        say("navigated to /shuqi/main: " + next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        final RecyclerView feed = main.findViewById(R.id.lv_baby);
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
        return view == null ? "" : String.valueOf(view.getText());
    }
}
