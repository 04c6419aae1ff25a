/*
 * Splits a file name out of a media path.
 */
package com.beldadex.wj.widget.mediapicker.util;

/**
 * Path helpers for picked media.
 */
public class PathUtils {

    /**
     * The last segment of a path or URL, e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg".
     */
    public static String getFileName(String path) {
        // With no '/' the whole string is returned; a path ending in '/' gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
