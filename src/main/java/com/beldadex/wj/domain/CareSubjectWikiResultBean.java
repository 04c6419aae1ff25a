/*
 * Models the care wiki as tabs. Each DataBean is a tab that holds both a list of sub-category
 * groups (ChildrenCategoryListBeanX containing ChildrenCategoryListBean) and a list of articles
 * (WikiDataListBean), and category_type decides which one the tab uses. WikiDataListBean is also
 * the element type of CareSubjectPointResultBean, so the article shape is shared between the two
 * answers. The nested category classes share names with those in CareCookBookMenuResultBean but
 * are distinct types without type, icon or url.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the care wiki: tabs (first-level categories), each either a list of articles
 * (category_type "list") or a grid of sub-categories.
 */
public class CareSubjectWikiResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    /**
     * Untyped; check its runtime type before casting.
     */
    private Object toast;
    /**
     * Null when absent; test it before building the tabs.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One tab.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String category_name;
        /**
         * An int that reads 0 when absent.
         */
        private int category_level;
        /**
         * Unlike the int category_type in the recipe menu, this is a String; it is null when
         * absent, so write "list".equals(type), and any other value, null included, selects the
         * grid.
         */
        private String category_type;
        /**
         * Both list fields exist on every tab, and the one that the tab's kind does not use may be
         * null or empty; test it before iterating.
         */
        private List<ChildrenCategoryListBeanX> children_category_list;
        /**
         * Filled for tabs whose type is "list"; for grid tabs it may be null.
         */
        private List<WikiDataListBean> wiki_data_list;

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public int getCategory_level() {
            return category_level;
        }

        public void setCategory_level(int category_level) {
            this.category_level = category_level;
        }

        public String getCategory_type() {
            return category_type;
        }

        public void setCategory_type(String category_type) {
            this.category_type = category_type;
        }

        public List<ChildrenCategoryListBeanX> getChildren_category_list() {
            return children_category_list;
        }

        public void setChildren_category_list(List<ChildrenCategoryListBeanX> children_category_list) {
            this.children_category_list = children_category_list;
        }

        public List<WikiDataListBean> getWiki_data_list() {
            return wiki_data_list;
        }

        public void setWiki_data_list(List<WikiDataListBean> wiki_data_list) {
            this.wiki_data_list = wiki_data_list;
        }

        /**
         * Second-level category (a group title).
         */
        public static class ChildrenCategoryListBeanX implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * Groups carry only a level and a name, with no id, so a tap can act only on the cells
             * inside.
             */
            private int category_level;
            private String category_name;
            /**
             * Null or empty for a group with no cells; test it before iterating.
             */
            private List<ChildrenCategoryListBean> children_category_list;

            public int getCategory_level() {
                return category_level;
            }

            public void setCategory_level(int category_level) {
                this.category_level = category_level;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public List<ChildrenCategoryListBean> getChildren_category_list() {
                return children_category_list;
            }

            public void setChildren_category_list(List<ChildrenCategoryListBean> children_category_list) {
                this.children_category_list = children_category_list;
            }

            /**
             * Third-level category (a grid cell).
             */
            public static class ChildrenCategoryListBean implements Serializable {

                private static final long serialVersionUID = 1L;

                /**
                 * Reads 0 when absent. This is the value that identifies a cell, because these
                 * cells have no url.
                 */
                private int category_id;
                private String category_name;
                private int category_level;

                public int getCategory_id() {
                    return category_id;
                }

                public void setCategory_id(int category_id) {
                    this.category_id = category_id;
                }

                public String getCategory_name() {
                    return category_name;
                }

                public void setCategory_name(String category_name) {
                    this.category_name = category_name;
                }

                public int getCategory_level() {
                    return category_level;
                }

                public void setCategory_level(int category_level) {
                    this.category_level = category_level;
                }
            }
        }

        /**
         * One article; url is its web page.
         */
        public static class WikiDataListBean implements Serializable {

            /**
             * Keep this UID stable, because the class is serialized as part of both this answer
             * and CareSubjectPointResultBean.
             */
            private static final long serialVersionUID = 1L;

            private String wiki_title;
            private String wiki_sub_title;
            private String wiki_cover;
            /**
             * Kept as display text, not an age range that can be compared.
             */
            private String suit_baby;
            /**
             * Already formatted text, not a count, so no arithmetic can be done on it.
             */
            private String display_read_count;
            /**
             * Null when absent; it is the only link to the article's page.
             */
            private String url;

            public String getWiki_title() {
                return wiki_title;
            }

            public void setWiki_title(String wiki_title) {
                this.wiki_title = wiki_title;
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

            public String getSuit_baby() {
                return suit_baby;
            }

            public void setSuit_baby(String suit_baby) {
                this.suit_baby = suit_baby;
            }

            public String getDisplay_read_count() {
                return display_read_count;
            }

            public void setDisplay_read_count(String display_read_count) {
                this.display_read_count = display_read_count;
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
