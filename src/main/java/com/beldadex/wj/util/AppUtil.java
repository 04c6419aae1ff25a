/*
 * Wraps Android system services and package queries in static calls that turn their caught
 * failures into 0, "", false or null. The network helpers share getNetworkState. The two
 * skipAppToPage overloads route through ARouter, and the three-argument one falls back to the
 * two-argument one.
 */
package com.beldadex.wj.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.UUID;

/**
 * Device, app and network facts (for the request headers and the screens), plus a few app-wide
 * jumps.
 */
public class AppUtil {

    /**
     * getNetworkState results.
     */
    private static final int NETWORK_NONE = 0;
    private static final int NETWORK_WIFI = 1;
    private static final int NETWORK_MOBILE = 2;

    /**
     * NETWORK_WIFI (1) on Wi-Fi, NETWORK_MOBILE (2) on any other connected network,
     * NETWORK_NONE (0) when offline.
     */
    public static int getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means there is no default network at all; a network that exists
        // but is not yet connected is treated the same way.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    public static boolean isNetworkAvailable(Context context) {
        // True for Wi-Fi and mobile alike; it does not test whether any remote host can actually
        // be reached.
        return getNetworkState(context) != NETWORK_NONE;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * The device id; "" when it cannot be read (no READ_PHONE_STATE permission, or a system that
     * no longer gives it to apps).
     */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The broad catch also covers the SecurityException raised when the phone-state
            // permission is missing.
            return manager.getDeviceId();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The Wi-Fi MAC address; "" when it cannot be read.
     */
    public static String getLocalMacAddressFromWifiInfo(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return manager.getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // 0 marks an unknown version code, just as getVersionName uses "" for an unknown name.
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A meta-data value of the application in the manifest (e.g. the channel "TD_CHANNEL_ID");
     * "" when absent.
     */
    public static String getChannel(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.get returns any type, so a numeric meta-data value such as 123 also comes
            // back as the text "123"; a missing metaData or key falls through to the empty return.
            if (info.metaData != null && info.metaData.get(key) != null) {
                return info.metaData.get(key).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The folder for downloaded files: the external cache dir when storage is mounted, else the
     * internal one.
     */
    public static String getDiskCacheDir(Context context) {
        // The null check covers external storage that reports itself mounted yet has no app cache
        // folder to give.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalCacheDir() != null) {
            return context.getExternalCacheDir().getPath();
        }
        return context.getCacheDir().getPath();
    }

    public static String getUUID() {
        // A fresh random version-4 UUID on every call, in the 36-character dashed form.
        return UUID.randomUUID().toString();
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The first frame of a local video; null when it cannot be read.
     */
    public static Bitmap getVideoThumbnail(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            // With no time argument the retriever picks the frame itself; setDataSource throws
            // IllegalArgumentException, a RuntimeException, for a bad path.
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // Release runs whether or not a frame was read, and its own failure is caught so
                // it cannot replace the returned bitmap or null.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts "key=value&key2=value2" into the intent as string extras.
     */
    public static void setParameter(Intent intent, String param) {
        // Splits on every "&" and then only at each pair's first "=": "a=1&b=x=y" gives a="1" and
        // b="x=y". Pairs with no key ("=1") or with no "=" are skipped, and a null param throws.
        for (String pair : param.split("&")) {
            int i = pair.indexOf("=");
            if (i > 0) {
                intent.putExtra(pair.substring(0, i), pair.substring(i + 1));
            }
        }
    }

    /**
     * Opens the app from a push message at the target's screen: a note's, a baby's or a family's page, a
     * user's page; the main screen for an empty or unknown target. A note opens on its comments, the one
     * note screen opened by id (its detail is opened with the feed's whole card).
     */
    public static void skipAppToPage(String targetType, String targetObject) {
        // Blanking the type sends an empty or null object to the default branch, so ("baby", "")
        // opens the main screen instead of a page with no id.
        if (StringUtils.isEmpty(targetObject)) {
            targetType = "";
        }
        // StringUtils.toString maps a null type to "", because a switch on a null String throws a
        // NullPointerException.
        switch (StringUtils.toString(targetType)) {
            case "note":
                ARouter.getInstance().build("/shuqi/home/hot/note/detail").withString("str_node_id", targetObject).navigation();
                break;
            case "baby":
                ARouter.getInstance().build("/shuqi/home/baby/detail").withString("str_baby_id", targetObject).navigation();
                break;
            case "user":
                ARouter.getInstance().build("/shuqi/baby/personal").withString("str_user_id", targetObject).navigation();
                break;
            case "family":
                ARouter.getInstance().build("/shuqi/home/family/other").withString("str_family_id", targetObject).navigation();
                break;
            default:
                ARouter.getInstance().build("/shuqi/main").navigation();
        }
    }

    /**
     * The same for comment and reply messages (type 1), but a note opens on its comments.
     */
    public static void skipAppToPage(String targetType, String targetObject, int type) {
        // Only type 1 with a non-empty note id takes the comment route; for example, type 0 with
        // "note", or type 1 with "baby", goes through the two-argument overload instead.
        if (type == 1 && StringUtils.isEquals(targetType, "note") && !StringUtils.isEmpty(targetObject)) {
            ARouter.getInstance().build("/shuqi/home/baby/note/detail/comment").withString("str_node_id", targetObject).navigation();
        } else {
            skipAppToPage(targetType, targetObject);
        }
    }
}
