package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for XG push 3.x (com.tencent.android.tpush): the base of the app's push receiver,
 * written from the app's callers. No push service is rebuilt; onReceive hands a broadcast as the
 * service sends it to the callback: PUSH_MESSAGE (extras title, content, custom_content) to
 * onTextMessage; FEEDBACK, by its int extra feedback_type, with error_code, to the register (token),
 * unregister, tag (tag_name), clicked (action_type, custom_content) or shown (msg_id, title, content,
 * notification_action_type, activity) callback. "Notifaction" is the SDK's own spelling.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
    /** feedback_type values. */
    public static final int REGISTER = 1, UNREGISTER = 2, SET_TAG = 3, DELETE_TAG = 4, CLICKED = 5, SHOWED = 6;

    @Override
    public void onReceive(Context context, Intent intent) {
        int errorCode = intent.getIntExtra("error_code", 0);
        String content = intent.getStringExtra("content");
        String custom = intent.getStringExtra("custom_content");
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra("title"), content, custom));
        } else if (ACTION_FEEDBACK.equals(intent.getAction())) {
            switch (intent.getIntExtra("feedback_type", 0)) {
                case REGISTER:
                    onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra("token")));
                    break;
                case UNREGISTER:
                    onUnregisterResult(context, errorCode);
                    break;
                case SET_TAG:
                    onSetTagResult(context, errorCode, intent.getStringExtra("tag_name"));
                    break;
                case DELETE_TAG:
                    onDeleteTagResult(context, errorCode, intent.getStringExtra("tag_name"));
                    break;
                case CLICKED:
                    onNotifactionClickedResult(context, new XGPushClickedResult(intent.getLongExtra("action_type", 0), custom));
                    break;
                case SHOWED:
                    onNotifactionShowedResult(context, new XGPushShowedResult(intent.getLongExtra("msg_id", 0),
                            intent.getStringExtra("title"), content, intent.getIntExtra("notification_action_type", 0),
                            intent.getStringExtra("activity")));
                    break;
                default:
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult message);
}
