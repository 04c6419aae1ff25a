/*
 * Checks inviting a relative: the screen is reached through its route with the baby's register
 * info as JSON, a relation is picked from the grid, a nickname is typed, and the commit must share
 * a WeChat mini-program card built from these values with an invite code in its path. No request
 * goes to a server.
 */
package com.beldadex.wj.ui.home.baby.invitation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.R;
import com.beldadex.wj.Routes;
import com.beldadex.wj.Screens;
import com.beldadex.wj.Session;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inviting a relative (InvitationFamilyActivity, /shuqi/baby/family/invitation): a WeChat mini-program card, no request. */
@RunWith(RobolectricTestRunner.class)
public class InvitationFamilyActivityTest {

    @Test
    public void sharesAnInviteCardWithANewCodeForThePickedRelation() throws Exception {
        Session.signIn("米粒妈妈");
        Routes.followThisTest();
        // Navigating through ARouter only records the started intent; that intent, with its
        // str_baby_register_info extra, is then used to build the screen.
        ARouter.getInstance().build("/shuqi/baby/family/invitation")
                .withString("str_baby_register_info", "{\"babyName\":\"小米粒\",\"babyId\":\"7\",\"familyId\":\"3\"}")
                .navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InvitationFamilyActivity invite = Robolectric.buildActivity(InvitationFamilyActivity.class, intent).setup().get();

        RecyclerView relations = invite.findViewById(R.id.rl_family);
        // Position 3 is the 奶奶 cell; the checks after it show that selecting it leaves the first
        // cell unselected.
        Screens.click(relations, 3);
        assertEquals("奶奶", cell(relations, 3).getText().toString());
        assertTrue(cell(relations, 3).isSelected());
        assertFalse(cell(relations, 0).isSelected());
        ((EditText) invite.findViewById(R.id.et_baby_nickname)).setText("米粒奶奶");
        invite.findViewById(R.id.tv_commit).performClick();

        // getLastShare returns the share the commit just made, so its platform and card can be
        // read back.
        ShareAction share = ShareAction.getLastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        UMMin card = share.getMin();
        // The description joins the baby's name from the JSON with the typed nickname.
        assertEquals("小米粒邀请您加⼊米粒奶奶", card.getDescription());
        // The invite code is only checked to be letters, digits and hyphens, because a new one is
        // made for each share.
        assertTrue(card.getPath().matches("pages/acceptInvitation/acceptInvitation\\?invite_code=[0-9a-zA-Z-]+"));
    }

    /** A relation's cell, after the grid has drawn the last change. */
    private static TextView cell(RecyclerView relations, int position) {
        // Measure and layout are run by hand so the holders are rebound and show the selection the
        // click just made.
        relations.measure(0, 0);
        relations.layout(0, 0, 1080, 1920);
        return relations.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_family);
    }
}
