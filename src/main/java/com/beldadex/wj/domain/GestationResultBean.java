/*
 * Carries a result with a code, message, toast and Object-typed paging values around one DataBean
 * of pregnancy details. The DataBean holds a baby id, icon, size and weight text, a tip, display
 * strings, a long birthday, an int pregnant_date, two int flags and two lists. One list holds
 * reminders, each with a date string and content. The other holds wiki entries with ids, titles, a
 * cover, flags and a url. Every member is a plain field with direct accessors, nothing is
 * computed, and both lists are stored and returned by reference.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * @内容说明:孕期信息数据实体类
 *
 */

public class GestationResultBean implements Serializable{

    /**
     * Fixed serialization version for the outer bean; the nested classes declare none, so Java
     * computes theirs from the class structure and any field change alters it.
     */
    private static final long serialVersionUID = 6547005493054538547L;
    private String code;
    private String msg;
    /**
     * getToast returns this String typed as Object, so code reading it needs a cast or toString to
     * use it as text.
     */
    private String toast;
    /**
     * count and the paging fields are Object and can hold any type set on them; check the runtime
     * type before casting.
     */
    private Object count;
    private Object total_page;
    private Object cur_page;
    private Object page_size;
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

    public void setToast(String toast) {
        this.toast = toast;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getTotal_page() {
        return total_page;
    }

    public void setTotal_page(Object total_page) {
        this.total_page = total_page;
    }

    public Object getCur_page() {
        return cur_page;
    }

    public void setCur_page(Object cur_page) {
        this.cur_page = cur_page;
    }

    public Object getPage_size() {
        return page_size;
    }

    public void setPage_size(Object page_size) {
        this.page_size = page_size;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This class and its nested list classes implement Serializable, so the outer bean can be
     * serialized with a non-null data field.
     */
    public static class DataBean implements Serializable {

        private int baby_id;
        /**
         * pregnant_crLength and pregnant_weight are kept as Strings, so any numeric use needs
         * parsing and may fail on non-numeric text.
         */
        private String pregnant_icon;
        private String pregnant_crLength;
        private String pregnant_weight;
        private String pregnant_tip;
        private String display_pregnant_date;
        /**
         * baby_birthday is a raw long and pregnant_date is an int; both default to 0 when unset,
         * and the display strings beside them are independent fields, not derived from them.
         */
        private long baby_birthday;
        private int pregnant_date;
        private String display_parenting_date;
        /**
         * start_flag and setup_flag are unvalidated ints that read as 0 when unset; any value
         * given to the setters is kept.
         */
        private int start_flag;
        private int setup_flag;
        /**
         * Both lists are null until set and may be empty; the getters return the stored list
         * itself, so check for null before iterating.
         */
        private List<PregnantRemindListBean> pregnant_remind_list;
        private List<PregnantWikiListBean> pregnant_wiki_list;

        public int getBaby_id() {
            return baby_id;
        }

        public void setBaby_id(int baby_id) {
            this.baby_id = baby_id;
        }

        public String getPregnant_icon() {
            return pregnant_icon;
        }

        public void setPregnant_icon(String pregnant_icon) {
            this.pregnant_icon = pregnant_icon;
        }

        public String getPregnant_crLength() {
            return pregnant_crLength;
        }

        public void setPregnant_crLength(String pregnant_crLength) {
            this.pregnant_crLength = pregnant_crLength;
        }

        public String getPregnant_weight() {
            return pregnant_weight;
        }

        public void setPregnant_weight(String pregnant_weight) {
            this.pregnant_weight = pregnant_weight;
        }

        public String getPregnant_tip() {
            return pregnant_tip;
        }

        public void setPregnant_tip(String pregnant_tip) {
            this.pregnant_tip = pregnant_tip;
        }

        public String getDisplay_pregnant_date() {
            return display_pregnant_date;
        }

        public void setDisplay_pregnant_date(String display_pregnant_date) {
            this.display_pregnant_date = display_pregnant_date;
        }

        public long getBaby_birthday() {
            return baby_birthday;
        }

        public void setBaby_birthday(long baby_birthday) {
            this.baby_birthday = baby_birthday;
        }

        public int getPregnant_date() {
            return pregnant_date;
        }

        public void setPregnant_date(int pregnant_date) {
            this.pregnant_date = pregnant_date;
        }

        public String getDisplay_parenting_date() {
            return display_parenting_date;
        }

        public void setDisplay_parenting_date(String display_parenting_date) {
            this.display_parenting_date = display_parenting_date;
        }

        public int getStart_flag() {
            return start_flag;
        }

        public void setStart_flag(int start_flag) {
            this.start_flag = start_flag;
        }

        public int getSetup_flag() {
            return setup_flag;
        }

        public void setSetup_flag(int setup_flag) {
            this.setup_flag = setup_flag;
        }

        public List<PregnantRemindListBean> getPregnant_remind_list() {
            return pregnant_remind_list;
        }

        public void setPregnant_remind_list(List<PregnantRemindListBean> pregnant_remind_list) {
            this.pregnant_remind_list = pregnant_remind_list;
        }

        public List<PregnantWikiListBean> getPregnant_wiki_list() {
            return pregnant_wiki_list;
        }

        public void setPregnant_wiki_list(List<PregnantWikiListBean> pregnant_wiki_list) {
            this.pregnant_wiki_list = pregnant_wiki_list;
        }

        /**
         * One reminder: a date display string and its content text, both null until set.
         */
        public static class PregnantRemindListBean implements Serializable {

            private String display_remind_pregnant_date;
            private String remind_content;

            public String getDisplay_remind_pregnant_date() {
                return display_remind_pregnant_date;
            }

            public void setDisplay_remind_pregnant_date(String display_remind_pregnant_date) {
                this.display_remind_pregnant_date = display_remind_pregnant_date;
            }

            public String getRemind_content() {
                return remind_content;
            }

            public void setRemind_content(String remind_content) {
                this.remind_content = remind_content;
            }
        }

        /**
         * One wiki entry; its own baby_id is separate from the parent DataBean's baby_id, and
         * nothing links or checks the two values.
         */
        public static class PregnantWikiListBean implements Serializable {

            private int wiki_id;
            private String wiki_title;
            private String category_name;
            private String wiki_sub_title;
            private String wiki_cover;
            /**
             * read_flag is an int with no range check, defaulting to 0.
             */
            private int read_flag;
            /**
             * suit_baby and display_read_count are Object, so they hold whatever type was set and
             * need a runtime type check before casting.
             */
            private Object suit_baby;
            private Object display_read_count;
            private int baby_id;
            /**
             * The url is stored as given, with no format check.
             */
            private String url;

            public int getWiki_id() {
                return wiki_id;
            }

            public void setWiki_id(int wiki_id) {
                this.wiki_id = wiki_id;
            }

            public String getWiki_title() {
                return wiki_title;
            }

            public void setWiki_title(String wiki_title) {
                this.wiki_title = wiki_title;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getWiki_sub_title() {
                return wiki_sub_title;
            }

            public void setWiki_sub_title(String wiki_sub_title) {
                this.wiki_sub_title = wiki_sub_title;
            }

            public String getWiki_cover() {
                return wiki_cover;
            }

            public void setWiki_cover(String wiki_cover) {
                this.wiki_cover = wiki_cover;
            }

            public int getRead_flag() {
                return read_flag;
            }

            public void setRead_flag(int read_flag) {
                this.read_flag = read_flag;
            }

            public Object getSuit_baby() {
                return suit_baby;
            }

            public void setSuit_baby(Object suit_baby) {
                this.suit_baby = suit_baby;
            }

            public Object getDisplay_read_count() {
                return display_read_count;
            }

            public void setDisplay_read_count(Object display_read_count) {
                this.display_read_count = display_read_count;
            }

            public int getBaby_id() {
                return baby_id;
            }

            public void setBaby_id(int baby_id) {
                this.baby_id = baby_id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
