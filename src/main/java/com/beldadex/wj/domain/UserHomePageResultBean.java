/*
 * Models the parsed response for a user's home page as plain mutable beans: a top-level status and
 * paging envelope, a DataBean payload, and nested UserInfoBean and BabyListBean records. DataBean
 * ties these together with a background image, one user record, a list of baby entries and a
 * timeline list that reuses TimeLineResultBean.DataBean. None of the classes validate, copy or
 * derive anything; each setter stores its argument as given and each getter returns the stored
 * field.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 个人主页结构体
 */
public class UserHomePageResultBean implements Serializable {

    /**
     * Fixing the serial version keeps serialized instances readable across recompiles as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = -7064882592233330005L;
    private String code;

    private String msg;

    /**
     * Typed as Object, so it holds whatever value was assigned, possibly a string, number or null,
     * and callers must check its type before using it.
     */
    private Object toast;

    /**
     * The count and paging fields below are all Object for the same reason; reading one as a
     * number needs an instanceof check or a cast, and an unset field is null.
     */
    private Object count;

    private Object total_page;

    private Object cur_page;

    private Object page_size;

    /**
     * Null until setData is called; callers reading getData().getUser_info() must handle that
     * case.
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
     * Payload of the response; it does not implement Serializable itself, unlike the outer class.
     */
    public static class DataBean {

        private String background_img;

        private UserInfoBean user_info;

        /**
         * The list reference is stored as passed, so later changes to the caller's list show
         * through this bean.
         */
        private List<BabyListBean> baby_list;

        /**
         * Reuses the element type of TimeLineResultBean, so timeline entries here have the same
         * shape as those in that result.
         */
        private List<TimeLineResultBean.DataBean> timeline;

        public String getBackground_img() {
            return background_img;
        }

        public void setBackground_img(String background_img) {
            this.background_img = background_img;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing elements
         * changes this bean's contents; null if never set.
         */
        public List<BabyListBean> getBaby_list() {
            return baby_list;
        }

        public void setBaby_list(List<BabyListBean> baby_list) {
            this.baby_list = baby_list;
        }

        public List<TimeLineResultBean.DataBean> getTimeline() {
            return timeline;
        }

        public void setTimeline(List<TimeLineResultBean.DataBean> timeline) {
            this.timeline = timeline;
        }

        /**
         * Profile header data; the int counters default to 0 when never set, so an unset counter
         * reads the same as a real zero.
         */
        public static class UserInfoBean {

            private int user_id;

            private String user_nickname;

            private String user_avatar;

            private String user_personality_signature;

            private int note_count;

            private int follow_count;

            private int fans_count;

            private int like_count;

            /**
             * follow_flag and my_flag are plain ints whose values are not interpreted anywhere in
             * this class.
             */
            private int follow_flag;

            private int my_flag;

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

            public String getUser_personality_signature() {
                return user_personality_signature;
            }

            public void setUser_personality_signature(String user_personality_signature) {
                this.user_personality_signature = user_personality_signature;
            }

            public int getNote_count() {
                return note_count;
            }

            public void setNote_count(int note_count) {
                this.note_count = note_count;
            }

            public int getFollow_count() {
                return follow_count;
            }

            public void setFollow_count(int follow_count) {
                this.follow_count = follow_count;
            }

            public int getFans_count() {
                return fans_count;
            }

            public void setFans_count(int fans_count) {
                this.fans_count = fans_count;
            }

            /**
             * Unlike the other accessors, this pair starts the property part with a lowercase
             * letter; code that looks up accessors by exact name must use getlike_count and
             * setlike_count.
             */
            public int getlike_count() {
                return like_count;
            }

            public void setlike_count(int like_count) {
                this.like_count = like_count;
            }

            public int getFollow_flag() {
                return follow_flag;
            }

            public void setFollow_flag(int follow_flag) {
                this.follow_flag = follow_flag;
            }

            public int getMy_flag() {
                return my_flag;
            }

            public void setMy_flag(int my_flag) {
                this.my_flag = my_flag;
            }
        }

        /**
         * One child record shown on the home page, with its own note and fan counters separate
         * from those in UserInfoBean.
         */
        public static class BabyListBean {

            private int baby_id;

            private String baby_name;

            private String baby_avatar;

            private int family_id;

            private String baby_age;

            private String baby_city;

            /**
             * The display string and the numeric register_date below are stored independently;
             * nothing here keeps one in step with the other.
             */
            private String display_register_date;

            private long register_date;

            private int note_count;

            private int fans_count;

            /**
             * Another int flag stored as given and not interpreted in this class.
             */
            private int manage_flag;

            /**
             * Holds strings as given; the list may be null or empty, and the getter returns this
             * same reference.
             */
            private List<String> newest_photo_list;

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

            public int getFamily_id() {
                return family_id;
            }

            public void setFamily_id(int family_id) {
                this.family_id = family_id;
            }

            public String getBaby_age() {
                return baby_age;
            }

            public void setBaby_age(String baby_age) {
                this.baby_age = baby_age;
            }

            public String getBaby_city() {
                return baby_city;
            }

            public void setBaby_city(String baby_city) {
                this.baby_city = baby_city;
            }

            public int getNote_count() {
                return note_count;
            }

            public void setNote_count(int note_count) {
                this.note_count = note_count;
            }

            public int getFans_count() {
                return fans_count;
            }

            public void setFans_count(int fans_count) {
                this.fans_count = fans_count;
            }

            public long getRegister_date() {
                return register_date;
            }

            public void setRegister_date(long register_date) {
                this.register_date = register_date;
            }

            public String getDisplay_register_date() {
                return display_register_date;
            }

            public void setDisplay_register_date(String display_register_date) {
                this.display_register_date = display_register_date;
            }

            public List<String> getNewest_photo_list() {
                return newest_photo_list;
            }

            public void setNewest_photo_list(List<String> newest_photo_list) {
                this.newest_photo_list = newest_photo_list;
            }

            public int getManage_flag() {
                return manage_flag;
            }

            public void setManage_flag(int manage_flag) {
                this.manage_flag = manage_flag;
            }
        }
    }
}
