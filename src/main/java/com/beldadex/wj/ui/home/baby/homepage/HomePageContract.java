/*
 * Defines the home page contract: a presenter that loads a user's home page, loads timeline pages
 * and updates the signature, and a view that also receives timeline results.
 */
package com.beldadex.wj.ui.home.baby.homepage;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.TimeLineResultBean;

/**
 *  个人主页模块
 */

public interface HomePageContract {
    interface Presenter extends BasePresenter {
        void loadUserHomePage(String userId);

        void updateSignature(String signature);

        void loadTimeLine(int pageNo, int pageSize, String uid);
    }

    interface View2 extends BaseView {
        void showTimeLine(TimeLineResultBean bean);
    }
}
