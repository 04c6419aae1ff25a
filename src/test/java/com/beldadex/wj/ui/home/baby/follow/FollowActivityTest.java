/*
 * Checks the follow list: one followed baby and one followed user must both appear, and tapping
 * the user's button must unfollow only the user on ApiServer and redraw that row as not followed.
 * Rows are found by the name they show rather than by position, because the test does not rely on
 * the order in which the two follows are listed.
 */
package com.beldadex.wj.ui.home.baby.follow;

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
public class FollowActivityTest {

    @Test
    public void listsTheFollowedUserAndBabyAndUnfollowsTheUser() throws Exception {
        State state = ApiServer.start().state;
        State.User me = Session.signIn("妈妈");
        State.User friend = state.addUser("邻居");
        // The signature is what the user's row must show in tv_sign; the baby gets a zero birthday
        // because only its name is checked.
        friend.signature = "爱拍照";
        State.Baby baby = state.addBaby(state.addFamily("邻居家", friend), friend, "小满", "女", 0L);
        state.follow(me, "baby", baby.id);
        state.follow(me, "user", friend.id);

        // The drawer's 我的关注 row opens /shuqi/baby/my/follow without extras.
        final FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.rv_content);
        assertEquals("我的关注", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        assertTrue(Idle.until(() -> list.getLayoutManager().findViewByPosition(1) != null));
        assertEquals(2, activity.adapter.getData().size());
        View userRow = null;
        View babyRow = null;
        // Both rows are read by name, so either order of baby and user passes.
        for (int i = 0; i < 2; i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            String name = ((TextView) row.findViewById(R.id.tv_from_name)).getText().toString();
            if (name.equals("邻居")) {
                userRow = row;
            } else if (name.equals("小满")) {
                babyRow = row;
            }
        }
        assertEquals("爱拍照", ((TextView) userRow.findViewById(R.id.tv_sign)).getText().toString());
        // An unselected button is how a row draws a follow that is still in place.
        assertFalse(babyRow.findViewById(R.id.tv_right).isSelected());
        assertFalse(userRow.findViewById(R.id.tv_right).isSelected());

        userRow.findViewById(R.id.tv_right).performClick();

        // Only the user follow may go; the baby follow must survive the same tap.
        assertTrue(Idle.until(() -> !state.follows(me, "user", friend.id)));
        assertTrue(state.follows(me, "baby", baby.id));
        final RecyclerView rows = list;
        // Polls both positions because the rows are rebound after the server answers, and a row
        // can be briefly missing while that happens.
        assertTrue(Idle.until(() -> {
            for (int i = 0; i < 2; i++) {
                View row = rows.getLayoutManager().findViewByPosition(i);
                if (row != null && ((TextView) row.findViewById(R.id.tv_from_name)).getText().toString().equals("邻居")) {
                    // Selected is how the row draws "not followed": the button follows again.
                    return row.findViewById(R.id.tv_right).isSelected();
                }
            }
            return false;
        }));
    }
}
