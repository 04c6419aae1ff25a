/*
 * Exercises a baby's vaccine screen against ApiServer. setUp signs in, adds a baby born 7 months
 * ago and opens VaccineActivity. It waits until the vaccine options are loaded, so any test can
 * tap 添加. The main test adds a schedule vaccine through VaccineAddedActivity, marks it as given in
 * VaccineDetailActivity and then deletes it. The second test shows that an entry of one's own
 * without a remark is refused. Robolectric does not return results between activities by itself,
 * so each child screen's result is passed back to the vaccine page by hand with receiveResult.
 */
package com.beldadex.wj.ui.care.parenting.vaccine;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.Routes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import standin.server.ApiServer;
import standin.server.Care;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A baby's vaccines: add one of the schedule, record it as given, delete it. */
@RunWith(RobolectricTestRunner.class)
public class VaccineActivityTest {

    private State state;
    private State.Baby baby;
    /**
     * The vaccine page both tests start from; pick and openRecord tap into it.
     */
    private VaccineActivity page;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        Routes.followThisTest();
        State.User me = Session.signIn("小米妈妈");
        Calendar born = Calendar.getInstance();
        born.add(Calendar.MONTH, -7);
        baby = state.addBaby(state.addFamily("小米的家", me), me, "小米", "男", born.getTimeInMillis());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VaccineActivity.class)
                .putExtra("str_baby_id", baby.id + "").putExtra("str_baby_name", "疫苗接种(小米)");
        page = Robolectric.buildActivity(VaccineActivity.class, intent).setup().get();
        list = page.findViewById(R.id.rv_content);
        // The schedule's nine vaccines after the entry for one's own.
        assertTrue(Idle.until(() -> page.vaccineOptions.size() == 10));
    }

    @Test
    public void addsAVaccineOfTheScheduleRecordsItAsGivenAndDeletesIt() throws Exception {
        // Position 6 of the picker is expected to be the flu vaccine, whose description the add
        // screen fills in.
        Intent open = pick(6);
        VaccineAddedActivity added = Robolectric.buildActivity(VaccineAddedActivity.class, open).setup().get();
        assertEquals("预防流行性感冒", ((TextView) added.findViewById(R.id.et_content)).getText().toString());
        added.findViewById(R.id.tv_right).performClick();
        assertTrue(Idle.until(added::isFinishing));
        // Saving on the add screen already created the record on the server, before any result
        // reaches the list.
        assertEquals(1, state.care.vaccinesOf(baby).size());
        Care.VaccineRecord record = state.care.vaccinesOf(baby).get(0);
        assertEquals("流感疫苗", record.name);
        // A new record starts with inoculated 0, which the row below shows as 未接种.
        assertEquals(0, record.inoculated);
        // Passing the add screen's result code and intent to VaccineActivity by hand is what lets
        // the list show the new record below.
        shadowOf(page).receiveResult(open, shadowOf(added).getResultCode(), shadowOf(added).getResultIntent());
        VaccineAdapter adapter = (VaccineAdapter) list.getAdapter();
        // Waits until the row is laid out with its tv_name view, so the text reads below do not
        // hit a null view.
        assertTrue(Idle.until(() -> adapter.getData().size() == 1 && list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name) != null));
        assertEquals("流感疫苗", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));
        assertEquals("未接种", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_commit));

        Intent record1 = openRecord();
        VaccineDetailActivity detail = Robolectric.buildActivity(VaccineDetailActivity.class, record1).setup().get();
        detail.findViewById(R.id.tv_vaccinate_status).performClick();
        // ll_open in the status dialog records the vaccine as given; the server is updated
        // asynchronously, hence the wait on inoculated.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_open).performClick();
        detail.findViewById(R.id.iv_back).performClick();
        shadowOf(page).receiveResult(record1, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // record is the object the server state holds, so its inoculated field changes in place
        // once the request lands.
        assertTrue(Idle.until(() -> record.inoculated == 1));
        // The row's label is checked separately, because the list is refreshed only after the
        // detail screen's result is delivered.
        assertTrue(Idle.until(() -> "已接种".equals(text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_commit))));

        Intent record2 = openRecord();
        detail = Robolectric.buildActivity(VaccineDetailActivity.class, record2).setup().get();
        detail.findViewById(R.id.tv_right).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The delete asks for confirmation first; only tv_right_btn of that dialog sends the
        // request.
        confirm.findViewById(R.id.tv_right_btn).performClick();
        assertTrue(Idle.until(() -> state.care.vaccinesOf(baby).isEmpty()));
        shadowOf(page).receiveResult(record2, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // Checked without waiting: delivering the detail screen's result is expected to empty the
        // adapter right away.
        assertEquals(0, adapter.getData().size());
    }

    @Test
    public void refusesAVaccineOfOnesOwnWithoutARemark() throws Exception {
        VaccineAddedActivity added = Robolectric.buildActivity(VaccineAddedActivity.class, pick(0)).setup().get();
        // Position 0 is the entry for a vaccine of one's own, which shows rl_vaccinate_top_layout.
        assertEquals(View.VISIBLE, added.findViewById(R.id.rl_vaccinate_top_layout).getVisibility());
        added.findViewById(R.id.tv_right).performClick();
        assertEquals("疫苗备注不能为空", ShadowToast.getTextOfLatestToast());
        // Nothing should change on the server, so the test idles 500 ms of wall time to give a
        // stray request time to arrive before checking.
        long settled = System.currentTimeMillis() + 500;
        Idle.until(() -> System.currentTimeMillis() > settled);
        assertTrue(state.care.vaccinesOf(baby).isEmpty());
    }

    /** Taps 添加 and the option at this position of the picker; gives the screen it opens. */
    private Intent pick(int position) throws Exception {
        // tv_right on the vaccine page opens the picker dialog, which is then read with
        // ShadowDialog.
        page.findViewById(R.id.tv_right).performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rv_content);
        assertTrue(Idle.until(() -> {
            // The option may lie below the fold, so the test scrolls to it on each round until its
            // holder exists.
            options.scrollToPosition(position);
            return options.findViewHolderForAdapterPosition(position) != null;
        }));
        options.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Routes.next();
    }

    /** Taps the first vaccine of the list (one of the schedule): gives the detail screen it opens. */
    private Intent openRecord() throws Exception {
        assertTrue(Idle.until(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = Routes.next();
        // Guards against the row opening some other screen, since every caller builds
        // VaccineDetailActivity from this intent.
        assertEquals(VaccineDetailActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
