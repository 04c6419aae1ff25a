/*
 * Looks up the file behind a media path and reads a video's length from its metadata.
 */
package com.beldadex.wj.widget.mediapicker.utils;

import android.media.MediaMetadataRetriever;

import java.io.File;

/**
 * File helpers for picked media: the file behind a path and a video's length.
 */
public class MediaFileUtils {

    /**
     * The file at this path, or null when there is none.
     */
    public static File getFile(String path) {
        File file = new File(path);
        // Returns null for a missing file rather than a File that does not exist.
        return file.exists() ? file : null;
    }

    /**
     * A video's length in milliseconds as text, or null when the file holds no readable length.
     */
    public static String getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An unreadable or invalid path throws a RuntimeException, which gives null.
            retriever.setDataSource(path);
            // Null when the file has no duration entry.
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // Always releases the retriever, on success and on failure; an error while
                // releasing is ignored.
                retriever.release();
            } catch (Exception e) {
                // nothing left to free
            }
        }
    }
}
