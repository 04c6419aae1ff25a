/*
 * Drives the family-page publish flow: MainActivity's "+" on page 1 opens FamilyShareActivity, and
 * the test tags a baby, picks a privacy scope that leaves dad out, and takes a place from
 * LocationActivity. The note is then checked on the server. Each child screen is built with
 * Screens.startedForResult from the intent its parent started. Screens.returnResult hands the
 * result back, so the parent's labels update only after that call. The final asserts check stored
 * fields, and use state.canSee to show that the exclusion actually hides the note from dad.
 */
package com.beldadex.wj.ui.share.family;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Routes;
import com.beldadex.wj.Screens;
import com.beldadex.wj.Session;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.home.baby.BabyFragment;
import com.beldadex.wj.ui.other.location.LocationActivity;
import com.beldadex.wj.ui.share.privacy.PrivacySettingActivity;
import com.beldadex.wj.ui.share.privacy.PrivacySettingItemActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing a note to the family from MainActivity's "+" on the 家庭 page (FamilyShareActivity), with a privacy
 * scope from the privacy screens and a place from the location screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareActivityTest {

    private State state;
    private State.User me;
    private State.User dad;
    private State.Family family;
    private State.Baby baby;
    private Application app;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        me = Session.signIn("糖糖妈妈");
        dad = state.addUser("糖糖爸爸");
        family = state.addFamily("糖糖的家", me);
        // dad is the family's only other member, so he is the one entry the "不给谁看" list should
        // offer.
        state.addMember(family, dad, "爸爸", "member");
        // The birth time is 200 days back in milliseconds; the long literal keeps the product out
        // of int range.
        baby = state.addBaby(family, me, "糖糖", "女", System.currentTimeMillis() - 200L * 24 * 3600 * 1000);
        app = RuntimeEnvironment.getApplication();
        Routes.followThisTest();
    }

    @Test
    public void publishesToTheFamilyHiddenFromOneMemberWithAPlace() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The feed must be loaded before switching pages, as in the baby flow.
        assertTrue(Idle.until(() -> BabyFragment.myBabyCount >= 1 && BabyFragment.noteCount >= 1));
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(1);
        // The family page keeps the family it shows here.
        CacheHelper.get(app).put("cache_family_id", family.id + "");
        // On the family page "+" opens FamilyShareActivity instead of the baby share screen.
        main.findViewById(R.id.iv_added_temp).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FamilyShareActivity.class.getName(), intent.getComponent().getClassName());
        FamilyShareActivity share = Robolectric.buildActivity(FamilyShareActivity.class, intent).setup().get();
        // The title uses the signed-in user's name, and the upload token must be in place before
        // sending.
        assertTrue(Idle.until(() -> share.uploadToken != null
                && ((TextView) share.findViewById(R.id.tv_title_name)).getText().toString().equals("糖糖妈妈的分享...")));

        // The user comes first in the strip, then the family's baby: tag the baby too.
        ListView strip = share.findViewById(R.id.lv_head_list);
        // Two entries: the user at 0 and the family's one baby at 1.
        assertEquals(2, strip.getAdapter().getCount());
        // getView builds the row for position 1 directly, so no list layout is needed before
        // clicking its rl_baby.
        strip.getAdapter().getView(1, null, strip).findViewById(R.id.rl_baby).performClick();

        // 隐私设置 → "家人，除了..." → not 爸爸.
        share.findViewById(R.id.tv_open_select).performClick();
        // Screens.startedForResult builds the activity the share screen started for result, and
        // checks that it is the expected class.
        PrivacySettingActivity privacy = Screens.startedForResult(share, PrivacySettingActivity.class);
        Screens.click(privacy.findViewById(R.id.rv_privacy_setting), 3);
        PrivacySettingItemActivity members = Screens.startedForResult(privacy, PrivacySettingItemActivity.class);
        RecyclerView memberList = members.findViewById(R.id.rv_family_member);
        // The member list loads from the server; only dad appears, because the signed-in user is
        // left out.
        assertTrue(Idle.until(() -> memberList.getAdapter().getItemCount() == 1));
        Screens.click(memberList, 0);
        members.findViewById(R.id.tv_right).performClick();
        // Returning each result in order lets the share screen receive the scope together with the
        // excluded member.
        Screens.returnResult(members, privacy);
        privacy.findViewById(R.id.tv_right).performClick();
        Screens.returnResult(privacy, share);
        // The label changes only once the privacy result has reached the share screen.
        assertEquals("部分公开", ((TextView) share.findViewById(R.id.tv_open_select)).getText().toString());
        // Opened again and left as it is, the choice keeps the member it leaves out.
        share.findViewById(R.id.tv_open_select).performClick();
        PrivacySettingActivity again = Screens.startedForResult(share, PrivacySettingActivity.class);
        again.findViewById(R.id.tv_right).performClick();
        Screens.returnResult(again, share);

        // 位置 → the first place nearby.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        share.findViewById(R.id.tv_location).performClick();
        LocationActivity location = Screens.startedForResult(share, LocationActivity.class);
        RecyclerView places = location.findViewById(R.id.rv_content);
        // The test waits for more than one row because it picks index 1.
        assertTrue(Idle.until(() -> places.getAdapter().getItemCount() > 1));
        Screens.click(places, 1);
        // The title is read from the clicked row so that the address can be compared against the
        // same text.
        String place = ((TextView) places.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getText().toString();
        Screens.returnResult(location, share);
        assertEquals(place, ((TextView) share.findViewById(R.id.tv_location)).getText().toString());

        ((EditText) share.findViewById(R.id.et_content)).setText("糖糖的第一双鞋");
        share.findViewById(R.id.iv_right).performClick();

        assertTrue(Idle.until(share::isFinishing));
        assertTrue(ShadowToast.showedToast("发布成功"));
        // This is the only note by the user, so index 0 is the one just sent.
        State.Note note = state.notesBy(me).get(0);
        assertEquals("糖糖的第一双鞋", note.desc);
        assertEquals(family.id, note.familyId);
        assertEquals(Collections.singletonList(baby.id), note.babyIds);
        assertEquals("family", note.privacyScope);
        assertEquals(Collections.singletonList(dad.id), note.excludeUserIds);
        assertEquals(place, note.address);
        // canSee shows that the exclusion hides the note from dad while the author still sees it.
        assertTrue(state.canSee(note, me));
        assertFalse(state.canSee(note, dad));
    }
}
