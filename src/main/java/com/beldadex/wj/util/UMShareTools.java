/*
 * Builds one UMeng ShareAction per call and sends it at once.
 */
package com.beldadex.wj.util;

import android.app.Activity;
import android.content.Context;

import com.beldadex.wj.domain.UmShareInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

/**
 * Sends a share through UMeng to the platform in the UmShareInfo: its mini-program card (UMMin),
 * or, when it has none, the image at its iconUrl.
 */
public class UMShareTools {

    public static void sendUmShard(Context context, UmShareInfo info) {
        // The context must be an Activity; any other kind throws ClassCastException here.
        Activity activity = (Activity) context;
        ShareAction action = new ShareAction(activity).setPlatform(info.getPlatform());
        // A mini-program card wins when present, so iconUrl is read only when getUmMin() is null.
        if (info.getUmMin() != null) {
            action.withMedia(info.getUmMin());
        } else {
            action.withMedia(new UMImage(activity, info.getIconUrl()));
        }
        action.share();
    }
}
