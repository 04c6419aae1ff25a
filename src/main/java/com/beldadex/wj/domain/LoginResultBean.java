/*
 * Wraps the login reply as code, msg, toast and a single DataBean rather than a list. data is null
 * until set, so a reply that carries no data leaves getData returning null. Both classes are
 * Serializable with a fixed UID of 1, and the nested user record is the part kept under the cache
 * key.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * Answer of the login. Its DataBean is kept as JSON under the cache key "user_info" and read
 * back by the screens.
 */
public class LoginResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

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
     * The signed-in user.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * A primitive int, so an unset user id reads as 0 rather than null.
         */
        private int user_id;
        /**
         * user_token is held as plain text, so anything that serializes this object, such as the
         * user_info cache, writes the token out with it.
         */
        private String user_token;
        private String user_nickname;
        private String user_avatar;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_token() {
            return user_token;
        }

        public void setUser_token(String user_token) {
            this.user_token = user_token;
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
    }
}
