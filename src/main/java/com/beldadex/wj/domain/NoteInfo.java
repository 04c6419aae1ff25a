/*
 * NoteInfo stores the fields of a note as plain strings plus an int family id, with getters,
 * setters and a toString that prints all nine fields. Two nested types sit alongside it:
 * NodeListBean, for one media cell of the note being composed, and SendNodeBean, a separate
 * payload for sending a single baby's note. None of the three converts, splits or checks its
 * values, and NoteInfo holds no reference to either nested type, so each is filled and used on its
 * own.
 */
package com.beldadex.wj.domain;

import com.beldadex.wj.widget.mediapicker.entity.Media;

import java.io.Serializable;

public class NoteInfo implements Serializable {

    private String address;
    /**
     * Ids and user lists are kept as single strings; this class neither splits nor checks their
     * format, so the caller sets them in whatever form the receiver expects.
     */
    private String baby_ids;
    private String exclude_view_user_ids;
    private int family_id;
    /**
     * Coordinates stay as strings and are never parsed here, so a malformed value is stored as
     * given.
     */
    private String lat;
    private String lon;
    private String note_desc;
    private String note_filelist;
    private String privacy_scopes;

    /**
     * Java serialization compares this number when reading a NoteInfo back; changing it makes
     * earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -1145356158108277539L;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBaby_ids() {
        return baby_ids;
    }

    public void setBaby_ids(String baby_ids) {
        this.baby_ids = baby_ids;
    }

    public String getExclude_view_user_ids() {
        return exclude_view_user_ids;
    }

    public void setExclude_view_user_ids(String exclude_view_user_ids) {
        this.exclude_view_user_ids = exclude_view_user_ids;
    }

    public int getFamily_id() {
        return family_id;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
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

    public String getPrivacy_scopes() {
        return privacy_scopes;
    }

    public void setPrivacy_scopes(String privacy_scopes) {
        this.privacy_scopes = privacy_scopes;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, so a bean with only family_id
        // 12 set prints NoteInfo{address='null', baby_ids='null', ..., family_id=12, lat='null',
        // ...}; family_id is the one field printed without quotes.
        return "NoteInfo{" +
                "address='" + address + '\'' +
                ", baby_ids='" + baby_ids + '\'' +
                ", exclude_view_user_ids='" + exclude_view_user_ids + '\'' +
                ", family_id=" + family_id +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", note_desc='" + note_desc + '\'' +
                ", note_filelist='" + note_filelist + '\'' +
                ", privacy_scopes='" + privacy_scopes + '\'' +
                '}';
    }

    /**
     * One cell of the note being written: typeId "0" is the add button, any other typeId a picked
     * (or cached) media file; uploadUrl, when set, is the file's key on the upload host.
     */
    public static class NodeListBean {

        /**
         * Being a String, typeId must be compared with equals, not ==, for a check against "0" to
         * work reliably.
         */
        private String typeId;
        /**
         * NodeListBean does not implement Serializable; since NoteInfo holds no NodeListBean
         * field, serializing a NoteInfo never reaches this class or its Media.
         */
        private Media media;
        /**
         * Plain int with no check for duplicates or gaps, so any ordering of cells rests on
         * whoever assigns these numbers.
         */
        private int orderNumber;
        private String uploadUrl;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public Media getMedia() {
            return media;
        }

        public void setMedia(Media media) {
            this.media = media;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getUploadUrl() {
            return uploadUrl;
        }

        public void setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
        }
    }

    /**
     * Request payload for sending a baby's note; noteFilelist is the Gson JSON of its
     * NoteFileListBean list.
     */
    public static class SendNodeBean implements Serializable {

        /**
         * A fixed value of 1; it must stay unchanged for earlier serialized SendNodeBean instances
         * to load.
         */
        private static final long serialVersionUID = 1L;

        private String babyId;
        private String noteId;
        private String noteDesc;
        private String noteFilelist;
        /**
         * Singular, unlike NoteInfo's privacy_scopes; the two classes share no code, so nothing
         * copies values between them.
         */
        private String privacyScope;

        public String getBabyId() {
            return babyId;
        }

        public void setBabyId(String babyId) {
            this.babyId = babyId;
        }

        public String getNoteId() {
            return noteId;
        }

        public void setNoteId(String noteId) {
            this.noteId = noteId;
        }

        public String getNoteDesc() {
            return noteDesc;
        }

        public void setNoteDesc(String noteDesc) {
            this.noteDesc = noteDesc;
        }

        public String getNoteFilelist() {
            return noteFilelist;
        }

        public void setNoteFilelist(String noteFilelist) {
            this.noteFilelist = noteFilelist;
        }

        public String getPrivacyScope() {
            return privacyScope;
        }

        public void setPrivacyScope(String privacyScope) {
            this.privacyScope = privacyScope;
        }
    }
}
