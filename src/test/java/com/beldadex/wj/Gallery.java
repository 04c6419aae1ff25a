/*
 * Serves a single image row to any media query the app makes during a test. photo() writes the
 * image file, keeps it in a static field and registers this provider under the media authority.
 * query() then builds its row from that file, so photo() has to run before the app queries.
 */
package com.beldadex.wj;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's media store for a test: one photo, written as a JPEG of noise (so it does not compress much) into
 * the app's cache folder, with storage access granted. Needs native graphics (@GraphicsMode(NATIVE)).
 */
public class Gallery extends ContentProvider {

    private static File photo;

    /** Puts a photo of the size into the gallery (in place of the one before) and answers its file. */
    public static File photo(String name, int width, int height) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A fixed seed gives the same noise, and so the same file size, on every run.
        Random random = new Random(7);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        // Quality 95 keeps most of the noise, so the file stays large.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
        photo = file;
        // Registering under "media" sends the app's MediaStore queries to a new instance of this
        // class, which reads the static photo.
        Robolectric.setupContentProvider(Gallery.class, "media");
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // The projection must name exactly seven columns, in the order of these values, because
        // MatrixCursor refuses a row of any other length.
        MatrixCursor cursor = new MatrixCursor(projection);
        cursor.addRow(new Object[]{photo.getAbsolutePath(), photo.getName(), 1700000000L,
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, photo.length(), 41, 0L});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
