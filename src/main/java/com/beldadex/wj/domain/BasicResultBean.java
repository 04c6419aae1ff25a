/*
 * Envelope for requests whose answer carries no payload: status code, message and an untyped
 * toast, kept in plain serializable fields with no logic.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * Answer of the requests that return no data: code ("0000" = success) and the server message.
 */
public class BasicResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    /**
     * Object-typed, so check its runtime type before casting.
     */
    private Object toast;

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
}
