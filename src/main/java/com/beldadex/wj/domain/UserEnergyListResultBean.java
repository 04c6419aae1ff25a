/*
 * Holds one deserialized page of energy records, each naming a baby by id and avatar plus a
 * description, while code and toast carry the server's status and message.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the energy records the user gathered for babies, one page.
 */
public class UserEnergyListResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private Object toast;
    /**
     * These fields have no setters, so only code that writes fields directly can fill them, and
     * data stays null until then.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public Object getToast() {
        return toast;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One record: the baby it went to and its text.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String baby_id;
        private String baby_avatar;
        private String description;

        public String getBaby_id() {
            return baby_id;
        }

        public String getBaby_avatar() {
            return baby_avatar;
        }

        public String getDescription() {
            return description;
        }
    }
}
