/*
 * Holds the media of one directory in the order the loader added them, newest first.
 */
package com.beldadex.wj.widget.mediapicker.entity;

import java.util.ArrayList;

/**
 * The media of one directory, as the loader groups them. Every medium sits in exactly one folder.
 */
public class Folder {

    public String name;

    /**
     * getMedias returns this list itself, so changes to it change the folder.
     */
    ArrayList<Media> medias = new ArrayList<>();

    public Folder(String name) {
        this.name = name;
    }

    public void addMedia(Media media) {
        medias.add(media);
    }

    public ArrayList<Media> getMedias() {
        return medias;
    }
}
