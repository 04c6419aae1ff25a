/*
 * Holds one page of a baby's time line with getters only, except that each day's baby_name has a
 * setter so the screen can fill it after the reply is read.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of a baby's time line, one page: one entry per day with photos or videos. filelist is
 * the day's files as JSON (an array of HotNoteResultBean); important_day names a day to mark
 * ("1day", "1month", "100days", "birthday", "childrenday"), empty for others.
 */
public class TimeLineListResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    private Object toast;
    private int cur_page;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public Object getToast() {
        return toast;
    }

    public int getCur_page() {
        return cur_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One day; baby_name is set by the screen.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private int baby_id;
        private String baby_name;
        /**
         * A long that reads 0 if unset; no unit or format is applied to it here.
         */
        private long photo_date;
        private String title;
        /**
         * An unset value is null, not the empty string the class comment gives for ordinary days,
         * so a check for an ordinary day must cover both.
         */
        private String important_day;
        private String filelist;

        public int getBaby_id() {
            return baby_id;
        }

        public String getBaby_name() {
            return baby_name;
        }

        public void setBaby_name(String baby_name) {
            this.baby_name = baby_name;
        }

        public long getPhoto_date() {
            return photo_date;
        }

        public String getTitle() {
            return title;
        }

        public String getImportant_day() {
            return important_day;
        }

        public String getFilelist() {
            return filelist;
        }
    }
}
