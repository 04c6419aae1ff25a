/*
 * Holds the response to a baby edit: the same status and paging envelope as the listing beans, but
 * with a single DataBean instead of a list. Only count is a primitive int. total_page, cur_page
 * and page_size are typed Object, so they accept any value or null and must be type-checked before
 * numeric use. The bean holds no logic, and values pass through setters and getters unchanged.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * 宝贝修改返回数据
 */

public class BabyEditResultBean implements Serializable {

    /**
     * Fixed serialization version. Changing it makes instances serialized under the old value
     * unreadable.
     */
    private static final long serialVersionUID = 6890332307633449081L;
    private String code;
    private String msg;
    private Object toast;
    /**
     * Defaults to 0 when never set, unlike the Object paging fields next to it, which default to
     * null.
     */
    private int count;
    private Object total_page;
    private Object cur_page;
    private Object page_size;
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
     * Serializable, so an enclosing result that holds a data value can be serialized with it.
     */
    public static class DataBean implements Serializable {

        /**
         * No serialVersionUID is declared here, so the JVM derives one from the class shape, and
         * any member change breaks reading earlier serialized data.
         */
        private int baby_id;
        private String baby_name;
        private String baby_avatar;
        private String baby_intro;
        private String baby_sex;
        /**
         * A primitive long, so an unset birthday reads as 0 rather than null. This class does no
         * conversion of the number.
         */
        private long baby_birthday;
        /**
         * Stored separately from baby_avatar. The two strings are never compared or derived from
         * each other here.
         */
        private String baby_avatar_src;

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

        public String getBaby_intro() {
            return baby_intro;
        }

        public void setBaby_intro(String baby_intro) {
            this.baby_intro = baby_intro;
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

        public String getBaby_avatar_src() {
            return baby_avatar_src;
        }

        public void setBaby_avatar_src(String baby_avatar_src) {
            this.baby_avatar_src = baby_avatar_src;
        }
    }
}
