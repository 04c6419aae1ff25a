/*
 * Builds a strip entry by copying eight fields out of a picked Media in the constructor, after
 * which it keeps no link to that Media, since only primitives and immutable String references are
 * copied, and the screens then change selected on their own.
 */
package com.beldadex.wj.domain;

import com.beldadex.wj.widget.mediapicker.entity.Media;

/**
 * One entry of the share screens' media strip: a copy of a picked Media plus its selected state.
 * The selected ones are handed to PublishNoteService as Gson JSON. mediaType 1 = photo, 3 = video.
 */
public class NoteMediaInfo {

    private int id;
    private String path;
    private String name;
    /**
     * time, size and duration are longs copied as they stand from Media; no unit conversion
     * happens here.
     */
    private long time;
    /**
     * Copied unchanged, so any value other than 1 or 3 that Media holds is kept as it is.
     */
    private int mediaType;
    private long size;
    private String parentDir;
    private long duration;
    private boolean selected;

    /**
     * A null media throws NullPointerException at the first field read; selected is not taken from
     * media and starts false.
     */
    public NoteMediaInfo(Media media) {
        this.path = media.path;
        this.name = media.name;
        this.time = media.time;
        this.mediaType = media.mediaType;
        this.size = media.size;
        this.id = media.id;
        this.parentDir = media.parentDir;
        this.duration = media.duration;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getParentDir() {
        return parentDir;
    }

    public void setParentDir(String parentDir) {
        this.parentDir = parentDir;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
