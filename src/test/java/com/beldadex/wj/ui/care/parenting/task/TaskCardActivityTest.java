/*
 * Drives the parenting task card against ApiServer with a user whose baby was born 20 months ago.
 * One test opens a task through the baby's task list, checks in, picks a mood on the status screen
 * and undoes the check-in. The other shows that a check-in moved back to an earlier day stays
 * locked. Routes.followThisTest lets each started intent be taken with Routes.next, and the test
 * then builds the next activity from that intent itself. The state, user and baby set up here are
 * rebuilt for every test, and openTask reads baby.id, so it needs setUp to have run.
 */
package com.beldadex.wj.ui.care.parenting.task;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.server.ApiServer;
import standin.server.Care;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A task card opened from the baby's task list: check in, tell how the baby liked it, undo. */
@RunWith(RobolectricTestRunner.class)
public class TaskCardActivityTest {

    private State state;
    private State.User me;
    private State.Baby baby;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        // Set before any screen opens, so the intents those screens start can be read back with
        // Routes.next.
        Routes.followThisTest();
        me = Session.signIn("阳阳爸爸");
        Calendar born = Calendar.getInstance();
        born.add(Calendar.MONTH, -20);
        baby = state.addBaby(state.addFamily("阳阳的家", me), me, "阳阳", "男", born.getTimeInMillis());
    }

    @Test
    public void checksInTellsTheMoodAndUndoes() throws Exception {
        // The card opened by openTask(0, 0) is expected to be today's first task, so its title is
        // compared with this entry.
        Care.DailyTask task = state.care.todaysTasks(baby).get(0);
        TaskCardActivity card = Robolectric.buildActivity(TaskCardActivity.class, openTask(0, 0)).setup().get();
        View page = card.findViewById(R.id.uvp_banner);
        assertEquals(state.care.task(task.taskId).title, text(page, R.id.tv_title));
        assertEquals("打卡", text(page, R.id.tv_task_play));

        page.findViewById(R.id.tv_task_play).performClick();
        // doneBy holds the id of the user who checked in; the undo at the end expects it back at
        // 0.
        assertTrue(Idle.until(() -> task.doneBy == me.id));
        Intent status = Routes.next();
        // The status screen receives the daily task's id as text, not as a number.
        assertEquals(task.id + "", status.getStringExtra("str_baby_task_id"));
        TaskCardStatusActivity mood = Robolectric.buildActivity(TaskCardStatusActivity.class, status).setup().get();
        // The friends count comes from the server, so it is waited for before the other texts are
        // read.
        assertTrue(Idle.until(() -> "1人已打卡".equals(text(mood.getWindow().getDecorView(), R.id.tv_friends))));
        assertEquals("你完成了\n第1次任务打卡", text(mood.getWindow().getDecorView(), R.id.tv_content));
        assertEquals("阳阳的亲子任务共完成了1个", text(mood.getWindow().getDecorView(), R.id.tv_decs));
        mood.findViewById(R.id.btn_commit).performClick();
        assertTrue(Idle.until(() -> "happy".equals(task.mood)));

        // The card turns to 撤销 a moment after the check-in.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals("撤销", text(page, R.id.tv_task_play));
        page.findViewById(R.id.tv_task_play).performClick();
        // The label flips back as soon as it is tapped, but the server clears doneBy only later,
        // hence the wait.
        assertEquals("打卡", text(page, R.id.tv_task_play));
        assertTrue(Idle.until(() -> task.doneBy == 0));
    }

    @Test
    public void aCheckInOfAnEarlierDayCannotBeUndone() throws Exception {
        List<Care.DailyTask> tasks = state.care.tasksOf(baby);
        // The test relies on index 2 of tasksOf being the task that openTask(1, 0) opens from the
        // second day row.
        Care.DailyTask yesterdays = tasks.get(2);
        state.care.checkIn(yesterdays, me);
        // Moving doneTime back 24 × 3600 × 1000 = 86,400,000 ms turns it into a check-in of the
        // previous day.
        yesterdays.doneTime -= 24L * 3600 * 1000;

        TaskCardActivity card = Robolectric.buildActivity(TaskCardActivity.class, openTask(1, 0)).setup().get();
        View page = card.findViewById(R.id.uvp_banner);
        assertEquals("已打卡", text(page, R.id.tv_task_play));
        page.findViewById(R.id.tv_task_play).performClick();
        assertEquals("已打卡", text(page, R.id.tv_task_play));
        // No change is expected, so there is no condition to wait on; it idles 500 ms of wall time
        // instead, so that any request sent by the tap can reach the server before doneBy is
        // checked.
        long settled = System.currentTimeMillis() + 500;
        Idle.until(() -> System.currentTimeMillis() > settled);
        assertEquals(me.id, yesterdays.doneBy);
    }

    /** Opens the baby's task list as the more menu does, taps the task (day row, task row) and gives the card it opens. */
    private Intent openTask(int day, int index) throws Exception {
        // The baby id goes as text in str_baby_id, the way the more menu passes it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class)
                .putExtra("str_baby_id", baby.id + "");
        TaskActivity list = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        RecyclerView days = list.findViewById(R.id.rv_content);
        // Scrolling on each round brings the day row into the layout, because a RecyclerView has
        // holders only for rows that are laid out.
        assertTrue(Idle.until(() -> {
            days.scrollToPosition(day);
            return days.findViewHolderForAdapterPosition(day) != null;
        }));
        // Each day row holds its own nested RecyclerView with that day's tasks.
        RecyclerView tasks = days.findViewHolderForAdapterPosition(day).itemView.findViewById(R.id.rv_nont_content);
        assertTrue(Idle.until(() -> tasks.findViewHolderForAdapterPosition(index) != null));
        tasks.findViewHolderForAdapterPosition(index).itemView.performClick();
        return Routes.next();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if no view
     * with this id is under parent.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
