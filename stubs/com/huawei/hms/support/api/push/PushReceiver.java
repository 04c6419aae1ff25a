package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Huawei HMS push 2.x (com.huawei.hms.support.api.push): the base of the app's push
 * receiver, written from the app's callers. Plain stand-in: no push service is rebuilt, so
 * onReceive dispatches nothing; a caller (a test) calls the callbacks directly. The callbacks are
 * concrete and do nothing, since the app's receiver calls them through super; the Bundle form of
 * onPushMsg answers false (the message is not taken as handled here).
 */
public class PushReceiver extends BroadcastReceiver {

    /** The kind of push event passed to onEvent. */
    public enum Event {
        /** The user opened a push notification. */
        NOTIFICATION_OPENED
    }

    @Override
    public void onReceive(Context context, Intent intent) {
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
