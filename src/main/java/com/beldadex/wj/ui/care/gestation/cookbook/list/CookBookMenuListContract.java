package com.beldadex.wj.ui.care.gestation.cookbook.list;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

/**
 * Contract between the recipe list screen and its presenter.
 */
public interface CookBookMenuListContract {
    /**
     * The third argument carries the category id despite its name.
     */
    interface Presenter extends BasePresenter {
        /**
         * 菜谱列表
         *
         * @param pageNum    页数
         * @param pageSize   每页条数
         * @param columnName 分类 id
         */
        void loadCookBooks(int pageNum, int pageSize, String columnName);

    }

    interface View2 extends BaseView {

    }
}
