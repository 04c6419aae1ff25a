/*
 * Opens a note's detail from real feed JSON and checks what it shows, what its like, collect and
 * follow buttons change on ApiServer, and how a comment is added and deleted. setUp gives the note
 * one image, an address, one like and one comment from the grandmother, so every count starts at
 * 1. start fetches the note through ApiRequests, passes the first card as JSON and waits until the
 * comment list has rows. The comment test also keeps the home feed open, so the feed's card of the
 * note can be checked once the comment is gone.
 */
package com.beldadex.wj.ui.home.baby.detail;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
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

import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** A note's detail (/shuqi/home/baby/note/detail, extra str_node_note_detail: the feed's card as JSON). */
@RunWith(RobolectricTestRunner.class)
public class BabyNoteDetailActivityTest {

    private State state;
    private State.User me;
    private State.Baby baby;
    private State.Note note;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        me = Session.signIn("我");
        State.User father = state.addUser("小米爸爸");
        State.User grandma = state.addUser("外婆");
        baby = state.addBaby(state.addFamily("小米的家", father), father, "小米", "男", System.currentTimeMillis());
        note = state.addNote(father, "小米满月", baby);
        // The address is what tv_content_index must show, and the image file is what makes the
        // banner visible.
        note.address = "成都";
        note.addFile("img", "xiaomi.jpg", 1080, 1080);
        state.like(grandma, note);
        state.addComment(grandma, note, "真乖", null);
    }

    @Test
    public void showsTheNoteWithItsCountsAndComments() throws Exception {
        BabyNoteDetailActivity detail = start();

        assertEquals("小米", text(detail, R.id.tv_baby_name));
        assertEquals("成都", text(detail, R.id.tv_content_index));
        assertEquals("1", text(detail, R.id.tv_like_number));
        assertEquals("1", text(detail, R.id.tv_comment_number));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.uvp_banner).getVisibility());
        assertEquals("外婆：真乖", comments(detail).get(0));
    }

    @Test
    public void likesCollectsAndFollowsOnTheServer() throws Exception {
        BabyNoteDetailActivity detail = start();

        // The like count is asserted without waiting, so it must change on screen at once; only
        // the server state below is waited for.
        detail.findViewById(R.id.rl_like).performClick();
        assertEquals("2", text(detail, R.id.tv_like_number));
        detail.findViewById(R.id.iv_right_collect).performClick();
        detail.findViewById(R.id.iv_right_guanzhu).performClick();
        assertTrue(Idle.until(() -> state.liked(me, note) && state.collected(me, note)
                && state.follows(me, "baby", baby.id)));

        Thread.sleep(600); // the like button ignores a second tap within 500 ms
        detail.findViewById(R.id.rl_like).performClick();
        assertEquals("1", text(detail, R.id.tv_like_number));
        assertTrue(Idle.until(() -> !state.liked(me, note)));
    }

    @Test
    public void commentsAndDeletesTheComment() throws Exception {
        // Three more comments by the note's author bring the count to 4, so sending one makes 5
        // and deleting it returns to 4.
        for (int i = 2; i <= 4; i++) {
            state.addComment(state.user(note.authorId), note, "满月快乐" + i, null);
        }
        // The home feed, open behind the detail, hears the detail's comment events.
        RecyclerView feed = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.lv_baby);
        // The feed must hold the note's card before the detail opens, or the card checked at the
        // end would be missing.
        assertTrue(Idle.until(() -> card(feed) != null));
        BabyNoteDetailActivity detail = start();

        detail.findViewById(R.id.rl_comment).performClick();
        ((EditText) detail.findViewById(R.id.et_send)).setText("小米加油");
        detail.findViewById(R.id.tv_send).performClick();
        assertTrue(Idle.until(() -> "5".equals(text(detail, R.id.tv_comment_number))));
        assertEquals("小米加油", state.commentsOn(note).get(0).msg);
        assertEquals(me.id, state.commentsOn(note).get(0).userId);
        // Each shown entry reads as the author's name, a full-width colon, then the message; the
        // detail's list is expected to hold 3 entries even though the server has 5 comments.
        assertTrue(Idle.until(() -> comments(detail).size() == 3 && "我：小米加油".equals(comments(detail).get(0))));

        // Tapping one's own comment asks whether to delete it.
        TextView mine = (TextView) ((ListView) detail.findViewById(R.id.lv_note_deail)).getChildAt(0)
                .findViewById(R.id.tv_comment_content);
        // The comment text carries clickable spans, and performClick on the TextView would not
        // reach them, so the last span is taken as the message part and clicked directly.
        Spanned spanned = (Spanned) mine.getText();
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        spans[spans.length - 1].onClick(mine);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's right button confirms the delete; nothing is removed until it is pressed.
        dialog.findViewById(R.id.tv_right_btn).performClick();
        assertTrue(Idle.until(() -> "4".equals(text(detail, R.id.tv_comment_number)) && comments(detail).size() == 2));
        assertEquals(4, state.commentCount(note));
        assertFalse(comments(detail).contains("我：小米加油"));
        // The feed's card keeps a comment list of its own, and the deleted comment must be gone
        // from it too.
        for (BabyNoteCommentResultBean.DataBean comment : card(feed).getComment_list()) {
            assertNotEquals("小米加油", comment.getComment_msg());
        }
    }

    /** The feed's card of the note (null until the feed shows it). */
    private HomeNoteListResultBean.DataBean card(RecyclerView feed) {
        for (HomeNoteListResultBean.DataBean card : ((BabyTimeLineAdapter) feed.getAdapter()).getData()) {
            if (card.getNote().getNote_id() == note.id) {
                return card;
            }
        }
        return null;
    }

    /** Opens the detail as the feed does: the note's card, fetched through the app's request, as JSON. */
    private BabyNoteDetailActivity start() throws Exception {
        HomeNoteListResultBean[] page = new HomeNoteListResultBean[1];
        ApiRequests.getBabyNoteList(new SimpleObserver<HomeNoteListResultBean>() {
            @Override
            public void onNext(HomeNoteListResultBean result) {
                page[0] = result;
            }
        }, baby.id + "", 1, 20);
        assertTrue(Idle.until(() -> page[0] != null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BabyNoteDetailActivity.class)
                .putExtra("str_node_note_detail", new Gson().toJson(page[0].getData().get(0)));
        // Waiting for list rows means every caller starts with the comments already loaded.
        BabyNoteDetailActivity detail = Robolectric.buildActivity(BabyNoteDetailActivity.class, intent).setup().get();
        assertTrue(Idle.until(() -> ((ListView) detail.findViewById(R.id.lv_note_deail)).getChildCount() > 0));
        return detail;
    }

    /** The comments the detail's list shows, top first. */
    private static List<String> comments(BabyNoteDetailActivity detail) {
        ListView list = detail.findViewById(R.id.lv_note_deail);
        List<String> shown = new ArrayList<>();
        // Each row is built through getView with no recycled view, so all entries are read,
        // including any the ListView has not laid out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_comment_content)).getText().toString());
        }
        return shown;
    }

    private static String text(BabyNoteDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
