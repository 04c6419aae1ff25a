/*
 * Declares the two energy record lists as separate view callbacks, each given null for an empty
 * first page, together with the matching paged requests that EvokersPresenterImpl implements.
 */
package com.beldadex.wj.ui.user.evokers;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.UserEnergyListResultBean;
import com.beldadex.wj.domain.UsetEnergyGiveListResultBean;

/**
 * Pairs the view and presenter interfaces for the energy record tabs.
 */
public interface EvokersContract {

    interface EvokersView extends BaseView {
        void showEnergyList(UserEnergyListResultBean dataBean);

        void showGiveList(UsetEnergyGiveListResultBean dataBean);
    }

    interface EvokersPresenter extends BasePresenter {
        // token: the user whose records are loaded; the request carries the cached user's token
        void loadEnergyList(String token, int page, int pageSize);

        /**
         * Same paging as loadEnergyList, for the records given to the user.
         */
        void loadGiveList(String token, int page, int pageSize);
    }
}
