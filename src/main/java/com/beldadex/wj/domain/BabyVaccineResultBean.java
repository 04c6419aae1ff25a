/*
 * Carries a result with a code, message, toast and Object-typed paging fields around a list of
 * vaccine entries. Each entry is a DataBean holding an id, a name, description text, type text, a
 * long inoculation time with two separate display strings, and three int flags. All accessors
 * store and return fields as given, and nothing is computed, sorted or validated. The list may be
 * null or empty.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * @内容说明:宝宝疫苗列表数据实体类
 *
 */

public class BabyVaccineResultBean implements Serializable {

    /**
     * Explicit serialization version for the outer bean; DataBean declares its own, so each
     * class's stream compatibility is controlled separately.
     */
    private static final long serialVersionUID = 1685004801049804696L;
    private String code;
    private String msg;
    private String toast;
    private Object count;
    private Object total_page;
    private Object cur_page;
    private Object page_size;
    /**
     * The list is held by reference: setData keeps the caller's list and getData hands the same
     * list back, so edits made through either side are shared.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable with its own fixed version, so entries can be written along with the outer bean
     * when the list implementation itself is serializable.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 4322697931524304215L;
        private int vaccine_id;
        private String vaccine_name;
        private String vaccine_desc;
        private String vaccine_prec;
        private String vaccine_type;
        /**
         * The raw time is a primitive long and defaults to 0 when unset; the two display strings
         * are independent fields, so setting this value does not update them.
         */
        private long inoculation_datetime;
        private String display_Inoculation_datetime;
        /**
         * The three flags are plain ints with no range check; any value passed to a setter is
         * stored, and unset flags read as 0.
         */
        private int inoculation_flag;
        private int delay_flag;
        private int user_defined_flag;
        private String detail_display_Inoculation_datetime;


        /**
         * The accessors for user_defined_flag and the detail display string sit first but behave
         * like the rest: each is a direct field read or write.
         */
        public int getUser_defined_flag() {
            return user_defined_flag;
        }

        public void setUser_defined_flag(int user_defined_flag) {
            this.user_defined_flag = user_defined_flag;
        }

        public String getDetail_display_Inoculation_datetime() {
            return detail_display_Inoculation_datetime;
        }

        public void setDetail_display_Inoculation_datetime(String detail_display_Inoculation_datetime) {
            this.detail_display_Inoculation_datetime = detail_display_Inoculation_datetime;
        }

        public int getVaccine_id() {
            return vaccine_id;
        }

        public void setVaccine_id(int vaccine_id) {
            this.vaccine_id = vaccine_id;
        }

        public String getVaccine_name() {
            return vaccine_name;
        }

        public void setVaccine_name(String vaccine_name) {
            this.vaccine_name = vaccine_name;
        }

        public String getVaccine_desc() {
            return vaccine_desc;
        }

        public void setVaccine_desc(String vaccine_desc) {
            this.vaccine_desc = vaccine_desc;
        }

        public String getVaccine_prec() {
            return vaccine_prec;
        }

        public void setVaccine_prec(String vaccine_prec) {
            this.vaccine_prec = vaccine_prec;
        }

        public String getVaccine_type() {
            return vaccine_type;
        }

        public void setVaccine_type(String vaccine_type) {
            this.vaccine_type = vaccine_type;
        }

        public long getInoculation_datetime() {
            return inoculation_datetime;
        }

        public void setInoculation_datetime(long inoculation_datetime) {
            this.inoculation_datetime = inoculation_datetime;
        }

        public String getDisplay_Inoculation_datetime() {
            return display_Inoculation_datetime;
        }

        public void setDisplay_Inoculation_datetime(String display_Inoculation_datetime) {
            this.display_Inoculation_datetime = display_Inoculation_datetime;
        }

        public int getInoculation_flag() {
            return inoculation_flag;
        }

        public void setInoculation_flag(int inoculation_flag) {
            this.inoculation_flag = inoculation_flag;
        }

        public int getDelay_flag() {
            return delay_flag;
        }

        public void setDelay_flag(int delay_flag) {
            this.delay_flag = delay_flag;
        }
    }
}
