/*
 * Decodes an image file through the platform decoder, or gives null.
 */
package com.beldadex.wj.widget.mediapicker.util;

import android.graphics.Bitmap;
import android.os.Build;

import java.io.File;
import java.io.IOException;

/**
 * Decodes image files that BitmapFactory can't read (HEIF and other formats the platform's
 * android.graphics.ImageDecoder knows, Android 9 and later).
 */
public class ImageDecoder {

    /**
     * The image at path as a Bitmap; null when it can't be decoded or the platform has no decoder.
     */
    public static Bitmap decodeBitmap(String path) {
        // The platform decoder exists from API 28 (P); older devices always get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        try {
            // The source reads the file at path directly.
            return android.graphics.ImageDecoder.decodeBitmap(android.graphics.ImageDecoder.createSource(new File(path)));
        } catch (IOException e) {
            return null;
        }
    }
}
