package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the TalkingData analytics SDK TCAgent, written from the app's callers: only the
 * device id, a random UUID made on first use and kept in the app's SharedPreferences, so it stays
 * the same for this install.
 */
public class TCAgent {

    private static final String PREFS = "tendcloud_tenddata";
    private static final String KEY_DEVICE_ID = "device_id";

    private TCAgent() {
    }

    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
