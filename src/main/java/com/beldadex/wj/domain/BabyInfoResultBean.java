/*
 * Holds one reply about a single baby: an outer envelope with a status code, message, toast, count
 * and paging values, plus one nested DataBean with the baby's profile, family link, flags and
 * counters. All members are plain get/set state with no checks, so nulls, zeros and any values
 * pass through unchanged. The outer class and DataBean both implement Serializable, so a whole
 * reply can be stored or passed as one object.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

public class BabyInfoResultBean implements Serializable {


    /**
     * Fixed stream version id; changing it, or changing fields incompatibly, makes previously
     * serialized instances fail to read back with an InvalidClassException.
     */
    private static final long serialVersionUID = -3511206343831623962L;

    /**
     * Stored as text, so any check against a status value must compare Strings, not ints.
     */
    private String code;
    private String msg;
    /**
     * The toast and the three paging fields are typed Object, so they can hold any value or null;
     * a reader must check the runtime type before casting.
     */
    private Object toast;
    /**
     * Unlike the paging fields, count is a primitive int and reads as 0 when never set.
     */
    private int count;
    private Object total_page;
    private Object cur_page;
    private Object page_size;
    /**
     * A single record, not a list; it stays null until set, so callers of getData() need a null
     * check before reading profile fields.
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This inner class implements Serializable, so a wrapper whose data is non-null can be
     * serialized.
     */
    public static class DataBean implements Serializable {

        private int baby_id;
        private String baby_name;
        private String baby_avatar;
        private int family_id;
        private String family_name;
        private String baby_sex;
        /**
         * Held as a long here, while BabyRegisterInfo keeps the birthday as a String, so moving a
         * value between them needs an explicit conversion.
         */
        private long baby_birthday;
        private String baby_age;
        private String baby_city;
        private String baby_constellation;
        /**
         * my_flag and follow_flag are plain ints with no enforced range; when unset they read as
         * 0.
         */
        private int my_flag;
        private int follow_flag;
        /**
         * The counters default to 0, so a zero count cannot be told apart from a missing value.
         */
        private int note_count;
        private int fans_count;

        public int getBaby_id() {
            return baby_id;
        }

        public void setBaby_id(int baby_id) {
            this.baby_id = baby_id;
        }

        public String getBaby_name() {
            return baby_name;
        }

        public void setBaby_name(String baby_name) {
            this.baby_name = baby_name;
        }

        public String getBaby_avatar() {
            return baby_avatar;
        }

        public void setBaby_avatar(String baby_avatar) {
            this.baby_avatar = baby_avatar;
        }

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

        public String getBaby_sex() {
            return baby_sex;
        }

        public void setBaby_sex(String baby_sex) {
            this.baby_sex = baby_sex;
        }

        public long getBaby_birthday() {
            return baby_birthday;
        }

        public void setBaby_birthday(long baby_birthday) {
            this.baby_birthday = baby_birthday;
        }

        public String getBaby_age() {
            return baby_age;
        }

        public void setBaby_age(String baby_age) {
            this.baby_age = baby_age;
        }

        public String getBaby_city() {
            return baby_city;
        }

        public void setBaby_city(String baby_city) {
            this.baby_city = baby_city;
        }

        public String getBaby_constellation() {
            return baby_constellation;
        }

        public void setBaby_constellation(String baby_constellation) {
            this.baby_constellation = baby_constellation;
        }

        public int getMy_flag() {
            return my_flag;
        }

        public void setMy_flag(int my_flag) {
            this.my_flag = my_flag;
        }

        public int getFollow_flag() {
            return follow_flag;
        }

        public void setFollow_flag(int follow_flag) {
            this.follow_flag = follow_flag;
        }

        public int getNote_count() {
            return note_count;
        }

        public void setNote_count(int note_count) {
            this.note_count = note_count;
        }

        public int getFans_count() {
            return fans_count;
        }

        public void setFans_count(int fans_count) {
            this.fans_count = fans_count;
        }
    }
}
