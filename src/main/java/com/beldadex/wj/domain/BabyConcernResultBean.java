/*
 * Holds one page of a listing of followed babies: status fields, paging counters and a data list
 * of DataBean entries, each of which may carry a CurrentSkinCodeBean of display strings. The
 * classes hold no logic. Values go in through the setters and come back unchanged through the
 * getters, so the field types are the whole contract. The outer class and both nested classes
 * implement Serializable, so a filled instance can be written with Java serialization, provided
 * the list implementation and whatever toast holds are serializable too.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 宝贝关注
 */

public class BabyConcernResultBean implements Serializable {

    /**
     * Fixed serialization version. Keeping it lets data written before a compatible field change
     * still be read back, while changing it makes previously written streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3440865384876199801L;
    private String code;
    private String msg;
    /**
     * Typed as Object, so it holds whatever was assigned, including null. Readers must check its
     * runtime type before casting, and serialization fails if the value is not serializable.
     */
    private Object toast;
    /**
     * Primitive ints default to 0, so a count, total_page, cur_page or page_size that was never
     * set reads as 0 and cannot be told apart from a real zero.
     */
    private int count;
    private int total_page;
    private int cur_page;
    private int page_size;
    /**
     * Stays null until set, so callers must null-check before iterating. The getter returns and
     * the setter stores this same list reference without copying, so changes made through either
     * side are seen by both.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getToast() {
        return toast;
    }

    public void setToast(Object toast) {
        this.toast = toast;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getCur_page() {
        return cur_page;
    }

    public void setCur_page(int cur_page) {
        this.cur_page = cur_page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One followed baby as returned in the data list. This nested class implements
     * Serializable, so a result whose data list holds entries can be serialized.
     */
    public static class DataBean implements Serializable {

        /**
         * No serialVersionUID is declared here or in CurrentSkinCodeBean, so the JVM computes one
         * from the class shape. Adding or removing members changes it and makes data serialized
         * earlier unreadable.
         */
        private int baby_id;
        private String baby_name;
        private String baby_avatar;
        private String baby_intro;
        private String baby_sex;
        /**
         * Age and constellation are kept as ready-made strings. Nothing in this class computes or
         * checks them, so any text, empty or null, is returned exactly as set.
         */
        private String baby_age;
        private String baby_constellation;
        /**
         * These counters are plain ints with no bounds checks. Negative values, or an
         * energy_remaining larger than energy_total, are stored as given, and unset ones read as
         * 0.
         */
        private int fans_count;
        private int energy_total;
        private int energy_remaining;
        private int battery_remaining;
        /**
         * current_skin_id and current_skin_code are set independently. Nothing here keeps the id
         * in step with the skin object, and current_skin_code stays null until assigned, so
         * readers must null-check it.
         */
        private int current_skin_id;
        private CurrentSkinCodeBean current_skin_code;

        public int getBaby_id() {
            return baby_id;
        }

        public void setBaby_id(int baby_id) {
            this.baby_id = baby_id;
        }

        public String getBaby_name() {
            return baby_name;
        }

        public void setBaby_name(String baby_name) {
            this.baby_name = baby_name;
        }

        public String getBaby_avatar() {
            return baby_avatar;
        }

        public void setBaby_avatar(String baby_avatar) {
            this.baby_avatar = baby_avatar;
        }

        public String getBaby_intro() {
            return baby_intro;
        }

        public void setBaby_intro(String baby_intro) {
            this.baby_intro = baby_intro;
        }

        public String getBaby_sex() {
            return baby_sex;
        }

        public void setBaby_sex(String baby_sex) {
            this.baby_sex = baby_sex;
        }

        public String getBaby_age() {
            return baby_age;
        }

        public void setBaby_age(String baby_age) {
            this.baby_age = baby_age;
        }

        public String getBaby_constellation() {
            return baby_constellation;
        }

        public void setBaby_constellation(String baby_constellation) {
            this.baby_constellation = baby_constellation;
        }

        public int getFans_count() {
            return fans_count;
        }

        public void setFans_count(int fans_count) {
            this.fans_count = fans_count;
        }

        public int getEnergy_total() {
            return energy_total;
        }

        public void setEnergy_total(int energy_total) {
            this.energy_total = energy_total;
        }

        public int getEnergy_remaining() {
            return energy_remaining;
        }

        public void setEnergy_remaining(int energy_remaining) {
            this.energy_remaining = energy_remaining;
        }

        public int getBattery_remaining() {
            return battery_remaining;
        }

        public void setBattery_remaining(int battery_remaining) {
            this.battery_remaining = battery_remaining;
        }

        public int getCurrent_skin_id() {
            return current_skin_id;
        }

        public void setCurrent_skin_id(int current_skin_id) {
            this.current_skin_id = current_skin_id;
        }

        public CurrentSkinCodeBean getCurrent_skin_code() {
            return current_skin_code;
        }

        public void setCurrent_skin_code(CurrentSkinCodeBean current_skin_code) {
            this.current_skin_code = current_skin_code;
        }

        /**
         * Display settings of a skin: a path string plus one text-color string per labelled
         * element. Values are kept exactly as set, with no parsing or validation of the color
         * format.
         */
        public static class CurrentSkinCodeBean implements Serializable {

            private String path;
            private String name_text_color;
            private String follow_text_color;
            private String age_constellation_text_color;
            private String intro_text_color;
            private String energy_text_color;
            private String id_text_color;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getName_text_color() {
                return name_text_color;
            }

            public void setName_text_color(String name_text_color) {
                this.name_text_color = name_text_color;
            }

            public String getFollow_text_color() {
                return follow_text_color;
            }

            public void setFollow_text_color(String follow_text_color) {
                this.follow_text_color = follow_text_color;
            }

            public String getAge_constellation_text_color() {
                return age_constellation_text_color;
            }

            public void setAge_constellation_text_color(String age_constellation_text_color) {
                this.age_constellation_text_color = age_constellation_text_color;
            }

            public String getIntro_text_color() {
                return intro_text_color;
            }

            public void setIntro_text_color(String intro_text_color) {
                this.intro_text_color = intro_text_color;
            }

            public String getEnergy_text_color() {
                return energy_text_color;
            }

            public void setEnergy_text_color(String energy_text_color) {
                this.energy_text_color = energy_text_color;
            }

            public String getId_text_color() {
                return id_text_color;
            }

            public void setId_text_color(String id_text_color) {
                this.id_text_color = id_text_color;
            }

        }
    }
}
