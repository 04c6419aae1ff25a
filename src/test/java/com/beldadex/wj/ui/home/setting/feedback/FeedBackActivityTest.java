/*
 * Checks the feedback screen, reached from the settings' list. A non-empty text must be stored by
 * the server under the signed-in user's id, followed by a toast and the screen closing. An empty
 * text must leave the server's feedback list and the screen unchanged.
 */
package com.beldadex.wj.ui.home.setting.feedback;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.Routes;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.ui.home.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback, opened from the settings' second row, sent to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private State state;
    private State.User me;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        me = Session.signIn("反馈");
        Routes.followThisTest();
    }

    @Test
    public void sendsTheTextWhichTheServerKeeps() throws Exception {
        FeedBackActivity feedback = open();
        ((EditText) feedback.findViewById(R.id.et_note_content)).setText("希望能导出相册");
        feedback.findViewById(R.id.btn_send_feed).performClick();

        assertTrue(Idle.until(() -> feedback.isFinishing()));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The most recently stored feedback is the one this test sent.
        State.Feedback kept = state.feedbacks.get(state.feedbacks.size() - 1);
        assertEquals(me.id, kept.userId);
        assertEquals("希望能导出相册", kept.text);
    }

    @Test
    public void anEmptyTextIsRefusedAndTheScreenStays() throws Exception {
        // The count is taken before the screen opens, so anything sent during the test would show
        // up as a difference.
        int before = state.feedbacks.size();
        FeedBackActivity feedback = open();
        feedback.findViewById(R.id.btn_send_feed).performClick();

        long settled = System.currentTimeMillis() + 1000;
        // A fixed one-second pause whose result is ignored. It gives any request time to reach the
        // server before the count is compared.
        Idle.until(() -> System.currentTimeMillis() > settled);
        assertEquals(before, state.feedbacks.size());
        assertFalse(feedback.isFinishing());
    }

    private static FeedBackActivity open() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((ListView) setting.findViewById(R.id.lv_setting)).performItemClick(null, 2, 2);
        Intent next = Routes.next();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
    }
}
