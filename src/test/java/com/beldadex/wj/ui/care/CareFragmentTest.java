/*
 * Builds a family for a freshly signed-in user in ApiServer's state and adds babies with birth or
 * due dates relative to today. It then starts MainActivity and reads the care fragment's tab
 * titles, empty view and dialogs. A baby added with 孕期 in place of 男 is one still expected, due on
 * its date. Dialogs are found through ShadowDialog's latest dialog, so a dismissed one stays
 * latest until another shows.
 */
package com.beldadex.wj.ui.care;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.home.baby.BabyFragment;
import com.beldadex.wj.widget.dialog.SwitchBabyDialog;
import com.beldadex.wj.widget.dialog.SwitchBornDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The care tab of the main screen: its tabs follow the user's babies, and the once-only questions it asks. */
@RunWith(RobolectricTestRunner.class)
public class CareFragmentTest {

    private State state;
    private State.User me;
    private State.Family family;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        me = Session.signIn("乐乐妈妈");
        family = state.addFamily("乐乐的家", me);
    }

    @Test
    public void showsAPregnancyTabAndAParentingTabForABabyOnTheWayAndABornOne() throws Exception {
        state.addBaby(family, me, "乐乐", "男", inDays(-400));
        state.addBaby(family, me, "二宝", "孕期", inDays(90));

        View care = care(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Polls until the strip has two titles, then checks their order: pregnancy first,
        // parenting second.
        assertTrue(Idle.until(() -> tabs(care).size() == 2));
        assertEquals(Arrays.asList("孕期", "育儿"), tabs(care));
        // The date icon shows alongside the pregnancy tab and is gone without it, as the next test
        // checks.
        assertEquals(View.VISIBLE, care.findViewById(R.id.iv_date).getVisibility());
        assertEquals(View.GONE, care.findViewById(R.id.view_empty).getVisibility());
    }

    @Test
    public void showsOnlyTheParentingTabForBornBabiesAndTheEmptyViewWithoutBabies() throws Exception {
        View none = care(Robolectric.buildActivity(MainActivity.class).setup().get());
        // With no babies, the empty view shows and the app bar is hidden.
        assertTrue(Idle.until(() -> none.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, none.findViewById(R.id.appbar).getVisibility());

        state.addBaby(family, me, "乐乐", "男", inDays(-400));
        // A second MainActivity is built after the baby is added, so the care tab loads again from
        // the server.
        View born = care(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue(Idle.until(() -> tabs(born).size() == 1));
        assertEquals("育儿", tabs(born).get(0));
        assertEquals(View.GONE, born.findViewById(R.id.iv_date).getVisibility());
    }

    @Test
    public void asksOnceWhetherABabyDueWithinTwoWeeksIsBorn() throws Exception {
        // A due date 10 days away falls within two weeks, so the question of whether the baby is
        // born shows, with tv_swich among its views.
        state.addBaby(family, me, "二宝", "孕期", inDays(10));
        MainActivity main = openCareTab();
        assertTrue(Idle.until(() -> shown(R.id.tv_swich) != null));
        Dialog born = ShadowDialog.getLatestDialog();
        assertTrue(born instanceof SwitchBornDialog);
        born.dismiss();

        main.findViewById(R.id.ll_care).performClick();
        settle();
        // Tapping the tab again brings no new dialog: the dismissed one is still the latest, and
        // it stays hidden.
        assertSame(born, ShadowDialog.getLatestDialog());
        assertFalse(born.isShowing());
    }

    @Test
    public void asksOnceWhichBabiesToFollowWhenThereAreMoreBornBabiesThanItFollows() throws Exception {
        for (String name : new String[]{"大宝", "二宝", "三宝", "四宝"}) {
            // Four born babies, and the dialog's list below offers all four.
            state.addBaby(family, me, name, "男", inDays(-800));
        }
        openCareTab();
        assertTrue(Idle.until(() -> shown(R.id.hlv_baby) != null));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SwitchBabyDialog);
        assertEquals(4, ((android.widget.AdapterView<?>) shown(R.id.hlv_baby)).getAdapter().getCount());
    }

    /** Starts the main screen, lets the home feed load (the care tab needs notes and a baby) and opens the care tab. */
    private MainActivity openCareTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits on BabyFragment's counters of loaded notes and babies before the care tab is
        // opened.
        assertTrue(Idle.until(() -> BabyFragment.noteCount >= 1 && BabyFragment.myBabyCount >= 1));
        main.findViewById(R.id.ll_care).performClick();
        return main;
    }

    /** The view with this id in the dialog on screen, or null. */
    private static View shown(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
    }

    /** The care tab's view (the home tab uses the same ids). */
    static View care(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_care).getView();
    }

    private static List<String> tabs(View care) {
        // The tab titles are the children of the tab layout's first child, each one a TextView;
        // the cast fails if a tab holds any other view.
        ViewGroup strip = (ViewGroup) ((ViewGroup) care.findViewById(R.id.tab_home_bind_vp)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private static void settle() throws Exception {
        // Keeps running the main looper for 500 ms so late answers and dialogs can arrive.
        long end = System.currentTimeMillis() + 500;
        Idle.until(() -> System.currentTimeMillis() > end);
    }

    /**
     * Gives a day count from now, negative for the past: -400 is a birth about 13 months ago, and
     * 90 is a due date about three months ahead.
     */
    static long inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day.getTimeInMillis();
    }
}
