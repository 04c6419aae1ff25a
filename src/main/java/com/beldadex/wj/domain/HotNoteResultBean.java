/*
 * Holds one file's fields with public accessors that are not paired for every field: cover and
 * video_time can be read but not set here, and photo_datetime can be set but not read.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * One file of a note's note_filelist (a JSON array of these): an image ("img") or a video, with its
 * address, cover and size. NoteCacheBean keeps a list of them, so it is serializable.
 */
public class HotNoteResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private String content;
    private String uri;
    private String cover;
    /**
     * Width and height are ints that read 0 until set, so a caller computing a ratio such as width
     * / height must handle a height of 0.
     */
    private int width;
    private int height;
    /**
     * video_time is a String, not a number, so it must be parsed before any arithmetic.
     */
    private String video_time;
    private String photo_datetime;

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

    public String getVideo_time() {
        return video_time;
    }

    public void setPhoto_datetime(String photo_datetime) {
        this.photo_datetime = photo_datetime;
    }
}
