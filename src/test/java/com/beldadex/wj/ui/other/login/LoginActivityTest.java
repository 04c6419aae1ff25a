/*
 * Checks sign-in from the main screen while signed out, and the terms link on the login screen.
 * The login screen's background animates for ever, so the choreographer is paused and a local
 * frames loop advances the looper in 16 ms steps until a condition holds or 10 s pass. The local
 * next is built on that loop rather than on Routes. The first test expects the server's
 * third-party identity to be stored as user_info, a login event to be posted, and MainActivity to
 * then report a signed-in user. The second test expects the terms link to follow the cached
 * start-up config.
 */
package com.beldadex.wj.ui.other.login;

import android.content.Intent;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.Routes;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.other.logo.LogoActivity;
import com.beldadex.wj.ui.other.web.HaLuoWebActivity;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat sign-in (the UMeng stand-in's identity) from a signed-out tap on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Collects the messages that onEvent receives while this object is registered with EventBus.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Routes.followThisTest();
        // The login background scrolls 1 px every 20 ms for ever: frames only as the clock is moved on (see frames).
        ShadowChoreographer.setPaused(true);
    }

    /** Runs the main looper one 16 ms frame at a time until the condition holds (10 s of real time at most). */
    private static boolean frames(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Moves the paused clock by 16 ms and runs only the tasks due in that span. This keeps
            // the endless scrolling from flooding the looper. The 10 ms sleep gives other threads
            // time to deliver their results.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** The next screen started, once ARouter has started it. */
    private static Intent next() throws Exception {
        // A one-element array lets the lambda store the intent it found. If frames times out, the
        // method returns null.
        Intent[] started = new Intent[1];
        frames(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getMessage());
    }

    @Test
    public void careTabSignedOutOpensLoginWhichStoresTheUserAndReturns() throws Exception {
        ApiServer server = ApiServer.start();
        CacheHelper cache = CacheHelper.get(HaLuoApplication.getInstance());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Tapping the care tab while signed out must start LoginActivity.
        main.findViewById(R.id.ll_care).performClick();
        Intent next = next();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Registered before the login screen is built, so the success event posted during login is
        // caught.
        EventBus.getDefault().register(this);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        login.findViewById(R.id.tv_login_btn).performClick();
        assertTrue(frames(() -> login.isFinishing()));
        EventBus.getDefault().unregister(this);

        LoginResultBean.DataBean stored = new Gson().fromJson(cache.getAsString("user_info"), LoginResultBean.DataBean.class);
        // The stored user_id must name a user the server created, and the stored token must be
        // that user's current token.
        State.User user = server.state.user(stored.getUser_id());
        assertEquals(user.token, stored.getUser_token());
        assertEquals("standin-openid-0001", user.openId);
        assertEquals("Stand-in WeChat User", user.nickname);
        // The cached third-party profile must carry the union id the server hands out.
        assertTrue(cache.getAsString("weixin_user_info").contains("standin-unionid-0001"));
        assertTrue(events.contains("str_event_login_success"));
        // MainActivity must see the newly stored user as signed in.
        assertTrue(main.checkLogin());
    }

    @Test
    public void termsLinkOpensTheUserTermsPageOfTheStoredConfig() throws Exception {
        // Signed in at the start, then signed out (logout keeps the config): the screen checkLogin opens.
        ApiServer server = ApiServer.start();
        Session.signIn("协议");
        CacheHelper cache = CacheHelper.get(HaLuoApplication.getInstance());
        // Running LogoActivity while signed in caches the start-up config. Removing only user_info
        // afterwards signs the user out but leaves that config in place.
        Robolectric.buildActivity(LogoActivity.class).setup();
        assertTrue(frames(() -> cache.getAsString("cache_start_app_config") != null));
        cache.remove("user_info");
        // Clears earlier starts so that next returns the one the terms link opens.
        Routes.forget();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_user_xieyi).performClick();
        Intent web = next();
        assertEquals(HaLuoWebActivity.class.getName(), web.getComponent().getClassName());
        // The terms page address comes from the cached config, so it must be the server's base URL
        // followed by pages/user_term.html.
        assertEquals(server.baseUrl() + "pages/user_term.html", web.getStringExtra("str_web_url"));
    }
}
