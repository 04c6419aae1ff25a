package com.beldadex.wj.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.Idle;
import com.beldadex.wj.Routes;
import com.beldadex.wj.Session;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.ui.MainActivity;
import com.huawei.hms.support.api.push.PushReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The push receivers (XG and Huawei), called as their push services would call them. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {

    private static final String COMMENT = "{\"target_type\":\"note\",\"target_object\":\"5\",\"message_type\":\"comment\",\"message_id\":9}";

    private State state;
    private State.User me;
    private Context app;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        me = Session.signIn("推送");
        app = HaLuoApplication.getInstance();
        Routes.followThisTest();
    }

    @Test
    public void xgTokenIsStoredAndThenSentWithEveryRequest() throws Exception {
        new XingGeMessageReceiver().onRegisterResult(app, 0, new XGPushRegisterResult("xg-device-1"));
        assertEquals("xg-device-1", CacheHelper.get(app).getAsString("push_token_value"));

        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Idle.until(() -> "xg-device-1".equals(state.pushDevices.get(me.id))));
    }

    @Test
    public void notificationClicksOpenTheMainScreen() throws Exception {
        new XingGeMessageReceiver().onNotifactionClickedResult(app, new XGPushClickedResult(0, COMMENT));
        assertEquals(MainActivity.class.getName(), Routes.next().getComponent().getClassName());

        Bundle extras = new Bundle();
        extras.putString("pushMsg", "[" + COMMENT + "]");
        new HuaWeiMessageReceiver().onEvent(app, PushReceiver.Event.NOTIFICATION_OPENED, extras);
        assertEquals(MainActivity.class.getName(), Routes.next().getComponent().getClassName());
    }

    @Test
    public void anXgClickOfAnotherActionTypeOpensNothing() throws Exception {
        new XingGeMessageReceiver().onNotifactionClickedResult(app, new XGPushClickedResult(1, COMMENT));
        Intent next = Routes.next();
        assertNull(next);
    }
}
