/*
 * Launches LogoActivity under Robolectric against ApiServer and checks what it writes to
 * CacheHelper: the start-up config JSON under cache_start_app_config, and whether the stored
 * sign-in survives. Each test seeds the cache before setup() launches the activity, then polls
 * with Idle.until, because the config arrives after setup returns. A user the server knows gives
 * login_flag 1 and a finished activity. An unknown token clears the whole cache and gives
 * login_flag 0. An empty user_info file also gives login_flag 0.
 */
package com.beldadex.wj.ui.other.logo;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.Idle;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.UserConfigResultBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

    private ApiServer server;
    private CacheHelper cache;

    @Before
    public void setUp() throws Exception {
        // Users are added to server.state, and server.baseUrl() is the prefix the config's URLs
        // are compared against.
        server = ApiServer.start();
        // The activity must read the same store, so whatever the tests put here is what it sees at
        // launch.
        cache = CacheHelper.get(HaLuoApplication.getInstance());
    }

    @Test
    public void storesTheServersConfigForASignedInUserAndLeavesAfterTheFade() throws Exception {
        State.User user = server.state.addUser("妈妈");
        user.videoAutoPlay = 1;
        // The id and token must match a server user for the config to come back signed in.
        cache.put("user_info", "{\"user_id\":" + user.id + ",\"user_token\":\"" + user.token + "\"}");

        // setup() runs create, start and resume, so the config request is already under way when
        // it returns.
        ActivityController<LogoActivity> logo = Robolectric.buildActivity(LogoActivity.class).setup();

        // If Idle.until gives up before the key appears, assertTrue turns that timeout into a
        // failure.
        assertTrue(Idle.until(() -> cache.getAsString("cache_start_app_config") != null));
        UserConfigResultBean.DataBean config = new Gson().fromJson(cache.getAsString("cache_start_app_config"),
                UserConfigResultBean.DataBean.class);
        assertEquals(1, config.getLogin_flag());
        assertEquals(1, config.getVideo_auto_play());
        assertEquals(server.baseUrl() + "pages/user_term.html", config.getHlbb_user_term_url());
        // The screen has already called finish by the time the config is stored and the test has
        // idled.
        assertTrue(logo.get().isFinishing());
    }

    @Test
    public void clearsTheWholeCacheWhenTheServerSaysSignedOutThenStoresTheConfig() throws Exception {
        cache.put("user_info", "{\"user_token\":\"no-such-token\"}");
        // An unrelated key, checked below to show that the sign-out path empties the whole cache
        // and not just user_info.
        cache.put("cache_family_id", "7");

        Robolectric.buildActivity(LogoActivity.class).setup();

        // user_info vanishing marks the sign-out path, so cache_family_id and the config are only
        // read after it.
        assertTrue(Idle.until(() -> cache.getAsString("user_info") == null));
        assertNull(cache.getAsString("cache_family_id"));
        UserConfigResultBean.DataBean config = new Gson().fromJson(cache.getAsString("cache_start_app_config"),
                UserConfigResultBean.DataBean.class);
        assertEquals(0, config.getLogin_flag());
        assertEquals(server.baseUrl() + "pages/user_term.html", config.getHlbb_user_term_url());
    }

    @Test
    public void startsSignedOutWhenTheStoredUserWasCutOffEmpty() throws Exception {
        // A write that died before its first line leaves the key's file empty.
        File dir = new File(HaLuoApplication.getInstance().getCacheDir(), "CacheHelper");
        dir.mkdirs();
        // The test creates an empty file where it expects CacheHelper to keep user_info: in the
        // CacheHelper folder of the cache dir, named after the key's hashCode.
        new FileOutputStream(new File(dir, String.valueOf("user_info".hashCode()))).close();

        Robolectric.buildActivity(LogoActivity.class).setup();

        assertTrue(Idle.until(() -> cache.getAsString("cache_start_app_config") != null));
        assertEquals(0, new Gson().fromJson(cache.getAsString("cache_start_app_config"),
                UserConfigResultBean.DataBean.class).getLogin_flag());
    }
}
