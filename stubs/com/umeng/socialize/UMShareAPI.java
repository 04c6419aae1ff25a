package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for UMeng share (com.umeng.socialize): the sign-in entry, written from the app's
 * callers. WeChat sign-in is a plain stand-in: no WeChat app or sign-in service is reached.
 * getPlatformInfo answers onStart and then onComplete with the identity of
 * {@link #standInIdentity()}; deleteOauth answers onStart and then onComplete with an empty map.
 * Both answers are posted to the main looper, as the SDK answers after the call returns.
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * The identity a sign-in answers with, under the keys the app reads (domain.LoginRequestBean).
     * Gender "1" is the SDK's "male". No avatar: the app then sends its own default.
     */
    public static Map<String, String> standInIdentity() {
        Map<String, String> map = new HashMap<>();
        map.put("openid", "standin-openid-0001");
        map.put("unionid", "standin-unionid-0001");
        map.put("name", "Stand-in WeChat User");
        map.put("gender", "1");
        map.put("profile_image_url", "");
        map.put("city", "Stand-in City");
        map.put("province", "Stand-in Province");
        map.put("country", "Stand-in Country");
        return map;
    }

    /** Nothing to forward: no sign-in screen of another app is opened here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, 0, standInIdentity());
            }
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, 0, new HashMap<String, String>());
            }
        });
    }
}
