/*
 * Holds one response describing a single family: a code and message, Object-typed paging values,
 * and one DataBean that carries the family's details, a background image, its babies, a list of
 * cards and a list of families. Each card may carry a user, a baby, a note and a list of comments,
 * modelled by the nested UserInfoBean, BabyBean and NoteBean types. Every class in the nest is a
 * plain holder with getters and setters and no logic, so counts, flags, raw timestamps and their
 * display strings are stored exactly as set and never recomputed or cross-checked. All nested
 * classes implement Serializable, so a filled response can be serialized whole, provided the two
 * list element types declared in other classes are serializable too.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

public class OtherFamilyResultBean implements Serializable {
    /**
     * Java serialization checks this number on read; changing it makes earlier serialized
     * responses fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8294030014635823880L;

    private String code;
    private String msg;
    /**
     * These Object fields hold whatever value was set, number, string or null, so readers must
     * check the runtime type before casting.
     */
    private Object toast;
    private Object count;
    private Object total_page;
    private Object cur_page;
    private Object page_size;
    /**
     * A single object here rather than a list, so callers read fields straight off getData() after
     * checking it for null.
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
     * Serializable, like the outer class. Serializing an outer instance whose data is set
     * throws NotSerializableException if a reachable class does not, so any nested class that
     * needs to be serialized must implement Serializable too.
     */
    public static class DataBean implements Serializable {

        /**
         * Holds the family's own details in a FamilyInfoBean; null until set, so callers reading
         * family_info fields must check it first.
         */
        private FamilyInfoBean family_info;
        private String background_img;
        /**
         * Stored apart from family_list and never compared with its size, so the two can disagree;
         * code that needs the real number of entries should use the list.
         */
        private int family_count;
        /**
         * Null until set; the getter returns the stored list itself, so edits through it change
         * this bean.
         */
        private List<BabyListBean> baby_list;
        /**
         * Each card may carry a user, a baby, a note and comments; see CardInfoListBean for how
         * those are held.
         */
        private List<CardInfoListBean> card_info_list;
        /**
         * The element type is declared in HomeFamilyResultBean; serializing a DataBean with this
         * list set succeeds only if that element type and the list itself are Serializable.
         */
        private List<HomeFamilyResultBean.DataBean.FamilyListBean> family_list;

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

        public List<HomeFamilyResultBean.DataBean.FamilyListBean> getFamily_list() {
            return family_list;
        }

        public void setFamily_list(List<HomeFamilyResultBean.DataBean.FamilyListBean> family_list) {
            this.family_list = family_list;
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

        public List<CardInfoListBean> getCard_info_list() {
            return card_info_list;
        }

        public void setCard_info_list(List<CardInfoListBean> card_info_list) {
            this.card_info_list = card_info_list;
        }


        /**
         * Carries the short form of a baby, only id, name, avatar and age, as a separate type from
         * the card's BabyBean, so a BabyBean cannot be placed in baby_list without copying its
         * fields across.
         */
        public static class BabyListBean implements Serializable {
            /**
             * Primitive int, so an entry whose id was never set reads as 0.
             */
            private int baby_id;
            private String baby_name;
            private String baby_avatar;
            /**
             * Age is kept as a string and not computed from any birthday, since this type holds
             * none.
             */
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
         * Has the same fields with the same names and types as MyFamilyListResultBean.DataBean,
         * but the two are unrelated types, so values move between them only by copying field by
         * field; a field added to one is not present in the other.
         */
        public static class FamilyInfoBean implements Serializable {

            private int family_id;
            private String family_name;
            private int gold_value;
            private int family_level;
            /**
             * The long timestamp and its display string are stored independently; setting one does
             * not update the other.
             */
            private long create_datetime;
            private String display_create_datetime;
            private String manager;
            private int family_member_count;
            private int family_baby_count;
            private int family_note_count;
            /**
             * Both flags are ints with no declared meaning here; an unset flag reads as 0.
             */
            private int my_flag;
            private int family_member_flag;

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
         * One card: card_type and show_avatar_type are free strings, and the user, baby, note and
         * comment list are separate references that are each null unless set. Nothing here ties
         * card_type to which of them are filled, so display code must null-check each part rather
         * than infer presence from the type.
         */
        public static class CardInfoListBean implements Serializable {

            /**
             * Compared as strings, so checks against a given value need equals.
             */
            private String card_type;
            private String show_avatar_type;
            private UserInfoBean user_info;
            private BabyBean baby;
            private NoteBean note;
            /**
             * Uses the same element type as NoteCommentListResultBean's data, so the same comment
             * objects can be moved from that paged response into a card's list without conversion.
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
             * Describes one user with id, nickname, avatar, a signature, like, follow and fans
             * counts, two flags and a note count; all counts and flags are primitive ints that
             * read 0 when unset.
             */
            public static class UserInfoBean implements Serializable {

                private int user_id;
                private String user_nickname;
                private String user_avatar;
                /**
                 * Typed as Object, so it may hold a string, another value or null; check the type
                 * before casting to String.
                 */
                private Object user_personality_signature;
                /**
                 * These counts are plain stored numbers; changing follow_flag here does not adjust
                 * follow_count or fans_count, so callers that toggle a flag must update the counts
                 * themselves.
                 */
                private int like_count;
                private int follow_count;
                private int fans_count;
                private int follow_flag;
                private int my_flag;
                private int note_count;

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

                public int getLike_count() {
                    return like_count;
                }

                public void setLike_count(int like_count) {
                    this.like_count = like_count;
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

                public int getNote_count() {
                    return note_count;
                }

                public void setNote_count(int note_count) {
                    this.note_count = note_count;
                }
            }

            /**
             * The fuller baby record on a card, with profile fields, counts, flags, owner
             * nickname, the family it belongs to and a registration time; none of its values are
             * derived from each other.
             */
            public static class BabyBean implements Serializable {

                private int baby_id;
                private String baby_name;
                private String baby_avatar;
                private String baby_age;
                private String baby_sex;
                /**
                 * Stored as a long alongside the string baby_age, but baby_age is never computed
                 * from it here, so updating the birthday leaves the age text unchanged.
                 */
                private long baby_birthday;
                private String baby_city;
                private String baby_intro;
                private String baby_constellation;
                /**
                 * Counts and flags are ints that read 0 when unset; follow_flag and fans_count are
                 * separate, and changing one does not change the other.
                 */
                private int note_count;
                private int my_flag;
                private int follow_flag;
                private int fans_count;
                private String owner_nickname;
                /**
                 * A copy of the family's id and name carried on the baby; nothing links it to
                 * family_info, so the two can differ if set separately.
                 */
                private int family_id;
                private String family_name;
                /**
                 * The raw long and display_register_date are stored independently and not kept in
                 * step.
                 */
                private long register_date;
                private String display_register_date;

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

                public int getNote_count() {
                    return note_count;
                }

                public void setNote_count(int note_count) {
                    this.note_count = note_count;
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
             * One note: id, type, privacy scope, text, file list, a resource count, release time
             * and place, three flags and counts for likes, comments and views, plus the creator's
             * id; every value is stored as set with no checks between them.
             */
            public static class NoteBean implements Serializable {

                private int note_id;
                private String note_type;
                /**
                 * Typed as Object here, while NoteInfo keeps its scopes as a String, so copying
                 * between the two needs an explicit conversion and a type check.
                 */
                private Object note_privacy_scope;
                private String note_desc;
                /**
                 * Kept as one string and never parsed here; resource_count is stored beside it and
                 * is not computed from it, so the two can disagree.
                 */
                private String note_filelist;
                private int resource_count;
                /**
                 * The raw long and display_release_datetime are separate fields; setting one
                 * leaves the other unchanged.
                 */
                private long release_datetime;
                private String display_release_datetime;
                private String release_address;
                /**
                 * The three flags are ints with no declared values here; each reads 0 when unset.
                 */
                private int my_flag;
                private int like_flag;
                private int collect_flag;
                /**
                 * Counts are not linked to the flags: setting like_flag does not change
                 * like_count, so code that toggles a like must adjust the count itself.
                 */
                private int like_count;
                private int comment_count;
                private int view_count;
                /**
                 * A plain int id with no reference to a UserInfoBean, so finding the creator's
                 * details means matching it against a user_id elsewhere.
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
        }
    }
}
