/*
 * Holds the response of the family member privacy setting: code, message, untyped toast and the
 * members it lists. The member entries reuse HomeFamilyMemberResultBean.DataBean, so a change to
 * that class changes this one too.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the family member privacy setting: code ("0000" = success), the server message and
 * the family members listed (data).
 */
public class FamilyMemberResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    private Object toast;
    /**
     * Has no setter; getData returns whatever the field holds, null if it was never filled.
     */
    private List<HomeFamilyMemberResultBean.DataBean> data;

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

    public List<HomeFamilyMemberResultBean.DataBean> getData() {
        return data;
    }
}
