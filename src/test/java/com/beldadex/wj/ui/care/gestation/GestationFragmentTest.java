/*
 * Drives the pregnancy page of the care tab for a user whose one baby is due in 100 days, with
 * ApiServer supplying data and Routes capturing the intents the page starts. setUp signs in, seeds
 * a family and baby, opens MainActivity, waits for the home feed, switches to the care tab and
 * waits until the nested GestationFragment shows the 100-day headline. Both tests then read and
 * click views through the care tab's root view. Every expected date is computed from the current
 * clock through inDays and tag, so the assertions hold whatever day the tests run.
 */
package com.beldadex.wj.ui.care.gestation;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.Routes;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.care.CareFragment;
import com.beldadex.wj.ui.home.baby.BabyFragment;
import com.beldadex.wj.ui.other.web.HaLuoWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pregnancy home (孕期 tab of the care tab) of a baby due in 100 days. */
@RunWith(RobolectricTestRunner.class)
public class GestationFragmentTest {

    /**
     * Root view of CareFragment, not of GestationFragment; lookups on it still reach the nested
     * fragment's views because they sit inside it.
     */
    private View page;

    @Before
    public void setUp() throws Exception {
        State state = ApiServer.start().state;
        Routes.followThisTest();
        State.User me = Session.signIn("二宝妈妈");
        // The due date is passed as epoch millis 100 days from now, and every later count (99, 70,
        // 15 past) is measured from it.
        state.addBaby(state.addFamily("二宝的家", me), me, "二宝", "孕期", inDays(100));
        // The care tab opens once the home feed has loaded notes and the user's baby.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Idle.until(() -> BabyFragment.noteCount >= 1 && BabyFragment.myBabyCount >= 1));
        main.findViewById(R.id.ll_care).performClick();
        CareFragment care = (CareFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_care);
        // gestation() stays null until the fragment has a view, which guards the text() call;
        // matching the exact headline also confirms the seeded due date was used.
        assertTrue(Idle.until(() -> gestation(care) != null && "距离宝宝出生还有100天".equals(text(gestation(care), R.id.tv_baby_date_top))));
        page = care.getView();
    }

    @Test
    public void showsTheDayAndTheNextDayAndOpensAnArticle() throws Exception {
        // The expected values agree with a 280-day count: 280 − 100 = 180 days = 25 × 7 + 5, so 25
        // weeks + 5 days; after the right arrow, 181 days gives 25 weeks + 6 days.
        assertEquals("孕25周+5天", text(page, R.id.tv_baby_date));
        assertEquals("身长 约37厘米", text(page, R.id.tv_baby_height));
        assertEquals("关爱提醒 | 孕24-28周\n\n糖耐量检查：检查前一晚十点后禁食。", text(page, R.id.tv_read_content));
        RecyclerView list = page.findViewById(R.id.rv_content);
        GestationAdapter adapter = (GestationAdapter) list.getAdapter();
        // Three articles are listed for the shown day.
        assertEquals(3, adapter.getData().size());
        assertEquals("孕中期怎样控制体重", adapter.getData().get(0).getWiki_title());

        page.findViewById(R.id.iv_baby_date_right).performClick();
        assertTrue(Idle.until(() -> "距离宝宝出生还有99天".equals(text(page, R.id.tv_baby_date_top))));
        assertEquals("孕25周+6天", text(page, R.id.tv_baby_date));
        // Stepping one day forward writes that day, tomorrow, to CacheHelper under
        // cache_calendar_date in the zero-padded yyyy.MM.dd form.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(inDays(1)),
                CacheHelper.get(HaLuoApplication.getInstance()).getString("cache_calendar_date"));

        // Row 0 is the header.
        assertTrue(Idle.until(() -> {
            // Scrolling inside the condition repeats it until the row is laid out;
            // findViewHolderForAdapterPosition returns null for a row that is not bound.
            list.scrollToPosition(1);
            return list.findViewHolderForAdapterPosition(1) != null;
        }));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click's intent is read through Routes.next() and only inspected; the web activity
        // itself is never built.
        Intent web = Routes.next();
        assertEquals(HaLuoWebActivity.class.getName(), web.getComponent().getClassName());
        // The URL is the server's base URL plus the article's page path.
        assertEquals(ApiServer.start().baseUrl() + "pages/wiki-5", web.getStringExtra("str_web_url"));
    }

    @Test
    public void choosesADayInTheCalendarAndTheDateIconGoesBackToToday() throws Exception {
        // In this sequence the date icon first opens the calendar, then, with another day shown,
        // goes back to today, then opens the calendar again.
        View icon = page.findViewById(R.id.iv_date);
        icon.performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_calendar).getVisibility());

        // Choosing the cell 30 days ahead moves the headline to 100 − 30 = 70 days and closes the
        // calendar.
        String tag = tag(inDays(30));
        View calendar = page.findViewById(R.id.calendar);
        assertTrue(Idle.until(() -> calendar.findViewWithTag(tag) != null));
        calendar.findViewWithTag(tag).performClick();
        assertTrue(Idle.until(() -> "距离宝宝出生还有70天".equals(text(page, R.id.tv_baby_date_top))));
        assertEquals(View.GONE, page.findViewById(R.id.ll_calendar).getVisibility());

        icon.performClick();
        assertTrue(Idle.until(() -> "距离宝宝出生还有100天".equals(text(page, R.id.tv_baby_date_top))));

        // The calendar goes on to where the day view's right arrow stops: 15 days past the due date.
        icon.performClick();
        // 115 days ahead is the 100 days to the due date plus 15 beyond it.
        String last = tag(inDays(115));
        assertTrue(Idle.until(() -> {
            // Each pass pages the calendar one step forward with the title's right arrow until the
            // target cell exists, so the test does not depend on how many months away it lies.
            page.findViewById(R.id.tv_calendar_title_right).performClick();
            return calendar.findViewWithTag(last) != null;
        }));
        calendar.findViewWithTag(last).performClick();
        assertTrue(Idle.until(() -> "已超过预产期15天".equals(text(page, R.id.tv_baby_date_top))));
    }

    /** The calendar's tag of the day's cell. */
    private static String tag(long millis) {
        // Calendar.MONTH counts from 0, hence the +1; no part is zero-padded, so the fifth of
        // March gives year.3.5, unlike the yyyy.MM.dd form kept in the cache.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        return day.get(Calendar.YEAR) + "." + (day.get(Calendar.MONTH) + 1) + "." + day.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the GestationFragment among CareFragment's child fragments once it has a view, or
     * null, so callers can poll it.
     */
    private static Fragment gestation(CareFragment care) {
        for (Fragment fragment : care.getChildFragmentManager().getFragments()) {
            if (fragment instanceof GestationFragment && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    private static String text(Object parent, int id) {
        // Accepts either a Fragment or a View; returns null when the id is not found, so polling
        // conditions compare with a constant's equals instead of throwing.
        View root = parent instanceof Fragment ? ((Fragment) parent).getView() : (View) parent;
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Current time of day shifted by the given number of days (negative for the past); Calendar
     * rolls over months and years.
     */
    private static long inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day.getTimeInMillis();
    }
}
