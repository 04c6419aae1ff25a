package com.qiangxi.checkupdatelibrary.callback;

import java.io.File;

/**
 * Stand-in for qiangxi CheckUpdateLibrary 2.x (com.qiangxi.checkupdatelibrary): the progress of a
 * download, written from the app's callers.
 */
public interface DownloadCallback extends BaseCallback {
    void downloadProgress(long currentLength, long totalLength);

    void downloadSuccess(File apk);
}
