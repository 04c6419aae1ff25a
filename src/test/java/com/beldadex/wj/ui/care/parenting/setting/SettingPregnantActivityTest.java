/*
 * Checks that the pregnancy setting screen saves which of a family's pregnancies the user
 * receives. The test seeds the ApiServer State with two pregnancy babies, due 100 and 200 days
 * from now. It opens the activity, waits for both rows, taps the second row and then the save
 * button. It then asks the server which baby it now returns for the user.
 */
package com.beldadex.wj.ui.care.parenting.setting;

import android.support.v7.widget.RecyclerView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Which baby on the way the pregnancy home shows (孕期 settings). */
@RunWith(RobolectricTestRunner.class)
public class SettingPregnantActivityTest {

    @Test
    public void savesTheBabyWhosePregnancyIsShown() throws Exception {
        State state = ApiServer.start().state;
        State.User me = Session.signIn("双胎妈妈");
        State.Family family = state.addFamily("我们家", me);
        State.Baby first = state.addBaby(family, me, "大毛", "孕期", inDays(100));
        State.Baby second = state.addBaby(family, me, "二毛", "孕期", inDays(200));
        // The baby added first starts as the received one, so saving the second is a real change
        // the server has to record.
        assertSame(first, state.care.receivedPregnant(me));

        SettingPregnantActivity page = Robolectric.buildActivity(SettingPregnantActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_content);
        SettingAdapter adapter = (SettingAdapter) list.getAdapter();
        // Data index 1 sits at adapter position 2 because row 0 is the heading, so that holder
        // must exist before it can be clicked.
        assertTrue(Idle.until(() -> adapter.getData().size() == 2 && list.findViewHolderForAdapterPosition(2) != null));
        assertEquals(1, adapter.getData().get(0).getReceive_flag());
        assertEquals("孕25周", adapter.getData().get(0).getBaby_age());

        // Row 0 is the heading.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Tapping the other row clears the first one's receive_flag on the client at once; the
        // server changes only when tv_right saves.
        assertEquals(0, adapter.getData().get(0).getReceive_flag());
        page.findViewById(R.id.tv_right).performClick();
        assertTrue(Idle.until(page::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertSame(second, state.care.receivedPregnant(me));
    }

    /**
     * Gives the moment the given number of days from now in epoch milliseconds; a negative count
     * gives a past date.
     */
    private static long inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day.getTimeInMillis();
    }
}
