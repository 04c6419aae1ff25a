/*
 * Stores one family detail as a serializable bean: an envelope with code, msg, toast and
 * Object-typed paging fields wraps a single DataBean rather than a list. DataBean groups a
 * FamilyInfoBean summary, a background image string, a list of BabyListBean entries and a list of
 * FamilyMemberListBean entries. Every class here only stores and returns values through getters
 * and setters. Counts in the summary are separate fields and are not recomputed from the lists. No
 * call order is required; unset references read null, and unset ints and longs read 0.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

public class MyFamilyDetailResultBean implements Serializable {

    /**
     * Pinned for the outer class only. The nested classes declare none, so the JVM computes theirs
     * from class structure, and a field change there breaks reading of earlier serialized copies.
     */
    private static final long serialVersionUID = -7332156892546408272L;

    private String code;
    private String msg;
    private Object toast;
    /**
     * Every paging field here is Object, including cur_page, so each reads null when unset and
     * must be type-checked before use as a number.
     */
    private Object count;
    private Object total_page;
    private Object cur_page;
    private Object page_size;

    /**
     * A single object, not a list as in the other two result beans; getData returns null until
     * setData runs.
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
     * Static nested, so it can be created without a MyFamilyDetailResultBean. Its lists are kept
     * and returned by reference, so a caller that edits them edits this bean.
     */
    public static class DataBean implements Serializable {

        /**
         * Each reference in this class is independent and may be null. For example, a DataBean
         * with family_info set and baby_list null is a valid state.
         */
        private FamilyInfoBean family_info;
        private String background_img;

        private List<BabyListBean> baby_list;

        private List<FamilyMemberListBean> family_member_list;

        public String getBackground_img() {
            return background_img;
        }

        public void setBackground_img(String background_img) {
            this.background_img = background_img;
        }

        public FamilyInfoBean getFamily_info() {
            return family_info;
        }

        public void setFamily_info(FamilyInfoBean family_info) {
            this.family_info = family_info;
        }

        public List<FamilyMemberListBean> getFamily_member_list() {
            return family_member_list;
        }

        public void setFamily_member_list(List<FamilyMemberListBean> family_member_list) {
            this.family_member_list = family_member_list;
        }

        public List<BabyListBean> getBaby_list() {
            return baby_list;
        }

        public void setBaby_list(List<BabyListBean> baby_list) {
            this.baby_list = baby_list;
        }

        /**
         * Family summary. family_member_count and family_baby_count are stored values, not sizes
         * of the sibling lists: with 3 entries in family_member_list and family_member_count set
         * to 5, each keeps its own value.
         */
        public static class FamilyInfoBean implements Serializable {
            private int family_id;
            private String family_name;
            /**
             * gold_value and family_level are independent ints; nothing here derives the level
             * from the gold value.
             */
            private int gold_value;
            private int family_level;
            /**
             * A plain String, here and in FamilyMemberListBean, with no allowed set of values
             * enforced.
             */
            private String role_type;
            /**
             * create_datetime and display_create_datetime are set separately, and neither setter
             * updates the other.
             */
            private long create_datetime;
            private String display_create_datetime;
            /**
             * A String rather than a user id, so this class alone cannot match it to
             * FamilyMemberListBean.user_id.
             */
            private String manager;
            private int family_member_count;
            private int family_baby_count;
            private int family_note_count;
            /**
             * my_flag and family_member_flag are raw ints stored unchanged, with no range
             * enforced.
             */
            private int my_flag;
            private int family_member_flag;

            public String getRole_type() {
                return role_type;
            }

            public void setRole_type(String role_type) {
                this.role_type = role_type;
            }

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

            public int getGold_value() {
                return gold_value;
            }

            public void setGold_value(int gold_value) {
                this.gold_value = gold_value;
            }

            public int getFamily_level() {
                return family_level;
            }

            public void setFamily_level(int family_level) {
                this.family_level = family_level;
            }

            public long getCreate_datetime() {
                return create_datetime;
            }

            public void setCreate_datetime(long create_datetime) {
                this.create_datetime = create_datetime;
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

            public int getFamily_member_count() {
                return family_member_count;
            }

            public void setFamily_member_count(int family_member_count) {
                this.family_member_count = family_member_count;
            }

            public int getFamily_baby_count() {
                return family_baby_count;
            }

            public void setFamily_baby_count(int family_baby_count) {
                this.family_baby_count = family_baby_count;
            }

            public int getFamily_note_count() {
                return family_note_count;
            }

            public void setFamily_note_count(int family_note_count) {
                this.family_note_count = family_note_count;
            }

            public int getMy_flag() {
                return my_flag;
            }

            public void setMy_flag(int my_flag) {
                this.my_flag = my_flag;
            }

            public int getFamily_member_flag() {
                return family_member_flag;
            }

            public void setFamily_member_flag(int family_member_flag) {
                this.family_member_flag = family_member_flag;
            }
        }

        /**
         * Reduced baby record. It shares field names with MyBabyListResultBean.DataBean but is its
         * own class, so fields added there do not appear here. baby_age is kept as given, not
         * computed.
         */
        public static class BabyListBean implements Serializable {
            private int baby_id;
            private String baby_name;
            private String baby_avatar;
            private String baby_age;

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

            public String getBaby_age() {
                return baby_age;
            }

            public void setBaby_age(String baby_age) {
                this.baby_age = baby_age;
            }
        }

        /**
         * One member of the family. family_id is stored per member and is not checked against
         * FamilyInfoBean.family_id, so the list holds whatever values were set.
         */
        public static class FamilyMemberListBean implements Serializable {
            private int family_id;
            private String role_type;
            private int user_id;
            private String user_nickname;
            private String user_avatar;
            /**
             * call_name and user_nickname are separate strings, and neither falls back to the
             * other in this class.
             */
            private String call_name;
            private int note_count;
            /**
             * Only a display string is kept for the latest activity. There is no numeric
             * counterpart here, unlike create_datetime beside display_create_datetime in
             * FamilyInfoBean.
             */
            private String display_newest_active_date;
            private int manage_flag;//管理标识

            public int getFamily_id() {
                return family_id;
            }

            public void setFamily_id(int family_id) {
                this.family_id = family_id;
            }

            public String getRole_type() {
                return role_type;
            }

            public void setRole_type(String role_type) {
                this.role_type = role_type;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getCall_name() {
                return call_name;
            }

            public void setCall_name(String call_name) {
                this.call_name = call_name;
            }

            public int getNote_count() {
                return note_count;
            }

            public void setNote_count(int note_count) {
                this.note_count = note_count;
            }

            public String getDisplay_newest_active_date() {
                return display_newest_active_date;
            }

            public void setDisplay_newest_active_date(String display_newest_active_date) {
                this.display_newest_active_date = display_newest_active_date;
            }

            /**
             * Returns the stored int as set; it is 0 when never set, which looks the same as an
             * explicit 0.
             */
            public int getManage_flag() {
                return manage_flag;
            }

            public void setManage_flag(int manage_flag) {
                this.manage_flag = manage_flag;
            }
        }
    }
}
