/*
 * Covers the settings screen, reached from the home drawer, in two flows. The first checks that
 * choosing the video autoplay option updates the user on the server, the label on screen, and the
 * start-up config cached by LogoActivity, and that a later start fetches the same value again. The
 * second checks that logging out revokes the server token, removes the cached user and note draft,
 * posts the logout message on EventBus, and closes the screen. Events reach the events list only
 * while this test object is registered.
 */
package com.beldadex.wj.ui.home.setting;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.Idle;
import com.beldadex.wj.Routes;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.UserConfigResultBean;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.other.logo.LogoActivity;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings screen, opened from the home drawer: video autoplay and logout against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Filled by onEvent while this object is registered with EventBus, which happens only around
     * the logout click.
     */
    private final List<String> events = new ArrayList<>();
    private State.User me;
    private CacheHelper cache;

    /**
     * EventBus calls this for every MessageEvent posted while the object is registered, including
     * events from other screens.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getMessage());
    }

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        me = Session.signIn("设置");
        cache = CacheHelper.get(HaLuoApplication.getInstance());
        Routes.followThisTest();
    }

    @Test
    public void autoplayChoiceIsSavedOnTheServerAndInTheStoredConfig() throws Exception {
        // LogoActivity fetches and caches the start-up config that the settings screen reads its
        // autoplay label from. The test waits until the key exists before opening the settings.
        Robolectric.buildActivity(LogoActivity.class).setup();
        assertTrue(Idle.until(() -> cache.getAsString("cache_start_app_config") != null));
        SettingActivity setting = open();
        TextView current = setting.findViewById(R.id.tv_user_right_text);
        assertEquals("仅WIFI", current.getText().toString());

        setting.findViewById(R.id.tv_user_item_text).performClick();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv_invite_fans);
        // The second option, at index 1, is the one stored as video_auto_play 1.
        options.performItemClick(null, 1, 1);

        // The test waits separately for the server's user and for the label, since both change
        // only after the request returns.
        assertTrue(Idle.until(() -> me.videoAutoPlay == 1));
        assertTrue(Idle.until(() -> current.getText().toString().equals("使用移动流量和WIFI")));
        assertEquals(1, storedAutoplay());

        // The next start's config comes from the server with the new setting.
        cache.remove("cache_start_app_config");
        Robolectric.buildActivity(LogoActivity.class).setup();
        // The key was just removed, so it reappears only when this new LogoActivity stores what
        // the server now returns.
        assertTrue(Idle.until(() -> cache.getAsString("cache_start_app_config") != null));
        assertEquals(1, storedAutoplay());
    }

    private int storedAutoplay() {
        // Parses the cached config as the same bean type the app stores.
        return new Gson().fromJson(cache.getAsString("cache_start_app_config"), UserConfigResultBean.DataBean.class)
                .getVideo_auto_play();
    }

    @Test
    public void logoutClearsTheUserAndTheDraftAndRevokesTheToken() throws Exception {
        // The token is kept from before logout. Revocation shows up as the server's token for this
        // user changing.
        String token = me.token;
        // Seeds a draft so that its removal by logout can be observed.
        cache.put("cache_temp_note_info", "{}");
        SettingActivity setting = open();
        View logout = setting.findViewById(R.id.btn_remove_login);
        assertEquals(View.VISIBLE, logout.getVisibility());
        // Registered only just before the click, so the list holds events from the logout flow. It
        // is unregistered once the wait ends.
        EventBus.getDefault().register(this);

        logout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right_btn).performClick();

        assertTrue(Idle.until(() -> !me.token.equals(token)));
        EventBus.getDefault().unregister(this);
        assertNull(cache.getAsString("user_info"));
        assertNull(cache.getAsString("cache_temp_note_info"));
        assertTrue(events.contains("str_event_login_out"));
        assertTrue(setting.isFinishing());
        assertFalse(confirm.isShowing());
    }

    /** Opens the settings from the home screen's drawer, as a user would. */
    private static SettingActivity open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_setting).performClick();
        Intent next = Routes.next();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, next).setup().get();
    }
}
