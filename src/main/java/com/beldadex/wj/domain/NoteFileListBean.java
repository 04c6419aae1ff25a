/*
 * Each field has a setter but no getter, so nothing outside the class can read a value back
 * through a method, and every field left unset stays null.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * One file of a note as it is sent (Gson JSON in note_filelist): type "img" or "video", content
 * the file's key on the upload host, its cover, place in the note and the time it was taken.
 */
public class NoteFileListBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private String content;
    private String cover;
    /**
     * A String here, while TimeLineResultBean's FileListBean keeps display_order as an int;
     * convert when copying, e.g. order 2 becomes String.valueOf(2), "2".
     */
    private String display_order;
    private String photo_datetime;

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDisplay_order(String display_order) {
        this.display_order = display_order;
    }

    public void setPhoto_datetime(String photo_datetime) {
        this.photo_datetime = photo_datetime;
    }
}
