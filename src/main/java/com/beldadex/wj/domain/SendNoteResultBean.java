/*
 * Holds the send-note reply with getters only; data wraps a single int note_id that reads 0 if the
 * reply sets none, so an id of 0 cannot be told apart from a missing one.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * Answer of sending a baby's note: the id the server gave the note, which its file uploads carry.
 */
public class SendNoteResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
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

        private int note_id;

        public int getNote_id() {
            return note_id;
        }
    }
}
