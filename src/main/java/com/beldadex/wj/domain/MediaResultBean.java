/*
 * Keeps one reply of the media-list request as code, msg, toast and a list of DataBean entries
 * holding only a cover and two sizes, each field with a getter and setter, and every class
 * Serializable with UID 1.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the user's uploaded media list.
 */
public class MediaResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    private Object toast;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One uploaded file: cover image and its size in pixels.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String cover;
        /**
         * Both sizes default to 0, so a ratio must treat 0 as unknown: for a 1080×0 entry, integer
         * 1080 / 0 throws ArithmeticException.
         */
        private int width;
        private int height;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
