/*
 * Holds one page of baby-search results with getters only: code, toast, the page number cur_page
 * and the list of found babies.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of one page of a baby search.
 */
public class SearchResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private Object toast;
    /**
     * An int that reads 0 when unset, so a page number of 0 cannot be told apart from a missing
     * one.
     */
    private int cur_page;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public Object getToast() {
        return toast;
    }

    public int getCur_page() {
        return cur_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One baby found.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private int baby_id;
        private String baby_name;
        private String baby_avatar;
        /**
         * baby_sex, baby_age and baby_constellation are all Strings, so age arrives as text and
         * must be parsed before any numeric use.
         */
        private String baby_sex;
        private String baby_age;
        private String baby_constellation;

        public int getBaby_id() {
            return baby_id;
        }

        public String getBaby_name() {
            return baby_name;
        }

        public String getBaby_avatar() {
            return baby_avatar;
        }

        public String getBaby_sex() {
            return baby_sex;
        }

        public String getBaby_age() {
            return baby_age;
        }

        public String getBaby_constellation() {
            return baby_constellation;
        }
    }
}
