package com.beldadex.wj.ui.care.parenting;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.ParentingResultBean;

public interface ParentingContract {



    /**
     * Adds updateParentingItems for partial refreshes, next to the generic showResult of BaseView.
     */
    interface View2 extends BaseView {

        void updateParentingItems(ParentingResultBean resultBean);
    }


    interface Presenter extends BasePresenter {

        /**
         * loadData performs a full rebuild; refreshData updates the existing items in place.
         */
        void loadData();

        void refreshData();

    }
}
