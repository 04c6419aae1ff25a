/*
 * Models the answer that lists the skins for a baby card. The outer bean keeps the status and
 * paging values, and DataBean pairs the card (BabyCardBean with its CurrentSkinCodeBean) with the
 * skins on offer (SkinListBean, each with a SkinCodeBean). Data moves in one direction only: the
 * copying constructor takes a skin's SkinCodeBean into a new CurrentSkinCodeBean, so the card can
 * be shown with that skin's image and colours. Every class is Serializable, so everything
 * reachable from the outer bean, including the List assigned to skin_list, must be serializable
 * for the whole tree to serialize. Instances share no state.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 宝宝卡皮肤列表
 */
public class BabySkinListResultBean implements Serializable {

    /**
     * Keep this value unless the serialized form changes incompatibly; a mismatch between writer
     * and reader makes deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3393139062241751831L;
    private String code;
    private String msg;
    /**
     * Untyped, so the answer's value is kept as it is; check its type before casting.
     */
    private Object toast;
    /**
     * count, total_page, cur_page and page_size sit on the outer bean next to data, not inside it,
     * and read 0 when absent; with total_page 0, a test such as cur_page < total_page gives 0 < 0,
     * which is false, so no further page follows.
     */
    private int count;
    private int total_page;
    private int cur_page;
    private int page_size;
    /**
     * Null until set, so test it before reading baby_card or skin_list.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 宝宝卡和可选皮肤
     */
    public static class DataBean implements Serializable {

        /**
         * Null when the answer omits it; the card fields below then cannot be read.
         */
        private BabyCardBean baby_card;
        /**
         * Null when absent, so test it before iterating; the List object assigned here must itself
         * be serializable, or serializing the outer bean throws NotSerializableException.
         */
        private List<SkinListBean> skin_list;

        public BabyCardBean getBaby_card() {
            return baby_card;
        }

        public void setBaby_card(BabyCardBean baby_card) {
            this.baby_card = baby_card;
        }

        public List<SkinListBean> getSkin_list() {
            return skin_list;
        }

        public void setSkin_list(List<SkinListBean> skin_list) {
            this.skin_list = skin_list;
        }

        /**
         * 宝宝卡
         */
        public static class BabyCardBean implements Serializable {

            /**
             * Reads 0 when never set.
             */
            private int baby_id;
            private String baby_name;
            private String baby_avatar;
            private String baby_intro;
            /**
             * Sex and age are kept as text, so no arithmetic, range check or enum mapping happens
             * here.
             */
            private String baby_sex;
            private String baby_age;
            private String baby_constellation;
            /**
             * Plain int counters that read 0 when absent, which looks the same as a real zero.
             */
            private int fans_count;
            private int energy_total;
            /**
             * Held as an int, while a skin's exchange_battery is a String. Comparing the two needs
             * that string parsed first, and Integer.parseInt throws NumberFormatException on null
             * or non-digit text; for example, remaining 30 against exchange_battery "50" parses to
             * 30 < 50.
             */
            private int battery_remaining;
            /**
             * The setter accepts a bean built from any SkinListBean's SkinCodeBean, so the card
             * can be shown with a skin taken from skin_list.
             */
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

            public int getBattery_remaining() {
                return battery_remaining;
            }

            public void setBattery_remaining(int battery_remaining) {
                this.battery_remaining = battery_remaining;
            }

            public CurrentSkinCodeBean getCurrent_skin_code() {
                return current_skin_code;
            }

            public void setCurrent_skin_code(CurrentSkinCodeBean current_skin_code) {
                this.current_skin_code = current_skin_code;
            }

            /**
             * 当前皮肤：卡片背景图和各行文字颜色
             */
            public static class CurrentSkinCodeBean implements Serializable {

                /**
                 * Has the same fields as SkinCodeBean except path_thumb, so the copying
                 * constructor below fills every field of this class.
                 */
                private String path;
                private String name_text_color;
                private String follow_text_color;
                private String age_constellation_text_color;
                private String intro_text_color;
                private String energy_text_color;
                private String id_text_color;

            /**
             * Declared on purpose: once the copying constructor exists, Java no longer supplies an
             * implicit no-argument one, and without this line new CurrentSkinCodeBean() would not
             * compile.
             */
            public CurrentSkinCodeBean() {
            }

            /**
             * 以一款皮肤的背景图和文字颜色预览；skinCode 为 null 时各项为空
             */
            public CurrentSkinCodeBean(SkinListBean.SkinCodeBean skinCode) {
                // Copies references, not contents; String is immutable, so later setter calls on
                // either bean never change the other. path_thumb is not taken because this class
                // has no field for it.
                if (skinCode != null) {
                    // For example, a SkinCodeBean with path p and name_text_color c gives a bean
                    // whose getPath() returns p and getName_text_color() returns c, and the other
                    // five colours are copied the same way.
                    path = skinCode.getPath();
                    name_text_color = skinCode.getName_text_color();
                    follow_text_color = skinCode.getFollow_text_color();
                    age_constellation_text_color = skinCode.getAge_constellation_text_color();
                    intro_text_color = skinCode.getIntro_text_color();
                    energy_text_color = skinCode.getEnergy_text_color();
                    id_text_color = skinCode.getId_text_color();
                }
            }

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

        /**
         * 一款皮肤；has_flag 1 为已拥有，use_flag 1 为使用中，exchange_type 为 free 或 energy；selected 只在本地标记选中
         */
        public static class SkinListBean implements Serializable {

            /**
             * Reads 0 when absent, which looks the same as a real id of 0.
             */
            private int skin_id;
            private String skin_title;
            /**
             * A String that stays null when absent, so write "free".equals(type) rather than
             * type.equals("free") to avoid a NullPointerException.
             */
            private String exchange_type;
            /**
             * Text, not a number; parse it before comparing it with battery_remaining, and expect
             * parsing to fail on null or non-digit values.
             */
            private String exchange_battery;
            /**
             * Both flags are ints, and only 1 means yes; the default 0 when absent reads as not
             * owned and not in use.
             */
            private int has_flag;
            private int use_flag;
            /**
             * When this is null, new CurrentSkinCodeBean(getSkin_code()) gives a bean with every
             * field null.
             */
            private SkinCodeBean skin_code;
            /**
             * Not transient, so Java serialization carries it with the bean. A new bean starts as
             * false, and nothing here keeps only one skin selected, so the caller must clear the
             * previous selection itself.
             */
            private boolean selected;

            public int getSkin_id() {
                return skin_id;
            }

            public void setSkin_id(int skin_id) {
                this.skin_id = skin_id;
            }

            public String getSkin_title() {
                return skin_title;
            }

            public void setSkin_title(String skin_title) {
                this.skin_title = skin_title;
            }

            public String getExchange_type() {
                return exchange_type;
            }

            public void setExchange_type(String exchange_type) {
                this.exchange_type = exchange_type;
            }

            public String getExchange_battery() {
                return exchange_battery;
            }

            public void setExchange_battery(String exchange_battery) {
                this.exchange_battery = exchange_battery;
            }

            public int getHas_flag() {
                return has_flag;
            }

            public void setHas_flag(int has_flag) {
                this.has_flag = has_flag;
            }

            public int getUse_flag() {
                return use_flag;
            }

            public void setUse_flag(int use_flag) {
                this.use_flag = use_flag;
            }

            public SkinCodeBean getSkin_code() {
                return skin_code;
            }

            public void setSkin_code(SkinCodeBean skin_code) {
                this.skin_code = skin_code;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * 皮肤的缩略图、背景图和文字颜色
             */
            public static class SkinCodeBean implements Serializable {

                /**
                 * The only field here that CurrentSkinCodeBean does not receive.
                 */
                private String path_thumb;
                private String path;
                /**
                 * Each colour is kept exactly as the answer's text; nothing here parses or checks
                 * it, so any parsing, and any failure of it, happens in the caller.
                 */
                private String name_text_color;
                private String follow_text_color;
                private String age_constellation_text_color;
                private String intro_text_color;
                private String energy_text_color;
                private String id_text_color;

                public String getPath_thumb() {
                    return path_thumb;
                }

                public void setPath_thumb(String path_thumb) {
                    this.path_thumb = path_thumb;
                }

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
}
