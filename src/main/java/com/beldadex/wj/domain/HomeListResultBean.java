/*
 * Holds the response of the home hot tab: a status code, an untyped toast and a single data object
 * with three lists. The lists hold banners with an image and a target url, babies of the daily
 * energy rank with id, name, avatar and energy value, and the first hot notes with their baby,
 * like state and counts. Only the hot note beans have setters; the response, banners and rank
 * entries are read-only through the API. All nested classes implement Serializable so the whole
 * tree can be serialized together.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the home hot tab: banners, the daily baby rank and the first hot notes.
 */
public class HomeListResultBean implements Serializable {

    /**
     * Fixed at 1 here and in each nested class, so Java serialization accepts older serialized
     * forms after fields change; fields missing from the stream get their default values.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private Object toast;
    /**
     * Null when never set, so check it before reading any of the three lists.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public Object getToast() {
        return toast;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Groups the three lists. Each getter returns the stored list itself, null when absent, so a
     * caller must check before looping.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private List<AdvListBean> adv_list;
        private List<BabyRankDailyBean> baby_rank_daily;
        private List<HotNoteListBean> hot_note_list;

        public List<AdvListBean> getAdv_list() {
            return adv_list;
        }

        public List<BabyRankDailyBean> getBaby_rank_daily() {
            return baby_rank_daily;
        }

        public List<HotNoteListBean> getHot_note_list() {
            return hot_note_list;
        }

        /**
         * One banner: its picture and the page it opens.
         */
        public static class AdvListBean implements Serializable {

            private static final long serialVersionUID = 1L;

            private String adv_image;
            private String adv_url;

            public String getAdv_image() {
                return adv_image;
            }

            public String getAdv_url() {
                return adv_url;
            }
        }

        /**
         * One baby of the daily energy rank.
         */
        public static class BabyRankDailyBean implements Serializable {

            private static final long serialVersionUID = 1L;

            private int baby_id;
            private String baby_name;
            private String baby_avatar;
            /**
             * A primitive int, so it reads 0 when absent; the list keeps the order it was given,
             * and nothing here sorts by this value.
             */
            private int energy_value;

            public int getBaby_id() {
                return baby_id;
            }

            public String getBaby_name() {
                return baby_name;
            }

            public String getBaby_avatar() {
                return baby_avatar;
            }

            public int getEnergy_value() {
                return energy_value;
            }
        }

        /**
         * One hot note: the note, its baby, and the viewer's like and follow state (1 = yes).
         */
        public static class HotNoteListBean implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * The note and baby ids are primitive ints, so they read 0 when absent.
             */
            private int note_id;
            private String note_desc;
            /**
             * One String, not a list; splitting it into files happens outside this class.
             */
            private String note_filelist;
            private int baby_id;
            private String baby_name;
            private String baby_avatar;
            private String baby_intro;
            /**
             * like_count and like_flag have separate setters and nothing keeps them in step, so
             * toggling a like means updating both.
             */
            private int like_count;
            /**
             * As ints, like_flag and follow_flag read 0 when absent, which is not the 1 that marks
             * yes.
             */
            private int like_flag;
            private int follow_flag;
            private int my_flag;
            private String release_datetime;
            private int resource_count;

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

            public void setRelease_datetime(String release_datetime) {
                this.release_datetime = release_datetime;
            }

            public void setResource_count(int resource_count) {
                this.resource_count = resource_count;
            }
        }
    }
}
