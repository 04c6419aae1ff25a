/*
 * Holds the response to adding energy to a baby: the status envelope plus a single DataBean with
 * the energy result. Here toast is a String, while count and every paging field are typed Object.
 * None of them default to 0; they stay null until set and need a type check before numeric use.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * 宝贝加能量返回值
 */

public class BabyPlusEnergyResultBean implements Serializable {

    /**
     * Fixed serialization version. Altering it makes instances serialized under the old value
     * unreadable.
     */
    private static final long serialVersionUID = 1125027059689607847L;
    private String code;
    private String msg;
    private String toast;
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

    /**
     * The energy result: an avatar string plus three ints that default to 0 when unset.
     */
    public static class DataBean {

        private String energy_user_avatar;
        /**
         * energy_value and energy_total are set independently. Nothing here checks that the total
         * includes the value.
         */
        private int energy_value;
        private int energy_total;
        /**
         * An int rather than a boolean, and any value is stored as given. Comparisons should
         * therefore not assume it is only ever 0 or 1.
         */
        private int new_battery_flag;

        public String getEnergy_user_avatar() {
            return energy_user_avatar;
        }

        public void setEnergy_user_avatar(String energy_user_avatar) {
            this.energy_user_avatar = energy_user_avatar;
        }

        public int getEnergy_value() {
            return energy_value;
        }

        public void setEnergy_value(int energy_value) {
            this.energy_value = energy_value;
        }

        public int getEnergy_total() {
            return energy_total;
        }

        public void setEnergy_total(int energy_total) {
            this.energy_total = energy_total;
        }

        public int getNew_battery_flag() {
            return new_battery_flag;
        }

        public void setNew_battery_flag(int new_battery_flag) {
            this.new_battery_flag = new_battery_flag;
        }
    }
}
