/*
 * Keeps one reply of the recommended-baby request: code, msg, toast and a list of DataBean
 * entries. DataBean has a second constructor that turns one of the user's own babies from
 * HomeMyBabyListResultBean into an entry of this type. Both kinds of baby can therefore sit in one
 * list of strip entries. All classes are Serializable with a fixed UID of 1.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the recommended babies shown in the baby strip.
 */
public class HomeRecommendBabyListResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    private Object toast;
    /**
     * Null until setData; the getter hands out this same list, not a copy.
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
     * One baby of the strip. my_tag: 0 = recommended, 1 = the user's own, 2 = "add a baby"
     * placeholder; selected is set by the screens.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private int baby_id;
        private String baby_name;
        private String baby_avatar;
        /**
         * An int, so an entry made with the no-argument constructor has my_tag 0 until it is set.
         */
        private int my_tag;
        private boolean selected;

        /**
         * Leaves every field at its Java default: baby_id 0, name and avatar null, my_tag 0,
         * selected false.
         */
        public DataBean() {
        }

        /**
         * Strip entry for one of the user's own babies.
         */
        public DataBean(HomeMyBabyListResultBean.DataBean bean) {
            // Copies only id, name and avatar; the source's type and selected are not carried
            // over, and selected here stays false. A null bean throws NullPointerException on this
            // line.
            this.baby_id = bean.getBaby_id();
            this.baby_name = bean.getBaby_name();
            this.baby_avatar = bean.getBaby_avatar();
            // Fixed at 1 for every entry built here, whatever the source's type says, because the
            // source always comes from the user's own baby list.
            this.my_tag = 1;
        }

        public int getBaby_id() {
            return baby_id;
        }

        public void setBaby_id(int baby_id) {
            this.baby_id = baby_id;
        }

        public String getBaby_name() {
            return baby_name;
        }

        public void setBaby_name(String baby_name) {
            this.baby_name = baby_name;
        }

        public String getBaby_avatar() {
            return baby_avatar;
        }

        public void setBaby_avatar(String baby_avatar) {
            this.baby_avatar = baby_avatar;
        }

        public int getMy_tag() {
            return my_tag;
        }

        public void setMy_tag(int my_tag) {
            this.my_tag = my_tag;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
