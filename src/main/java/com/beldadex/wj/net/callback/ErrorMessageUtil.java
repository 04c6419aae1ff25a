/*
 * Turns any Throwable into a short Chinese message chosen by its type, after printing its stack
 * trace.
 */
package com.beldadex.wj.net.callback;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.io.IOException;

import org.json.JSONException;

public class ErrorMessageUtil {
    /**
     * 判断异常类型
     *
     * @param e Exception
     */
    public static String describeError(Throwable e) {
        String describeError;
        e.printStackTrace();
        // IOException is checked first, so a network failure takes precedence over the later parse
        // and null checks.
        if (e instanceof IOException) {
            describeError = "网络连接异常";
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            describeError = "数据解析异常";
        } else if (e instanceof NullPointerException) {
            describeError = "数据为空";
        } else {
            // The fallback appends getMessage(); a null message yields the text followed by
            // "null".
            describeError = "错误" + e.getMessage();
        }
        return describeError;
    }
}
