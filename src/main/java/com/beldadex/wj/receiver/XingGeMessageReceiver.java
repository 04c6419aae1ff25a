/*
 * Handles callbacks from the Tencent XG push client. Registration results store the device token
 * in CacheHelper under "push_token_value", and notification clicks parse the custom JSON content
 * and call AppUtil.skipAppToPage, using the same comment/reply rule as the Huawei receiver.
 * Pass-through text messages whose push_type is "message_push" post a MessageEvent on the default
 * EventBus. When a notification is shown, its fields and a timestamp are copied into an
 * XGNotificationInfo and a list-update broadcast is sent. The unregister and tag callbacks only
 * log their result.
 */
package com.beldadex.wj.receiver;

import android.content.Context;
import android.content.Intent;

import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.XGNotificationInfo;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.Logger;
import com.beldadex.wj.util.StringUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 腾讯信鸽推送通知
 */
public class XingGeMessageReceiver extends XGPushBaseReceiver {
    /**
     * Built once per receiver instance and reused for every broadcast sent below.
     */
    private Intent updateListIntent = new Intent("com.qq.xgdemo.activity.UPDATE_LISTVIEW");

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult result) {
        if (context == null || result == null) {
            return;
        }
        XGNotificationInfo info = new XGNotificationInfo();
        info.setMsg_id(result.getMsgId());
        info.setTitle(result.getTitle());
        info.setContent(result.getContent());
        info.setNotificationActionType(result.getNotificationActionType());
        info.setActivity(result.getActivity());
        // The pattern gives local time in 24-hour form, with seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = Calendar.getInstance().getTime();
        info.setUpdate_time(sdf.format(now));
        // Sent as a broadcast with only the action set, so any receiver registered for that action
        // gets it.
        context.sendBroadcast(updateListIntent);

    }

    //反注册回调，包含code：用来判断反注册是否成功
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }

        String text = "";
        // Error code 0 means success; any other code, such as 2, is appended to the failure text.
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        Logger.d(text);
    }

    //设置tag 回调，包含code、tagName：tagName是标签的内容
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            // The tag name is wrapped in quotes so that an empty name still shows up in the log.
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        Logger.d(text);
    }

    //删除tag 回调，包含code、tagName：tagName是标签的内容
    @Override
    public void onDeleteTagResult(Context context, int errorCode,
                                  String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        Logger.d(text);
    }

    @Override
    public void onNotifactionClickedResult(Context context,
                                           XGPushClickedResult message) {
        if (context == null || message == null) {
            return;
        }
        // only action type 0 leads to a page jump
        boolean isEnabled = true;
        // Any action type other than 0 disables navigation, but the content below is still parsed.
        if (message.getActionType() != 0) {
            isEnabled = false;
        }
        Logger.d("通知拦截==========>" + message.toString());

        String customContent = message.getCustomContent();
        // Without custom content there is no target to jump to.
        if (null == customContent || customContent.length() == 0) {
            return;
        }

        try {
            JSONObject msgJson = new JSONObject(customContent);
            String targetType = msgJson.optString("target_type");
            String targetObject = msgJson.optString("target_object");
            String messageType = msgJson.optString("message_type");
            // The parsed fields are used only when the click's action type was 0.
            if (isEnabled) {
                long messageId = msgJson.optLong("message_id");
                // Same routing as the Huawei receiver: "comment" or "reply" uses the overload with
                // 1, and any other value, including an empty one, uses the two-argument call.
                if ((!StringUtils.isEmpty(messageType) && messageType.equals("comment")) || messageType.equals("reply")) {
                    AppUtil.skipAppToPage(targetType, targetObject, 1);
                } else {
                    AppUtil.skipAppToPage(targetType, targetObject);
                }
            }
        } catch (Exception e) {
            // Malformed JSON or a failure in navigation is printed, and the click is otherwise
            // ignored.
            e.printStackTrace();
        }
    }

    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // Only a zero error code stores a token; on failure the cache is not written, so any
        // earlier value remains.
        if (errorCode == 0) {
            text = message + "注册成功";

            String token = message.getToken();

            // The token is cached under this key for later reads elsewhere in the app.
            CacheHelper.getInstance(context).put("push_token_value", StringUtils.toString(token));

        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        Logger.d(text);
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        String text = "消息透传消息:" + message.toString();

        String customContent = message.getCustomContent();
        if (null != customContent && customContent.length() != 0) {
            try {
                JSONObject msgJson = new JSONObject(customContent);
                // isNull is true for both a missing key and a JSON null, so only an explicit
                // "message_push" string posts the event.
                if (!msgJson.isNull("push_type") && msgJson.optString("push_type").equals("message_push")) {
                    try {
                        // The inner catch swallows any EventBus failure so that the log line below
                        // still runs.
                        EventBus.getDefault().post(new MessageEvent("str_event_message_tab_dot"));
                    } catch (Exception e) {

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Every text message is logged, whether or not its content parsed.
        Logger.d(text);
    }


}
