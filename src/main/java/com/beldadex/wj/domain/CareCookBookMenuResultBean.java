/*
 * Models the recipe menu as a three-level tree: DataBean (first level) holds a list of
 * ChildrenCategoryListBeanX (second level), and each of those holds a list of
 * ChildrenCategoryListBean (third level). Every level reuses the field name
 * children_category_list, so the nested type, not the field name, tells which level is read. Only
 * the third level carries an id, icon, type and url, which are the values needed to act on a tap.
 * Classes with the same names in CareSubjectWikiResultBean are separate types with fewer fields
 * and cannot be swapped for these.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the recipe menu: first-level categories, each with its second- and third-level ones.
 */
public class CareCookBookMenuResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    private Object toast;
    /**
     * Null when absent; test it before indexing into the left menu.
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
     * First-level category (left menu); selected is set by the screen.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * The first level has only a name, with no id or level, so the name and the list position
         * are the only ways to find an entry.
         */
        private String category_name;
        /**
         * May be null when absent; test it before building the groups on the right.
         */
        private List<ChildrenCategoryListBeanX> children_category_list;
        /**
         * Not transient, so serialization carries it along. Every bean starts as false, and
         * nothing here enforces a single selection, so clearing the previous one is the caller's
         * job.
         */
        private boolean selected;

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public List<ChildrenCategoryListBeanX> getChildren_category_list() {
            return children_category_list;
        }

        public void setChildren_category_list(List<ChildrenCategoryListBeanX> children_category_list) {
            this.children_category_list = children_category_list;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Second-level category (a group title).
         */
        public static class ChildrenCategoryListBeanX implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * An int that reads 0 when absent, the same as a real 0.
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
             * Third-level category (a grid cell); category_type 2 opens url, else the recipe list.
             */
            public static class ChildrenCategoryListBean implements Serializable {

                private static final long serialVersionUID = 1L;

                /**
                 * The only level with an id; reads 0 when absent.
                 */
                private int category_id;
                private String category_name;
                private int category_level;
                /**
                 * Only 2 opens url; any other value opens the recipe list, including the default 0
                 * when the field is absent. For example, type 2 with a url loads that page, while
                 * type 1 or a missing type goes to the list for category_id.
                 */
                private int category_type;
                /**
                 * Kept as a String, null when absent.
                 */
                private String category_icon;
                /**
                 * Only used when category_type is 2; for other types it may be null.
                 */
                private String url;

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

                public int getCategory_type() {
                    return category_type;
                }

                public void setCategory_type(int category_type) {
                    this.category_type = category_type;
                }

                public String getCategory_icon() {
                    return category_icon;
                }

                public void setCategory_icon(String category_icon) {
                    this.category_icon = category_icon;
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
}
