/*
 * Robolectric tests for the comment list of one note, run against a local ApiServer whose State
 * the tests fill and inspect directly. setUp signs a user in, gives another user's baby a single
 * note, and adds 25 comments to it from a friend. Each test opens the list with the note's card as
 * the app's own request returns it, then waits on Idle.until and asserts the boolean it returns.
 * The tests check paging from 20 to 25 items, posting and deleting a comment while the home feed's
 * count follows, and that a refused delete shows no toast.
 */
package com.beldadex.wj.ui.home.baby.detail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.HomeNoteListResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.home.baby.BabyTimeLineAdapter;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** All comments of a note (/shuqi/home/baby/note/detail/comment, extra str_node_note_detail: the note's card). */
@RunWith(RobolectricTestRunner.class)
public class BabyNoteCommentDetailActivityTest {

    /**
     * Every field is rebuilt by setUp before each test, over a freshly started server state.
     */
    private State state;
    private State.User me;
    private State.Baby baby;
    private State.Note note;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        me = Session.signIn("我");
        State.User mother = state.addUser("安安妈妈");
        State.User friend = state.addUser("邻居");
        baby = state.addBaby(state.addFamily("安安的家", mother), mother, "安安", "男", System.currentTimeMillis());
        note = state.addNote(mother, "安安一岁啦", baby);
        // Comments 1 to 25 are added in order. Newest first, the list therefore opens on "生日快乐25",
        // and a first page of 20 ends at number 6.
        for (int i = 1; i <= 25; i++) {
            state.addComment(friend, note, "生日快乐" + i, null);
        }
    }

    @Test
    public void listsAllTheNotesCommentsNewestFirstAndPagesOn() throws Exception {
        List<String> expected = new ArrayList<>();
        for (State.Comment comment : state.commentsOn(note)) {
            expected.add(comment.msg);
        }
        BabyNoteCommentDetailActivity comments = start();
        RecyclerView list = comments.findViewById(R.id.rl_my_baby);
        // A first page holds 20 comments, so only the first 20 expected messages may show before
        // scrolling.
        assertTrue(Idle.until(() -> msgs(list).size() == 20));
        assertEquals(expected.subList(0, 20), msgs(list));
        assertEquals("生日快乐25", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        // Scrolling to the last item inside the wait repeats on every poll, until the next page
        // loads and all 25 comments are shown.
        assertTrue(Idle.until(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return msgs(list).size() == 25;
        }));
        assertEquals(expected, msgs(list));
    }

    @Test
    public void commentsAndDeletesTheComment() throws Exception {
        // The home feed, open behind the list, takes the note's comment count from it.
        RecyclerView feed = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.lv_baby);
        // The feed has to show the note's count of 25 first, so the later changes to 26 and back
        // to 25 are seen through it.
        assertTrue(Idle.until(() -> commentCount(feed) == 25));
        BabyNoteCommentDetailActivity comments = start();
        RecyclerView list = comments.findViewById(R.id.rl_my_baby);
        assertTrue(Idle.until(() -> msgs(list).size() == 20));

        ((EditText) comments.findViewById(R.id.et_send)).setText("一岁快乐");
        comments.findViewById(R.id.tv_send).performClick();
        // Both the server count and the list's top row must change. The new comment is expected on
        // top because the list is newest first.
        assertTrue(Idle.until(() -> state.commentCount(note) == 26 && "一岁快乐".equals(msgs(list).get(0))));
        // commentsOn puts the newest comment first, so index 0 is the one just sent, and it must
        // belong to the signed-in user.
        State.Comment mine = state.commentsOn(note).get(0);
        assertEquals(me.id, mine.userId);
        assertEquals(26, commentCount(feed));

        // Tapping one's own comment asks whether to delete it.
        list.scrollToPosition(0);
        // After scrolling, child 0 may be some other row, so the wait also requires child 0 to sit
        // at adapter position 0 before it is clicked.
        assertTrue(Idle.until(() -> list.getChildAt(0) != null && list.getChildAdapterPosition(list.getChildAt(0)) == 0));
        list.getChildAt(0).findViewById(R.id.tv_content).performClick();
        // tv_right_btn confirms the latest dialog. The wait then needs the comment gone from the
        // server and from the list's top.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_btn).performClick();
        assertTrue(Idle.until(() -> state.comment(mine.id) == null && !"一岁快乐".equals(msgs(list).get(0))));
        assertEquals(25, state.commentCount(note));
        assertEquals(25, commentCount(feed));
    }

    @Test
    public void saysNothingOfADeleteTheServerRefuses() throws Exception {
        State.Comment mine = state.addComment(me, note, "一岁快乐", null);
        BabyNoteCommentDetailActivity comments = start();
        RecyclerView list = comments.findViewById(R.id.rl_my_baby);
        assertTrue(Idle.until(() -> list.getChildAt(0) != null && "一岁快乐".equals(msgs(list).get(0))));
        state.deleteComment(mine); // already deleted on another phone

        list.getChildAt(0).findViewById(R.id.tv_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_btn).performClick();
        // The wait is expected to give up: no toast may appear for as long as Idle.until keeps
        // polling.
        assertFalse(Idle.until(() -> ShadowToast.shownToastCount() > 0));
    }

    /** The comment count of the note's card in the feed (-1 until the feed shows it). */
    private int commentCount(RecyclerView feed) {
        for (HomeNoteListResultBean.DataBean card : ((BabyTimeLineAdapter) feed.getAdapter()).getData()) {
            // Cards are matched by note id, and the first match gives the count.
            if (card.getNote().getNote_id() == note.id) {
                return card.getNote().getComment_count();
            }
        }
        return -1;
    }

    /** Opens the list as the feed's "more comments" does: the note's card, fetched through the app's request. */
    private BabyNoteCommentDetailActivity start() throws Exception {
        // A one-slot array lets the anonymous observer hand its result out of the callback, since
        // inner classes and lambdas capture only effectively final locals.
        HomeNoteListResultBean[] page = new HomeNoteListResultBean[1];
        ApiRequests.getBabyNoteList(new SimpleObserver<HomeNoteListResultBean>() {
            @Override
            public void onNext(HomeNoteListResultBean result) {
                page[0] = result;
            }
        }, baby.id + "", 1, 20);
        assertTrue(Idle.until(() -> page[0] != null));
        // The first card of page 1 is serialized with Gson under str_node_note_detail. That card
        // is the test's note, because the baby has only this one note.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BabyNoteCommentDetailActivity.class)
                .putExtra("str_node_note_detail", new Gson().toJson(page[0].getData().get(0)));
        return Robolectric.buildActivity(BabyNoteCommentDetailActivity.class, intent).setup().get();
    }

    /**
     * Reads the adapter's data rather than the visible rows, so items scrolled off screen count
     * too.
     */
    private static List<String> msgs(RecyclerView list) {
        List<String> msgs = new ArrayList<>();
        for (BabyNoteCommentResultBean.DataBean comment : ((BabyNoteCommentDetailAdapter) list.getAdapter()).getData()) {
            msgs.add(comment.getComment_msg());
        }
        return msgs;
    }
}
