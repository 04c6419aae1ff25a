/*
 * Holds one page of energy-giving records for the user's babies. Each row describes the giver by
 * id, nickname and avatar, with that giver's baby count and a description, while code and toast
 * carry the status and message.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the energy records given to the user's babies, one page: who gave it.
 */
public class UsetEnergyGiveListResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    /**
     * Typed Object, so whatever value arrives is kept as is, with no conversion.
     */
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
     * One record: the giving user, how many babies that user has, and its text.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String user_id;
        private String user_nickname;
        private String user_avatar;
        /**
         * A primitive int, so a row whose count was never set reads 0 rather than null.
         */
        private int baby_count;
        private String description;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public int getBaby_count() {
            return baby_count;
        }

        public String getDescription() {
            return description;
        }
    }
}
