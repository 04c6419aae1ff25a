/*
 * Holds one page of notes from the babies the user follows: a status code, an untyped toast, the
 * current page number and the notes. Each note carries its text, a file list string, its baby's
 * id, name, avatar and intro, a like count and viewer flags. On a note only the like count and the
 * like and follow flags have setters; everything else is read-only through the API.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of one page of the notes of the babies the user follows.
 */
public class HomeConcernResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private Object toast;
    /**
     * A primitive int, so it reads 0 when the value is absent.
     */
    private int cur_page;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public Object getToast() {
        return toast;
    }

    public int getCur_page() {
        return cur_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One note, with its baby and the viewer's like and follow state (1 = yes).
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private int note_id;
        private String note_desc;
        /**
         * A single String, not a list; any splitting into separate files happens outside this
         * class.
         */
        private String note_filelist;
        private int baby_id;
        private String baby_name;
        private String baby_avatar;
        private String baby_intro;
        private int like_count;
        private int like_flag;
        private int follow_flag;
        private int my_flag;

        public int getNote_id() {
            return note_id;
        }

        public String getNote_desc() {
            return note_desc;
        }

        public String getNote_filelist() {
            return note_filelist;
        }

        public int getBaby_id() {
            return baby_id;
        }

        public String getBaby_name() {
            return baby_name;
        }

        public String getBaby_avatar() {
            return baby_avatar;
        }

        public String getBaby_intro() {
            return baby_intro;
        }

        public int getLike_count() {
            return like_count;
        }

        /**
         * Set independently of like_flag, and nothing here keeps the count and the flag
         * consistent, so a caller toggling a like must update both.
         */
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
    }
}
