/*
 * Checks the limit of three babies whose parenting content one user receives, both in the settings
 * list and through SwitchBabyDialog. setUp seeds one family with four babies, each born 300 days
 * ago, and the server starts with the first three receiving, so flags reads 1, 1, 1, 0. Selections
 * are made by tapping rows and saved with tv_right. The outcome is read back from
 * state.care.receivedParenting, which lists the receiving babies in their order in the family.
 */
package com.beldadex.wj.ui.care.parenting.setting;

import android.support.v7.widget.RecyclerView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.domain.ParentingResultBean;
import com.beldadex.wj.widget.dialog.SwitchBabyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Whose parenting content the user receives: at most three of the born babies (育儿 settings). */
@RunWith(RobolectricTestRunner.class)
public class SettingParentingActivityTest {

    private State state;
    private State.User me;
    /**
     * A fresh list for each test, since JUnit creates a new instance per test method.
     */
    private List<State.Baby> babies = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        me = Session.signIn("四宝妈妈");
        State.Family family = state.addFamily("四宝的家", me);
        for (String name : new String[]{"大宝", "二宝", "三宝", "四宝"}) {
            // inDays(-300) puts every birth 300 days in the past, so all four are born babies.
            babies.add(state.addBaby(family, me, name, "女", inDays(-300)));
        }
    }

    @Test
    public void refusesAFourthBabyAndSavesThree() throws Exception {
        SettingParentingActivity page = Robolectric.buildActivity(SettingParentingActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_content);
        SettingAdapter adapter = (SettingAdapter) list.getAdapter();
        // Four babies plus the heading row make five rows; row 4 is the fourth baby.
        assertTrue(Idle.until(() -> adapter.getData().size() == 4 && list.findViewHolderForAdapterPosition(4) != null));
        assertEquals(Arrays.asList(1, 1, 1, 0), flags(adapter));

        // Row 0 is the heading.
        tap(list, 4);
        // A fourth selection is refused in the list with a toast and leaves the flags unchanged.
        assertEquals("最多选择3个宝宝", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(1, 1, 1, 0), flags(adapter));
        // Deselecting the first baby frees a slot, so the next tap on row 4 succeeds: 1, 1, 1, 0
        // becomes 0, 1, 1, 1.
        tap(list, 1);
        tap(list, 4);
        assertEquals(Arrays.asList(0, 1, 1, 1), flags(adapter));

        page.findViewById(R.id.tv_right).performClick();
        // Saving finishes the activity; the server then lists babies 1 to 3, subList(1, 4) having
        // an exclusive end.
        assertTrue(Idle.until(page::isFinishing));
        assertEquals(babies.subList(1, 4), state.care.receivedParenting(me));
    }

    @Test
    public void theServerRefusesMoreThanThreeFromTheSwitchDialog() throws Exception {
        // Four items, all marked selected, one more than allowed.
        List<ParentingResultBean.DataBean.ParentingBabyListBean> all = new ArrayList<>();
        for (State.Baby baby : babies) {
            ParentingResultBean.DataBean.ParentingBabyListBean item = new ParentingResultBean.DataBean.ParentingBabyListBean();
            item.setBaby_id(baby.id);
            item.setBaby_name(baby.name);
            item.setSelect(true);
            all.add(item);
        }
        SettingParentingActivity host = Robolectric.buildActivity(SettingParentingActivity.class).setup().get();
        SwitchBabyDialog dialog = new SwitchBabyDialog(host);
        dialog.setBabies(all);
        dialog.show();
        // The switch button sends all four; the server refuses them with the same toast text.
        dialog.findViewById(R.id.tv_swich).performClick();
        assertTrue(Idle.until(() -> "最多选择3个宝宝".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(dialog.isShowing());
        // The dialog stays open and the stored receivers remain the first three.
        assertEquals(babies.subList(0, 3), state.care.receivedParenting(me));
    }

    /** Clicks the row once the list has laid it out. */
    private static void tap(RecyclerView list, int position) throws Exception {
        // Waits for the row's holder because an earlier click can rebind the list.
        assertTrue(Idle.until(() -> list.findViewHolderForAdapterPosition(position) != null));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Collects each baby's receive flag in list order, 1 for receiving and 0 for not, for one-line
     * comparison.
     */
    private static List<Integer> flags(SettingAdapter adapter) {
        List<Integer> flags = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            flags.add(adapter.getData().get(i).getReceive_flag());
        }
        return flags;
    }

    private static long inDays(int days) {
        // Current time of day shifted by the given number of days; negative values go into the
        // past.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day.getTimeInMillis();
    }
}
