package com.qiangxi.checkupdatelibrary.callback;

/**
 * Stand-in for qiangxi CheckUpdateLibrary 2.x (com.qiangxi.checkupdatelibrary): the answer of an
 * update check, written from the app's callers.
 */
public interface StringCallback extends BaseCallback {
    void checkUpdateSuccess(String result);
}
