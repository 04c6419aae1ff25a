/*
 * Every helper accepts null and maps it to a neutral result, such as true for empty, "" for text
 * or 0 for numbers.
 */
package com.beldadex.wj.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Null-safe string, number and list helpers used all over the app.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Also treats blank text as empty.
     */
    public static boolean isEmptyStr(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEquals(String a, String b) {
        // Two nulls count as equal; a null compared with any string is unequal.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * The text of any value; "" for null.
     */
    public static String toString(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    /**
     * The string, or defaultStr when it is null or empty.
     */
    public static String toString(String str, String defaultStr) {
        return isEmpty(str) ? defaultStr : str;
    }

    /**
     * The value as an int; 0 when it is null or not a number.
     */
    public static int toInt(Object obj) {
        try {
            // Trimming lets " 42 " parse as 42; "4.2", "abc" or a value past the int range such as
            // "3000000000" all give 0.
            return Integer.parseInt(toString(obj).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The value as a long; 0 when it is null or not a number.
     */
    public static long toLong(String str) {
        try {
            // Works like toInt: null becomes "", which fails to parse and returns 0.
            return Long.parseLong(toString(str).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Energy in grams, e.g. 350 -> "350g".
     */
    public static String toGString(int grams) {
        return grams + "g";
    }

    /**
     * Energy in grams shown in kilograms, e.g. 2350 -> "2.35kg".
     */
    public static String toKgString(int grams) {
        // The pattern drops trailing zeros: 1500 gives "1.5kg" and 2000 gives "2kg".
        return new DecimalFormat("0.##").format(grams / 1000.0) + "kg";
    }

    /**
     * A deep copy of a list of serializable items, made by serializing and reading it back.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // The list and every item must be Serializable, or writeObject throws
        // NotSerializableException, an IOException; items that share one object still share one
        // copy afterwards.
        out.writeObject(src);
        out.close();
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        // The copy comes back as the same list class as the source, holding new item objects.
        List<T> copy = (List<T>) in.readObject();
        in.close();
        return copy;
    }
}
