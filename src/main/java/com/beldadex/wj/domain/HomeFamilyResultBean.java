/*
 * Holds the family home page response: a status code, a message, an untyped toast and one data
 * object. The data nests the current family's details, a background image, a family count, the
 * family's babies and the user's families, each in its own bean. Every nested class must stay
 * Serializable, because serializing the response walks the whole tree and fails on the first part
 * that is not. All beans are plain mutable holders, so missing parts arrive as null and missing
 * numbers as 0.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the family home page: the current family, its babies and the user's families.
 */
public class HomeFamilyResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    private Object toast;
    /**
     * Null when never set; every read of the nested family, babies or families goes through it, so
     * check it first.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The family page.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private FamilyInfoBean family_info;
        private String background_img;
        /**
         * Stored on its own; nothing here keeps it equal to the size of family_list, so code
         * should not derive one from the other.
         */
        private int family_count;
        /**
         * Either list may be null or empty. Neither setter copies or checks the list it is given,
         * so later changes to the passed list show through here.
         */
        private List<BabyListBean> baby_list;
        private List<FamilyListBean> family_list;

        public FamilyInfoBean getFamily_info() {
            return family_info;
        }

        public void setFamily_info(FamilyInfoBean family_info) {
            this.family_info = family_info;
        }

        public String getBackground_img() {
            return background_img;
        }

        public void setBackground_img(String background_img) {
            this.background_img = background_img;
        }

        public int getFamily_count() {
            return family_count;
        }

        public void setFamily_count(int family_count) {
            this.family_count = family_count;
        }

        public List<BabyListBean> getBaby_list() {
            return baby_list;
        }

        public void setBaby_list(List<BabyListBean> baby_list) {
            this.baby_list = baby_list;
        }

        public List<FamilyListBean> getFamily_list() {
            return family_list;
        }

        public void setFamily_list(List<FamilyListBean> family_list) {
            this.family_list = family_list;
        }

        /**
         * The current family; role_type is the user's role in it.
         */
        public static class FamilyInfoBean implements Serializable {

            private static final long serialVersionUID = 1L;

            private String family_name;
            /**
             * A primitive int, so it reads 0 when absent.
             */
            private int gold_value;
            private String display_create_datetime;
            /**
             * Only text; this class holds no id for the manager.
             */
            private String manager;
            /**
             * The viewer's own role in this family, not the manager's. It is compared as a plain
             * string, so it must match the role names exactly.
             */
            private String role_type;

            public String getFamily_name() {
                return family_name;
            }

            public void setFamily_name(String family_name) {
                this.family_name = family_name;
            }

            public int getGold_value() {
                return gold_value;
            }

            public void setGold_value(int gold_value) {
                this.gold_value = gold_value;
            }

            public String getDisplay_create_datetime() {
                return display_create_datetime;
            }

            public void setDisplay_create_datetime(String display_create_datetime) {
                this.display_create_datetime = display_create_datetime;
            }

            public String getManager() {
                return manager;
            }

            public void setManager(String manager) {
                this.manager = manager;
            }

            public String getRole_type() {
                return role_type;
            }

            public void setRole_type(String role_type) {
                this.role_type = role_type;
            }
        }

        /**
         * One baby of the family.
         */
        public static class BabyListBean implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * The only field kept per baby, so an entry here can show a picture but carries no id
             * or name.
             */
            private String baby_avatar;

            public String getBaby_avatar() {
                return baby_avatar;
            }

            public void setBaby_avatar(String baby_avatar) {
                this.baby_avatar = baby_avatar;
            }
        }

        /**
         * One family of the user (also used by the screens for menu entries).
         */
        public static class FamilyListBean implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * Pairs an int id with a display name; an absent id reads 0.
             */
            private int family_id;
            private String family_name;

            public int getFamily_id() {
                return family_id;
            }

            public void setFamily_id(int family_id) {
                this.family_id = family_id;
            }

            public String getFamily_name() {
                return family_name;
            }

            public void setFamily_name(String family_name) {
                this.family_name = family_name;
            }
        }
    }
}
