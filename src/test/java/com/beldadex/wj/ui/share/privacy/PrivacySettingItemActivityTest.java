/*
 * Checks which members PrivacySettingItemActivity lists from the str_baby_ids and str_family_id
 * extras. With a family id, the list is that family's members other than the user. With an empty
 * family id, it is the other members of every family the listed babies belong to. The test reads
 * the list straight from the screen's adapter and polls until it matches.
 */
package com.beldadex.wj.ui.share.privacy;

import android.content.Intent;

import com.beldadex.wj.Idle;
import com.beldadex.wj.Session;
import com.beldadex.wj.domain.HomeFamilyMemberResultBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The share screens' "不给谁看" list of family members against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingItemActivityTest {

    private State.User dad;
    private State.User grandma;
    private State.User uncle;
    private State.Family home;
    private State.Baby baby;
    private State.Baby cousin;

    @Before
    public void setUp() throws Exception {
        // home has the user and dad, and holds baby. grandmas has grandma, the user and uncle, and
        // holds cousin.
        State state = ApiServer.start().state;
        State.User me = Session.signIn("果冻妈妈");
        dad = state.addUser("果冻爸爸");
        grandma = state.addUser("果冻外婆");
        uncle = state.addUser("果冻舅舅");
        home = state.addFamily("果冻的家", me);
        state.addMember(home, dad, "爸爸", "admin");
        baby = state.addBaby(home, me, "果冻", "男", 0);
        State.Family grandmas = state.addFamily("外婆家", grandma);
        state.addMember(grandmas, me, "女儿", "member");
        // uncle gets an empty call name; only his id is checked.
        state.addMember(grandmas, uncle, "", "member");
        cousin = state.addBaby(grandmas, uncle, "布丁", "女", 0);
    }

    @Test
    public void listsTheFamilysOtherMembers() throws Exception {
        // Baby ids are comma-terminated, and the family id is passed as a string.
        PrivacySettingItemActivity screen = open("" + baby.id + ",", "" + home.id);
        // Only dad is expected: the signed-in user is not listed as someone to hide from.
        assertTrue(Idle.until(() -> ids(screen).equals(Arrays.asList(dad.id))));
        // The call name is the one set through addMember.
        assertEquals("爸爸", screen.adapter.getData().get(0).getCall_name());
    }

    @Test
    public void withoutAFamilyListsTheOtherMembersOfTheBabiesFamilies() throws Exception {
        // With no family, dad comes from baby's family and grandma and uncle from cousin's, the
        // user again left out; the expected order follows how they were added.
        PrivacySettingItemActivity screen = open(baby.id + "," + cousin.id + ",", "");
        assertTrue(Idle.until(() -> ids(screen).equals(Arrays.asList(dad.id, grandma.id, uncle.id))));
    }

    /** The screen with the extras PrivacySettingActivity passes. */
    private static PrivacySettingItemActivity open(String babyIds, String familyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacySettingItemActivity.class)
                .putExtra("str_baby_ids", babyIds).putExtra("str_family_id", familyId);
        // setup() runs the screen's start-up, which begins loading the members.
        return Robolectric.buildActivity(PrivacySettingItemActivity.class, intent).setup().get();
    }

    private static List<Integer> ids(PrivacySettingItemActivity screen) {
        // Member user ids in adapter order, so the equals checks above also check the order.
        List<Integer> ids = new ArrayList<>();
        for (HomeFamilyMemberResultBean.DataBean member : screen.adapter.getData()) {
            ids.add(member.getUser_id());
        }
        return ids;
    }
}
