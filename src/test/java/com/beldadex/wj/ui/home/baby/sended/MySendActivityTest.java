/*
 * Checks that MySendActivity lists only the signed-in user's notes, ordered newest release first,
 * with the screen title and the author's name on each row.
 */
package com.beldadex.wj.ui.home.baby.sended;

import android.support.v7.widget.RecyclerView;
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MySendActivityTest {

    @Test
    public void listsTheNotesTheServerHoldsFromTheUserNewestFirst() throws Exception {
        State state = ApiServer.start().state;
        State.User me = Session.signIn("妈妈");
        State.User other = state.addUser("爸爸");
        // Release times 1000 and 2000 make the later-added note the newer one; the other user's
        // note, added between them, must not appear at all.
        state.addNote(me, "第一次翻身").releaseTime = 1000L;
        state.addNote(other, "别人的记录");
        state.addNote(me, "第一次叫妈妈").releaseTime = 2000L;

        // The drawer's 我的发布 row opens /shuqi/baby/my/send without extras.
        final MySendActivity activity = Robolectric.buildActivity(MySendActivity.class).setup().get();

        // The adapter's two items and the layout of row 1 are awaited separately, because data and
        // views arrive at different times.
        assertTrue(Idle.until(() -> activity.adapter.getData().size() == 2));
        RecyclerView list = activity.findViewById(R.id.rv_content);
        assertTrue(Idle.until(() -> list.getLayoutManager().findViewByPosition(1) != null));
        assertEquals("我的发布", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Position 0 must hold the note released at 2000, then position 1 the one at 1000.
        assertEquals("第一次叫妈妈", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_decs)).getText().toString());
        assertEquals("第一次翻身", ((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_decs)).getText().toString());
        assertEquals("妈妈", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_user_name)).getText().toString());
    }
}
