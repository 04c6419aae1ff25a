/*
 * Stores a paged list of baby records as a serializable bean: an envelope with code, msg, toast
 * and int paging fields wraps a list of DataBean entries. DataBean is a flat record read and
 * written through getters and setters that do no checks or conversion. Entries share no state and
 * need no call order. Unset ints read 0 and unset references read null.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 宝宝列表
 */
public class MyBabyListResultBean implements Serializable {
    /**
     * Pinned so that serialized copies of the outer class stay readable after compatible field
     * changes; DataBean pins its own value separately.
     */
    private static final long serialVersionUID = -5555313675732383542L;

    private String code;
    private String msg;
    private Object toast;
    /**
     * Unlike HomeUserLikeListResultBean, all four paging fields are int here, so an absent value
     * reads 0 rather than null. total_page 0 with cur_page 0 could be either an empty result or
     * fields that were never set, and this class cannot tell which.
     */
    private int count;
    private int total_page;
    private int cur_page;
    private int page_size;

    /**
     * Kept and returned by reference; null until setData is called.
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getCur_page() {
        return cur_page;
    }

    public void setCur_page(int cur_page) {
        this.cur_page = cur_page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer instance. Its pinned serialVersionUID
     * keeps earlier serialized entries readable after compatible changes, whereas the nested
     * classes in the other two beans rely on a computed one.
     */
    public static class DataBean implements Serializable{

        private static final long serialVersionUID = 1707053795927621524L;
        private int baby_id;
        private String baby_name;
        private String baby_avatar;
        /**
         * Typed Object, so it can be null or a non-numeric value. The field with the same name in
         * HomeUserLikeListResultBean.DataBean.BabyBean is an int.
         */
        private Object family_id;
        private String family_name;
        private String baby_sex;
        /**
         * baby_birthday and baby_age are set independently, and so are register_date and
         * display_register_date. No setter derives one from the other.
         */
        private long baby_birthday;
        private String baby_age;
        private String baby_city;
        private String baby_intro;
        private String baby_constellation;
        /**
         * my_flag, follow_flag, update_flag and manage_flag are raw ints passed through unchanged,
         * with no meaning or range enforced here.
         */
        private int my_flag;
        private int follow_flag;
        private int note_count;
        private int fans_count;
        /**
         * A long, so it holds values past int's 2,147,483,647 limit without overflow.
         */
        private long register_date;
        private String display_register_date;
        private String owner_nickname;
        private String create_by_nick_name;
        private int update_flag;
        private int manage_flag;
        /**
         * Holds the strings as given, by reference. It can be null or empty, and the two states
         * differ, so check for both before reading the first element.
         */
        private List<String> newest_photo_list;

        public int getUpdate_flag() {
            return update_flag;
        }

        public void setUpdate_flag(int update_flag) {
            this.update_flag = update_flag;
        }

        public String getCreate_by_nick_name() {
            return create_by_nick_name;
        }

        public void setCreate_by_nick_name(String create_by_nick_name) {
            this.create_by_nick_name = create_by_nick_name;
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

        public Object getFamily_id() {
            return family_id;
        }

        public void setFamily_id(Object family_id) {
            this.family_id = family_id;
        }

        public String getFamily_name() {
            return family_name;
        }

        public void setFamily_name(String family_name) {
            this.family_name = family_name;
        }

        public String getBaby_sex() {
            return baby_sex;
        }

        public void setBaby_sex(String baby_sex) {
            this.baby_sex = baby_sex;
        }

        public long getBaby_birthday() {
            return baby_birthday;
        }

        public void setBaby_birthday(long baby_birthday) {
            this.baby_birthday = baby_birthday;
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

        public String getBaby_intro() {
            return baby_intro;
        }

        public void setBaby_intro(String baby_intro) {
            this.baby_intro = baby_intro;
        }

        public String getBaby_constellation() {
            return baby_constellation;
        }

        public void setBaby_constellation(String baby_constellation) {
            this.baby_constellation = baby_constellation;
        }

        public int getMy_flag() {
            return my_flag;
        }

        public void setMy_flag(int my_flag) {
            this.my_flag = my_flag;
        }

        public int getFollow_flag() {
            return follow_flag;
        }

        public void setFollow_flag(int follow_flag) {
            this.follow_flag = follow_flag;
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

        public String getOwner_nickname() {
            return owner_nickname;
        }

        public void setOwner_nickname(String owner_nickname) {
            this.owner_nickname = owner_nickname;
        }

        public int getManage_flag() {
            return manage_flag;
        }

        public void setManage_flag(int manage_flag) {
            this.manage_flag = manage_flag;
        }

        public List<String> getNewest_photo_list() {
            return newest_photo_list;
        }

        public void setNewest_photo_list(List<String> newest_photo_list) {
            this.newest_photo_list = newest_photo_list;
        }
    }
}
