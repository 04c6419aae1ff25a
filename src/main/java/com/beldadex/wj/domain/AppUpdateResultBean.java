/*
 * Plain mutable bean for an update-check reply: an envelope of code, msg and toast around one
 * nested DataBean that describes a client build. Both classes are Serializable, so the whole reply
 * can be stored as one object through CacheHelper.put(String, Serializable).
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * Answer of the app update check: the newest client version and where to download it
 * (code "0000" = success, toast = server message).
 */
public class AppUpdateResultBean implements Serializable {

    /**
     * Fixed at 1L, so a copy stored through CacheHelper still reads back after compatible changes
     * such as added fields; changing the number makes getAsObject return null for older copies.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    /**
     * Typed Object, so it can hold any value, but that value must itself be Serializable or
     * serializing the whole bean fails.
     */
    private Object toast;
    /**
     * Null until set; getData hands it back unchecked.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Newest client version. file_size is sent as text and parsed by the callers;
     * must_update_flag 1 = forced update.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept separate from the outer number; the nested class is serialized with its own class
         * descriptor.
         */
        private static final long serialVersionUID = 1L;

        private String title;
        /**
         * The version is held twice: as an int code for comparing and as a name string; nothing
         * here keeps the two in step.
         */
        private int client_version_code;
        private String client_version_name;
        private String file_name;
        private String file_size;
        /**
         * A primitive int, so a value that was never set reads as 0.
         */
        private int must_update_flag;
        private String update_content;
        /**
         * Stored as given; nothing here checks the address.
         */
        private String download_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getClient_version_code() {
            return client_version_code;
        }

        public void setClient_version_code(int client_version_code) {
            this.client_version_code = client_version_code;
        }

        public String getClient_version_name() {
            return client_version_name;
        }

        public void setClient_version_name(String client_version_name) {
            this.client_version_name = client_version_name;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_size() {
            return file_size;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public int getMust_update_flag() {
            return must_update_flag;
        }

        public void setMust_update_flag(int must_update_flag) {
            this.must_update_flag = must_update_flag;
        }

        public String getUpdate_content() {
            return update_content;
        }

        public void setUpdate_content(String update_content) {
            this.update_content = update_content;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }
    }
}
