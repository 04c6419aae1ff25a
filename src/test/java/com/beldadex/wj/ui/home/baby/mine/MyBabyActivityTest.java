/*
 * Drives MyBabyActivity through the home screen's drawer and checks its list of babies against
 * families seeded on the server. setUp starts the server, signs a user in and calls
 * Routes.followThisTest() before any screen is built; each test then seeds its own data. One test
 * covers a family the user created next to one where the user is only a member, plus the clicks
 * that leave the screen; the other covers the empty list.
 */
package com.beldadex.wj.ui.home.baby.mine;

import android.app.Application;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Routes;
import com.beldadex.wj.Session;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.home.baby.BabyInfoActivity;
import com.beldadex.wj.ui.home.baby.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的宝宝 (MyBabyActivity), opened from the home screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class MyBabyActivityTest {

    /**
     * Set fresh by setUp for each test; app is used to read, through its Robolectric shadow, the
     * activities the screens started.
     */
    private State state;
    private State.User me;
    private Application app;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        me = Session.signIn("双胞胎妈妈");
        app = RuntimeEnvironment.getApplication();
        Routes.followThisTest();
    }

    @Test
    public void listsTheBabiesOfTheUsersFamiliesAndOffersEditingOnlyWhereTheUserManages() throws Exception {
        // The user creates this family, so this baby's row is expected to offer editing; the
        // birthday is 500 days before now, in milliseconds.
        State.Baby mine = state.addBaby(state.addFamily("大宝的家", me), me, "大宝", "男", System.currentTimeMillis() - 500L * 24 * 3600 * 1000);
        mine.city = "杭州";
        state.addNote(me, "大宝在画画", mine).addFile("img", "dabao.jpg", 800, 600);
        State.User grandma = state.addUser("外婆");
        State.Family hers = state.addFamily("外婆家", grandma);
        // The user joins the grandmother's family with role "member", and that baby's row is
        // expected to hide the edit arrow iv_right_chuangmen.
        state.addMember(hers, me, "女儿", "member");
        state.addBaby(hers, grandma, "表妹", "女", System.currentTimeMillis() - 100L * 24 * 3600 * 1000);

        MyBabyActivity list = open();
        RecyclerView babies = list.findViewById(R.id.rl_my_baby);
        // Two items means both families' babies arrived; the explicit measure and a layout at 1080
        // by 1920 are needed before findViewHolderForAdapterPosition can return holders.
        assertTrue(Idle.until(() -> babies.getAdapter().getItemCount() == 2));
        babies.measure(0, 0);
        babies.layout(0, 0, 1080, 1920);

        View first = babies.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("大宝", text(first, R.id.tv_baby_name));
        assertEquals("ID " + mine.id, text(first, R.id.tv_follow_count_id));
        assertTrue(text(first, R.id.tv_from_name).contains("杭州"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_right_chuangmen).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_data).getVisibility());

        View second = babies.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("表妹", text(second, R.id.tv_baby_name));
        // No city was set for this baby, so the row reads 住地未知 and names the grandmother as the
        // one who added it.
        assertTrue(text(second, R.id.tv_from_name).contains("住地未知 · 由外婆于"));
        assertEquals(View.GONE, second.findViewById(R.id.iv_right_chuangmen).getVisibility());

        // A row opens the baby's page; "+" the registration.
        first.performClick();
        // getNextStartedActivity removes the intent it returns, so the later call after the "+"
        // click sees only the registration start.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(BabyInfoActivity.class.getName(), page.getComponent().getClassName());
        // The baby id travels as a string extra, hence the concatenation with an empty string.
        assertEquals(mine.id + "", page.getStringExtra("str_baby_id"));
        list.findViewById(R.id.iv_right).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saysSoWhenTheUserHasNoBaby() throws Exception {
        MyBabyActivity list = open();
        assertEquals("我的宝宝", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView babies = list.findViewById(R.id.rl_my_baby);
        // There is no data row to wait for, so the end of the pull-to-refresh spinner marks the
        // load as finished.
        assertTrue(Idle.until(() -> !((SwipeRefreshLayout) list.findViewById(R.id.spl_listview)).isRefreshing()));
        babies.measure(0, 0);
        babies.layout(0, 0, 1080, 1920);
        // An empty list still has one adapter item: the placeholder row holding tv_null_content.
        assertEquals(1, babies.getAdapter().getItemCount());
        assertEquals("暂无我的宝宝", text(babies.getChildAt(0), R.id.tv_null_content));
    }

    /** The drawer's first row, 我的宝宝, of the main screen's home page. */
    private MyBabyActivity open() {
        // Builds MainActivity and clicks its menu's first row, then builds MyBabyActivity from the
        // very intent that click started, so the screen is tested with the drawer's extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = main.findViewById(R.id.lv_menu);
        // Row 0 is checked by the "text" entry of its map before the click, so a reordered menu
        // fails here instead of opening another screen.
        assertEquals("我的宝宝", ((Map<?, ?>) menu.getAdapter().getItem(0)).get("text"));
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MyBabyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyBabyActivity.class, intent).setup().get();
    }

    private static String text(View parent, int id) {
        // The id must name a TextView inside parent; a missing id ends in a NullPointerException
        // on getText.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
