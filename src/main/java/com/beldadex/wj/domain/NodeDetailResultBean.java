/*
 * Holds a note-detail reply as read-only state: code, toast and one DataBean. No class here has
 * setters, so outside code can only read the values. The DataBean splits into a NoteInfoBean for
 * the note's text and files and a BabyInfoBean for its baby, beside the viewer's flags.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of a note's detail: the note, its baby, and the viewer's like and ownership.
 */
public class NodeDetailResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private Object toast;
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

    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private NoteInfoBean note_info;
        private BabyInfoBean baby_info;
        /**
         * like_flag, my_flag and current_privacy_scope are ints that read 0 if unset; no meaning
         * for their values is defined here.
         */
        private int like_flag;
        /**
         * Null if unset; the getter returns the stored list itself, so a caller that changes it
         * changes this object.
         */
        private List<String> liker_avatar_list;
        private int my_flag;
        private int current_privacy_scope;

        public NoteInfoBean getNote_info() {
            return note_info;
        }

        public BabyInfoBean getBaby_info() {
            return baby_info;
        }

        public int getLike_flag() {
            return like_flag;
        }

        public List<String> getLiker_avatar_list() {
            return liker_avatar_list;
        }

        public int getMy_flag() {
            return my_flag;
        }

        public int getCurrent_privacy_scope() {
            return current_privacy_scope;
        }

        public static class NoteInfoBean implements Serializable {

            private static final long serialVersionUID = 1L;

            private String note_desc;
            /**
             * The file list stays one JSON String, not parsed objects; a reader must parse it and
             * check for null first.
             */
            private String note_filelist;

            public String getNote_desc() {
                return note_desc;
            }

            public String getNote_filelist() {
                return note_filelist;
            }
        }

        public static class BabyInfoBean implements Serializable {

            private static final long serialVersionUID = 1L;

            private int baby_id;
            private String baby_name;
            private String baby_avatar;
            private String baby_intro;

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
        }
    }
}
