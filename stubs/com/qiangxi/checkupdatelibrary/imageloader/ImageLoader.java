package com.qiangxi.checkupdatelibrary.imageloader;

import android.widget.ImageView;

/**
 * Stand-in for qiangxi CheckUpdateLibrary 2.x (com.qiangxi.checkupdatelibrary): loads an image by
 * url into the update dialog, written from the app's callers.
 */
public interface ImageLoader {
    void loadImage(ImageView imageView, String imageUrl);
}
