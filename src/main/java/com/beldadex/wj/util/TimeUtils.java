/*
 * Every conversion takes the caller's DateFormat, so the pattern, time zone and locale all come
 * from the caller; parse failures become -1 or null instead of an exception.
 */
package com.beldadex.wj.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Conversions between milliseconds, Date and formatted text, with the format given by the caller.
 */
public class TimeUtils {

    public static String millis2String(long millis, DateFormat format) {
        // A DateFormat keeps internal state, so one instance shared across threads needs outside
        // locking.
        return format.format(new Date(millis));
    }

    /**
     * The time of the text in milliseconds; -1 when the text does not match the format.
     */
    public static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The date of the text; null when the text does not match the format.
     */
    public static Date string2Date(String time, DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    /**
     * The span between two times as text, e.g. "3天4小时5分".
     */
    public static String getDistanceTime(long time1, long time2) {
        // The order of the arguments does not matter, and seconds are dropped: 90061000 ms is 1
        // day, 1 hour and 1 minute, giving "1天1小时1分".
        long diff = Math.abs(time2 - time1);
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = diff / (60 * 60 * 1000) % 24;
        long min = diff / (60 * 1000) % 60;
        return day + "天" + hour + "小时" + min + "分";
    }
}
