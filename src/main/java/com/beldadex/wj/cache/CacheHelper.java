/*
 * Strings and serialized objects both pass through the private write, which puts an expiry line in
 * front of the bytes, and come back through read, which strips and checks that line before the
 * typed getters decode the rest. File access is serialized on the instance monitor by the
 * synchronized write, read, remove and clear. The static get is synchronized on the class, which
 * keeps one instance per application context. Errors never reach callers: I/O failures are
 * printed, writes are dropped and reads give null.
 */
package com.beldadex.wj.cache;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The app's one key/value store, kept as files under the app's cache dir (one file per key, in the
 * style of ACache). Every name the callers use reaches the same store: the static get, getInstance,
 * getCache and instance give the one instance of the application, and get(String), getString and
 * getAsString all read what put(String, String) wrote. A value put with a save time in seconds
 * reads as null once that time has passed.
 * <p>
 * File layout: the first line holds the expiry time in milliseconds (0 = never), the rest is the
 * value (UTF-8 text for strings, Java serialization for objects).
 */
public class CacheHelper {

    private static final String DIR_NAME = "CacheHelper";
    private static final String CHARSET = "UTF-8";

    private static CacheHelper instance;

    /**
     * The application the instance belongs to; a new application (a new process or test) gets a
     * new instance with its own cache dir.
     */
    private final Context appContext;
    private final File cacheDir;

    private CacheHelper(Context appContext) {
        this.appContext = appContext;
        this.cacheDir = new File(appContext.getCacheDir(), DIR_NAME);
    }

    public static synchronized CacheHelper get(Context context) {
        // The Application context is always used, so an Activity passed in is never held, and
        // calls from different Activities of one app share the instance.
        Context appContext = context.getApplicationContext();
        // Compared by reference; on a mismatch the old instance is dropped, but its files stay on
        // disk.
        if (instance == null || instance.appContext != appContext) {
            instance = new CacheHelper(appContext);
        }
        return instance;
    }

    public static CacheHelper getInstance(Context context) {
        return get(context);
    }

    public static CacheHelper getCache(Context context) {
        return get(context);
    }

    public static CacheHelper instance(Context context) {
        return get(context);
    }

    public void put(String key, String value) {
        // A save time of 0 makes write store 0 on the expiry line, so the entry never expires.
        put(key, value, 0);
    }

    /**
     * Stores a value that reads as null after saveTimeSeconds seconds.
     */
    public void put(String key, String value, int saveTimeSeconds) {
        try {
            // Encoded as UTF-8; getAsString decodes with the same charset, so any text
            // round-trips.
            write(key, value.getBytes(CHARSET), saveTimeSeconds);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The stream writes a header into bytes straight away, and getAsObject checks that
            // header when reading.
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // Throws NotSerializableException, an IOException, if any object reachable from value
            // is not Serializable; the catch below then prints it and nothing is written.
            out.writeObject(value);
            // Closing flushes the stream's buffered block data; taking toByteArray before this
            // could miss the tail of the object.
            out.close();
            // Objects always get expiry 0; this class has no overload that stores an object with a
            // save time.
            write(key, bytes.toByteArray(), 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try {
            // The file records no type, so a key that holds an object also comes back here, as its
            // serialized bytes read as text.
            return new String(data, CHARSET);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getString(String key) {
        return getAsString(key);
    }

    public String get(String key) {
        return getAsString(key);
    }

    /**
     * Reads an object stored by put(String, Serializable); null when absent, expired or not an
     * object.
     */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try {
            // A string entry read here fails the stream header check, and the IOException branch
            // then returns null.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized void remove(String key) {
        // The boolean result is dropped, so removing a key that has no file does nothing.
        fileOf(key).delete();
    }

    public synchronized void clear() {
        // listFiles returns null while the directory does not exist, as before the first write.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File fileOf(String key) {
        // The name is the decimal String.hashCode, e.g. key "ab" gives 97*31+98 = 3105; keys with
        // equal hash codes map to one file, so the later put replaces the earlier one.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    private synchronized void write(String key, byte[] value, int saveTimeSeconds) throws IOException {
        // Created on each write when missing; if it already exists, mkdirs just returns false.
        cacheDir.mkdirs();
        // 1000L makes the product long, so a large second count cannot overflow int. E.g. 60 s at
        // now = 1,000,000 ms gives expiry 1,060,000. Zero or negative seconds store 0.
        long expiry = saveTimeSeconds > 0 ? System.currentTimeMillis() + saveTimeSeconds * 1000L : 0;
        FileOutputStream out = new FileOutputStream(fileOf(key));
        try {
            // The expiry goes first so read can split on the first newline, which leaves the value
            // free to hold newlines or any other bytes.
            out.write((expiry + "\n").getBytes(CHARSET));
            out.write(value);
        } finally {
            out.close();
        }
    }

    /**
     * The stored value without its expiry line; null when there is none or it has expired (the
     * expired file is deleted).
     */
    private synchronized byte[] read(String key) {
        File file = fileOf(key);
        // An absent key and an expired one both end as null, so callers cannot tell them apart.
        if (!file.exists()) {
            return null;
        }
        byte[] all;
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                all = bytes.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        int lineEnd = 0;
        // Scans for the first newline, which ends the expiry line written by write.
        while (lineEnd < all.length && all[lineEnd] != '\n') {
            lineEnd++;
        }
        // A file with no newline is not in this layout; it reads as absent but is left on disk.
        if (lineEnd == all.length) {
            return null;
        }
        long expiry;
        try {
            // The expiry line holds only ASCII digits and maybe '-', which decode the same in any
            // common charset.
            expiry = Long.parseLong(new String(all, 0, lineEnd));
        } catch (NumberFormatException e) {
            return null;
        }
        // The test is strict: a read in the exact expiry millisecond still returns the value.
        if (expiry != 0 && System.currentTimeMillis() > expiry) {
            file.delete();
            return null;
        }
        // Everything after the newline; an empty value gives a zero-length array rather than null,
        // so put(key, "") reads back as "".
        byte[] value = new byte[all.length - lineEnd - 1];
        System.arraycopy(all, lineEnd + 1, value, 0, value.length);
        return value;
    }
}
