package com.beldadex.wj.ui.care.gestation.cookbook.list;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

/**
 * Contract between the recipe list screen and its presenter.
 */
public interface CookBookMenuListContract {
    interface Presenter extends BasePresenter {
        /**
         * 菜谱列表
         *
         * @param pageNum    页数
         * @param pageSize   每页条数
         * @param categoryId 分类 id
         */
        void loadCookBooks(int pageNum, int pageSize, String categoryId);

    }

    interface View2 extends BaseView {

    }
}
