package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Huawei HMS push 2.x (com.huawei.hms.support.api.push): the base of the app's push
 * receiver, written from the app's callers. No push service is rebuilt; onReceive hands a
 * broadcast as the service sends it to the callback, with the intent's extras as the Bundle:
 * REGISTRATION (device_token) to onToken, RECEIVE (msg_data, bytes) to onPushMsg, CLICK (pushMsg,
 * the message's JSON array) to onEvent as NOTIFICATION_OPENED, PUSH_STATE (push_state) to
 * onPushState. The callbacks are concrete and do nothing, since the app's receiver calls them
 * through super; the Bundle form of onPushMsg answers false (the message is not taken as handled
 * here).
 */
public class PushReceiver extends BroadcastReceiver {

    public static final String ACTION_REGISTRATION = "com.huawei.android.push.intent.REGISTRATION";
    public static final String ACTION_RECEIVE = "com.huawei.android.push.intent.RECEIVE";
    public static final String ACTION_CLICK = "com.huawei.android.push.intent.CLICK";
    public static final String ACTION_PUSH_STATE = "com.huawei.intent.action.PUSH_STATE";

    /** The kind of push event passed to onEvent. */
    public enum Event {
        /** The user opened a push notification. */
        NOTIFICATION_OPENED
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if (ACTION_REGISTRATION.equals(intent.getAction())) {
            onToken(context, extras.getString("device_token"), extras);
        } else if (ACTION_RECEIVE.equals(intent.getAction())) {
            onPushMsg(context, extras.getByteArray("msg_data"), extras);
        } else if (ACTION_CLICK.equals(intent.getAction())) {
            // Every CLICK broadcast is reported as NOTIFICATION_OPENED, whatever its extras; the
            // HMS Event enum also has NOTIFICATION_CLICK_BTN and PLUGINRSP, which this stub
            // neither defines nor sends.
            onEvent(context, Event.NOTIFICATION_OPENED, extras);
        } else if (ACTION_PUSH_STATE.equals(intent.getAction())) {
            onPushState(context, extras.getBoolean("push_state"));
        }
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle extras) {
        return false;
    }

    public void onPushMsg(Context context, byte[] msg, String extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public void onToken(Context context, String token) {
    }
}
