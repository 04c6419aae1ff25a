package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * 注册娃返回值
 */
public class RegisterBabyResultBran implements Serializable {

    private static final long serialVersionUID = 8618694825952039737L;
    private String code;
    private String msg;
    private Object toast;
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
     * 新注册的娃
     */
    public static class DataBean implements Serializable {

        private int baby_id;

        public int getBaby_id() {
            return baby_id;
        }

        public void setBaby_id(int baby_id) {
            this.baby_id = baby_id;
        }
    }
}
