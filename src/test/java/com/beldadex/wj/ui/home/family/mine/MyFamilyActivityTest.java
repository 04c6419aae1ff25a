/*
 * Checks the 我的家庭 list. The user signed in through Session owns one family, with a baby and a
 * note, and is a member of a second family. The list is reached from the home drawer's menu, and
 * its rows must show the family name, founder and founding date, and the counts. Tapping a row's
 * arrow must open the detail for that family's id. Routes captures screen starts, and forget is
 * called before each click so that next returns the start that click caused.
 */
package com.beldadex.wj.ui.home.family.mine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Routes;
import com.beldadex.wj.Session;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.home.family.detail.FamilyDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的家庭 (opened from the home screen's drawer) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MyFamilyActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        Routes.followThisTest();
    }

    @Test
    public void listsTheFamiliesIMadeAndJoinedAndOpensADetail() throws Exception {
        State state = ApiServer.start().state;
        State.User me = Session.signIn("阳阳爸爸");
        State.Family mine = state.addFamily("阳阳的家", me);
        State.Baby baby = state.addBaby(mine, me, "阳阳", "男", Calendar.getInstance().getTimeInMillis());
        state.addNote(me, "阳阳出生啦", baby);
        State.User grandpa = state.addUser("阳阳爷爷");
        State.Family joined = state.addFamily("爷爷奶奶家", grandpa);
        state.addMember(joined, me, "儿子", "member");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
        ListView menu = home.getView().findViewById(R.id.lv_menu);
        // Clears the starts made while MainActivity set up, so next returns the one the menu row
        // opens.
        Routes.forget();
        menu.performItemClick(menu.getChildAt(1), 1, 1); // 我的家庭
        Intent intent = Routes.next();
        MyFamilyActivity list = Robolectric.buildActivity(MyFamilyActivity.class, intent).setup().get();

        RecyclerView rows = list.findViewById(R.id.rl_my_baby);
        // Both the adapter data and the laid-out rows must reach two, one per family, before rows
        // are read.
        assertTrue(Idle.until(() -> list.adapter.getData().size() == 2 && rows.getChildCount() == 2));
        View first = rows.getChildAt(0);
        assertEquals("阳阳的家", text(first, R.id.tv_family_name));
        // The family is created during the test, so its founding date is expected to be today's
        // date in yyyy-MM-dd form.
        assertEquals("由阳阳爸爸组建于" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(first, R.id.tv_from_date));
        // Expects one baby, one family member (only the owner was added to 阳阳的家), and one note,
        // with the exact spacing the row formats.
        assertEquals("宝宝 1    家人1    记录 1", text(first, R.id.tv_follow_count));
        assertEquals("爷爷奶奶家", text(rows.getChildAt(1), R.id.tv_family_name));

        Routes.forget();
        // Taps the arrow on the second row, 爷爷奶奶家, whose id must then travel as a String in
        // str_family_id.
        rows.getChildAt(1).findViewById(R.id.iv_right_chuangmen).performClick();
        Intent detail = Routes.next();
        assertEquals(FamilyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(joined.id), detail.getStringExtra("str_family_id"));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
