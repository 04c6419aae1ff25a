/*
 * Carries one MediaStore image or video between the loader, the picker's grid and the Intents that
 * send selections in and out. The fields are public and set once from a cursor row. Parcel writing
 * and reading must list them in the same order.
 */
package com.beldadex.wj.widget.mediapicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image or video from the device's MediaStore, as the picker lists and returns it. Parcelable,
 * because lists of it travel in the picker's Intent extras ("default_list", "select_result").
 * mediaType 1 = image, 3 = video (MediaStore.Files.FileColumns); time is in seconds, duration in
 * milliseconds.
 */
public class Media implements Parcelable {

    public String path;
    public String name;
    public long time;
    public int mediaType;
    public long size;
    public int id;
    public String parentDir;
    public long duration;

    /**
     * Arguments follow the loader's projection order, with parentDir and duration last.
     */
    public Media(String path, String name, long time, int mediaType, long size, int id, String parentDir, long duration) {
        this.path = path;
        this.name = name;
        this.time = time;
        this.mediaType = mediaType;
        this.size = size;
        this.id = id;
        this.parentDir = parentDir;
        this.duration = duration;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other mixes up values.
     */
    protected Media(Parcel in) {
        this.path = in.readString();
        this.name = in.readString();
        this.time = in.readLong();
        this.mediaType = in.readInt();
        this.size = in.readLong();
        this.id = in.readInt();
        this.parentDir = in.readString();
        this.duration = in.readLong();
    }

    @Override
    public int describeContents() {
        // No file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.name);
        dest.writeLong(this.time);
        dest.writeInt(this.mediaType);
        dest.writeLong(this.size);
        dest.writeInt(this.id);
        dest.writeString(this.parentDir);
        dest.writeLong(this.duration);
    }

    /**
     * Parcelable requires this static CREATOR; getParcelableArrayListExtra uses it to rebuild the
     * media.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
