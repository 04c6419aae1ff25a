/*
 * Stores a result envelope as a plain serializable bean: status fields (code, msg, toast), paging
 * fields, and a list of DataBean cards. Each card can hold a BabyBean, a UserInfoBean, a NoteBean
 * and a list of comment entries whose type comes from BabyNoteCommentResultBean.DataBean. Getters
 * and setters only store and return references; no value is derived from another, checked or
 * copied. The types share no state and need no call order. A field that is never set reads null if
 * it is a reference and 0 if it is an int or long.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

public class HomeUserLikeListResultBean implements Serializable {

    /**
     * Pinned explicitly so that compatible field changes in this outer class keep the same stream
     * identifier. Java serialization rejects a stream whose UID differs from the loaded class, so
     * keep this value unless old serialized copies should stop loading.
     */
    private static final long serialVersionUID = 5128210160338352600L;

    /**
     * code and msg are stored exactly as given. This class does not interpret either one, so any
     * success check belongs to the code that reads them.
     */
    private String code;
    private String msg;
    /**
     * toast, count, total_page and page_size are typed Object, so each holds whatever was set (a
     * number, a string or null). Check the runtime type before doing arithmetic. In
     * MyBabyListResultBean the same paging names are int.
     */
    private Object toast;
    private Object count;
    private Object total_page;
    /**
     * Of the paging fields only cur_page is an int, so it reads 0 when never set, and an explicit
     * 0 looks the same. count, total_page and page_size read null in that case instead.
     */
    private int cur_page;
    private Object page_size;

    /**
     * Null until setData is called. The list is kept and returned by reference, so elements added
     * or removed through getData change this bean's contents.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One card of the result. It is static nested, so it can be created without an enclosing
     * HomeUserLikeListResultBean. It declares no serialVersionUID, so the JVM computes one from
     * the class structure, and any field change makes earlier serialized cards unreadable.
     */
    public static class DataBean implements Serializable {
        /**
         * card_type and show_avatar_type are plain strings. Nothing in this class ties them to
         * which of baby, user_info and note is set, so any of those getters can return null and
         * needs a check.
         */
        private String card_type;
        private BabyBean baby;

        private UserInfoBean user_info;
        private String show_avatar_type;

        private NoteBean note;
        /**
         * The element type is borrowed from BabyNoteCommentResultBean, so a change to that class
         * changes what this list holds. Java serialization of a card writes every element, so that
         * element type has to be serializable for it to succeed.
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

        /**
         * Returns the stored list itself. It is null when nothing was set, which is a different
         * state from an empty list.
         */
        public List<BabyNoteCommentResultBean.DataBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<BabyNoteCommentResultBean.DataBean> comment_list) {
            this.comment_list = comment_list;
        }

        /**
         * User summary carried by a card. Its int counters and flags default to 0 when unset, so a
         * missing value reads the same as a real zero.
         */
        public static class UserInfoBean implements Serializable {
            private int user_id;
            private String user_nickname;
            private String user_avatar;
            /**
             * Typed Object, unlike the other text fields, so it can be null or a non-String value;
             * check its type before treating it as text.
             */
            private Object user_personality_signature;
            private int note_count;
            private int follow_count;
            private int fans_count;
            private int like_count;
            /**
             * follow_flag and my_flag are raw ints passed through unchanged; this class gives them
             * no meaning or allowed range.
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
         * Note summary carried by a card. Each field is set on its own and none is computed from
         * another.
         */
        public static class NoteBean implements Serializable {
            private int note_id;
            private String note_type;
            /**
             * Object-typed like the envelope paging fields, so it reads null when unset rather
             * than 0.
             */
            private Object note_privacy_scope;
            private String note_desc;
            /**
             * note_filelist is a single String, not a list. resource_count is stored separately
             * and is not computed from it, so the two can disagree if they are set inconsistently.
             */
            private String note_filelist;
            private int resource_count;
            /**
             * A long, so values above int's 2,147,483,647 maximum, such as 3,000,000,000, fit
             * without overflow. display_release_datetime is a separate String, and neither setter
             * updates the other, so changing one leaves the other as it was.
             */
            private long release_datetime;
            private String display_release_datetime;
            private String release_address;
            /**
             * my_flag, like_flag and collect_flag are raw ints copied as given. Setting like_flag
             * does not adjust like_count; the two change only through their own setters.
             */
            private int my_flag;
            private int like_flag;
            private int collect_flag;
            /**
             * like_count, comment_count and view_count are stored counts, not sizes of any list
             * held here. For example, comment_count can be 7 while the card's comment_list holds 2
             * entries.
             */
            private int like_count;
            private int comment_count;
            private int view_count;
            /**
             * create_by is an int id. This class does not link it to UserInfoBean.user_id, even
             * though one card can hold both.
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

        /**
         * Baby summary carried by a card. It is a separate class from
         * MyBabyListResultBean.DataBean even though many field names overlap, so edits to one do
         * not carry over to the other. Here family_id is an int that reads 0 when unset; there it
         * is an Object that reads null.
         */
        public static class BabyBean implements Serializable {
            private int baby_id;
            private String baby_name;
            private String baby_avatar;
            private int family_id;
            private String family_name;
            private String baby_sex;
            /**
             * baby_birthday (long) and baby_age (String) are independent: baby_age is not computed
             * from the birthday, so updating one leaves the other stale.
             */
            private long baby_birthday;
            private String baby_age;
            private String baby_city;
            private String baby_constellation;
            /**
             * my_flag and follow_flag are raw ints with no range enforced; like every int here
             * they read 0 when never set.
             */
            private int my_flag;
            private int follow_flag;
            /**
             * note_count and fans_count are stored numbers only; nothing here recomputes them.
             */
            private int note_count;
            private int fans_count;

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
        }

    }
}
