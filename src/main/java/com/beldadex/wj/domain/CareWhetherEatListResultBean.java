package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of one "can I eat it" food category: a page of foods.
 */
public class CareWhetherEatListResultBean implements Serializable {

    /**
     * Fixed at 1, so Java serialization does not reject older serialized forms when fields are
     * added or removed; fields missing from the stream come back with default values.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    /**
     * Typed as Object, so any value can be held; serializing this bean fails if the runtime value
     * is not itself serializable.
     */
    private Object toast;
    /**
     * Null when never set, so callers must check it before looping over the page.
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

    public Object getToast() {
        return toast;
    }

    public void setToast(Object toast) {
        this.toast = toast;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One food; each *_eat_status is "eat", "lesseat" or another value (do not eat).
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String food_name;
        private String food_image;
        /**
         * One of four independent status fields, one per audience (baby, pregnant, confinement,
         * lactation). Nothing ties them together, so a food can be "eat" for one audience and
         * another value for the next.
         */
        private String baby_display_eat_status;
        private String pregnant_eat_status;
        private String confinement_eat_status;
        private String lactation_eat_status;
        private String url;

        public String getFood_name() {
            return food_name;
        }

        public void setFood_name(String food_name) {
            this.food_name = food_name;
        }

        public String getFood_image() {
            return food_image;
        }

        public void setFood_image(String food_image) {
            this.food_image = food_image;
        }

        public String getBaby_display_eat_status() {
            return baby_display_eat_status;
        }

        public void setBaby_display_eat_status(String baby_display_eat_status) {
            this.baby_display_eat_status = baby_display_eat_status;
        }

        public String getPregnant_eat_status() {
            return pregnant_eat_status;
        }

        public void setPregnant_eat_status(String pregnant_eat_status) {
            this.pregnant_eat_status = pregnant_eat_status;
        }

        public String getConfinement_eat_status() {
            return confinement_eat_status;
        }

        public void setConfinement_eat_status(String confinement_eat_status) {
            this.confinement_eat_status = confinement_eat_status;
        }

        public String getLactation_eat_status() {
            return lactation_eat_status;
        }

        public void setLactation_eat_status(String lactation_eat_status) {
            this.lactation_eat_status = lactation_eat_status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
