/*
 * Holds the answer to posting a note comment as plain serializable beans: an outer envelope with
 * code, msg and toast around a single DataBean, which is the new comment. The classes have no
 * logic, ordering or shared state. They store what the answer carries plus what the app later sets
 * on them, and every field has a public getter and setter so a bean can be filled or changed one
 * field at a time.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * Answer of posting a comment: the new comment. Its DataBean is also the comment item used in
 * every note's comment_list and in NoteCommentListResultBean.
 */
public class BabyNoteCommentResultBean implements Serializable {

    /**
     * Fixed at 1 so the UID stays the same across builds; a stream written before a field was
     * added still reads back, with that field left at its default.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    /**
     * Declared as Object, so whatever shape arrives here is kept as it is; check its runtime type
     * before casting.
     */
    private Object toast;
    /**
     * Stays null until set, so test it before reading the comment.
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
     * One comment on a note. comment_type is "note" or "reply" from the server; the app sets
     * "remove" on a deleted one before passing it on. my_flag 1 = written by the current user.
     */
    public static class DataBean implements Serializable {

        /**
         * Independent of the outer class's UID; this is the same DataBean that comment lists hold,
         * so changing it affects every place those lists are serialized.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Primitive ints read 0 when never set, so a 0 id cannot be told apart from a missing one.
         */
        private int comment_id;
        private int note_id;
        private String comment_type;
        private String comment_msg;
        /**
         * Kept as ready-made display text; nothing here parses it as a date.
         */
        private String display_comment_datetime;
        /**
         * Only 1 marks the current user's comment; the default 0 and any other value read as
         * someone else's.
         */
        private int my_flag;
        private int user_id;
        private String user_nickname;
        private String user_avatar;
        /**
         * An int cannot be null, so a missing target reads as 0 while to_user_nickname stays null;
         * check comment_type for "reply" rather than relying on these two values.
         */
        private int to_user_id;
        private String to_user_nickname;

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public int getNote_id() {
            return note_id;
        }

        public void setNote_id(int note_id) {
            this.note_id = note_id;
        }

        public String getComment_type() {
            return comment_type;
        }

        public void setComment_type(String comment_type) {
            this.comment_type = comment_type;
        }

        public String getComment_msg() {
            return comment_msg;
        }

        public void setComment_msg(String comment_msg) {
            this.comment_msg = comment_msg;
        }

        public String getDisplay_comment_datetime() {
            return display_comment_datetime;
        }

        public void setDisplay_comment_datetime(String display_comment_datetime) {
            this.display_comment_datetime = display_comment_datetime;
        }

        public int getMy_flag() {
            return my_flag;
        }

        public void setMy_flag(int my_flag) {
            this.my_flag = my_flag;
        }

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

        public int getTo_user_id() {
            return to_user_id;
        }

        public void setTo_user_id(int to_user_id) {
            this.to_user_id = to_user_id;
        }

        public String getTo_user_nickname() {
            return to_user_nickname;
        }

        public void setTo_user_nickname(String to_user_nickname) {
            this.to_user_nickname = to_user_nickname;
        }
    }
}
