/*
 * Holds a reply that lists parenting tasks grouped by day: an envelope with code, msg, toast,
 * count and paging values, then a list of DataBean entries, each pairing a display_day label with
 * its own list of ParentingTaskListBean items. A task item can be built empty and filled through
 * setters, or copied field by field from a ParentingResultBean task item, which lets tasks from
 * that reply be placed into this structure. All three levels implement Serializable and declare
 * their own serialVersionUID.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

public class BabyTaskResultBean implements Serializable {


    private static final long serialVersionUID = 912869023367196124L;

    private String code;
    private String msg;
    /**
     * Here toast is a String and count an Object, while the other reply beans type toast as Object
     * and count as int, so code shared between them cannot assume one type.
     */
    private String toast;
    private Object count;
    private Object total_page;
    /**
     * Here only cur_page is a primitive int, and it reads 0 when unset; the other paging fields
     * are Object.
     */
    private int cur_page;
    private Object page_size;
    /**
     * A list of day groups rather than one record; it stays null until set, and serializing needs
     * the assigned List implementation to be serializable too.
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

    public String getToast() {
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

    public int getCur_page() {
        return cur_page;
    }

    public void setCur_page(int cur_page) {
        this.cur_page = cur_page;
    }

    public Object getPage_size() {
        return page_size;
    }

    public void setPage_size(Object page_size) {
        this.page_size = page_size;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 658740895986737934L;
        /**
         * The label for the day group, kept as text with no format check.
         */
        private String display_day;
        /**
         * The tasks for this day; the setter stores the list reference as given, so later changes
         * made through that reference show through.
         */
        private List<ParentingTaskListBean> parenting_task_list;

        public String getDisplay_day() {
            return display_day;
        }

        public void setDisplay_day(String display_day) {
            this.display_day = display_day;
        }

        public List<ParentingTaskListBean> getParenting_task_list() {
            return parenting_task_list;
        }

        public void setParenting_task_list(List<ParentingTaskListBean> parenting_task_list) {
            this.parenting_task_list = parenting_task_list;
        }

        public static class ParentingTaskListBean implements Serializable {

            private static final long serialVersionUID = -4675609389039791992L;
            private int task_id;
            private String task_type_icon;
            private String task_title;
            private String task_des;
            /**
             * associated_type and associated_id are plain ints, and nothing checks that they point
             * to anything.
             */
            private int associated_type;
            private int baby_id;
            private int associated_id;
            private String associated_icon;
            private String associated_content;
            /**
             * complete_flag and can_cancel_flag are unchecked ints; when unset they read 0.
             */
            private int complete_flag;
            private int can_cancel_flag;

            /**
             * Explicit no-arg constructor; declaring the copy constructor below removes the
             * implicit default one, so without this line new ParentingTaskListBean() would not
             * compile.
             */
            public ParentingTaskListBean() {
            }

            /**
             * Copies all eleven fields from the other bean's getters, in declaration order; a null
             * argument throws NullPointerException on the first getter call. Strings are shared by
             * reference, not copied. Example: a source with task_id 7 and complete_flag 1 yields a
             * copy with task_id 7 and complete_flag 1.
             */
            public ParentingTaskListBean(ParentingResultBean.DataBean.ParentingTaskListBean bean) {
                this.task_id = bean.getTask_id();
                this.task_type_icon = bean.getTask_type_icon();
                this.task_title = bean.getTask_title();
                this.task_des = bean.getTask_des();
                this.associated_type = bean.getAssociated_type();
                this.baby_id = bean.getBaby_id();
                this.associated_id = bean.getAssociated_id();
                this.associated_icon = bean.getAssociated_icon();
                this.associated_content = bean.getAssociated_content();
                this.complete_flag = bean.getComplete_flag();
                this.can_cancel_flag = bean.getCan_cancel_flag();
            }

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
        }
    }
}
