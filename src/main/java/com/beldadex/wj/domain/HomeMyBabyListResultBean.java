/*
 * Keeps one reply of the baby-list request as plain state: code and msg strings, a toast of any
 * type and the list of babies in data. Each field is read and written only through its getter and
 * setter, with no checks or logic between them. Both classes are Serializable, so a filled reply,
 * babies included, can be passed or stored whole.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the user's (or a family's) baby list.
 */
public class HomeMyBabyListResultBean implements Serializable {

    /**
     * Java serialization rejects a stream whose serialVersionUID differs from the class's, so keep
     * this at 1 unless older stored objects should stop reading back.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    /**
     * toast is typed Object, so a caller must check its runtime type before treating it as text or
     * anything else.
     */
    private Object toast;
    /**
     * data stays null until setData is called, and getData returns this same list rather than a
     * copy, so changes made through it show here.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One baby; type "user" marks the entry a share screen adds for the user. selected is set by
     * the screens.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private int baby_id;
        private String baby_name;
        private String baby_avatar;
        private String type;
        /**
         * A primitive boolean, so every new DataBean starts unselected (false) and selected is
         * never null.
         */
        private boolean selected;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
