/*
 * Carries a result as plain mutable data: an outer envelope of code, message, Object-typed toast
 * and paging values, and a DataBean holding int flags, tips, one recommended plan, one top-data
 * block and three lists of baby, task and wiki entries. Every accessor reads or writes its field
 * directly, with no checks, conversion or copying, so values come back exactly as they were set.
 * Unset references stay null and unset int fields stay 0. No method depends on another, and no
 * order of calls is required. The types relate only by containment: the outer class owns a
 * DataBean, which owns the plan (itself owning a list of material entries), the top data and the
 * three lists.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

public class ParentingResultBean implements Serializable{
    /**
     * A fixed id keeps serialized streams readable after a field is added or removed: unknown
     * fields are dropped and missing ones take their defaults. A computed id would change with the
     * class shape, and reading would then fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8674969294721549285L;

    /**
     * code and msg are the only envelope values typed as String; every other envelope value except
     * data is Object.
     */
    private String code;
    private String msg;
    /**
     * Typed Object, like count and the three paging fields below, so any value may be stored and
     * readers must check or cast the type themselves. When the bean is serialized, the value held
     * must itself be Serializable, or writeObject fails with NotSerializableException.
     */
    private Object toast;
    private Object count;
    private Object total_page;
    private Object cur_page;
    private Object page_size;
    /**
     * Null until setData is called; a whole result reaches the nested beans only through this
     * reference, so serializing a result with null data writes no nested content.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    /**
     * The argument is stored as given, with no null or format check, like every setter in this
     * file.
     */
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

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    /**
     * The accessor names keep the underscore, so by JavaBeans rules the property is total_page,
     * the same as the field. Renaming the field or its accessors on their own breaks that match.
     */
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
     * DataBean and its nested beans implement Serializable, so a ParentingResultBean whose data is
     * non-null can be serialized as a whole.
     */
    public static class DataBean implements Serializable {

        /**
         * Unlike the outer class, DataBean and its nested beans declare no serialVersionUID, so
         * the JVM computes one from each class's shape. Adding, removing or retyping a field
         * changes that id, and streams written with the earlier shape then fail to read with
         * InvalidClassException. Flags such as this one are ints, so an unset flag reads 0 rather
         * than null.
         */
        private int has_new_baby_flag;
        /**
         * A single nested object rather than a list; it stays null when unset, so callers must
         * check it before reading the plan's fields.
         */
        private ParentingRecommendPlanBean parenting_recommend_plan;
        private String parenting_tips;
        private int parenting_task_flag;
        private String parenting_task_display_flag;
        private int parenting_wiki_flag;
        private ParentingTopDataBean parenting_top_data;
        private String parenting_wiki_display_flag;
        /**
         * All three lists are stored and returned by reference. Changing a list obtained from a
         * getter changes the bean's own content, and a list passed to a setter stays shared with
         * the caller.
         */
        private List<ParentingBabyListBean> parenting_baby_list;
        private List<ParentingTaskListBean> parenting_task_list;
        private List<ParentingWikiListBean> parenting_wiki_list;

        public ParentingTopDataBean getParenting_top_data() {
            return parenting_top_data;
        }

        public void setParenting_top_data(ParentingTopDataBean parenting_top_data) {
            this.parenting_top_data = parenting_top_data;
        }

        public String getParenting_task_display_flag() {
            return parenting_task_display_flag;
        }

        public void setParenting_task_display_flag(String parenting_task_display_flag) {
            this.parenting_task_display_flag = parenting_task_display_flag;
        }

        /**
         * Held as an int rather than a boolean, so any integer can be stored, and the flag reads 0
         * when never set.
         */
        public int getParenting_task_flag() {
            return parenting_task_flag;
        }

        public void setParenting_task_flag(int parenting_task_flag) {
            this.parenting_task_flag = parenting_task_flag;
        }

        public String getParenting_tips() {
            return parenting_tips;
        }

        public void setParenting_tips(String parenting_tips) {
            this.parenting_tips = parenting_tips;
        }

        public int getHas_new_baby_flag() {
            return has_new_baby_flag;
        }

        public void setHas_new_baby_flag(int has_new_baby_flag) {
            this.has_new_baby_flag = has_new_baby_flag;
        }

        public ParentingRecommendPlanBean getParenting_recommend_plan() {
            return parenting_recommend_plan;
        }

        public void setParenting_recommend_plan(ParentingRecommendPlanBean parenting_recommend_plan) {
            this.parenting_recommend_plan = parenting_recommend_plan;
        }

        public String getParenting_wiki_display_flag() {
            return parenting_wiki_display_flag;
        }

        public void setParenting_wiki_display_flag(String parenting_wiki_display_flag) {
            this.parenting_wiki_display_flag = parenting_wiki_display_flag;
        }

        public int getParenting_wiki_flag() {
            return parenting_wiki_flag;
        }

        public void setParenting_wiki_flag(int parenting_wiki_flag) {
            this.parenting_wiki_flag = parenting_wiki_flag;
        }

        public List<ParentingTaskListBean> getParenting_task_list() {
            return parenting_task_list;
        }

        public void setParenting_task_list(List<ParentingTaskListBean> parenting_task_list) {
            this.parenting_task_list = parenting_task_list;
        }

        public List<ParentingWikiListBean> getParenting_wiki_list() {
            return parenting_wiki_list;
        }

        public void setParenting_wiki_list(List<ParentingWikiListBean> parenting_wiki_list) {
            this.parenting_wiki_list = parenting_wiki_list;
        }

        public List<ParentingBabyListBean> getParenting_baby_list() {
            return parenting_baby_list;
        }

        public void setParenting_baby_list(List<ParentingBabyListBean> parenting_baby_list) {
            this.parenting_baby_list = parenting_baby_list;
        }

        /**
         * Static nested, so it can be created without a DataBean instance and holds no hidden
         * reference to one; the same holds for every nested bean in this file.
         */
        public static class ParentingRecommendPlanBean implements Serializable {

            private String plan_cover;
            private String plan_title;
            private String recommend_slogan;
            /**
             * This url belongs to the plan itself; each material entry in the list below carries
             * its own separate url field.
             */
            private String url;
            /**
             * The only list nested two levels below DataBean; its entries are
             * RecommendMaterialListBean objects, and the list is shared by reference like the
             * others.
             */
            private List<RecommendMaterialListBean> recommend_material_list;

            public String getPlan_cover() {
                return plan_cover;
            }

            public void setPlan_cover(String plan_cover) {
                this.plan_cover = plan_cover;
            }

            public String getPlan_title() {
                return plan_title;
            }

            public void setPlan_title(String plan_title) {
                this.plan_title = plan_title;
            }

            public String getRecommend_slogan() {
                return recommend_slogan;
            }

            public void setRecommend_slogan(String recommend_slogan) {
                this.recommend_slogan = recommend_slogan;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public List<RecommendMaterialListBean> getRecommend_material_list() {
                return recommend_material_list;
            }

            public void setRecommend_material_list(List<RecommendMaterialListBean> recommend_material_list) {
                this.recommend_material_list = recommend_material_list;
            }

            public static class RecommendMaterialListBean implements Serializable {

                /**
                 * An int id, so an entry whose id was never set reads 0.
                 */
                private int material_id;
                private String material_cover;
                private String material_name;
                private String url;

                public int getMaterial_id() {
                    return material_id;
                }

                public void setMaterial_id(int material_id) {
                    this.material_id = material_id;
                }

                public String getMaterial_cover() {
                    return material_cover;
                }

                public void setMaterial_cover(String material_cover) {
                    this.material_cover = material_cover;
                }

                public String getMaterial_name() {
                    return material_name;
                }

                public void setMaterial_name(String material_name) {
                    this.material_name = material_name;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * Holds one block of single values rather than a list: baby_id and family_id are ints that
         * default to 0, while the names, prompt and invite texts are Strings that default to null.
         */
        public static class ParentingTopDataBean implements Serializable {

            private String display_welcome_message;
            private int baby_id;
            private String call_name;
            private int family_id;
            private String baby_name;
            private String home_page_prompt;
            private String invite_content;
            private String invite_call_name;

            public String getDisplay_welcome_message() {
                return display_welcome_message;
            }

            public void setDisplay_welcome_message(String display_welcome_message) {
                this.display_welcome_message = display_welcome_message;
            }

            public String getHome_page_prompt() {
                return home_page_prompt;
            }

            public void setHome_page_prompt(String home_page_prompt) {
                this.home_page_prompt = home_page_prompt;
            }

            public String getInvite_content() {
                return invite_content;
            }

            public void setInvite_content(String invite_content) {
                this.invite_content = invite_content;
            }

            public String getInvite_call_name() {
                return invite_call_name;
            }

            public void setInvite_call_name(String invite_call_name) {
                this.invite_call_name = invite_call_name;
            }

            public int getFamily_id() {
                return family_id;
            }

            public void setFamily_id(int family_id) {
                this.family_id = family_id;
            }

            public String getCall_name() {
                return call_name;
            }

            public void setCall_name(String call_name) {
                this.call_name = call_name;
            }

            public String getBaby_name() {
                return baby_name;
            }

            public void setBaby_name(String baby_name) {
                this.baby_name = baby_name;
            }

            public int getBaby_id() {
                return baby_id;
            }

            public void setBaby_id(int baby_id) {
                this.baby_id = baby_id;
            }
        }

        /**
         * One wiki entry. read_flag is an int, and display_read_count is a String, so the count is
         * returned exactly as stored rather than computed from a number.
         */
        public static class ParentingWikiListBean implements Serializable {

            private int wiki_id;
            /**
             * Typed Object although the other text fields are Strings, so callers must check its
             * runtime type before treating it as text.
             */
            private Object category_name;
            private String wiki_title;
            private String wiki_sub_title;
            private String wiki_cover;
            private int read_flag;
            private String suit_baby;
            private String display_read_count;
            /**
             * Wiki, task and baby entries each carry their own baby_id, and nothing in these
             * classes checks that the values agree.
             */
            private int baby_id;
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

            public Object getCategory_name() {
                return category_name;
            }

            public void setCategory_name(Object category_name) {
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

        /**
         * complete_flag and can_cancel_flag are independent ints, so the bean enforces no relation
         * between being complete and being cancellable.
         */
        public static class ParentingTaskListBean implements Serializable {

            private int task_id;
            private String task_type_icon;
            private String task_title;
            private String task_des;
            /**
             * associated_type and associated_id are stored side by side with no check that they
             * belong together; when unset, both read 0.
             */
            private int associated_type;
            private int baby_id;
            private int associated_id;
            private String associated_icon;
            private String associated_content;
            private int complete_flag;
            private int can_cancel_flag;
            /**
             * Typed Object, so it may hold a value of any type, or null; a caller that needs text
             * must check the type first.
             */
            private Object completed_user_call_name;

            public int getTask_id() {
                return task_id;
            }

            public void setTask_id(int task_id) {
                this.task_id = task_id;
            }

            public String getTask_type_icon() {
                return task_type_icon;
            }

            public void setTask_type_icon(String task_type_icon) {
                this.task_type_icon = task_type_icon;
            }

            public String getTask_title() {
                return task_title;
            }

            public void setTask_title(String task_title) {
                this.task_title = task_title;
            }

            public String getTask_des() {
                return task_des;
            }

            public void setTask_des(String task_des) {
                this.task_des = task_des;
            }

            public int getAssociated_type() {
                return associated_type;
            }

            public void setAssociated_type(int associated_type) {
                this.associated_type = associated_type;
            }

            public int getBaby_id() {
                return baby_id;
            }

            public void setBaby_id(int baby_id) {
                this.baby_id = baby_id;
            }

            public int getAssociated_id() {
                return associated_id;
            }

            public void setAssociated_id(int associated_id) {
                this.associated_id = associated_id;
            }

            public String getAssociated_icon() {
                return associated_icon;
            }

            public void setAssociated_icon(String associated_icon) {
                this.associated_icon = associated_icon;
            }

            public String getAssociated_content() {
                return associated_content;
            }

            public void setAssociated_content(String associated_content) {
                this.associated_content = associated_content;
            }

            public int getComplete_flag() {
                return complete_flag;
            }

            public void setComplete_flag(int complete_flag) {
                this.complete_flag = complete_flag;
            }

            public int getCan_cancel_flag() {
                return can_cancel_flag;
            }

            public void setCan_cancel_flag(int can_cancel_flag) {
                this.can_cancel_flag = can_cancel_flag;
            }

            public Object getCompleted_user_call_name() {
                return completed_user_call_name;
            }

            public void setCompleted_user_call_name(Object completed_user_call_name) {
                this.completed_user_call_name = completed_user_call_name;
            }
        }

        /**
         * Serializable like its sibling beans, so a baby entry can also be passed on its own
         * through Serializable channels.
         */
        public static class ParentingBabyListBean implements Serializable {

            private int baby_id;
            private String baby_name;
            private String baby_avatar;
            private String baby_age;
            /**
             * The only field without an underscore name. With the boolean accessors isSelect and
             * setSelect, the JavaBeans property name is select, not isSelect. It defaults to
             * false, and since it is not transient it is written out with the other fields when
             * the entry is serialized.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * The parameter name differs from the field, so the assignment needs no this
             * qualifier.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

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

            public String getBaby_age() {
                return baby_age;
            }

            public void setBaby_age(String baby_age) {
                this.baby_age = baby_age;
            }
        }
    }
}
