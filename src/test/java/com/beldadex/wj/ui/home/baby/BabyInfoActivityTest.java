/*
 * Tests the baby's page, BabyInfoActivity, against ApiServer for a baby born 5 months ago in 南京
 * with two notes. Only the photo note has an image file. One test checks the header text, the
 * counts and the photo grid, then follows and unfollows the baby. The other switches to the list
 * view, which shows both notes, and likes the one without a photo. start opens the page the way
 * the feed does, so it must run after setUp has created the baby.
 */
package com.beldadex.wj.ui.home.baby;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The baby's page (/shuqi/home/baby/detail, extra str_baby_id) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BabyInfoActivityTest {

    private State state;
    private State.User me;
    private State.Baby baby;
    /**
     * The only note with an image file, so the grid should show it alone.
     */
    private State.Note photo;
    private State.Note words;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        me = Session.signIn("我");
        State.User mother = state.addUser("朵朵妈妈");
        Calendar born = Calendar.getInstance();
        born.add(Calendar.MONTH, -5);
        baby = state.addBaby(state.addFamily("朵朵的家", mother), mother, "朵朵", "女", born.getTimeInMillis());
        // The city is appended to the origin text as ·南京.
        baby.city = "南京";
        words = state.addNote(mother, "朵朵会翻身了", baby);
        // Added after words, so it is the newer of the two notes.
        photo = state.addNote(mother, "朵朵的笑脸", baby);
        photo.addFile("img", "duoduo.jpg", 1080, 1080);
    }

    @Test
    public void showsTheBabyAndItsPhotoNotesAndFollowsIt() throws Exception {
        BabyInfoActivity page = start();
        RecyclerView grid = page.findViewById(R.id.lv_grid_baby);
        // The title, the header row and the grid data load separately, so all three are waited for
        // together.
        assertTrue(Idle.until(() -> "朵朵".equals(text(page, R.id.tv_title))
                && grid.findViewById(R.id.tv_from_name) != null
                && ((BabyGridAdapter) grid.getAdapter()).getData().size() == 1));
        // 5个月 follows from the birth date set 5 months back in setUp.
        assertEquals("来自朵朵的家·5个月·南京", text(grid, R.id.tv_from_name));
        // The count text is spaced with non-breaking spaces, which are turned into plain ones so
        // it can be matched; 记录 2 counts both notes even though the grid shows only one.
        String counts = text(grid, R.id.tv_follow_count).replace('\u00a0', ' ');
        assertTrue(counts, counts.contains("记录  2") && counts.endsWith("粉丝  0"));
        assertEquals(photo.id, ((BabyGridAdapter) grid.getAdapter()).getData().get(0).getNote().getNote_id());

        grid.findViewById(R.id.iv_right_guanzhu).performClick();
        assertTrue(Idle.until(() -> state.follows(me, "baby", baby.id)));
        assertEquals(R.mipmap.btn_unfollow, image(grid, R.id.iv_right_guanzhu));

        grid.findViewById(R.id.iv_right_guanzhu).performClick();
        assertTrue(Idle.until(() -> !state.follows(me, "baby", baby.id)));
        // After the unfollow the button returns to the follow icon.
        assertEquals(R.mipmap.btn_follow, image(grid, R.id.iv_right_guanzhu));
    }

    @Test
    public void listsAllItsNotesAndLikesOne() throws Exception {
        BabyInfoActivity page = start();
        RecyclerView grid = page.findViewById(R.id.lv_grid_baby);
        assertTrue(Idle.until(() -> grid.findViewById(R.id.iv_check_list) != null));

        // iv_check_list switches the page from the grid to lv_baby, which lists every note.
        grid.findViewById(R.id.iv_check_list).performClick();
        RecyclerView list = page.findViewById(R.id.lv_baby);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(Idle.until(() -> ((BabyTimeLineAdapter) list.getAdapter()).getData().size() == 2));
        View[] row = new View[1];
        assertTrue(Idle.until(() -> {
            // Scrolls to adapter position 2 so the older note's row is laid out; the row is then
            // found by its description, not by its position.
            list.scrollToPosition(2);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView desc = list.getChildAt(i).findViewById(R.id.tv_decs);
                if (desc != null && "朵朵会翻身了".equals(desc.getText().toString())) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }));

        row[0].findViewById(R.id.rl_like).performClick();
        // The count changes at the tap, before the server confirms the like below.
        assertEquals("1", text(row[0], R.id.tv_like_number));
        assertTrue(Idle.until(() -> state.liked(me, words)));
    }

    /** Opens the page as the feed does: the baby's id as text in str_baby_id. */
    private BabyInfoActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BabyInfoActivity.class)
                .putExtra("str_baby_id", baby.id + "");
        return Robolectric.buildActivity(BabyInfoActivity.class, intent).setup().get();
    }

    /**
     * Accepts either a View or the activity; any other object makes the cast throw
     * ClassCastException.
     */
    private static String text(Object parent, int id) {
        View view = parent instanceof View ? ((View) parent).findViewById(id) : ((BabyInfoActivity) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static int image(View parent, int id) {
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
