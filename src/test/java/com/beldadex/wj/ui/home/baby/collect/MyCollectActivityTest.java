/*
 * Checks that the collect list shows only the notes the signed-in user collected, newest collect
 * first, and that tapping a row's collect icon removes that one collect on the server while the
 * other stays.
 */
package com.beldadex.wj.ui.home.baby.collect;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @Test
    public void listsTheNotesTheUserCollectedAndUncollectsOne() throws Exception {
        State state = ApiServer.start().state;
        State.User me = Session.signIn("妈妈");
        State.User other = state.addUser("小姨");
        State.Note first = state.addNote(other, "辅食做法");
        State.Note second = state.addNote(other, "睡前故事");
        state.addNote(other, "没收藏的");
        state.collect(me, first);
        // Collect times are set by hand right after each collect so the order is fixed: the second
        // note at 2000 sorts above the first at 1000, which is why position 0 must read 睡前故事.
        state.collects.get(state.collects.size() - 1).time = 1000L;
        state.collect(me, second);
        state.collects.get(state.collects.size() - 1).time = 2000L;

        // The drawer's 我的收藏 row opens /shuqi/baby/my/collect without extras.
        final MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.rv_content);

        // Waiting until position 1 is laid out means both rows are bound; the third, uncollected
        // note must add no row, so the data size stays 2.
        assertTrue(Idle.until(() -> list.getLayoutManager().findViewByPosition(1) != null));
        assertEquals(2, activity.adapter.getData().size());
        assertEquals("我的收藏", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("睡前故事", ((TextView) row.findViewById(R.id.tv_decs)).getText().toString());
        assertEquals("辅食做法", ((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_decs)).getText().toString());

        // Row 0 holds the second note, so this click must uncollect that note and leave the first
        // one collected.
        row.findViewById(R.id.iv_right_collect).performClick();

        assertTrue(Idle.until(() -> !state.collected(me, second)));
        assertTrue(state.collected(me, first));
    }
}
