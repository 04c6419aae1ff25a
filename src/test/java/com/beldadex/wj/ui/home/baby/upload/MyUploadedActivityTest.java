/*
 * Robolectric tests for the user's uploads screen, run against a local ApiServer state. There the
 * signed-in user has one baby and three notes: one with text only, a walk with two photos taken
 * shortly before its release, and an old photo released weeks after it was taken. Day lists are
 * compared by display date, so sorting by time taken and by release time give different orders.
 * Two days are expected, and the text-only note brings no files.
 */
package com.beldadex.wj.ui.home.baby.upload;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Routes;
import com.beldadex.wj.Session;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我上传的 (MyUploadedActivity, /shuqi/home/baby/my/upload; the home drawer's third row): the user's files by day (时光轴) and one by one (媒体), sorted by when taken or when released, and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class MyUploadedActivityTest {

    private State state;
    private State.Note walk;
    private State.Note oldPhoto;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        State.User me = Session.signIn("上传妈妈");
        State.Baby baby = state.addBaby(state.addFamily("阳阳的家", me), me, "阳阳", "男", time("2025-01-01 08:00"));
        state.addNote(me, "只有文字", baby);
        walk = state.addNote(me, "湖边散步", baby);
        // Setting releaseTime after addNote moves the note off the current time, so both sort
        // orders can be checked against fixed days.
        walk.releaseTime = time("2026-05-10 18:00");
        walk.address = "西湖";
        file(walk, "walk_1.jpg", "2026-05-10 16:00");
        file(walk, "walk_2.jpg", "2026-05-10 16:30");
        oldPhoto = state.addNote(me, "翻到一张老照片", baby);
        oldPhoto.releaseTime = time("2026-06-01 09:00");
        // This photo was taken before the walk but released after it, which is what makes the two
        // orders differ.
        file(oldPhoto, "old.jpg", "2026-04-20 10:00");
    }

    @Test
    public void showsTheFilesByDayTakenThenByDayReleasedAndOneByOne() throws Exception {
        Routes.followThisTest();
        ListView menu = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.lv_menu);
        // Row index 2 is the drawer's third row. Its label is checked before the click so that the
        // click hits that entry.
        assertEquals("我上传的", ((Map<?, ?>) menu.getItemAtPosition(2)).get("text"));
        Routes.forget();
        menu.performItemClick(null, 2, 2);
        // The activity is built from the intent that Routes.next() gives after the menu click, so
        // it opens the way the drawer row opens it.
        MyUploadedActivity uploads = Robolectric.buildActivity(MyUploadedActivity.class, Routes.next()).setup().get();
        RecyclerView days = list(uploads, TimeLineFragment.class);
        assertTrue(Idle.until(() -> dates(days).size() == 2));
        assertEquals("[2026-05-10, 2026-04-20]", dates(days).toString());
        // The first day is the walk's, and its two photos fall on that one day.
        assertEquals(2, ((TimeLineAdapter) days.getAdapter()).getData().get(0).getFile_list().size());

        RecyclerView media = list(uploads, MediaFragment.class);
        // The media page lists files one by one: the walk's two and the old photo's one, three in
        // all.
        assertTrue(Idle.until(() -> ((MediaAdapter) media.getAdapter()).getData().size() == 3));

        // 发布时间: days by release, once the list has asked for its next page and found none.
        assertTrue(Idle.until(() -> {
            RecyclerView.ViewHolder footer = days.findViewHolderForAdapterPosition(days.getAdapter().getItemCount() - 1);
            return footer != null && "没有更多数据了".equals(((TextView) footer.itemView).getText().toString());
        }));
        uploads.findViewById(R.id.tv_photo_time).performClick();
        // The sort choice lives in a popup, reached as the latest popup Robolectric recorded.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_upload_time).performClick();
        assertEquals("发布时间", ((TextView) uploads.findViewById(R.id.tv_photo_time)).getText().toString());
        assertTrue(Idle.until(() -> dates(days).toString().equals("[2026-06-01, 2026-05-10]")));
    }

    @Test
    public void deletesTheFilesOfACheckedDay() throws Exception {
        // Built directly, without an intent, unlike the first test.
        MyUploadedActivity uploads = Robolectric.buildActivity(MyUploadedActivity.class).setup().get();
        RecyclerView days = list(uploads, TimeLineFragment.class);
        assertTrue(Idle.until(() -> dates(days).size() == 2));

        uploads.findViewById(R.id.iv_setting).performClick();
        assertEquals(View.VISIBLE, uploads.findViewById(R.id.iv_delete).getVisibility());
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its view holders,
        // so position 1 can be found.
        days.measure(0, 0);
        days.layout(0, 0, 1080, 1920);
        // Position 1 is the old photo's day, second in taken order.
        View check = days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_check);
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        uploads.findViewById(R.id.iv_delete).performClick();

        // Only the checked day's file goes. The note itself and the walk's two files stay, and the
        // list drops to the walk's single day.
        assertTrue(Idle.until(() -> oldPhoto.files.isEmpty()));
        assertEquals(2, walk.files.size());
        assertTrue(state.notes.contains(oldPhoto));
        assertTrue(Idle.until(() -> dates(days).toString().equals("[2026-05-10]")));
    }

    private void file(State.Note note, String name, String taken) throws Exception {
        // Each file gets a fresh resource id from the state and a taken time parsed by time().
        State.NoteFile file = note.addFile("img", name, 1080, 1440);
        file.resourceId = state.nextResourceId();
        file.photoTime = time(taken);
    }

    private static long time(String text) throws Exception {
        // Parsed in the default locale and time zone of the test run. A text not in this pattern
        // throws ParseException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text).getTime();
    }

    /** The list of the pager's page of that kind. */
    private static RecyclerView list(MyUploadedActivity uploads, Class<? extends Fragment> page) {
        // Returns the list of the first fragment of the given class. Both pages keep their list
        // under rv_timeline.
        for (Fragment fragment : uploads.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.rv_timeline);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static List<String> dates(RecyclerView days) {
        List<String> dates = new ArrayList<>();
        for (TimeLineResultBean.DataBean day : ((TimeLineAdapter) days.getAdapter()).getData()) {
            dates.add(day.getDisplay_date());
        }
        return dates;
    }
}
