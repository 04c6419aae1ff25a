/*
 * Contract for the baby's energy ranking list: one paged load call, with results and the empty
 * case reported through BaseView's showResult.
 */
package com.beldadex.wj.ui.baby.detail.energy;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface EnergyContract {

    interface Presenter extends BasePresenter {

        /**
         * Users ranked by the energy they gave the baby, pages from 1.
         */
        void loadEnergyRank(String babyId, int page, int pageSize);
    }

    /**
     * showResult gets null when nobody has given the baby energy yet.
     */
    interface View2 extends BaseView {

    }
}
