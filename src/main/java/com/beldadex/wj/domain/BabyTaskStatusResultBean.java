/*
 * Carries a result with a code, message, toast text and four loosely typed paging values, wrapping
 * one nested DataBean that holds three completion counts, a baby name and a list of avatar
 * strings. Every accessor is a plain field read or write with no checks or derived values, so
 * unset fields stay null for references and 0 for ints.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * @内容说明:宝宝任务状态数据实体类
 *
 */

public class BabyTaskStatusResultBean implements Serializable {


    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3495095371848400798L;
    private String code;
    private String msg;
    private String toast;
    /**
     * count and the three paging fields are typed Object and hold whatever value is set, so
     * callers must check the runtime type before casting.
     */
    private Object count;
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

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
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

    public static class DataBean {

        /**
         * The three counts are primitives, so a missing value reads as 0 and cannot be told apart
         * from a real zero.
         */
        private int baby_complete_count;
        private String baby_name;
        private int user_complete_count;
        private int total_complete_count;
        private List<String> user_avatar_list;

        public int getBaby_complete_count() {
            return baby_complete_count;
        }

        public void setBaby_complete_count(int baby_complete_count) {
            this.baby_complete_count = baby_complete_count;
        }

        public String getBaby_name() {
            return baby_name;
        }

        public void setBaby_name(String baby_name) {
            this.baby_name = baby_name;
        }

        public int getUser_complete_count() {
            return user_complete_count;
        }

        public void setUser_complete_count(int user_complete_count) {
            this.user_complete_count = user_complete_count;
        }

        public int getTotal_complete_count() {
            return total_complete_count;
        }

        public void setTotal_complete_count(int total_complete_count) {
            this.total_complete_count = total_complete_count;
        }

        /**
         * Returns the stored list itself, so changes made through the returned reference show up
         * in this bean; it is null until set.
         */
        public List<String> getUser_avatar_list() {
            return user_avatar_list;
        }

        public void setUser_avatar_list(List<String> user_avatar_list) {
            this.user_avatar_list = user_avatar_list;
        }
    }
}
