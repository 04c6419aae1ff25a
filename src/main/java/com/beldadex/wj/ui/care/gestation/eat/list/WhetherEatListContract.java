/*
 * Pairs the food list view with its presenter: the presenter loads one page of foods for a
 * category id, and the view adds nothing to BaseView.
 */
package com.beldadex.wj.ui.care.gestation.eat.list;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface WhetherEatListContract {

    interface IWhetherEatListView extends BaseView {
    }

    interface IWhetherEatListPresenter extends BasePresenter {
        void loadWhetherEatList(int page, int pageSize, String categoryId);
    }
}
