/*
 * Seeds the server state with the signed-in user, another author, one note the user liked and one
 * they did not, then opens MyLikedActivity and checks that only the liked note is listed with its
 * title, text, author and like count. Clicking the row's like area must then remove the like on
 * the server and drop the shown count to zero.
 */
package com.beldadex.wj.ui.home.baby.liked;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyLikedActivityTest {

    @Test
    public void listsTheNotesTheUserLikedAndUnlikesOne() throws Exception {
        // ApiServer.start() yields the State the app's requests are answered from; everything is
        // seeded before the activity is built, so its first load already sees the like.
        State state = ApiServer.start().state;
        State.User me = Session.signIn("妈妈");
        State.User other = state.addUser("外婆");
        State.Note liked = state.addNote(other, "外婆家的小猫");
        // Same author as the liked note, but never liked, so a list filtered by author instead of
        // by the user's likes would show two rows.
        state.addNote(other, "没点过赞的");
        state.like(me, liked);

        // The drawer's 我赞过的 row opens /shuqi/baby/my/like without extras.
        final MyLikedActivity activity = Robolectric.buildActivity(MyLikedActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.rv_content);

        // Waiting for a view at position 0 covers both the asynchronous load and the layout pass;
        // row children cannot be read before both.
        assertTrue(Idle.until(() -> list.getLayoutManager().findViewByPosition(0) != null));
        assertEquals(1, activity.adapter.getData().size());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("我赞过的", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("外婆家的小猫", ((TextView) row.findViewById(R.id.tv_decs)).getText().toString());
        assertEquals("外婆", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_like_number)).getText().toString());

        row.findViewById(R.id.rl_like).performClick();

        // The unlike request completes asynchronously, so the server state is polled; the same row
        // view is then read again, showing the count is updated in place.
        assertTrue(Idle.until(() -> !state.liked(me, liked)));
        assertEquals("0", ((TextView) row.findViewById(R.id.tv_like_number)).getText().toString());
        assertFalse(state.likedBy(me).contains(liked));
    }
}
