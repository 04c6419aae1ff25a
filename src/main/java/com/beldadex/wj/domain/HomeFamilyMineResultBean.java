/*
 * Holds one paged result made of cards. Each card groups a baby record, a user record, a note
 * record and a list of comments. Every setter stores its argument as given and every getter
 * returns the stored reference, so nothing is computed, checked or derived. Data runs from the
 * outer object through its data list to each DataBean, and from there into the three nested
 * records and the comment list. Setters can be called in any order with the same result, and any
 * field never set keeps its Java default: null for references, 0 for numbers.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes every field reachable from here. Values
 * put into the Object-typed fields must then be serializable too, or writing fails with
 * NotSerializableException.
 */
public class HomeFamilyMineResultBean implements Serializable {

    /**
     * Fixed stream version. Keeping it lets streams written before a compatible field change still
     * be read back; changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -325547996918210905L;

    /**
     * Status code and message are stored as raw strings; no method here compares code against any
     * value.
     */
    private String code;
    private String msg;
    /**
     * Typed as Object, so it accepts any value, from a string to a nested structure. Callers must
     * check its runtime type before casting.
     */
    private Object toast;
    private Object count;
    /**
     * total_page and page_size are Object while cur_page is a primitive int. An unset cur_page
     * reads as 0, but an unset total_page or page_size reads as null, so page arithmetic needs a
     * null check and a cast on those two.
     */
    private Object total_page;
    private int cur_page;
    private Object page_size;

    /**
     * Cards in the order they were stored. Null until setData is called, so check for null before
     * iterating.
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

    /**
     * Accessor names keep the underscore, so JavaBeans introspection reports this property as
     * total_page, not totalPage. Renaming a getter or setter renames the property.
     */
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
     * Keeps the caller's list reference without copying it. Later changes to that list, or to the
     * list returned by getData, therefore show up in this bean.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One card of the result. The nested baby, user_info and note objects are independent of each
     * other, and any of them stays null unless its setter is called.
     */
    public static class DataBean {
        /**
         * card_type and show_avatar_type are free strings; nothing here ties them to which of
         * baby, user_info or note is set.
         */
        private String card_type;

        private BabyBean baby;

        private UserInfoBean user_info;
        private String show_avatar_type;

        private NoteBean note;
        /**
         * Uses the comment DataBean type declared in BabyNoteCommentResultBean, so cards here
         * share one comment shape with that type. Null until setComment_list is called.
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
         * Baby record of this result. It has a family_name field and holds register_date as a
         * long, so it is a different class from the BabyBean in HomeNoteListResultBean and cannot
         * be passed where that one is expected.
         */
        public static class BabyBean {
            private int baby_id;
            private String baby_name;
            private String baby_avatar;
            private String baby_age;
            private int family_id;
            private String family_name;
            private String baby_sex;
            /**
             * Held as a raw long. Nothing here converts it to a date or checks its range, and a
             * value of 0 may mean either unset or set to 0.
             */
            private long baby_birthday;
            private String baby_city;
            private String baby_intro;
            private String baby_constellation;
            /**
             * Flags are int, not boolean, so the setter keeps any int it is given; code that tests
             * them cannot rely on values being only 0 or 1.
             */
            private int my_flag;
            private int follow_flag;
            /**
             * Counts are stored as given and never derived; note_count is not tied to any list
             * held here. int caps every count at Integer.MAX_VALUE.
             */
            private int note_count;
            private int fans_count;
            /**
             * register_date and display_register_date are set separately, and changing one leaves
             * the other as it was. Code that updates the number must also update the text if both
             * are shown.
             */
            private long register_date;
            private String display_register_date;
            private String owner_nickname;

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
        }

        /**
         * User record of this card. It differs from the UserInfoBean in HomeNoteListResultBean
         * only in typing user_personality_signature as Object instead of String.
         */
        public static class UserInfoBean {
            private int user_id;
            private String user_nickname;
            private String user_avatar;
            /**
             * Object-typed, so a string, null or any other value may be stored; cast only after an
             * instanceof check.
             */
            private Object user_personality_signature;
            private int note_count;
            private int follow_count;
            private int fans_count;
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

            public Object getUser_personality_signature() {
                return user_personality_signature;
            }

            public void setUser_personality_signature(Object user_personality_signature) {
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
         * Note record of this card. It types note_privacy_scope as Object, where the NoteBean in
         * HomeNoteListResultBean uses String.
         */
        public static class NoteBean {
            private int note_id;
            private String note_type;
            private Object note_privacy_scope;
            private String note_desc;
            /**
             * The file list is kept as one string. resource_count is a separate field and is not
             * computed from it, so the two agree only if whoever sets them keeps them in step.
             */
            private String note_filelist;
            private int resource_count;
            /**
             * Same split as register_date: the long and the display string are independent fields,
             * and setting release_datetime does not touch display_release_datetime.
             */
            private long release_datetime;
            private String display_release_datetime;
            private String release_address;
            private int my_flag;
            private int like_flag;
            private int collect_flag;
            private int like_count;
            /**
             * Set on its own and not derived from the card's comment_list, so its value may differ
             * from that list's size.
             */
            private int comment_count;
            private int view_count;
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

            public Object getNote_privacy_scope() {
                return note_privacy_scope;
            }

            public void setNote_privacy_scope(Object note_privacy_scope) {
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
