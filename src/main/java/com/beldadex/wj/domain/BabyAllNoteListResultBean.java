/*
 * Carries one page of notes: an envelope with code, msg, toast and paging counters, and data as a
 * list of DataBean entries. Every nested class is Serializable too, which the whole object graph
 * needs if the page is cached as one object.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 宝宝全部成长手记
 */
public class BabyAllNoteListResultBean implements Serializable {

    /**
     * Explicit, so cached copies of this outer class survive compatible field changes.
     */
    private static final long serialVersionUID = 4819945890866730068L;
    private String code;
    private String msg;
    private Object toast;
    /**
     * count, total_page, cur_page and page_size are kept as received; nothing here checks that
     * cur_page lies within total_page or that data's size matches page_size.
     */
    private int count;
    private int total_page;
    private int cur_page;
    private int page_size;
    /**
     * A list rather than one object, unlike the energy rank reply; it stays null until set, so
     * callers must check it before iterating.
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
     * 一条成长手记；note_filelist 是文件列表的 JSON
     */
    public static class DataBean implements Serializable {

        /**
         * DataBean declares no serialVersionUID, so the JVM derives one from its fields; adding or
         * removing one changes it, and an outer bean cached before then reads back as null from
         * getAsObject.
         */
        private int note_id;
        private String baby_avatar;
        private String note_desc;
        /**
         * Held as one raw string; this class never parses it.
         */
        private String note_filelist;
        /**
         * A long, unlike the int counters; this bean does not convert it.
         */
        private long release_datetime;
        /**
         * Held apart from like_flag; nothing here updates one when the other changes.
         */
        private int like_count;
        private int like_flag;

        public int getNote_id() {
            return note_id;
        }

        public void setNote_id(int note_id) {
            this.note_id = note_id;
        }

        public String getBaby_avatar() {
            return baby_avatar;
        }

        public void setBaby_avatar(String baby_avatar) {
            this.baby_avatar = baby_avatar;
        }

        public String getNote_desc() {
            return note_desc;
        }

        public void setNote_desc(String note_desc) {
            this.note_desc = note_desc;
        }

        public String getNote_filelist() {
            return note_filelist;
        }

        public void setNote_filelist(String note_filelist) {
            this.note_filelist = note_filelist;
        }

        public long getRelease_datetime() {
            return release_datetime;
        }

        public void setRelease_datetime(long release_datetime) {
            this.release_datetime = release_datetime;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public int getLike_flag() {
            return like_flag;
        }

        public void setLike_flag(int like_flag) {
            this.like_flag = like_flag;
        }
    }
}
