package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the "can I eat it" food categories. Its DataBean also serves the care "more" menu,
 * which fills category_icon with a resource id.
 */
public class CareWhetherEatResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    private Object toast;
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
     * One category.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * A primitive int, so an absent value reads as 0 rather than null.
         */
        private int category_id;
        private String category_name;
        /**
         * Kept as a String even when it carries a resource id, so that id has to be turned into
         * text when stored and parsed back before it can be used as a resource.
         */
        private String category_icon;

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCategory_icon() {
            return category_icon;
        }

        public void setCategory_icon(String category_icon) {
            this.category_icon = category_icon;
        }
    }
}
