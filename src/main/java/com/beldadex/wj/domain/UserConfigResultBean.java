/*
 * Carries a configuration result in the same envelope shape as the parenting result: code,
 * message, Object-typed toast and paging values, and a DataBean. The DataBean holds four URL
 * Strings and six int flags, each exposed through direct getters and setters with no checks, so an
 * unset URL reads null and an unset flag reads 0. Both classes declare a fixed serialVersionUID,
 * so their serialized form stays readable when fields are added or removed.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

public class UserConfigResultBean implements Serializable {

    private static final long serialVersionUID = 278657521442700402L;
    private String code;
    private String msg;
    /**
     * Object-typed, as are count and the paging fields, so callers must check the runtime type.
     * Serializing the bean also requires the held value to be Serializable.
     */
    private Object toast;
    private Object count;
    private Object total_page;
    private Object cur_page;
    private Object page_size;
    /**
     * Null until setData runs; a caller reading the flags must check it first, or the call throws
     * NullPointerException.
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

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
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

        /**
         * Because the id is fixed, a stream written before a field such as video_auto_play existed
         * still reads, and that field then takes 0.
         */
        private static final long serialVersionUID = 1652604957673738961L;


        /**
         * Each URL field is a String stored exactly as given; the class neither checks nor builds
         * the address.
         */
        private String hlbb_wechat_group_qrcode_url;

        private String hlbb_privacy_term_url;

        private String hlbb_qa_url;

        private String hlbb_user_term_url;

        private int auditing_flag;
        private int img_video_compression_flag;
        private int has_pregnant_baby_flag;
        private int has_parenting_baby_flag;
        private int login_flag;

        /**
         * These accessors appear before their field's declaration. Java resolves fields anywhere
         * in the class body, so the order has no effect.
         */
        public int getVideo_auto_play() {
            return video_auto_play;
        }

        public void setVideo_auto_play(int video_auto_play) {
            this.video_auto_play = video_auto_play;
        }

        /**
         * An int like the other flags, so it reads 0 when never set.
         */
        private int video_auto_play;

        public int getAuditing_flag() {
            return auditing_flag;
        }

        public void setAuditing_flag(int auditing_flag) {
            this.auditing_flag = auditing_flag;
        }

        public int getImg_video_compression_flag() {
            return img_video_compression_flag;
        }

        public void setImg_video_compression_flag(int img_video_compression_flag) {
            this.img_video_compression_flag = img_video_compression_flag;
        }

        public String getHlbb_wechat_group_qrcode_url() {
            return hlbb_wechat_group_qrcode_url;
        }

        public void setHlbb_wechat_group_qrcode_url(String hlbb_wechat_group_qrcode_url) {
            this.hlbb_wechat_group_qrcode_url = hlbb_wechat_group_qrcode_url;
        }

        public String getHlbb_privacy_term_url() {
            return hlbb_privacy_term_url;
        }

        public void setHlbb_privacy_term_url(String hlbb_privacy_term_url) {
            this.hlbb_privacy_term_url = hlbb_privacy_term_url;
        }

        public String getHlbb_qa_url() {
            return hlbb_qa_url;
        }

        public void setHlbb_qa_url(String hlbb_qa_url) {
            this.hlbb_qa_url = hlbb_qa_url;
        }

        public String getHlbb_user_term_url() {
            return hlbb_user_term_url;
        }

        public void setHlbb_user_term_url(String hlbb_user_term_url) {
            this.hlbb_user_term_url = hlbb_user_term_url;
        }


        public int getHas_pregnant_baby_flag() {
            return has_pregnant_baby_flag;
        }

        public void setHas_pregnant_baby_flag(int has_pregnant_baby_flag) {
            this.has_pregnant_baby_flag = has_pregnant_baby_flag;
        }

        public int getHas_parenting_baby_flag() {
            return has_parenting_baby_flag;
        }

        public void setHas_parenting_baby_flag(int has_parenting_baby_flag) {
            this.has_parenting_baby_flag = has_parenting_baby_flag;
        }

        public int getLogin_flag() {
            return login_flag;
        }

        public void setLogin_flag(int login_flag) {
            this.login_flag = login_flag;
        }
    }
}
