/*
 * Holds one paged response whose data is a list of BabyNoteCommentResultBean.DataBean entries,
 * alongside a code, message and paging values. Only getters and setters are present, and nothing
 * is validated or derived.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

public class NoteCommentListResultBean implements Serializable {
    private static final long serialVersionUID = 4971572902705858989L;

    private String code;
    private String msg;
    private Object toast;
    private Object count;
    private Object total_page;
    /**
     * Unlike the Object-typed paging fields beside it, this is a primitive int, so it reads 0 when
     * never set and can never be null.
     */
    private int cur_page;
    private Object page_size;
    /**
     * Serializing an instance with data set also needs the list and each element to be
     * Serializable, or writeObject throws NotSerializableException.
     */
    private List<BabyNoteCommentResultBean.DataBean> data;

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

    public List<BabyNoteCommentResultBean.DataBean> getData() {
        return data;
    }

    public void setData(List<BabyNoteCommentResultBean.DataBean> data) {
        this.data = data;
    }
}
