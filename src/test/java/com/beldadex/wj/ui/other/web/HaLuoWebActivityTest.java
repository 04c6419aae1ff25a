/*
 * Checks HaLuoWebActivity: which URL its WebView loads, how the share dialog sets the text size,
 * and how its WebViewClient handles tel: and mailto: links. setUp signs a user in through Session
 * and calls Routes.followThisTest. The help test then reads the started intent from Routes.next()
 * and builds the web screen from it by hand. Robolectric's WebView shadow records the last loaded
 * URL instead of rendering, and the assertions compare against that.
 */
package com.beldadex.wj.ui.other.web;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.Idle;
import com.beldadex.wj.Routes;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.SQHtmlInputBean;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.other.logo.LogoActivity;
import com.beldadex.wj.widget.TextRatingBar;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web view: the help page from the home drawer, the head parameters, font size, tel: and mailto: links. */
@RunWith(RobolectricTestRunner.class)
public class HaLuoWebActivityTest {

    private ApiServer server;
    private State.User me;

    @Before
    public void setUp() throws Exception {
        // The server's base URL prefixes every page URL this file expects.
        server = ApiServer.start();
        // me.token is what the head parameters below must carry as user_token.
        me = Session.signIn("网页");
        Routes.followThisTest();
    }

    @Test
    public void helpRowOpensTheQaPageOfTheConfig() throws Exception {
        CacheHelper cache = CacheHelper.get(HaLuoApplication.getInstance());
        // LogoActivity runs first only so that the start-up config is cached, because the help
        // row's target is expected to come from it.
        Robolectric.buildActivity(LogoActivity.class).setup();
        assertTrue(Idle.until(() -> cache.getAsString("cache_start_app_config") != null));
        // Clears what the logo launch left in Routes, so that next() below refers to the help
        // click.
        Routes.forget();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.tv_help).performClick();
        // The intent is checked by class name first, then used to build the web screen, so the
        // extras reach it unchanged.
        Intent next = Routes.next();
        assertEquals(HaLuoWebActivity.class.getName(), next.getComponent().getClassName());
        HaLuoWebActivity web = Robolectric.buildActivity(HaLuoWebActivity.class, next).setup().get();
        assertEquals(server.baseUrl() + "pages/qa.html", shadowOf(webView(web)).getLastLoadedUrl());
    }

    @Test
    public void headParametersAreAddedToTheUrl() throws Exception {
        // As the care screens open a page: str_web_head from user_info and the device.
        String head = new Gson().toJson(new SQHtmlInputBean("YOUR_APP_ID", me.token, "imei 1", "02:00:00:00:00:00", "td-1"));
        HaLuoWebActivity web = Robolectric.buildActivity(HaLuoWebActivity.class, new Intent()
                .putExtra("str_web_url", server.baseUrl() + "pages/wiki.html?id=7")
                .putExtra("str_web_head", head)).setup().get();

        // Each head field is appended after the page's own id=7 with &, form-encoded: the space in
        // the device number becomes + and each colon %3A. In the expected string the names appear
        // in alphabetical order.
        assertEquals(server.baseUrl() + "pages/wiki.html?id=7&api_key=YOUR_APP_ID&device_no=imei+1"
                        + "&mac_address=02%3A00%3A00%3A00%3A00%3A00&td_device_id=td-1&user_token=" + me.token,
                shadowOf(webView(web)).getLastLoadedUrl());
    }

    @Test
    public void fontSizeFromTheShareDialogAndTelAndMailtoLinks() throws Exception {
        HaLuoWebActivity web = Robolectric.buildActivity(HaLuoWebActivity.class, new Intent()
                .putExtra("str_web_url", server.baseUrl() + "pages/qa.html")).setup().get();
        WebView page = webView(web);

        // iv_right opens the share dialog, and ShadowDialog.getLatestDialog() returns it so its
        // font bar can be reached.
        web.findViewById(R.id.iv_right).performClick();
        ((TextRatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.trb_font)).setRating(3);
        // A rating of 3 on trb_font must map to the largest WebSettings text size.
        assertEquals(WebSettings.TextSize.LARGEST, page.getSettings().getTextSize());

        // A true return means the WebView does not load the tel: URL itself; the screen fires an
        // ACTION_DIAL intent with the same URI instead.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:057112345678"));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:057112345678", dial.getDataString());

        // For mailto: the address goes into EXTRA_EMAIL as a one-element array and the subject
        // query parameter into EXTRA_SUBJECT.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:help@example.com?subject=Hi");
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("help@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /**
     * All three tests find the page's WebView by the wv_readweb id.
     */
    private static WebView webView(HaLuoWebActivity web) {
        return web.findViewById(R.id.wv_readweb);
    }
}
