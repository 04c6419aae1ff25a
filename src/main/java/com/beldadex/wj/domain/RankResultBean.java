/*
 * Holds one page of the rank reply with getters only: code, toast and a list of babies, each with
 * an id, name, avatar and energy_value.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of one page of the babies' energy rank.
 */
public class RankResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private Object toast;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public Object getToast() {
        return toast;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One baby of the rank and its energy.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private int baby_id;
        private String baby_name;
        private String baby_avatar;
        /**
         * An int, so it reads 0 when unset and cannot hold more than Integer.MAX_VALUE,
         * 2147483647.
         */
        private int energy_value;

        public int getBaby_id() {
            return baby_id;
        }

        public String getBaby_name() {
            return baby_name;
        }

        public String getBaby_avatar() {
            return baby_avatar;
        }

        public int getEnergy_value() {
            return energy_value;
        }
    }
}
