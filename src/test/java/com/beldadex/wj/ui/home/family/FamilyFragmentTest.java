/*
 * Robolectric tests for the home screen's family tab, run against a local ApiServer state. There
 * the signed-in user created a family with one baby, and a grandma is a plain member.
 * openFamilyTab resets BabyFragment's static counts, starts MainActivity, waits for the feed's
 * counts, clicks the second tab, and waits for the role and members to load. mine, chosen and
 * members read the pager's three pages, and row waits until a given list row is laid out. The
 * tests cover the tab's content, switching family, setting a call name, granting admin, removing a
 * member, a plain member's refused removal, and the invitation share.
 */
package com.beldadex.wj.ui.home.family;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.HomeFamilyMineResultBean;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.home.baby.BabyFragment;
import com.beldadex.wj.widget.ViewPagerSlide;
import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 家庭 tab of the home screen (FamilyFragment and its 我家, 精选 and 家人 pages) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FamilyFragmentTest {

    private State state;
    private State.User me;
    private State.User grandma;
    private State.Family family;
    private State.Baby baby;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        me = Session.signIn("小米妈妈");
        grandma = state.addUser("小米奶奶");
        family = state.addFamily("小米的家", me);
        state.addMember(family, grandma, "奶奶", "member");
        // monthsAgo(8) gives a birth time eight calendar months before now.
        baby = state.addBaby(family, me, "小米", "女", monthsAgo(8));
    }

    @Test
    public void showsMyFamilysNotesChosenNotesAndMembers() throws Exception {
        State.Note older = state.addNote(grandma, "小米会叫奶奶了", baby);
        // Moving the older note one minute earlier keeps the newer note first in the expected
        // order.
        older.releaseTime -= 60000;
        // Only the older note is liked, and only it is expected on the chosen page.
        state.like(me, older);
        State.Note newer = state.addNote(me, "小米在睡觉", baby);
        FamilyFragment tab = openFamilyTab();

        assertEquals("小米的家", tab.tvNameFamily.getText().toString());
        // The second line of tvRightTop carries the managing user's name.
        assertEquals("由小米妈妈管理", tab.tvRightTop.getText().toString().split("\n")[1]);
        assertEquals("3", tab.tvLeftTop.getText().toString()); // two notes and one like
        assertEquals(Arrays.asList(newer.id, older.id), noteIds(mine(tab).adapter.getData()));
        assertEquals("小米在睡觉", text(row(mine(tab).lvFamily, 0, 0), R.id.tv_decs));
        assertEquals(Arrays.asList(older.id), noteIds(chosen(tab).adapter.getData()));
        assertEquals(2, members(tab).adapter.getData().size());
        assertEquals(grandma.id, members(tab).adapter.getData().get(1).getUser_id());
        // Member 1 sits under one header row, and its name text shows the call name above the
        // nickname.
        assertEquals("奶奶\n小米奶奶", text(row(members(tab).lvFamily, 1, 1), R.id.tv_name));
        // The tab stores the shown family's id in the cache under cache_family_id.
        assertEquals(String.valueOf(family.id), cache().getString("cache_family_id"));
    }

    @Test
    public void switchesToAnotherFamilyFromTheName() throws Exception {
        State.User aunt = state.addUser("小米姨妈");
        State.Family other = state.addFamily("姨妈的家", aunt);
        // Joining a second family puts it in the name popup, at index 1.
        state.addMember(other, me, "妹妹", "member");
        State.Note note = state.addNote(aunt, "表哥学游泳", state.addBaby(other, aunt, "表哥", "男", monthsAgo(40)));
        FamilyFragment tab = openFamilyTab();
        assertEquals("小米的家", tab.tvNameFamily.getText().toString());

        tab.tvNameFamily.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.lv_family_list);
        assertEquals("姨妈的家", ((FamilyPopAdapter) list.getAdapter()).getItem(1).getFamily_name());
        list.performItemClick(null, 1, 1);

        // Name, notes and members all reload for the other family, with that family's creator
        // expected first among its two members.
        assertTrue(Idle.until(() -> "姨妈的家".equals(tab.tvNameFamily.getText().toString())
                && noteIds(mine(tab).adapter.getData()).equals(Arrays.asList(note.id))
                && members(tab).adapter.getData().size() == 2
                && members(tab).adapter.getData().get(0).getUser_id() == aunt.id));
        assertEquals(String.valueOf(other.id), cache().getString("cache_family_id"));
        assertTrue(!popup.isShowing());
    }

    @Test
    public void theCreatorSetsAMembersCallName() throws Exception {
        FamilyFragment tab = openFamilyTab();
        // As the creator, clicking a member's row opens the call-name list.
        row(members(tab).lvFamily, 1, 1).performClick();
        ListView names = ShadowDialog.getLatestDialog().findViewById(R.id.lv_invite_fans);
        names.performItemClick(names.getChildAt(5), 5, 5); // 外婆

        assertTrue(Idle.until(() -> "外婆".equals(state.member(family.id, grandma).callName)));
        assertTrue(Idle.until(() -> text(row(members(tab).lvFamily, 1, 1), R.id.tv_name).equals("外婆\n小米奶奶")));
    }

    @Test
    public void theCreatorMakesAMemberAnAdmin() throws Exception {
        FamilyFragment tab = openFamilyTab();
        // iv_right on a member row opens a menu dialog. Its tv_power entry then opens a second,
        // list-style dialog.
        row(members(tab).lvFamily, 1, 1).findViewById(R.id.iv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_power).performClick();
        ListView powers = ShadowDialog.getLatestDialog().findViewById(R.id.lv_invite_fans);
        powers.performItemClick(powers.getChildAt(0), 0, 0); // 管理员

        assertTrue(Idle.until(() -> "admin".equals(state.member(family.id, grandma).role)));
        assertTrue(Idle.until(() -> "admin".equals(members(tab).adapter.getData().get(1).getRole_type())));
    }

    @Test
    public void theCreatorRemovesAMember() throws Exception {
        FamilyFragment tab = openFamilyTab();
        row(members(tab).lvFamily, 1, 1).findViewById(R.id.iv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove).performClick();
        // The confirmation text names the member by call name.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("要将奶奶移出家庭吗？", ((TextView) confirm.findViewById(R.id.tv_content_sq)).getText().toString());
        confirm.findViewById(R.id.tv_right_btn).performClick();

        assertTrue(Idle.until(() -> state.member(family.id, grandma) == null
                && members(tab).adapter.getData().size() == 1));
    }

    @Test
    public void aPlainMemberMayNotRemoveOthers() throws Exception {
        // Signing in a second user makes that user the current one. As a plain member, that user
        // sees no invite row.
        State.User aunt = Session.signIn("小米姨妈");
        state.addMember(family, aunt, "姨妈", "member");
        FamilyFragment tab = openFamilyTab();
        assertEquals(View.GONE, members(tab).headViewHolder.rlRequest.getVisibility());

        row(members(tab).lvFamily, 1, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove).performClick();
        // The server refuses the removal: its text shows as a toast, and grandma stays a member.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_btn).performClick();

        assertTrue(Idle.until(() -> "没有权限".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(state.member(family.id, grandma) != null);
    }

    @Test
    public void invitesFamilyByAMiniProgramShare() throws Exception {
        FamilyFragment tab = openFamilyTab();
        // SHARED is cleared so that getLastShare can only return the share made by the click
        // below.
        ShareAction.SHARED.clear();
        members(tab).headViewHolder.rlRequest.performClick();

        ShareAction share = ShareAction.getLastShare();
        // The invite code varies, so only the path's prefix and the family and user ids at its end
        // are checked.
        assertTrue(share.getMin().getPath().startsWith("pages/acceptInvitation/acceptInvitation?invite_code="));
        assertTrue(share.getMin().getPath().endsWith("&family_id=" + family.id + "&user_id=" + me.id));
        assertEquals("小米妈妈邀请您加\u2f0a小米的家", share.getMin().getDescription());
    }

    /** Starts the main screen, waits for the home feed's counts, picks 家庭 and waits for the family's pages. */
    private static FamilyFragment openFamilyTab() throws Exception {
        // Both counts are static and outlive a test. Setting them to -1 lets the wait below tell
        // when this run's feed has loaded.
        BabyFragment.noteCount = -1;
        BabyFragment.myBabyCount = -1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
        assertTrue(Idle.until(() -> BabyFragment.noteCount >= 0 && BabyFragment.myBabyCount >= 0));
        SlidingTabLayout tabs = home.getView().findViewById(R.id.tab_home_bind_vp);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // Tab index 1 must select page 1 of the home pager.
        assertEquals(1, ((ViewPagerSlide) home.getView().findViewById(R.id.vp_home)).getCurrentItem());
        // The tab is reached through the static FamilyFragment.instance.
        FamilyFragment tab = FamilyFragment.instance;
        // roleType must be set and the members page must hold at least one entry before any test
        // acts.
        assertTrue(Idle.until(() -> tab.roleType != null && members(tab).adapter.getData().size() > 0));
        // Loading the tab must not have raised any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        return tab;
    }

    private static FamilyMineFragment mine(FamilyFragment tab) {
        return (FamilyMineFragment) tab.pagerAdapter.getItem(0);
    }

    private static FamilyChoiceFragment chosen(FamilyFragment tab) {
        return (FamilyChoiceFragment) tab.pagerAdapter.getItem(1);
    }

    private static FamilyMemberFragment members(FamilyFragment tab) {
        return (FamilyMemberFragment) tab.pagerAdapter.getItem(2);
    }

    /** The list's row of the item at index (headers rows above the items), once it is on screen. */
    private static View row(RecyclerView list, int index, int headers) throws Exception {
        // A one-slot array hands the found row out of the lambda.
        View[] found = new View[1];
        assertTrue(Idle.until(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Adapter positions count the header rows, so item 1 under one header is matched
                // at position 2.
                if (list.getChildAdapterPosition(list.getChildAt(i)) == index + headers) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    private static List<Integer> noteIds(List<HomeFamilyMineResultBean.DataBean> cards) {
        List<Integer> ids = new ArrayList<>();
        for (HomeFamilyMineResultBean.DataBean card : cards) {
            ids.add(card.getNote().getNote_id());
        }
        return ids;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static CacheHelper cache() {
        return CacheHelper.get(HaLuoApplication.getInstance());
    }

    private static long monthsAgo(int months) {
        Calendar date = Calendar.getInstance();
        // Calendar.add moves the month back, and if that month lacks the current day of month, the
        // day becomes its last one.
        date.add(Calendar.MONTH, -months);
        return date.getTimeInMillis();
    }
}
