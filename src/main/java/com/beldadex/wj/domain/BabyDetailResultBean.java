/*
 * Holds one detail reply as nested beans: the envelope's DataBean carries the viewer flags, a
 * creator_info object, a baby_card object that in turn holds a current_skin_code object, a list of
 * energy users and a list of notes. Every nested class implements Serializable, because
 * serializing the outer object walks this whole graph and fails on the first class that does not.
 * Only the outer class fixes its serialVersionUID; the nested ones rely on the value the JVM
 * derives from their fields. All fields are plain getter/setter pairs with no checks or defaults
 * beyond Java's.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 宝宝详情（宝宝卡、聚能用户、成长手记）
 */
public class BabyDetailResultBean implements Serializable {

    /**
     * Fixed, so a cached copy of this outer class survives compatible changes here; changes to any
     * nested class still alter that class's derived number.
     */
    private static final long serialVersionUID = 6651440226159711071L;
    private String code;
    private String msg;
    /**
     * Typed Object, so its runtime value must be Serializable for the whole reply to serialize.
     */
    private Object toast;
    /**
     * Null until set; all the nested data hangs off this one object.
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
     * 详情数据；my_flag 1 为我创建的娃，follow_flag 1 为已关注
     */
    public static class DataBean implements Serializable {

        /**
         * Both flags are primitive ints, so missing values read as 0.
         */
        private int my_flag;
        private int follow_flag;
        /**
         * The nested objects and lists in this class are null until set; callers must check them
         * before reading their fields.
         */
        private CreatorInfoBean creator_info;
        private BabyCardBean baby_card;
        /**
         * May be null as well as empty.
         */
        private List<EnergyUserListBean> energy_user_list;
        /**
         * Stored apart from energy_user_list, so it need not equal that list's size; nothing here
         * ties the two.
         */
        private int energy_user_count;
        /**
         * An int and not a boolean; this class does not restrict its values.
         */
        private int note_has_more;
        /**
         * Notes of the detail view, each a NoteListBean; their order is whatever the setter
         * received.
         */
        private List<NoteListBean> note_list;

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

        public CreatorInfoBean getCreator_info() {
            return creator_info;
        }

        public void setCreator_info(CreatorInfoBean creator_info) {
            this.creator_info = creator_info;
        }

        public BabyCardBean getBaby_card() {
            return baby_card;
        }

        public void setBaby_card(BabyCardBean baby_card) {
            this.baby_card = baby_card;
        }

        public List<EnergyUserListBean> getEnergy_user_list() {
            return energy_user_list;
        }

        public void setEnergy_user_list(List<EnergyUserListBean> energy_user_list) {
            this.energy_user_list = energy_user_list;
        }

        public int getEnergy_user_count() {
            return energy_user_count;
        }

        public void setEnergy_user_count(int energy_user_count) {
            this.energy_user_count = energy_user_count;
        }

        public int getNote_has_more() {
            return note_has_more;
        }

        public void setNote_has_more(int note_has_more) {
            this.note_has_more = note_has_more;
        }

        public List<NoteListBean> getNote_list() {
            return note_list;
        }

        public void setNote_list(List<NoteListBean> note_list) {
            this.note_list = note_list;
        }

        /**
         * 宝宝卡的创建人
         */
        public static class CreatorInfoBean implements Serializable {

            /**
             * CreatorInfoBean has no serialVersionUID; its derived value changes whenever its
             * fields change.
             */
            private int user_id;
            private String user_nickname;
            private String user_avatar;
            /**
             * A plain count stored as received.
             */
            private int baby_count;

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

            public int getBaby_count() {
                return baby_count;
            }

            public void setBaby_count(int baby_count) {
                this.baby_count = baby_count;
            }
        }

        /**
         * 宝宝卡
         */
        public static class BabyCardBean implements Serializable {

            /**
             * BabyCardBean also relies on a derived serialVersionUID, and it serializes its nested
             * skin object along with itself.
             */
            private int baby_id;
            private String baby_name;
            private String baby_avatar;
            private String baby_intro;
            /**
             * Sex, age and constellation are kept as strings; this class does not parse them into
             * numbers or enums.
             */
            private String baby_sex;
            private String baby_age;
            private String baby_constellation;
            private int fans_count;
            /**
             * energy_total, energy_remaining and battery_remaining are independent ints; nothing
             * here keeps the remaining value within the total or above zero.
             */
            private int energy_total;
            private int energy_remaining;
            private int battery_remaining;
            /**
             * Kept as a plain string; this class does not decode it.
             */
            private String qr_code;
            /**
             * Null until set; readers of the skin colors must check it first.
             */
            private CurrentSkinCodeBean current_skin_code;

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

            public String getBaby_sex() {
                return baby_sex;
            }

            public void setBaby_sex(String baby_sex) {
                this.baby_sex = baby_sex;
            }

            public String getBaby_age() {
                return baby_age;
            }

            public void setBaby_age(String baby_age) {
                this.baby_age = baby_age;
            }

            public String getBaby_constellation() {
                return baby_constellation;
            }

            public void setBaby_constellation(String baby_constellation) {
                this.baby_constellation = baby_constellation;
            }

            public int getFans_count() {
                return fans_count;
            }

            public void setFans_count(int fans_count) {
                this.fans_count = fans_count;
            }

            public int getEnergy_total() {
                return energy_total;
            }

            public void setEnergy_total(int energy_total) {
                this.energy_total = energy_total;
            }

            public int getEnergy_remaining() {
                return energy_remaining;
            }

            public void setEnergy_remaining(int energy_remaining) {
                this.energy_remaining = energy_remaining;
            }

            public int getBattery_remaining() {
                return battery_remaining;
            }

            public void setBattery_remaining(int battery_remaining) {
                this.battery_remaining = battery_remaining;
            }

            public String getQr_code() {
                return qr_code;
            }

            public void setQr_code(String qr_code) {
                this.qr_code = qr_code;
            }

            public CurrentSkinCodeBean getCurrent_skin_code() {
                return current_skin_code;
            }

            public void setCurrent_skin_code(CurrentSkinCodeBean current_skin_code) {
                this.current_skin_code = current_skin_code;
            }

            /**
             * 当前皮肤：卡片背景图和各行文字颜色
             */
            public static class CurrentSkinCodeBean implements Serializable {

                /**
                 * Every field of the skin, the path and each color, is a string; this class does
                 * no parsing or validation of them.
                 */
                private String path;
                /**
                 * One color per text line on the card, each stored apart; a missing one stays
                 * null.
                 */
                private String name_text_color;
                private String follow_text_color;
                private String age_constellation_text_color;
                private String intro_text_color;
                private String energy_text_color;
                private String id_text_color;

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public String getName_text_color() {
                    return name_text_color;
                }

                public void setName_text_color(String name_text_color) {
                    this.name_text_color = name_text_color;
                }

                public String getFollow_text_color() {
                    return follow_text_color;
                }

                public void setFollow_text_color(String follow_text_color) {
                    this.follow_text_color = follow_text_color;
                }

                public String getAge_constellation_text_color() {
                    return age_constellation_text_color;
                }

                public void setAge_constellation_text_color(String age_constellation_text_color) {
                    this.age_constellation_text_color = age_constellation_text_color;
                }

                public String getIntro_text_color() {
                    return intro_text_color;
                }

                public void setIntro_text_color(String intro_text_color) {
                    this.intro_text_color = intro_text_color;
                }

                public String getEnergy_text_color() {
                    return energy_text_color;
                }

                public void setEnergy_text_color(String energy_text_color) {
                    this.energy_text_color = energy_text_color;
                }

                public String getId_text_color() {
                    return id_text_color;
                }

                public void setId_text_color(String id_text_color) {
                    this.id_text_color = id_text_color;
                }
            }
        }

        /**
         * 为娃聚能的用户
         */
        public static class EnergyUserListBean implements Serializable {

            /**
             * Only an id and an avatar; no nickname is carried for these entries.
             */
            private int user_id;
            private String user_avatar;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }
        }

        /**
         * 成长手记；note_filelist 是文件列表的 JSON，note_status 为 active 时已发布
         */
        public static class NoteListBean implements Serializable {

            /**
             * Differs from the note entries of the full note list: it has note_status but no
             * baby_avatar.
             */
            private int note_id;
            private String note_desc;
            /**
             * Held as one raw string; this class never parses it.
             */
            private String note_filelist;
            /**
             * A string compared by callers, not an enum; any value is accepted.
             */
            private String note_status;
            /**
             * A long; this bean does not convert or format it.
             */
            private long release_datetime;
            private int like_count;
            private int like_flag;

            public int getNote_id() {
                return note_id;
            }

            public void setNote_id(int note_id) {
                this.note_id = note_id;
            }

            public String getNote_desc() {
                return note_desc;
            }

            public void setNote_desc(String note_desc) {
                this.note_desc = note_desc;
            }

            public String getNote_filelist() {
                return note_filelist;
            }

            public void setNote_filelist(String note_filelist) {
                this.note_filelist = note_filelist;
            }

            public String getNote_status() {
                return note_status;
            }

            public void setNote_status(String note_status) {
                this.note_status = note_status;
            }

            public long getRelease_datetime() {
                return release_datetime;
            }

            public void setRelease_datetime(long release_datetime) {
                this.release_datetime = release_datetime;
            }

            public int getLike_count() {
                return like_count;
            }

            public void setLike_count(int like_count) {
                this.like_count = like_count;
            }

            public int getLike_flag() {
                return like_flag;
            }

            public void setLike_flag(int like_flag) {
                this.like_flag = like_flag;
            }
        }
    }
}
