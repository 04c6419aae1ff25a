/*
 * Contract for one user's baby cards: a paged load call, with pages and the no-baby case delivered
 * through BaseView's showResult.
 */
package com.beldadex.wj.ui.baby.detail.energy.baby;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface EnergyBabyContract {

    interface Presenter extends BasePresenter {

        /**
         * The babies of one user, with their cards, pages from 1.
         */
        void loadData(String userId, int page, int pageSize);
    }

    /**
     * showResult gets null when the user has no baby.
     */
    interface View2 extends BaseView {

    }
}
