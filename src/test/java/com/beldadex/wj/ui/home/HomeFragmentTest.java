/*
 * Checks the guard on the home screen's 家庭 tab. Whether the user is signed out, or signed in with
 * no baby, tapping the tab sends the pager back to page 0 and starts another screen.
 * pickFamilyPage first waits until the feed and the family page have finished loading. It then
 * clears the recorded intents and taps the tab, so Routes.next returns only what the tap opened.
 */
package com.beldadex.wj.ui.home;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Routes;
import com.beldadex.wj.Session;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.home.baby.BabyFragment;
import com.beldadex.wj.ui.home.baby.register.RegisterActivity;
import com.beldadex.wj.ui.other.login.LoginActivity;
import com.beldadex.wj.widget.ViewPagerSlide;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home screen's gate in front of its 家庭 page: signed in, notes in the feed and a baby of one's own. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        Routes.followThisTest();
    }

    @Test
    public void withoutABabyTheFamilyPageGoesBackAndOpensTheRegistration() throws Exception {
        Session.signIn("还没有宝宝");
        ViewPagerSlide pager = pickFamilyPage();

        // The pager goes back to page 0 instead of staying on the tapped 家庭 page.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(RegisterActivity.class.getName(), Routes.next().getComponent().getClassName());
    }

    @Test
    public void signedOutTheFamilyPageGoesBackAndOpensTheLogin() throws Exception {
        // Removing the cached user_info leaves the app with no signed-in user, without a server
        // call.
        CacheHelper.get(HaLuoApplication.getInstance()).remove("user_info");
        ViewPagerSlide pager = pickFamilyPage();

        assertEquals(0, pager.getCurrentItem());
        assertEquals(LoginActivity.class.getName(), Routes.next().getComponent().getClassName());
    }

    /** Starts the main screen, lets the feed set its counts (notes, no baby) and the family page load, taps 家庭. */
    private static ViewPagerSlide pickFamilyPage() throws Exception {
        // Both counts are static fields, so they are reset to -1 first; a value left over from an
        // earlier test could otherwise satisfy the wait below at once.
        BabyFragment.noteCount = -1;
        BabyFragment.myBabyCount = -1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
        // noteCount >= 1 with myBabyCount == 0 means the feed has loaded notes and found no baby
        // of the current user.
        assertTrue(Idle.until(() -> BabyFragment.noteCount >= 1 && BabyFragment.myBabyCount == 0));
        // The family page (loaded with the screen) answered: no family, and no error shown.
        TextView familyCount = home.getView().findViewById(R.id.tv_family_count);
        assertTrue(Idle.until(() -> "0".equals(familyCount.getText().toString())));
        // A null toast proves the family request did not end in an error message.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Drops intents started while the screen loaded, so Routes.next afterwards returns only
        // what the tab tap opens.
        Routes.forget();
        SlidingTabLayout tabs = home.getView().findViewById(R.id.tab_home_bind_vp);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        return home.getView().findViewById(R.id.vp_home);
    }
}
