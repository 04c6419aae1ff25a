/*
 * Pairs a presenter that loads one page by number and size with a view that adds nothing beyond
 * BaseView.
 */
package com.beldadex.wj.ui.home.baby.mine;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface MyBabyContract {

    interface MyBabyPresenter extends BasePresenter {

        void requestList(int pageIndex, int pageSize);

    }

    interface MyBabyView extends BaseView {

    }

}
