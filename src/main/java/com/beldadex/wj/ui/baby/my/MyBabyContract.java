/*
 * Declares the screen that lists the user's babies: the presenter loads one page, and the view
 * gets either the bean or null.
 */
package com.beldadex.wj.ui.baby.my;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface MyBabyContract {

    interface MyBabyPresenter extends BasePresenter {

        /**
         * The user's own babies with their cards, pages from 1.
         */
        void loadMyBabyList(int pageIndex, int pageSize);
    }

    /**
     * showResult gets null when the list could not be loaded: the screen then offers a retry.
     */
    interface MyBabyView extends BaseView {

    }
}
