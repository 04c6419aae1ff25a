/*
 * Holds one day's detail with getters only: code, toast and a DataBean of title and filelist,
 * where filelist stays an unparsed JSON string that a reader must parse itself and may find null.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * Answer of one day of a baby's time line: its title and its files as JSON (an array of
 * HotNoteResultBean).
 */
public class TimeLineDetailResultBean implements Serializable {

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

        private String title;
        private String filelist;

        public String getTitle() {
            return title;
        }

        public String getFilelist() {
            return filelist;
        }
    }
}
