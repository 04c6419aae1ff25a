/*
 * Checks the About screen's update check against the release held in the server's State. One test
 * raises that release above the app and expects the version label, a dot, and an update dialog
 * carrying the release's name and notes. The other leaves the release alone and expects no dot, no
 * dialog, and a toast. tearDown puts the release back after each test, so both tests hold in any
 * order.
 */
package com.beldadex.wj.ui.home.setting.about;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.Routes;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.ui.home.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The About screen, opened from the settings: its update check against the stand-in's newest release. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * The same object the server reads for each update check. The tests change its fields in
     * place.
     */
    private State.Release release;

    @Before
    public void setUp() throws Exception {
        release = ApiServer.start().state.release;
        Session.signIn("关于");
        Routes.followThisTest();
    }

    @After
    public void tearDown() {
        // Restores versionCode 1 and name 1.0 after each test, so that a test which leaves the
        // release untouched does not see a newer version set by another.
        release.versionCode = 1;
        release.versionName = "1.0";
    }

    @Test
    public void showsANewerVersionAndOffersItOnTap() throws Exception {
        release.versionCode = 2;
        release.versionName = "1.1";
        release.content = "新增家庭相册";
        AboutActivity about = open();
        TextView newest = about.findViewById(R.id.tv_update_new);
        // The screen prefixes the name with v, so name 1.1 shows as v1.1.
        assertTrue(Idle.until(() -> newest.getText().toString().equals("v1.1")));
        assertEquals(View.VISIBLE, about.findViewById(R.id.iv_dot).getVisibility());

        about.findViewById(R.id.rl_update).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's text views are found by their tags, version and desc.
        assertEquals("新版本：1.1", ((TextView) dialog.getWindow().getDecorView().findViewWithTag("version")).getText());
        assertEquals("新增家庭相册", ((TextView) dialog.getWindow().getDecorView().findViewWithTag("desc")).getText());
    }

    @Test
    public void saysItIsTheNewestWhenTheServersVersionIsNotNewer() throws Exception {
        AboutActivity about = open();
        long settled = System.currentTimeMillis() + 1000;
        // Waits for a fixed second: the condition depends only on the clock, so the result is
        // ignored. Any check triggered by onCreate has time to answer in that window.
        Idle.until(() -> System.currentTimeMillis() > settled);
        // INVISIBLE, not GONE, is what the screen sets when there is no newer version.
        assertEquals(View.INVISIBLE, about.findViewById(R.id.iv_dot).getVisibility());

        about.findViewById(R.id.rl_update).performClick();
        Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // No dialog may appear, and the toast must report that this is already the newest version.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("当前已经是最新版本", ShadowToast.getTextOfLatestToast());
    }

    /** Opens About from the settings' first row, as a user would. */
    private static AboutActivity open() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ListView rows = setting.findViewById(R.id.lv_setting);
        // Row position 1 opens About, while position 2 opens feedback.
        rows.performItemClick(null, 1, 1);
        Intent next = Routes.next();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AboutActivity.class, next).setup().get();
    }
}
