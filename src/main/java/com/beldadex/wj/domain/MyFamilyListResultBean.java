/*
 * Holds one paged list response: a status code and message, several paging values typed only as
 * Object, and a list of DataBean rows, each describing a family by id, name, level, gold value,
 * member, baby and note counts, creation time, manager and two int flags. Both classes only store
 * values through plain getters and setters, with no validation, conversion or paging arithmetic,
 * so whatever fills an instance decides every value. Both are Serializable, so an instance with
 * its rows can be written out through Java serialization.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

public class MyFamilyListResultBean implements Serializable {
    /**
     * Java serialization compares this number when reading an instance back, so changing it makes
     * earlier serialized instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -6794711845000749039L;

    private String code;
    private String msg;
    /**
     * This field and the three paging fields after it are declared as Object, so they hold
     * whatever value was assigned, whether a number, a string or null; code reading them must
     * check the runtime type before casting, since a blind cast to Integer throws
     * ClassCastException when a String was stored.
     */
    private Object toast;
    private Object count;
    private Object total_page;
    private Object cur_page;
    private Object page_size;
    /**
     * Null until set, and never replaced with an empty list here, so callers must null-check
     * before iterating; the getter hands out the stored list itself, so changes to it show up in
     * this bean.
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

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getTotal_page() {
        return total_page;
    }

    public void setTotal_page(Object total_page) {
        this.total_page = total_page;
    }

    public Object getCur_page() {
        return cur_page;
    }

    public void setCur_page(Object cur_page) {
        this.cur_page = cur_page;
    }

    public Object getPage_size() {
        return page_size;
    }

    public void setPage_size(Object page_size) {
        this.page_size = page_size;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * With no explicit serialVersionUID, the JVM derives one from the class's shape, so adding,
     * removing or retyping a member changes it and breaks reading rows serialized before the
     * change.
     */
    public static class DataBean  implements Serializable{

        private int family_id;
        private String family_name;
        private int gold_value;
        private int family_level;
        /**
         * The raw long and the display string are stored separately; nothing here derives one from
         * the other, so setting one leaves the other as it was.
         */
        private long create_datetime;
        private String display_create_datetime;
        private String manager;
        private int family_member_count;
        private int family_baby_count;
        private int family_note_count;
        /**
         * Both flags are primitive ints, so a row whose flag was never set reads as 0 and cannot
         * be told apart from an explicit 0.
         */
        private int my_flag;
        private int family_member_flag;

        public int getFamily_id() {
            return family_id;
        }

        public void setFamily_id(int family_id) {
            this.family_id = family_id;
        }

        public String getFamily_name() {
            return family_name;
        }

        public void setFamily_name(String family_name) {
            this.family_name = family_name;
        }

        public int getGold_value() {
            return gold_value;
        }

        public void setGold_value(int gold_value) {
            this.gold_value = gold_value;
        }

        public int getFamily_level() {
            return family_level;
        }

        public void setFamily_level(int family_level) {
            this.family_level = family_level;
        }

        public long getCreate_datetime() {
            return create_datetime;
        }

        public void setCreate_datetime(long create_datetime) {
            this.create_datetime = create_datetime;
        }

        public String getDisplay_create_datetime() {
            return display_create_datetime;
        }

        public void setDisplay_create_datetime(String display_create_datetime) {
            this.display_create_datetime = display_create_datetime;
        }

        public String getManager() {
            return manager;
        }

        public void setManager(String manager) {
            this.manager = manager;
        }

        public int getFamily_member_count() {
            return family_member_count;
        }

        public void setFamily_member_count(int family_member_count) {
            this.family_member_count = family_member_count;
        }

        public int getFamily_baby_count() {
            return family_baby_count;
        }

        public void setFamily_baby_count(int family_baby_count) {
            this.family_baby_count = family_baby_count;
        }

        public int getFamily_note_count() {
            return family_note_count;
        }

        public void setFamily_note_count(int family_note_count) {
            this.family_note_count = family_note_count;
        }

        public int getMy_flag() {
            return my_flag;
        }

        public void setMy_flag(int my_flag) {
            this.my_flag = my_flag;
        }

        public int getFamily_member_flag() {
            return family_member_flag;
        }

        public void setFamily_member_flag(int family_member_flag) {
            this.family_member_flag = family_member_flag;
        }
    }
}
