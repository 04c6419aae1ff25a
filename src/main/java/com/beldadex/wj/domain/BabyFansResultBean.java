/*
 * Holds one page of a fan list: an envelope with code, msg, toast and paging counters, and data as
 * a list of DataBean users. Every class here is Serializable so a page can be cached as one
 * object.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 宝宝粉丝列表
 */
public class BabyFansResultBean implements Serializable {

    /**
     * Fixed, so cached copies of this outer class survive compatible field changes.
     */
    private static final long serialVersionUID = 6523373715373347070L;
    private String code;
    private String msg;
    private Object toast;
    /**
     * count, total_page, cur_page and page_size are stored as received; nothing here checks them
     * against data.
     */
    private int count;
    private int total_page;
    private int cur_page;
    private int page_size;
    /**
     * Null until set, so callers must check it before iterating.
     */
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getCur_page() {
        return cur_page;
    }

    public void setCur_page(int cur_page) {
        this.cur_page = cur_page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一位粉丝；privacy_scope 10 为本人，20 为亲，100 为粉丝
     */
    public static class DataBean implements Serializable {

        /**
         * DataBean has no serialVersionUID; its derived value changes with its fields.
         */
        private int user_id;
        private String user_nickname;
        private String user_avatar;
        /**
         * A primitive int, so when unset it reads as 0, which is none of the listed scope values.
         */
        private int privacy_scope;
        /**
         * Stored as received, apart from any other list.
         */
        private int baby_count;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public int getPrivacy_scope() {
            return privacy_scope;
        }

        public void setPrivacy_scope(int privacy_scope) {
            this.privacy_scope = privacy_scope;
        }

        public int getBaby_count() {
            return baby_count;
        }

        public void setBaby_count(int baby_count) {
            this.baby_count = baby_count;
        }
    }
}
