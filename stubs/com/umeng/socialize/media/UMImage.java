package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for UMeng share (com.umeng.socialize): an image to share or a thumb, written from the
 * app's callers. It keeps its source (an url or path, a resource id or a bitmap); nothing is
 * loaded.
 */
public class UMImage {
    private String url;
    private int resId;
    private Bitmap bitmap;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The url or path given, or null. */
    public String getUrl() {
        return url;
    }

    /** The resource id given, or 0. */
    public int getResId() {
        return resId;
    }

    /** The bitmap given, or null. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
