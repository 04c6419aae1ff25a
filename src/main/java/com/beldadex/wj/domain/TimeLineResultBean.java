/*
 * Holds the media time-line reply: code, msg, toast and a list of days, each with a display date,
 * an address array and a list of FileListBean files. DataBean and FileListBean both add deleteFlag
 * and update beside the server fields. One object therefore serves both to show an entry and to
 * mark it in edit mode. Every field has a getter and setter and no logic. All classes are
 * Serializable with UID 1, so FileListBean must stay Serializable while DataBean holds it.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the uploaded-media time line: one entry per day. Its FileListBean is also the file
 * item of every note_filelist (Gson JSON) that the app writes and reads.
 */
public class TimeLineResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    private Object toast;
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
     * One day. deleteFlag and update are set by the screen (edit mode).
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String display_date;
        /**
         * Null until set; the getter returns the stored array and the setter keeps the array
         * passed in, so writes to it on either side show here.
         */
        private String[] address_list;
        /**
         * Null until set, not an empty list, so check for null before looping over it.
         */
        private List<FileListBean> file_list;
        /**
         * deleteFlag defaults to 0 and update to false, so a day fresh from the reply starts with
         * neither edit state set.
         */
        private int deleteFlag;
        private boolean update;

        public String getDisplay_date() {
            return display_date;
        }

        public void setDisplay_date(String display_date) {
            this.display_date = display_date;
        }

        public String[] getAddress_list() {
            return address_list;
        }

        public void setAddress_list(String[] address_list) {
            this.address_list = address_list;
        }

        public List<FileListBean> getFile_list() {
            return file_list;
        }

        public void setFile_list(List<FileListBean> file_list) {
            this.file_list = file_list;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public boolean isUpdate() {
            return update;
        }

        public void setUpdate(boolean update) {
            this.update = update;
        }

        /**
         * One file. type is "img", "video" or "text"; content is the file key/url (or the text),
         * cover the video cover, palace_cover the grid thumbnail; privacy_flag 1 = private.
         * photo_datetime in milliseconds. deleteFlag and update are set by the screen (edit mode).
         */
        public static class FileListBean implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * Reads 0 when unset, so 0 cannot be told apart from a missing id.
             */
            private int resource_id;
            private String type;
            /**
             * Holds a key, a url or plain text depending on type, so read type first; for "text"
             * the value is the text itself.
             */
            private String content;
            private String uri;
            private String cover;
            /**
             * A separate field from cover; an entry can carry both, and either may be null.
             */
            private String palace_cover;
            private int width;
            private int height;
            /**
             * Defaults to 0, so a file built here without setting this flag is not marked private
             * (1).
             */
            private int privacy_flag;
            /**
             * An int here, while NoteFileListBean keeps display_order as a String; order 2 here
             * becomes "2" there.
             */
            private int display_order;
            /**
             * Milliseconds as a long, e.g. 90000 is 90 seconds; NoteFileListBean and
             * HotNoteResultBean hold photo_datetime as a String instead.
             */
            private long photo_datetime;
            /**
             * These flags mark one file in edit mode apart from its day's own deleteFlag and
             * update; changing a day's flags does not touch its files.
             */
            private int deleteFlag;
            private boolean update;

            public int getResource_id() {
                return resource_id;
            }

            public void setResource_id(int resource_id) {
                this.resource_id = resource_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUri() {
                return uri;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getPalace_cover() {
                return palace_cover;
            }

            public void setPalace_cover(String palace_cover) {
                this.palace_cover = palace_cover;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public int getPrivacy_flag() {
                return privacy_flag;
            }

            public void setPrivacy_flag(int privacy_flag) {
                this.privacy_flag = privacy_flag;
            }

            public int getDisplay_order() {
                return display_order;
            }

            public void setDisplay_order(int display_order) {
                this.display_order = display_order;
            }

            public long getPhoto_datetime() {
                return photo_datetime;
            }

            public void setPhoto_datetime(long photo_datetime) {
                this.photo_datetime = photo_datetime;
            }

            public int getDeleteFlag() {
                return deleteFlag;
            }

            public void setDeleteFlag(int deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public boolean isUpdate() {
                return update;
            }

            public void setUpdate(boolean update) {
                this.update = update;
            }
        }
    }
}
