package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for UMeng share (com.umeng.socialize): one share, for the app's share helper
 * (util.UMShareTools). Plain stand-in: nothing reaches WeChat. share() records the action in
 * {@link #SHARED}; a test reads its platform, mini-program card and image through the getters.
 */
public class ShareAction {
    /** Every action shared so far, oldest first. A test may read or clear it. */
    public static final List<ShareAction> SHARED = new ArrayList<>();

    private SHARE_MEDIA platform;
    private UMMin min;
    private UMImage image;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMMin min) {
        this.min = min;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        SHARED.add(this);
    }

    /** The last action shared, or null. */
    public static ShareAction getLastShare() {
        return SHARED.isEmpty() ? null : SHARED.get(SHARED.size() - 1);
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
}
