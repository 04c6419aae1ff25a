/*
 * Declares only the paged search request. View2 adds nothing to BaseView, because SearchPresenter
 * answers through showResult, showError and the loading calls.
 */
package com.beldadex.wj.ui.home.hot.search;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

/**
 * Pairs the view and presenter interfaces for the baby search; showResult gets a SearchResultBean,
 * or null when the first page is empty.
 */
public interface SearchContract {

    interface View2 extends BaseView {
    }

    interface Presenter extends BasePresenter {
        void search(int page, int pageSize, String keyword);
    }
}
