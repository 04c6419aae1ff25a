/*
 * Carries the care-settings answer: a status envelope and a list of the user's babies, each with
 * an int receive_flag. The beans only hold values, and the flag's setter lets a screen change a
 * baby's choice in place before it is sent back.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the care settings: the user's babies and whether each one receives care content.
 */
public class CareBabySettingResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    private Object toast;
    /**
     * Null when absent and possibly empty, so test both before iterating.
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
     * One baby; receive_flag 1 = selected.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Reads 0 when never set.
         */
        private int baby_id;
        private String baby_name;
        private String baby_avatar;
        /**
         * Age is kept as display text and is not parsed.
         */
        private String baby_age;
        /**
         * Only 1 counts as selected; for example, babies with flags 1 and 0 give one selected and
         * one not, and a missing flag reads as 0, so that baby is not selected.
         */
        private int receive_flag;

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

        public String getBaby_age() {
            return baby_age;
        }

        public void setBaby_age(String baby_age) {
            this.baby_age = baby_age;
        }

        public int getReceive_flag() {
            return receive_flag;
        }

        public void setReceive_flag(int receive_flag) {
            this.receive_flag = receive_flag;
        }
    }
}
