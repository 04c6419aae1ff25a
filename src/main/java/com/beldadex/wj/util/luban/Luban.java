/*
 * Builder collects paths, and each get call sends them one at a time through compress. compress
 * checks the size, reads only the bounds, picks a sample size, decodes, rotates, writes a
 * temporary JPEG and keeps whichever of the two files is smaller. compress and orientation are
 * stateless statics; the only shared state is the cache folder they write into.
 */
package com.beldadex.wj.util.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses image files to smaller JPEG files in the app's cache folder, builder style:
 * {@code Luban.with(context).load(path).get(path)} or {@code .load(paths).get()}. The image is
 * decoded at a power-of-two fraction so that its longest side is at most MAX_SIDE pixels, turned
 * upright by its EXIF orientation and written at JPEG quality QUALITY. Files of IGNORE_SIZE or less,
 * and files the compression would not make smaller, are given back unchanged. Runs on the calling
 * thread: call it off the main thread.
 */
public class Luban {

    /** Longest side of the output, in pixels. */
    static final int MAX_SIDE = 1280;
    /** JPEG quality of the output. */
    static final int QUALITY = 60;
    /** Files of this many bytes or less are not compressed (100 KiB). */
    static final long IGNORE_SIZE = 100 * 1024;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        Context context;
        List<String> paths = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(List<String> paths) {
            this.paths.addAll(paths);
            return this;
        }

        /**
         * The compressed file for the given path.
         */
        public File get(String path) throws IOException {
            // Compresses only this path; the paths gathered by load are ignored.
            return compress(context, new File(path));
        }

        /**
         * The compressed files for every loaded path, in load order.
         */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            // A failure on any path throws out of the loop, so no list is returned, not even for
            // the paths already done.
            for (String path : paths) {
                files.add(compress(context, new File(path)));
            }
            return files;
        }
    }

    static File compress(Context context, File source) throws IOException {
        // Small files are returned as they are, without being opened.
        if (source.length() <= IGNORE_SIZE) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the size is read and no pixels are allocated; a file
        // that is not a readable image leaves outWidth or outHeight at 0 or below.
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        options.inSampleSize = 1;
        // Doubles until the longest side fits: for 4000x3000 the longest side is 4000 at 1, 2000
        // at 2 and 1000 at 4, so about 1000x750 is decoded.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + source);
        }
        int degrees = orientation(source);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // The rotated bitmap is a new object; with filter true the rotation is smoothed.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        dir.mkdirs();
        // createTempFile picks a unique name, so calls running at the same time do not overwrite
        // each other.
        File target = File.createTempFile("luban_", ".jpg", dir);
        FileOutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
        }
        // The pixels are freed as soon as the JPEG is written, before the size check.
        bitmap.recycle();
        // A JPEG as large as or larger than the source is deleted, and the source is kept instead.
        if (target.length() >= source.length()) {
            target.delete();
            return source;
        }
        return target;
    }

    /**
     * Clockwise rotation in degrees that the file's EXIF orientation asks for.
     */
    static int orientation(File file) throws IOException {
        // Opening the EXIF data can throw IOException, which compress passes on to the caller.
        int orientation = new ExifInterface(file.getAbsolutePath())
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Flipped and transposed orientations, and a missing tag, all map to 0, so such images are
        // only rescaled.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
