/*
 * Opens the care tab for a user whose one baby was born 18 months and 3 days ago and checks the
 * parenting home built from a single ParentingResultBean.DataBean. That bean carries the greeting
 * and age prompt, the article list, the recommended plan and the day's tasks, while a nested list
 * in row 2 shows the tasks. Task ids are compared against the server State's own list for that
 * baby. Finally the header's more link must start MoreActivity with that baby's id.
 */
package com.beldadex.wj.ui.care.parenting;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.Routes;
import com.beldadex.wj.domain.ParentingResultBean;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.care.CareFragment;
import com.beldadex.wj.ui.care.parenting.more.MoreActivity;
import com.beldadex.wj.ui.home.baby.BabyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The parenting home (育儿 tab of the care tab) of a baby of a year and a half. */
@RunWith(RobolectricTestRunner.class)
public class ParentingFragmentTest {

    @Test
    public void showsTheBabysTasksArticlesAndMealPlanAndOpensItsMoreMenu() throws Exception {
        State state = ApiServer.start().state;
        Routes.followThisTest();
        State.User me = Session.signIn("朵朵妈妈");
        Calendar born = Calendar.getInstance();
        // A few days past 18 full months, so the age reads 1岁6个月 whatever day of the month the
        // test runs.
        born.add(Calendar.MONTH, -18);
        born.add(Calendar.DAY_OF_MONTH, -3);
        State.Baby baby = state.addBaby(state.addFamily("朵朵的家", me), me, "朵朵", "女", born.getTimeInMillis());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Idle.until(() -> BabyFragment.noteCount >= 1 && BabyFragment.myBabyCount >= 1));
        main.findViewById(R.id.ll_care).performClick();
        CareFragment care = (CareFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_care);
        // A one-slot array lets the lambda keep the list it found, since captured locals must be
        // effectively final.
        RecyclerView[] home = new RecyclerView[1];
        // Waits for the list, for ParentingAdapter to be set on it, and for the header row to be
        // bound.
        assertTrue(Idle.until(() -> (home[0] = list(care)) != null && home[0].getAdapter() instanceof ParentingAdapter
                && home[0].findViewHolderForAdapterPosition(0) != null));
        ParentingAdapter adapter = (ParentingAdapter) home[0].getAdapter();
        // Four rows; the DataBean of item 0 carries every section checked below.
        assertEquals(4, adapter.getData().size());
        ParentingResultBean.DataBean data = adapter.getData().get(0).getDataBean();

        View top = home[0].findViewHolderForAdapterPosition(0).itemView;
        assertTrue(text(top, R.id.tv_welcome).startsWith("朵朵妈妈，"));
        // The 0/2 matches the two tasks counted in the section at position 2.
        assertEquals("朵朵今天1岁6个月，今日亲子任务完成0/2", text(top, R.id.tv_prompt));
        assertEquals(3, data.getParenting_wiki_list().size());
        assertEquals("宝宝出牙期的护理", data.getParenting_wiki_list().get(0).getWiki_title());
        // Compared with state.care.todaysTasks for the same baby rather than with a fixed id.
        assertEquals(state.care.todaysTasks(baby).get(0).id, data.getParenting_task_list().get(0).getTask_id());
        assertEquals("幼儿餐：荤素搭配更健康", data.getParenting_recommend_plan().getPlan_title());
        assertTrue(Idle.until(() -> {
            home[0].scrollToPosition(2);
            return home[0].findViewHolderForAdapterPosition(2) != null;
        }));
        // The task section is a RecyclerView nested in row 2; its item count, 2, is the
        // denominator in the prompt.
        RecyclerView tasks = home[0].findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rv_section);
        assertEquals(2, tasks.getAdapter().getItemCount());

        // Row 0 may have been recycled by the scroll to row 2, so the list goes back and waits for
        // it before tv_more is clicked.
        home[0].scrollToPosition(0);
        assertTrue(Idle.until(() -> home[0].findViewHolderForAdapterPosition(0) != null));
        home[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_more).performClick();
        Intent more = Routes.next();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        // The baby id travels as a string extra, hence baby.id + "".
        assertEquals(baby.id + "", more.getStringExtra("str_baby_id"));
    }

    /**
     * Returns rv_content of the ParentingFragment among CareFragment's child fragments once it has
     * a view, or null.
     */
    private static RecyclerView list(CareFragment care) {
        for (Fragment fragment : care.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ParentingFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv_content);
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        // Expects the id to exist; a missing view makes the cast's getText call throw.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
