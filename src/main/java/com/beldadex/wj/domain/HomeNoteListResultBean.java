/*
 * Carries one paged list of note cards in the same shape as HomeFamilyMineResultBean. An outer
 * page object holds status and paging fields plus a data list of DataBean cards, and each card
 * holds a baby, a user, a note and a list of comments. Every member is a stored field whose get
 * and set methods return and assign references directly, with no checks or derived values. The
 * nested types are declared here, so they are separate classes from the same-named ones in
 * HomeFamilyMineResultBean even where their fields match. Unset references read null and unset
 * numbers read 0, whatever order the setters run in.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with its own version constant. The whole graph reached from its fields is written
 * with it, so any value stored in an Object-typed field must be serializable at write time.
 */
public class HomeNoteListResultBean implements Serializable {

    /**
     * Changing this value makes streams written under the old value fail to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8376097594642368447L;

    private String code;
    private String msg;
    private Object toast;
    /**
     * count, total_page and page_size are Object and may hold any type or null, while cur_page is
     * an int that reads 0 when unset. Check the type of the Object ones before using them as
     * numbers.
     */
    private Object count;
    private Object total_page;
    private int cur_page;
    private Object page_size;

    /**
     * Null until setData runs. A null list and an empty list are distinct states, and the getter
     * does not turn one into the other.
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

    public int getCur_page() {
        return cur_page;
    }

    public void setCur_page(int cur_page) {
        this.cur_page = cur_page;
    }

    public Object getPage_size() {
        return page_size;
    }

    public void setPage_size(Object page_size) {
        this.page_size = page_size;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Assigns the reference, so the bean shares the list with the caller instead of copying it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One card. Its baby, user_info and note are separate objects, each null until its setter is
     * called, and nothing checks that card_type matches which of them are set.
     */
    public static class DataBean {
        private String card_type;

        private BabyBean baby;

        private UserInfoBean user_info;
        private String show_avatar_type;

        private NoteBean note;
        /**
         * Element type is the comment DataBean from BabyNoteCommentResultBean, the same one the
         * HomeFamilyMineResultBean card uses, so a comment list can be moved between the two card
         * types.
         */
        private List<BabyNoteCommentResultBean.DataBean> comment_list;

        public String getCard_type() {
            return card_type;
        }

        public void setCard_type(String card_type) {
            this.card_type = card_type;
        }

        public BabyBean getBaby() {
            return baby;
        }

        public void setBaby(BabyBean baby) {
            this.baby = baby;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public String getShow_avatar_type() {
            return show_avatar_type;
        }

        public void setShow_avatar_type(String show_avatar_type) {
            this.show_avatar_type = show_avatar_type;
        }

        public NoteBean getNote() {
            return note;
        }

        public void setNote(NoteBean note) {
            this.note = note;
        }

        public List<BabyNoteCommentResultBean.DataBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<BabyNoteCommentResultBean.DataBean> comment_list) {
            this.comment_list = comment_list;
        }

        /**
         * Baby record for this result. It has no family_name and keeps register_date,
         * display_register_date and owner_nickname as Object, so reading them needs an instanceof
         * check, whereas the HomeFamilyMineResultBean version returns long and String.
         */
        public static class BabyBean {
            private int baby_id;
            private String baby_name;
            private String baby_avatar;
            private String baby_age;
            private int family_id;
            private String baby_sex;
            /**
             * Birthday stays a raw long, 0 when unset, with no conversion to a date here.
             */
            private long baby_birthday;
            private String baby_city;
            private String baby_intro;
            private String baby_constellation;
            /**
             * Flags are int and accept any value; nothing limits them to 0 and 1.
             */
            private int my_flag;
            private int follow_flag;
            private int note_count;
            private int fans_count;
            /**
             * Object-typed, so a long assigned here is boxed and kept as a Long. Reading it back
             * as a number takes a cast.
             */
            private Object register_date;
            private Object display_register_date;
            private Object owner_nickname;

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

            public int getFamily_id() {
                return family_id;
            }

            public void setFamily_id(int family_id) {
                this.family_id = family_id;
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

            public Object getRegister_date() {
                return register_date;
            }

            public void setRegister_date(Object register_date) {
                this.register_date = register_date;
            }

            public Object getDisplay_register_date() {
                return display_register_date;
            }

            public void setDisplay_register_date(Object display_register_date) {
                this.display_register_date = display_register_date;
            }

            public Object getOwner_nickname() {
                return owner_nickname;
            }

            public void setOwner_nickname(Object owner_nickname) {
                this.owner_nickname = owner_nickname;
            }
        }

        /**
         * User record of this card. Here user_personality_signature is a String, so only strings
         * or null can be stored in it, unlike the Object field in HomeFamilyMineResultBean.
         */
        public static class UserInfoBean {
            private int user_id;
            private String user_nickname;
            private String user_avatar;
            private String user_personality_signature;
            private int note_count;
            private int follow_count;
            private int fans_count;
            /**
             * Counts are stored as given, none is derived from another, and int caps each at
             * Integer.MAX_VALUE.
             */
            private int like_count;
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

            public int getLike_count() {
                return like_count;
            }

            public void setLike_count(int like_count) {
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
         * The only nested type in this class that implements Serializable, with its own version
         * constant, so a NoteBean can be serialized on its own wherever a Serializable is
         * required.
         */
        public static class NoteBean implements Serializable {


            /**
             * Independent of the outer class's constant. Changing this one breaks reading NoteBean
             * streams written with the old value.
             */
            private static final long serialVersionUID = 7500459496728994834L;
            private int note_id;
            private String note_type;
            /**
             * String here, where HomeFamilyMineResultBean types the same field as Object.
             */
            private String note_privacy_scope;
            private String note_desc;
            /**
             * resource_count is set apart from this string and never computed from it, so the two
             * match only if the caller keeps them in step.
             */
            private String note_filelist;
            private int resource_count;
            /**
             * Raw long alongside the display string below; setting one does not update the other.
             */
            private long release_datetime;
            private String display_release_datetime;
            private String release_address;
            private int my_flag;
            private int like_flag;
            private int collect_flag;
            private int like_count;
            /**
             * Not tied to the size of the card's comment_list; each is set on its own.
             */
            private int comment_count;
            private int view_count;
            /**
             * Plain int with no link, in code here, to the user_id held in the card's
             * UserInfoBean.
             */
            private int create_by;

            public int getNote_id() {
                return note_id;
            }

            public void setNote_id(int note_id) {
                this.note_id = note_id;
            }

            public String getNote_type() {
                return note_type;
            }

            public void setNote_type(String note_type) {
                this.note_type = note_type;
            }

            public String getNote_privacy_scope() {
                return note_privacy_scope;
            }

            public void setNote_privacy_scope(String note_privacy_scope) {
                this.note_privacy_scope = note_privacy_scope;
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

            public int getResource_count() {
                return resource_count;
            }

            public void setResource_count(int resource_count) {
                this.resource_count = resource_count;
            }

            public long getRelease_datetime() {
                return release_datetime;
            }

            public void setRelease_datetime(long release_datetime) {
                this.release_datetime = release_datetime;
            }

            public String getDisplay_release_datetime() {
                return display_release_datetime;
            }

            public void setDisplay_release_datetime(String display_release_datetime) {
                this.display_release_datetime = display_release_datetime;
            }

            public String getRelease_address() {
                return release_address;
            }

            public void setRelease_address(String release_address) {
                this.release_address = release_address;
            }

            public int getMy_flag() {
                return my_flag;
            }

            public void setMy_flag(int my_flag) {
                this.my_flag = my_flag;
            }

            public int getLike_flag() {
                return like_flag;
            }

            public void setLike_flag(int like_flag) {
                this.like_flag = like_flag;
            }

            public int getCollect_flag() {
                return collect_flag;
            }

            public void setCollect_flag(int collect_flag) {
                this.collect_flag = collect_flag;
            }

            public int getLike_count() {
                return like_count;
            }

            public void setLike_count(int like_count) {
                this.like_count = like_count;
            }

            public int getComment_count() {
                return comment_count;
            }

            public void setComment_count(int comment_count) {
                this.comment_count = comment_count;
            }

            public int getView_count() {
                return view_count;
            }

            public void setView_count(int view_count) {
                this.view_count = view_count;
            }

            public int getCreate_by() {
                return create_by;
            }

            public void setCreate_by(int create_by) {
                this.create_by = create_by;
            }
        }
    }
}
