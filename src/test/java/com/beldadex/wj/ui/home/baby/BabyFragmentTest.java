/*
 * Tests the home feed in MainActivity against ApiServer: paging, likes, collections, follows,
 * comments and the recommended-baby strip. setUp signs in the viewing user me and adds a separate
 * author with a baby born 13 months ago, so the feed shows someone else's notes. Each test adds
 * notes to the server State, starts MainActivity and finds the note's row through the adapter's
 * data. It taps that row and then waits until both the view and the server state agree. The row
 * helper relies on the feed's header, which shifts adapter positions one ahead of data indexes.
 */
package com.beldadex.wj.ui.home.baby;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.domain.HomeNoteListResultBean;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.home.baby.detail.BabyNoteDetailActivity;
import com.beldadex.wj.widget.HorizontalListView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home feed (宝宝 tab of MainActivity's home fragment) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BabyFragmentTest {

    private State state;
    private State.User me;
    /**
     * Owns the baby and writes every note, so that me acts only as a viewer.
     */
    private State.User author;
    private State.Baby baby;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        me = Session.signIn("我");
        author = state.addUser("乐乐妈妈");
        Calendar born = Calendar.getInstance();
        // 13 months back is what later yields the 1岁1个月 age text.
        born.add(Calendar.MONTH, -13);
        baby = state.addBaby(state.addFamily("乐乐的家", author), author, "乐乐", "女", born.getTimeInMillis());
    }

    @Test
    public void listsTheServersNotesNewestFirstAndPagesOn() throws Exception {
        // 25 notes are more than the feed's first page of 20, so the rest must arrive through
        // paging.
        for (int i = 1; i <= 25; i++) {
            state.addNote(author, "第" + i + "条", baby);
        }
        List<Integer> expected = new ArrayList<>();
        // The expected order comes from the server's own newest-first sort and its visibility
        // rules for me.
        for (State.Note note : state.visible(state.sortedNewestFirst(state.notes), me)) {
            expected.add(note.id);
        }

        RecyclerView feed = feed(start());
        assertTrue(Idle.until(() -> adapter(feed).getData().size() == 20));
        assertEquals(expected.subList(0, 20), ids(adapter(feed).getData()));
        // 第25条 was added last, so it is the newest note and heads the list.
        assertEquals("第25条", text(row(feed, expected.get(0)), R.id.tv_decs));

        // Scrolling to the last item on each round triggers the next page; the wait ends when all
        // 25 notes are loaded.
        assertTrue(Idle.until(() -> {
            feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            return adapter(feed).getData().size() == expected.size();
        }));
        // The full list equal to expected proves the second page added the last five without gaps
        // or repeats.
        assertEquals(expected, ids(adapter(feed).getData()));
    }

    @Test
    public void likesAndUnlikesANote() throws Exception {
        State.Note note = state.addNote(author, "乐乐会爬了", baby);
        // The author's like makes the count start at 1, so the tap is seen going to 2 and back.
        state.like(author, note);
        View row = row(feed(start()), note.id);
        assertEquals("1", text(row, R.id.tv_like_number));

        row.findViewById(R.id.rl_like).performClick();
        // Count and icon change at the tap, before the server answers; the wait below checks the
        // server.
        assertEquals("2", text(row, R.id.tv_like_number));
        assertEquals(R.mipmap.icon_ins_heart_2, image(row, R.id.iv_like_state));
        assertTrue(Idle.until(() -> state.liked(me, note)));

        Thread.sleep(600); // the like button ignores a second tap within 500 ms
        row.findViewById(R.id.rl_like).performClick();
        assertEquals("1", text(row, R.id.tv_like_number));
        assertEquals(R.mipmap.icon_ins_heart_1, image(row, R.id.iv_like_state));
        // A count of 1 after the unlike shows that only me's like was removed and the author's
        // like is kept.
        assertTrue(Idle.until(() -> !state.liked(me, note) && state.likeCount(note) == 1));
    }

    @Test
    public void collectsAndUncollectsANote() throws Exception {
        State.Note note = state.addNote(author, "乐乐的新裙子", baby);
        View row = row(feed(start()), note.id);

        row.findViewById(R.id.iv_right_collect).performClick();
        // The collect icon switches at once; the server request is confirmed by the wait that
        // follows.
        assertEquals(R.mipmap.icon_ins_collect_2, image(row, R.id.iv_right_collect));
        assertTrue(Idle.until(() -> state.collected(me, note)));

        row.findViewById(R.id.iv_right_collect).performClick();
        assertEquals(R.mipmap.icon_ins_collect_1, image(row, R.id.iv_right_collect));
        assertTrue(Idle.until(() -> !state.collected(me, note)));
    }

    @Test
    public void followsTheBabyOfABabysNoteAndTheAuthorOfAFamilysNote() throws Exception {
        State.Note babysNote = state.addNote(author, "乐乐在公园", baby);
        State.Note familysNote = state.addNote(author, "全家出游", baby);
        // With familyId set, the row shows the author's name and following from it targets the
        // user; the other note stays a baby's note under the baby's name.
        familysNote.familyId = baby.familyId;
        RecyclerView feed = feed(start());
        View babyRow = row(feed, babysNote.id);
        View userRow = row(feed, familysNote.id);
        assertEquals("乐乐", text(babyRow, R.id.tv_user_name));
        assertEquals("乐乐妈妈", text(userRow, R.id.tv_user_name));

        babyRow.findViewById(R.id.iv_right_guanzhu).performClick();
        assertEquals(R.mipmap.btn_unfollow_list, image(babyRow, R.id.iv_right_guanzhu));
        userRow.findViewById(R.id.iv_right_guanzhu).performClick();
        assertEquals(R.mipmap.btn_unfollow_list, image(userRow, R.id.iv_right_guanzhu));
        // Each row's follow button follows a different target: the baby for one note and the
        // author for the other.
        assertTrue(Idle.until(() -> state.follows(me, "baby", baby.id) && state.follows(me, "user", author.id)));

        userRow.findViewById(R.id.iv_right_guanzhu).performClick();
        assertTrue(Idle.until(() -> !state.follows(me, "user", author.id)));
        // Unfollowing the author leaves the follow of the baby in place.
        assertTrue(state.follows(me, "baby", baby.id));
    }

    @Test
    public void commentsOnANoteAndDeletesTheComment() throws Exception {
        State.Note note = state.addNote(author, "乐乐第一次吃米糊", baby);
        MainActivity main = start();
        View row = row(feed(main), note.id);

        row.findViewById(R.id.rl_comment).performClick();
        // The comment input bar belongs to MainActivity, not to the row, so it is looked up on the
        // activity.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_facial).getVisibility());
        ((EditText) main.findViewById(R.id.et_send)).setText("好可爱");
        main.findViewById(R.id.tv_send).performClick();
        // Waits on both the server count and the row's count, because the row updates only after
        // the reply.
        assertTrue(Idle.until(() -> state.commentCount(note) == 1 && "1".equals(text(row, R.id.tv_comment_number))));
        State.Comment comment = state.commentsOn(note).get(0);
        assertEquals(me.id, comment.userId);
        assertEquals("好可爱", comment.msg);
        TextView shown = (TextView) ((ListView) row.findViewById(R.id.lv_comment_list)).getChildAt(0).findViewById(R.id.tv_comment_content);
        // The shown comment is the commenter's name, a full-width colon and the message.
        assertEquals("我：好可爱", shown.getText().toString());

        // Tapping one's own comment asks whether to delete it.
        Spanned spanned = (Spanned) shown.getText();
        // The last ClickableSpan in the text is taken as the one that opens the delete prompt; the
        // index would be -1 and throw if there were none.
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        spans[spans.length - 1].onClick(shown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_right_btn).performClick();
        assertTrue(Idle.until(() -> state.commentCount(note) == 0 && "0".equals(text(row, R.id.tv_comment_number))));
        // Confirming closes the dialog as well as deleting the comment.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aCommentSentFromANotesDetailJoinsThatNoteOnly() throws Exception {
        State.Note birthday = state.addNote(author, "乐乐一岁生日照", baby);
        State.Note other = state.addNote(author, "乐乐学走路", baby);
        RecyclerView feed = feed(start());
        // Waiting for the row ensures the feed's data, and so the card passed on below, is loaded.
        row(feed, birthday.id);
        // The detail opens with the feed's card, as the grid's tap sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BabyNoteDetailActivity.class)
                .putExtra("str_node_note_detail", new Gson().toJson(card(feed, birthday.id)));
        BabyNoteDetailActivity detail = Robolectric.buildActivity(BabyNoteDetailActivity.class, intent).setup().get();

        ((EditText) detail.findViewById(R.id.et_send)).setText("生日快乐");
        detail.findViewById(R.id.tv_send).performClick();
        // The comment shows up in the feed adapter's own card for that note, without the test
        // reloading the feed.
        assertTrue(Idle.until(() -> card(feed, birthday.id).getComment_list().size() == 1));
        assertEquals("生日快乐", card(feed, birthday.id).getComment_list().get(0).getComment_msg());
        // The other note's card gets no comment, so the detail screen changed only the note it was
        // opened with.
        assertEquals(0, card(feed, other.id).getComment_list().size());
    }

    @Test
    public void pickingABabyInTheStripShowsItsInfoAndNotesAndFollowsIt() throws Exception {
        // Marked recommended so the baby shows in the strip at the top of the feed.
        baby.recommended = true;
        State.Note note = state.addNote(author, "乐乐的照片", baby);
        // The grid lists notes that have an image, so this file is what makes the note appear
        // there.
        note.addFile("img", "lele.jpg", 1080, 1080);
        MainActivity main = start();
        RecyclerView feed = feed(main);
        // A one-slot array lets the lambda pass out the strip it finds, since captured locals must
        // be effectively final.
        HorizontalListView[] found = new HorizontalListView[1];
        assertTrue(Idle.until(() -> {
            // The strip is part of the feed's header, so the test scrolls back to position 0 on
            // each round to keep it laid out.
            feed.scrollToPosition(0);
            found[0] = feed.findViewById(R.id.hlv_baby_top);
            return found[0] != null && found[0].getAdapter() != null && position(found[0], baby.id) >= 0;
        }));
        HorizontalListView strip = found[0];

        // performItemClick is called with no view and id 0; only the position matters to the
        // strip's listener.
        strip.performItemClick(null, position(strip, baby.id), 0);
        RecyclerView grid = main.findViewById(R.id.lv_grid_baby);
        assertTrue(Idle.until(() -> grid.getVisibility() == View.VISIBLE
                && "乐乐".equals(text(grid, R.id.tv_baby_name))
                && ((BabyGridAdapter) grid.getAdapter()).getData().size() == 1));
        assertEquals(note.id, ((BabyGridAdapter) grid.getAdapter()).getData().get(0).getNote().getNote_id());
        // 1岁1个月 is the age of a baby born 13 months ago, as set up in setUp.
        assertEquals("来自乐乐的家·1岁1个月", text(grid, R.id.tv_from_name));

        grid.findViewById(R.id.iv_right_guanzhu).performClick();
        assertTrue(Idle.until(() -> state.follows(me, "baby", baby.id)));
        assertEquals(R.mipmap.btn_unfollow, image(grid, R.id.iv_right_guanzhu));
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static RecyclerView feed(MainActivity main) {
        return main.findViewById(R.id.lv_baby);
    }

    private static BabyTimeLineAdapter adapter(RecyclerView feed) {
        return (BabyTimeLineAdapter) feed.getAdapter();
    }

    /**
     * Searches the adapter's loaded data for the note and returns null if it has not been loaded
     * yet.
     */
    private static HomeNoteListResultBean.DataBean card(RecyclerView feed, int noteId) {
        for (HomeNoteListResultBean.DataBean card : adapter(feed).getData()) {
            if (card.getNote().getNote_id() == noteId) {
                return card;
            }
        }
        return null;
    }

    private static List<Integer> ids(List<HomeNoteListResultBean.DataBean> cards) {
        List<Integer> ids = new ArrayList<>();
        for (HomeNoteListResultBean.DataBean card : cards) {
            ids.add(card.getNote().getNote_id());
        }
        return ids;
    }

    /** The feed's row of the note, once it is on screen (row 0 is the header). */
    private static View row(RecyclerView feed, int noteId) throws Exception {
        View[] found = new View[1];
        assertTrue(Idle.until(() -> {
            for (int i = 0; i < feed.getChildCount(); i++) {
                // Subtracting 1 turns an adapter position into a data index, so position 3 maps to
                // data index 2; the header gives -1 and is skipped by the bounds check.
                int index = feed.getChildAdapterPosition(feed.getChildAt(i)) - 1;
                List<HomeNoteListResultBean.DataBean> data = adapter(feed).getData();
                if (index >= 0 && index < data.size() && data.get(index).getNote().getNote_id() == noteId) {
                    found[0] = feed.getChildAt(i);
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    private static int position(HorizontalListView strip, int babyId) {
        // Returns -1 when the baby is not in the strip, which the caller's wait treats as not yet
        // loaded.
        for (int i = 0; i < strip.getAdapter().getCount(); i++) {
            if (((BabyHeaderAdapter) strip.getAdapter()).getItem(i).getBaby_id() == babyId) {
                return i;
            }
        }
        return -1;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int image(View parent, int id) {
        // Gives the resource id the drawable was created from, so it can be compared with R.mipmap
        // ids.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
