/*
 * Drives the app's push receivers by sending the broadcasts the push services would, then follows
 * the screen ARouter asks for through Routes. Each test signs in a fresh user and fills
 * ApiServer's state with the family, baby and notes the push targets, so the screens that open can
 * load real data.
 */
package com.beldadex.wj.receiver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Routes;
import com.beldadex.wj.Session;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.home.detail.NodeDetailActivity;
import com.beldadex.wj.ui.home.baby.BabyInfoActivity;
import com.beldadex.wj.ui.home.baby.detail.BabyNoteCommentDetailActivity;
import com.beldadex.wj.ui.home.baby.detail.BabyNoteCommentDetailAdapter;
import com.huawei.hms.support.api.push.PushReceiver;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The push receivers (XG and Huawei), reached by broadcasts as their push services send them. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {

    private State state;
    private State.User me;
    private Context app;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        me = Session.signIn("推送");
        app = HaLuoApplication.getInstance();
        // Must run before any broadcast; otherwise routed starts land on an earlier test's
        // Application and Routes.next() waits out its full time.
        Routes.followThisTest();
    }

    @Test
    public void xgTokenIsStoredAndThenSentWithEveryRequest() throws Exception {
        // A register feedback carrying a token is the path that stores it under push_token_value.
        send(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).putExtra("feedback_type", XGPushBaseReceiver.REGISTER)
                .putExtra("token", "xg-device-1"));
        assertEquals("xg-device-1", CacheHelper.get(app).getAsString("push_token_value"));

        Robolectric.buildActivity(MainActivity.class).setup();
        // Starting MainActivity is what sends the stored token. The server records it against the
        // signed-in user, which can take a few main-looper passes.
        assertTrue(Idle.until(() -> "xg-device-1".equals(state.pushDevices.get(me.id))));
    }

    @Test
    public void notificationClicksOpenTheTargetsScreen() throws Exception {
        State.User mother = state.addUser("豆豆妈妈");
        State.Baby baby = state.addBaby(state.addFamily("豆豆的家", mother), mother, "豆豆", "男", System.currentTimeMillis());
        State.Note note = state.addNote(mother, "豆豆满月", baby);
        state.addComment(mother, note, "谢谢大家", null);

        // Action type 0 is the click that routes: a note target with a comment message opens that
        // note's comment list.
        send(xgClick(0, "{\"target_type\":\"note\",\"target_object\":\"" + note.id + "\",\"message_type\":\"comment\"}"));
        Intent comments = Routes.next();
        assertEquals(BabyNoteCommentDetailActivity.class.getName(), comments.getComponent().getClassName());
        RecyclerView list = Robolectric.buildActivity(BabyNoteCommentDetailActivity.class, comments).setup().get()
                .findViewById(R.id.rl_my_baby);
        // One comment was added, so the list has loaded once it holds one entry.
        assertTrue(Idle.until(() -> ((BabyNoteCommentDetailAdapter) list.getAdapter()).getData().size() == 1));
        assertEquals("谢谢大家", ((BabyNoteCommentDetailAdapter) list.getAdapter()).getData().get(0).getComment_msg());

        // The Huawei click carries its payload as a JSON array of one object, and a baby target
        // opens that baby's page.
        send(new Intent(PushReceiver.ACTION_CLICK)
                .putExtra("pushMsg", "[{\"target_type\":\"baby\",\"target_object\":\"" + baby.id + "\",\"message_type\":\"like\"}]"));
        Intent page = Routes.next();
        assertEquals(BabyInfoActivity.class.getName(), page.getComponent().getClassName());
        BabyInfoActivity babyPage = Robolectric.buildActivity(BabyInfoActivity.class, page).setup().get();
        assertTrue(Idle.until(() -> "豆豆".equals(((TextView) babyPage.findViewById(R.id.tv_title)).getText().toString())));

        // An empty target type and object fall back to the main screen.
        send(xgClick(0, "{\"target_type\":\"\",\"target_object\":\"\"}"));
        assertEquals(MainActivity.class.getName(), Routes.next().getComponent().getClassName());
    }

    @Test
    public void aLikeOnANoteOpensTheNoteAndAMessagePushShowsTheDot() throws Exception {
        State.User mother = state.addUser("豆豆妈妈");
        State.Baby baby = state.addBaby(state.addFamily("豆豆的家", mother), mother, "豆豆", "男", System.currentTimeMillis());
        State.Note note = state.addNote(mother, "豆豆会走路了", baby);

        // A like on a note opens the note's detail screen rather than its comments.
        send(xgClick(0, "{\"target_type\":\"note\",\"target_object\":\"" + note.id + "\",\"message_type\":\"like\"}"));
        Intent detail = Routes.next();
        assertEquals(NodeDetailActivity.class.getName(), detail.getComponent().getClassName());
        NodeDetailActivity screen = Robolectric.buildActivity(NodeDetailActivity.class, detail).setup().get();
        TextView babyName = screen.findViewById(R.id.tv_user_name);
        assertTrue(Idle.until(() -> "豆豆".equals(babyName.getText().toString())));
        assertEquals("豆豆会走路了", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
        View dot = home.getView().findViewById(R.id.iv_message_dot);
        // A pushed message of type message_push shows the home tab's message dot at once, and
        // tapping the message icon hides it again.
        send(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).putExtra("custom_content", "{\"push_type\":\"message_push\"}"));
        assertEquals(View.VISIBLE, dot.getVisibility());
        home.getView().findViewById(R.id.iv_message).performClick();
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void anXgClickOfAnotherActionTypeOpensNothing() throws Exception {
        send(xgClick(1, "{\"target_type\":\"note\",\"target_object\":\"5\",\"message_type\":\"comment\"}"));
        // With nothing started, next() returns null only after its full 10 s wait.
        assertNull(Routes.next());
    }

    private static Intent xgClick(long actionType, String customContent) {
        return new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).putExtra("feedback_type", XGPushBaseReceiver.CLICKED)
                .putExtra("action_type", actionType).putExtra("custom_content", customContent);
    }

    private void send(Intent broadcast) {
        Routes.forget();
        app.sendBroadcast(broadcast);
        ShadowLooper.idleMainLooper();
    }
}
