/*
 * Robolectric tests for a family's detail screen and its rename screen, run against a local
 * ApiServer state. There mom created the family, dad is a plain member, and a baby was born five
 * months ago. Users are signed in by writing user_info into CacheHelper, and open waits until two
 * members and three list children show. The tests check the shown babies and members, a rename
 * that returns RESULT_OK, an empty name that is not sent, a member quitting with result code 111,
 * and the invitation link's form.
 */
package com.beldadex.wj.ui.home.family.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Routes;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.ui.home.family.FamilyPopAdapter;
import com.beldadex.wj.widget.HorizontalListView;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A family's detail (家庭信息) and its rename screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FamilyDetailActivityTest {

    private State state;
    private State.User mom;
    private State.User dad;
    private State.Family family;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        // Routes is set up for every test here, though only the rename test reads an intent back
        // from it.
        Routes.followThisTest();
        mom = state.addUser("朵朵妈妈");
        dad = state.addUser("朵朵爸爸");
        family = state.addFamily("朵朵的家", mom);
        state.addMember(family, dad, "爸爸", "member");
        Calendar born = Calendar.getInstance();
        born.add(Calendar.MONTH, -5);
        // Born five calendar months back, which the detail is expected to show as the baby's age.
        state.addBaby(family, mom, "朵朵", "女", born.getTimeInMillis());
    }

    @Test
    public void showsTheFamilysBabiesAndMembers() throws Exception {
        signIn(mom);
        FamilyDetailActivity detail = open();

        assertEquals("朵朵的家", text(detail, R.id.tv_family_name));
        assertEquals(View.GONE, detail.findViewById(R.id.iv_right).getVisibility()); // the creator's screen
        HorizontalListView babies = detail.findViewById(R.id.hlv_family_top);
        assertEquals(1, babies.getAdapter().getCount());
        assertEquals("朵朵", ((FamilyDetailHeadAdapter) babies.getAdapter()).getItem(0).getBaby_name());
        // The age text is expected in months, counted from the birth time set in setUp.
        assertEquals("5个月", ((FamilyDetailHeadAdapter) babies.getAdapter()).getItem(0).getBaby_age());
        // The creator comes first among members, followed by dad with his call name.
        assertEquals(mom.id, detail.memberAdapter.getData().get(0).getUser_id());
        assertEquals("爸爸", detail.memberAdapter.getData().get(1).getCall_name());
    }

    @Test
    public void theCreatorRenamesTheFamily() throws Exception {
        signIn(mom);
        FamilyDetailActivity detail = open();
        // Routes.forget before the click and Routes.next after it pick out the intent the name
        // click starts, which must target FamilyEditActivity.
        Routes.forget();
        detail.findViewById(R.id.tv_family_name).performClick();
        Intent intent = Routes.next();
        assertEquals(FamilyEditActivity.class.getName(), intent.getComponent().getClassName());

        FamilyEditActivity edit = Robolectric.buildActivity(FamilyEditActivity.class, intent).setup().get();
        assertEquals("家庭名称", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("朵朵的家", ((EditText) edit.findViewById(R.id.et_family_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_family_name)).setText("朵朵和小熊的家");
        // tv_right saves. The edit screen is expected to finish once the new name reaches the
        // server.
        edit.findViewById(R.id.tv_right).performClick();

        assertTrue(Idle.until(edit::isFinishing));
        assertEquals("朵朵和小熊的家", family.name);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The edit screen's result is handed to the detail screen by hand with receiveResult and
        // the same intent. After that, the detail screen must show the new name.
        shadowOf(detail).receiveResult(intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("朵朵和小熊的家", text(detail, R.id.tv_family_name));
    }

    @Test
    public void theRenameScreenSendsNoEmptyName() throws Exception {
        signIn(mom);
        // Opened directly with the family id as a string and the current name as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyEditActivity.class)
                .putExtra("str_family_id", "" + family.id).putExtra("str_family_content", "朵朵的家");
        FamilyEditActivity edit = Robolectric.buildActivity(FamilyEditActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_family_name)).setText("");
        edit.findViewById(R.id.tv_right).performClick();

        // Running the main looper lets posted work finish before the check that the screen stays
        // open and the name is unchanged.
        ShadowLooper.idleMainLooper();
        assertFalse(edit.isFinishing());
        assertEquals("朵朵的家", family.name);
    }

    @Test
    public void aMemberQuitsTheFamily() throws Exception {
        signIn(dad);
        FamilyDetailActivity detail = open();
        // For a member, unlike the creator, the top-right menu is visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_right).getVisibility());

        detail.findViewById(R.id.iv_right).performClick();
        ListView menu = popupMenu();
        // The popup reuses FamilyPopAdapter, and its first item reads 退出家庭.
        assertEquals("退出家庭", ((FamilyPopAdapter) menu.getAdapter()).getItem(0).getFamily_name());
        menu.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_btn).performClick();

        assertTrue(Idle.until(detail::isFinishing));
        assertNull(state.member(family.id, dad));
        // Both the server membership and the finished screen's result code must show the quit.
        assertEquals(111, shadowOf(detail).getResultCode());
    }

    @Test
    public void invitesFamilyByALinkThatCarriesNoToken() throws Exception {
        signIn(mom);
        FamilyDetailActivity detail = open();
        ShareAction.SHARED.clear();
        detail.findViewById(R.id.rl_request).performClick();

        String path = ShareAction.getLastShare().getMin().getPath();
        // The invite code may hold only letters, digits and hyphens, and the link must end right
        // after the family and user ids.
        assertTrue(path.matches("pages/acceptInvitation/acceptInvitation\\?invite_code=[0-9a-zA-Z-]+&family_id=" + family.id + "&user_id=" + mom.id));
    }

    /** The detail of the family, as 我的家庭 opens it, once its members show. */
    private FamilyDetailActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyDetailActivity.class)
                .putExtra("str_family_id", "" + family.id);
        FamilyDetailActivity detail = Robolectric.buildActivity(FamilyDetailActivity.class, intent).setup().get();
        RecyclerView members = detail.findViewById(R.id.rl_my_baby);
        // The list must show three children for two members, one more than its data.
        assertTrue(Idle.until(() -> detail.memberAdapter.getData().size() == 2 && members.getChildCount() == 3));
        return detail;
    }

    /** The user as the login screen stores them. */
    private static void signIn(State.User user) {
        // Builds the user_info JSON with id, token and nickname by plain concatenation. The detail
        // screen reads the signed-in user from this entry.
        CacheHelper.get(HaLuoApplication.getInstance()).put("user_info", "{\"user_id\":" + user.id
                + ",\"user_token\":\"" + user.token + "\",\"user_nickname\":\"" + user.nickname + "\"}");
    }

    private static ListView popupMenu() {
        // Reads the list of the latest popup Robolectric recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(R.id.lv_family_list);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
