/*
 * Keeps one note's data for caching: the owning baby id, the note id, a description, a release
 * timestamp, a status string and a list of HotNoteResultBean entries. All of these pass in and out
 * unchanged through setters and getters, with the list shared by reference.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 动态缓存实体类
 */

public class NoteCacheBean implements Serializable{

    /**
     * Fixed serialization version. Serializing this bean also serializes the file list, so its
     * entries must be serializable too.
     */
    private static final long serialVersionUID = 659765323497611250L;
    /**
     * A String here, although the result beans use an int baby_id, so values need converting when
     * moving between them.
     */
    private String baby_id;
    private int note_id;
    private List<HotNoteResultBean> note_filelist;
    private String note_desc;
    /**
     * A primitive long, so an unset release time reads as 0.
     */
    private long release_datetime;
    private String note_status;

    public String getBaby_id() {
        return baby_id;
    }

    public void setBaby_id(String baby_id) {
        this.baby_id = baby_id;
    }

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

    public List<HotNoteResultBean> getNote_filelist() {
        return note_filelist;
    }

    public void setNote_filelist(List<HotNoteResultBean> note_filelist) {
        this.note_filelist = note_filelist;
    }

    public long getRelease_datetime() {
        return release_datetime;
    }

    public void setRelease_datetime(long release_datetime) {
        this.release_datetime = release_datetime;
    }

    public String getNote_status() {
        return note_status;
    }

    public void setNote_status(String note_status) {
        this.note_status = note_status;
    }
}
