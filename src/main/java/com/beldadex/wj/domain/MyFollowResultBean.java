/*
 * Keeps one reply of the follow-list request: code, msg, toast and a list of DataBean entries.
 * Each entry holds a follow_type string and two nested records, UserInfoBean and BabyInfoBean.
 * follow_type says which record is filled. Nothing here checks that the two agree, so a reader
 * should branch on follow_type before touching either record. All four classes are Serializable
 * with UID 1.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the user's follow list: followed users and followed babies.
 */
public class MyFollowResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    private Object toast;
    /**
     * Null until setData; getData returns the stored list, not a copy.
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
     * One followed entry; follow_type "user" fills user_info, "baby" fills baby_info.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * A free String with no check here; a value other than "user" or "baby", or null, names
         * neither record.
         */
        private String follow_type;
        /**
         * user_info and baby_info are independent fields: setting one does not clear the other, so
         * an entry built by hand must keep them consistent with follow_type.
         */
        private UserInfoBean user_info;
        private BabyInfoBean baby_info;

        public String getFollow_type() {
            return follow_type;
        }

        public void setFollow_type(String follow_type) {
            this.follow_type = follow_type;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public BabyInfoBean getBaby_info() {
            return baby_info;
        }

        public void setBaby_info(BabyInfoBean baby_info) {
            this.baby_info = baby_info;
        }

        /**
         * A followed user; follow_flag 1 = followed, my_flag 1 = the current user.
         */
        public static class UserInfoBean implements Serializable {

            /**
             * Must stay Serializable: DataBean holds it as a field, and serializing a DataBean
             * whose user_info is not serializable throws NotSerializableException.
             */
            private static final long serialVersionUID = 1L;

            private int user_id;
            private String user_nickname;
            private String user_avatar;
            private String user_personality_signature;
            /**
             * follow_flag and my_flag read 0 until set, a value the class comment gives no meaning
             * to, so an unset user is marked neither followed nor current.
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
         * A followed baby; follow_flag 1 = followed, my_flag 1 = the current user's baby.
         */
        public static class BabyInfoBean implements Serializable {

            /**
             * The same rule as UserInfoBean: baby_info is a field of DataBean, so this class must
             * stay Serializable.
             */
            private static final long serialVersionUID = 1L;

            private int baby_id;
            private String baby_name;
            private String baby_avatar;
            /**
             * baby_intro is null until set, and the two flags below default to 0 exactly as the
             * user record's do.
             */
            private String baby_intro;
            private int follow_flag;
            /**
             * follow_flag and my_flag are separate ints with nothing tying them together, so one
             * baby can be both followed (1) and the current user's own (1).
             */
            private int my_flag;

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

            public String getBaby_intro() {
                return baby_intro;
            }

            public void setBaby_intro(String baby_intro) {
                this.baby_intro = baby_intro;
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
    }
}
