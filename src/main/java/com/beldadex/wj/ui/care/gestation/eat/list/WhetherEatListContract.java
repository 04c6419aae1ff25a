package com.beldadex.wj.ui.care.gestation.eat.list;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

/**
 * The list view adds nothing to BaseView. Results reach it through showResult and showError.
 */
public interface WhetherEatListContract {

    interface IWhetherEatListView extends BaseView {
    }

    interface IWhetherEatListPresenter extends BasePresenter {
        /**
         * The implementation names these parameters food_type, per_page and order_by, and passes
         * them to the request in that order.
         */
        void loadWhetherEatList(int page, int size, String orderBy);
    }
}
