/*
 * Builds MoreActivity directly from an intent carrying a 7-month-old baby's id and name, then
 * follows two of its menu rows. setUp waits until the menu has laid out row 5 before any test
 * clicks. The tasks row at position 3 leads to TaskActivity, built from the captured intent, whose
 * day list loads twenty days per page. The intent from the vaccines row at position 4 is only
 * inspected.
 */
package com.beldadex.wj.ui.care.parenting.more;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.Routes;
import com.beldadex.wj.ui.care.parenting.task.TaskActivity;
import com.beldadex.wj.ui.care.parenting.task.TaskAdapter;
import com.beldadex.wj.ui.care.parenting.vaccine.VaccineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The parenting home's more menu, opened for one baby: its tasks and its vaccines. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    private State.Baby baby;
    private RecyclerView menu;

    @Before
    public void setUp() throws Exception {
        State state = ApiServer.start().state;
        Routes.followThisTest();
        State.User me = Session.signIn("小米妈妈");
        Calendar born = Calendar.getInstance();
        born.add(Calendar.MONTH, -7);
        // The seven-month birth date gives the baby an age for which the tasks below are listed.
        baby = state.addBaby(state.addFamily("小米的家", me), me, "小米", "男", born.getTimeInMillis());
        // Both extras are strings; the name reappears in the titles checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class)
                .putExtra("str_baby_id", baby.id + "").putExtra("str_baby_name", "小米");
        MoreActivity page = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        menu = page.findViewById(R.id.rv_content);
        // Waits for at least six menu rows to be laid out.
        assertTrue(Idle.until(() -> menu.findViewHolderForAdapterPosition(5) != null));
    }

    @Test
    public void opensTheBabysTasks() throws Exception {
        assertEquals("亲子任务", ((TextView) menu.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_name)).getText().toString());
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent open = Routes.next();
        assertEquals(baby.id + "", open.getStringExtra("str_baby_id"));
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, open).setup().get();
        RecyclerView days = tasks.findViewById(R.id.rv_content);
        TaskAdapter adapter = (TaskAdapter) days.getAdapter();
        // The first page holds 20 days; day 0 is 今天 with two tasks.
        assertTrue(Idle.until(() -> adapter.getData().size() == 20));
        assertEquals("今天", adapter.getData().get(0).getDisplay_day());
        assertEquals(2, adapter.getData().get(0).getParenting_task_list().size());
        // The title joins the fixed label and the baby name from the extra.
        assertEquals("亲子任务(小米)", ((TextView) tasks.findViewById(R.id.tv_title)).getText().toString());
        // Sixty days, twenty a page.
        assertTrue(Idle.until(() -> {
            // Each pass scrolls to the current last row to bring in the next page; 60 = 3 pages ×
            // 20.
            days.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getData().size() == 60;
        }));
    }

    @Test
    public void opensTheBabysVaccines() throws Exception {
        menu.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent open = Routes.next();
        assertEquals(VaccineActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(baby.id + "", open.getStringExtra("str_baby_id"));
        // The name extra passed on is already decorated as 疫苗接种(小米), not the bare name given to
        // MoreActivity.
        assertEquals("疫苗接种(小米)", open.getStringExtra("str_baby_name"));
    }
}
