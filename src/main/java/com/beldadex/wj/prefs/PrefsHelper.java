/*
 * Thin read-only facade over CacheHelper: getInstance builds a new PrefsHelper on every call
 * around CacheHelper.get(context), and getString forwards the key unchanged, so its null and
 * missing-key behaviour is whatever CacheHelper does.
 */
package com.beldadex.wj.prefs;

import android.content.Context;

import com.beldadex.wj.cache.CacheHelper;

/**
 * Read access to the app's key/value store under another name; it reads the same store as
 * CacheHelper (e.g. "user_info" written at login).
 */
public class PrefsHelper {

    private final CacheHelper cache;

    private PrefsHelper(CacheHelper cache) {
        this.cache = cache;
    }

    public static PrefsHelper getInstance(Context context) {
        return new PrefsHelper(CacheHelper.get(context));
    }

    public String getString(String key) {
        return cache.getString(key);
    }
}
