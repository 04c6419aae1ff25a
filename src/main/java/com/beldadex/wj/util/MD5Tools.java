/*
 * Hashes a string's bytes in the given charset with MD5.
 */
package com.beldadex.wj.util;

import java.security.MessageDigest;

/**
 * MD5 of a string, as lower-case hex (32 characters).
 */
public class MD5Tools {

    public static String encodeString(String str, String charset) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(charset));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff turns the signed byte into a value from 0 to 255, so -1 prints as ff,
                // and %02x pads 10 to 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            Logger.e(e);
            return "";
        }
    }
}
