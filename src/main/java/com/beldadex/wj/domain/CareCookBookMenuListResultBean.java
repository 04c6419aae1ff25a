/*
 * Carries one page of recipes for a category: a status envelope and a list of recipe beans. No
 * paging numbers come with it, so whether more pages exist is decided outside this class. Each
 * recipe is identified only by its text and url, since there is no id field.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of one recipe category: a page of recipes.
 */
public class CareCookBookMenuListResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    private Object toast;
    /**
     * Null when absent, and possibly empty on the last page, so test it before iterating.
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
     * One recipe; url is its web page.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Every field is a String that stays null when absent, so test for null before showing or
         * loading it.
         */
        private String title;
        private String recipe_cover;
        private String main_desc;
        private String suitable_desc;
        /**
         * The only link a recipe carries; with no id field, this is the value that opens the
         * recipe.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRecipe_cover() {
            return recipe_cover;
        }

        public void setRecipe_cover(String recipe_cover) {
            this.recipe_cover = recipe_cover;
        }

        public String getMain_desc() {
            return main_desc;
        }

        public void setMain_desc(String main_desc) {
            this.main_desc = main_desc;
        }

        public String getSuitable_desc() {
            return suitable_desc;
        }

        public void setSuitable_desc(String suitable_desc) {
            this.suitable_desc = suitable_desc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
