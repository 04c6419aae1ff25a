package com.qiangxi.checkupdatelibrary.callback;

/**
 * Stand-in for qiangxi CheckUpdateLibrary 2.x (com.qiangxi.checkupdatelibrary): the steps of an
 * update check, written from the app's callers.
 */
public interface BaseCallback {
    void checkUpdateStart();

    void checkUpdateFailure(Throwable t);

    void checkUpdateFinish();
}
