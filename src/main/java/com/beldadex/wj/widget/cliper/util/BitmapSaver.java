/*
 * Writes a bitmap to a new JPEG file in a cache folder and resolves image Uris to file paths; the
 * two static helpers share no state.
 */
package com.beldadex.wj.widget.cliper.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves clipped bitmaps as JPEG files and turns image Uris back into file paths.
 */
public class BitmapSaver {

    /**
     * Writes the bitmap as a JPEG into the app's cache folder and gives its path, or null when it
     * cannot be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        // Uses the external cache folder when the platform gives one, and the internal cache
        // otherwise.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // Names the file after the current time in milliseconds.
        File file = new File(dir, "clip_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG quality is 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            // Closed on every path; a failing close is ignored because the path or null has
            // already been chosen.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // already written or failed above
                }
            }
        }
    }

    /**
     * The file path behind a file:// Uri, or the MediaStore data column of a content:// Uri (null
     * when the provider has none).
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            // Only the first row is read; an empty cursor leaves null.
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
