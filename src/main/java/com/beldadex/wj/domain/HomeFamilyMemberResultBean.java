/*
 * Holds a family's member list response: a status code, a message, an untyped toast and one entry
 * per member. Each member carries the family and user ids, nickname, avatar, role string, call
 * name, note count, a last-active date string and a manage flag. All fields are mutable and
 * unchecked, so role strings and flags arrive exactly as set.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of a family's member list.
 */
public class HomeFamilyMemberResultBean implements Serializable {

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
     * One member. role_type is "superadmin", "admin" or another role; manage_flag 1 = can be managed.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Repeated on every member rather than held once on the response; as primitive ints,
         * family_id and user_id read 0 when absent.
         */
        private int family_id;
        private int user_id;
        private String user_nickname;
        private String user_avatar;
        /**
         * Compared as a plain string against the role names in the class comment, so case and
         * spelling must match exactly.
         */
        private String role_type;
        private String call_name;
        private int note_count;
        /**
         * Kept as a String with no parsing here, so it is handled as text, not as a date.
         */
        private String display_newest_active_date;
        /**
         * A primitive int, so an absent value reads 0, which is not the 1 that marks a manageable
         * member.
         */
        private int manage_flag;

        public int getFamily_id() {
            return family_id;
        }

        public void setFamily_id(int family_id) {
            this.family_id = family_id;
        }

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

        public String getRole_type() {
            return role_type;
        }

        public void setRole_type(String role_type) {
            this.role_type = role_type;
        }

        public String getCall_name() {
            return call_name;
        }

        public void setCall_name(String call_name) {
            this.call_name = call_name;
        }

        public int getNote_count() {
            return note_count;
        }

        public void setNote_count(int note_count) {
            this.note_count = note_count;
        }

        public String getDisplay_newest_active_date() {
            return display_newest_active_date;
        }

        public void setDisplay_newest_active_date(String display_newest_active_date) {
            this.display_newest_active_date = display_newest_active_date;
        }

        public int getManage_flag() {
            return manage_flag;
        }

        public void setManage_flag(int manage_flag) {
            this.manage_flag = manage_flag;
        }
    }
}
