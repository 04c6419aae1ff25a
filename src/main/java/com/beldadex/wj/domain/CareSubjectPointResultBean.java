/*
 * Carries the article list for one wiki category, or for all of them, as a status envelope around
 * a list of CareSubjectWikiResultBean's article bean. Because the element type is shared, any
 * change to WikiDataListBean changes what this answer holds too.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the wiki article lists (one category, or all): the same article items as
 * CareSubjectWikiResultBean.DataBean.WikiDataListBean.
 */
public class CareSubjectPointResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    private Object toast;
    /**
     * Null when absent, so test it before iterating; the elements are the same type the wiki tabs
     * use, so one item view can show both.
     */
    private List<CareSubjectWikiResultBean.DataBean.WikiDataListBean> data;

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

    public List<CareSubjectWikiResultBean.DataBean.WikiDataListBean> getData() {
        return data;
    }

    public void setData(List<CareSubjectWikiResultBean.DataBean.WikiDataListBean> data) {
        this.data = data;
    }
}
