/*
 * Declares only the paging request. The view needs nothing beyond BaseView, because
 * MyBabyPresenterImpl answers through showResult, showError and the loading calls.
 */
package com.beldadex.wj.ui.home.hot.rank;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

/**
 * Pairs the view and presenter interfaces for the energy rank; showResult gets a RankResultBean, or
 * null when the first page is empty.
 */
public interface MyBabyContract {

    interface MyBabyView extends BaseView {
    }

    interface MyBabyPresenter extends BasePresenter {
        void loadList(int page, int pageSize);
    }
}
