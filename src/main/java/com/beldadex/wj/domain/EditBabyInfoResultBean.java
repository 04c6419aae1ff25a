/*
 * Carries a baby profile result: a code, a message, an Object toast, an int count and Object-typed
 * paging values around one DataBean. The profile holds baby and family ids, name, avatar, sex, a
 * long birthday and a long register date with a separate display string, text details, two flags,
 * note and fan counts, and an address with latitude and longitude. Every accessor is a direct
 * field read or write, so nothing here keeps the fields consistent with each other.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * @内容说明:添加或者编辑宝宝返回数据实体类
 * @className:EditBabyInfoResultBean
 *
 */

public class EditBabyInfoResultBean implements Serializable {


    /**
     * Fixed serialization version for the outer bean; altering it breaks reading previously
     * serialized copies.
     */
    private static final long serialVersionUID = -426612625645019751L;
    private String code;
    private String msg;
    /**
     * toast is Object here, while count is a primitive int; count reads 0 when unset, but toast
     * and the paging fields stay null.
     */
    private Object toast;
    private int count;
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
     * Serializable with its own version, so a non-null data profile can be serialized together
     * with the outer bean.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = -2634460882735074004L;
        /**
         * baby_id and family_id are primitives, so an unset id reads as 0 and cannot be told apart
         * from a real id of 0.
         */
        private int baby_id;
        private String baby_name;
        private String baby_avatar;
        private int family_id;
        private String family_name;
        private String baby_sex;
        /**
         * baby_birthday and register_date are raw long values with no conversion here; baby_age
         * and display_register_date are separate Strings that setting these longs does not change.
         */
        private long baby_birthday;
        private String baby_age;
        private String baby_city;
        private String baby_intro;
        private String baby_constellation;
        /**
         * my_flag and follow_flag are unvalidated ints; any integer that is set comes back
         * unchanged, and unset flags read 0.
         */
        private int my_flag;
        private int follow_flag;
        /**
         * The counts are plain ints with no lower bound, so a negative value passed to the setter
         * is stored unchanged.
         */
        private int note_count;
        private int fans_count;
        private long register_date;
        private String display_register_date;
        private String owner_nickname;
        private String address;
        /**
         * The coordinates are primitive doubles defaulting to 0.0, so an unset location reads as
         * latitude 0, longitude 0 rather than null; address is a separate String not tied to them.
         */
        private double lat;
        private double lon;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }
}
