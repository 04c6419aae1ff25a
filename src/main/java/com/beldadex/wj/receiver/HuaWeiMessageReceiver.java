/*
 * Receives callbacks from the Huawei push service and, when a push event arrives, turns its
 * payload into an in-app page jump. onEvent reads the "pushMsg" extra as a JSON array, takes its
 * first object, reads the target type, target object and message type, and passes them to
 * AppUtil.skipAppToPage. Comment and reply messages go through the three-argument overload with 1;
 * any other type uses the two-argument one. The message, connection-state and token callbacks only
 * log and defer to the superclass.
 */
package com.beldadex.wj.receiver;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.Logger;
import com.beldadex.wj.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 华为推送消息接收器
 */

public class HuaWeiMessageReceiver extends PushReceiver {
    /**
     * 推送事件回调，解析消息内容并跳转到对应页面。
     */
    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        // The superclass handles the event first; the parsing below runs afterwards.
        super.onEvent(context, event, extras);
        Logger.d("onEvent" + event + " Bundle " + extras);
        String pushMsg = extras.getString("pushMsg");
        // No payload means nothing to navigate to.
        if (pushMsg == null || pushMsg.length() == 0) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray(pushMsg);
            // Only the first array element is used; an empty array makes get(0) throw, which the
            // catch below absorbs.
            JSONObject msgJson = new JSONObject(jsonArray.get(0).toString());
            // optString yields an empty string for a missing key, so the equals checks below never
            // see null.
            String targetType = msgJson.optString("target_type");
            String targetObject = msgJson.optString("target_object");
            String messageType = msgJson.optString("message_type");
            long messageId = msgJson.optLong("message_id");
            // With message_type "reply", the first clause is false and the second is true, so the
            // call with 1 runs; an empty or unknown type takes the else branch.
            if ((!StringUtils.isEmpty(messageType) && messageType.equals("comment")) || messageType.equals("reply")) {
                AppUtil.skipAppToPage(targetType, targetObject, 1);
            } else {
                AppUtil.skipAppToPage(targetType, targetObject);
            }
        } catch (Exception e) {
            // Any parse or navigation failure is printed and the event is dropped without a page
            // jump.
            e.printStackTrace();
        }
    }

    /**
     * 收到PUSH消息时回调；返回true代表自己处理了该push消息。
     */
    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle extras) {
        // new String(msg) decodes with the platform default charset.
        Logger.d("onPushMsg" + new String(msg) + " Bundle " + extras);
        // Whether the message counts as handled is left to the superclass result.
        return super.onPushMsg(context, msg, extras);
    }

    @Override
    public void onPushMsg(Context context, byte[] msg, String extras) {
        Logger.d("onPushMsg" + new String(msg) + " Bundle " + extras);
        super.onPushMsg(context, msg, extras);

    }

    /**
     * PUSH连接状态回调，true为连接，false为断开
     */
    @Override
    public void onPushState(Context context, boolean pushState) {
        Logger.d("onPushState" + pushState);
        super.onPushState(context, pushState);
    }

    /**
     * 获取token的回调方法
     */
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        super.onToken(context, token, extras);
        Logger.d(" onToken" +token + "bundke "+extras);
    }
    /**
     * 获取token的回调方法
     */
    @Override
    public void onToken(Context context, String token) {
        super.onToken(context, token);
        Logger.d(" onToken" +token );


    }
}
