package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for UMeng share (com.umeng.socialize): one share, for the app's share helper
 * (util.UMShareTools). Plain stand-in: nothing reaches WeChat. share() records the action in
 * {@link #SHARED} (read its platform, mini-program card, image and text through the getters), calls
 * the listener's onStart, and posts onResult to the main looper.
 */
public class ShareAction {
    /** Every action shared so far, oldest first. A test may read or clear it. */
    public static final List<ShareAction> SHARED = new ArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMMin min;
    private UMImage image;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMMin min) {
        this.min = min;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        SHARED.add(this);
        if (listener != null) {
            final UMShareListener l = listener;
            l.onStart(platform);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onResult(platform);
                }
            });
        }
    }

    /** The last action shared, or null. */
    public static ShareAction getLastShare() {
        return SHARED.isEmpty() ? null : SHARED.get(SHARED.size() - 1);
    }

    public Activity getActivity() {
        return activity;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    /** The mini-program card shared, or null. */
    public UMMin getMin() {
        return min;
    }

    /** The image shared, or null. */
    public UMImage getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
}
