/*
 * Receives the folders MediaLoader built from one query.
 */
package com.beldadex.wj.widget.mediapicker.loader;

import com.beldadex.wj.widget.mediapicker.entity.Folder;

import java.util.ArrayList;

/**
 * Receives the device's images and videos, grouped by folder, once MediaLoader has read them.
 */
public interface MediaLoadCallback {

    /**
     * Called from onLoadFinished, which LoaderManager runs on the main thread; an empty list means
     * nothing was found.
     */
    void onLoaded(ArrayList<Folder> folders);
}
