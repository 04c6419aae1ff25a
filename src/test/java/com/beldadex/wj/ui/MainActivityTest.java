/*
 * Each test sets the newest release that ApiServer advertises, starts MainActivity one or more
 * times and checks whether the update dialog appears. It also checks whether the cache holds the
 * version tag that holds back a repeat offer. tearDown puts the release back to version 1.0, code
 * 1, not mandatory.
 */
package com.beldadex.wj.ui;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.cache.CacheHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** MainActivity's update check against the stand-in server's newest release. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private State.Release release;
    private CacheHelper cache;

    @Before
    public void setUp() throws Exception {
        release = ApiServer.start().state.release;
        cache = CacheHelper.get(HaLuoApplication.getInstance());
        Session.signIn("更新检查");
    }

    @After
    public void tearDown() {
        release.versionCode = 1;
        release.versionName = "1.0";
        release.mustUpdate = 0;
    }

    @Test
    public void offersANewerVersionOnceWhileItsTagLives() throws Exception {
        release.versionCode = 2;
        release.versionName = "1.1";
        release.content = "修复了一些问题";

        start();
        assertTrue(Idle.until(() -> updateDialog() != null));
        assertEquals("新版本：1.1", ((TextView) updateDialog().getWindow().getDecorView().findViewWithTag("version")).getText());
        assertEquals("修复了一些问题", ((TextView) updateDialog().getWindow().getDecorView().findViewWithTag("desc")).getText());
        // Offering an update that is not mandatory stores this tag, which the second start below
        // finds.
        assertNotNull(cache.getAsString("cache_update_app_version_tag"));

        updateDialog().dismiss();
        start();
        // The dismissed dialog is still the latest one, so updateDialog() gives null unless a new
        // dialog shows.
        assertNull(updateDialog());

        // Once the tag has run out the newer version is offered again.
        cache.put("cache_update_app_version_tag", "1", 1);
        Thread.sleep(1100);
        start();
        assertTrue(Idle.until(() -> updateDialog() != null));
    }

    @Test
    public void offersAMandatoryUpdateAgainOnEveryStart() throws Exception {
        release.versionCode = 2;
        release.versionName = "1.1";
        release.mustUpdate = 1;

        start();
        assertTrue(Idle.until(() -> updateDialog() != null));
        updateDialog().dismiss();
        start();
        // A mandatory release is offered again even after the dialog was dismissed.
        assertTrue(Idle.until(() -> updateDialog() != null));
    }

    @Test
    public void offersNothingWhenTheServersVersionIsNotNewer() throws Exception {
        start();
        assertNull(updateDialog());
        // No tag is stored when nothing was offered.
        assertNull(cache.getAsString("cache_update_app_version_tag"));
    }

    /** Starts the main screen and lets its first requests (feed, update check) answer. */
    private static void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.lv_baby);
        // A loaded feed shows that the first answers have arrived. The next 500 ms of polling give
        // the update check time to answer and its dialog time to show.
        assertTrue(Idle.until(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 1));
        long settled = System.currentTimeMillis() + 500;
        Idle.until(() -> System.currentTimeMillis() > settled);
    }

    /** The update dialog on screen, or null. */
    private static Dialog updateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the update dialog has a view tagged version, which tells it apart from other
        // dialogs.
        return dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView().findViewWithTag("version") != null
                ? dialog : null;
    }
}
