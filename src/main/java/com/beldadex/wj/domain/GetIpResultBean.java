/*
 * Holds the response of the city-by-IP lookup: a status code, a message, an untyped toast and a
 * single data object carrying the city name. Unlike the list responses, data here is one object,
 * not a list.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * Answer of the city-by-IP lookup.
 */
public class GetIpResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    private Object toast;
    /**
     * Null when never set, so callers must check it before calling getCity() on it.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getToast() {
        return toast;
    }

    public void setToast(Object toast) {
        this.toast = toast;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The city of the caller's IP.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String city;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
