/*
 * Carries a result with a code, message, Object toast, int count and Object-typed paging values
 * around one DataBean holding two token strings, a key prefix and a file domain. Accessors copy
 * fields in and out with no checks. The strings are null until set, and nothing here combines the
 * prefix or domain with other values.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * @内容说明:上传凭证数据实体类
 * @className:GetTokenResultBean
 *
 */

public class GetTokenResultBean implements Serializable{

    /**
     * Fixed serialization version for the outer bean; DataBean declares its own, so both keep
     * stable stream formats.
     */
    private static final long serialVersionUID = 1164409206079860834L;
    private String code;
    private String msg;
    private Object toast;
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

    public static class DataBean implements Serializable{

        private static final long serialVersionUID = 1331419574399109670L;
        /**
         * The tokens are plain Strings held in memory and written out in full if this bean is
         * serialized.
         */
        private String upload_token;
        /**
         * key_prefix and file_domain are independent Strings; no method here joins them or checks
         * for separators.
         */
        private String key_prefix;
        private String file_domain;
        private String video_upload_token;

        /**
         * The video token accessors come first but, like the rest, directly read and write their
         * field.
         */
        public String getVideo_upload_token() {
            return video_upload_token;
        }

        public void setVideo_upload_token(String video_upload_token) {
            this.video_upload_token = video_upload_token;
        }

        public String getUpload_token() {
            return upload_token;
        }

        public void setUpload_token(String upload_token) {
            this.upload_token = upload_token;
        }

        public String getKey_prefix() {
            return key_prefix;
        }

        public void setKey_prefix(String key_prefix) {
            this.key_prefix = key_prefix;
        }

        public String getFile_domain() {
            return file_domain;
        }

        public void setFile_domain(String file_domain) {
            this.file_domain = file_domain;
        }
    }
}
