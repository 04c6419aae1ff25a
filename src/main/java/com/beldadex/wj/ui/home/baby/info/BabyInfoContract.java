/*
 * Pairs a baby profile screen with its presenter: the presenter loads and saves the profile and
 * requests an upload token, and the view receives typed results through its showResult overloads
 * and errors through BaseView.
 */
package com.beldadex.wj.ui.home.baby.info;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.EditBabyInfoResultBean;
import com.beldadex.wj.domain.GetTokenResultBean;

public interface BabyInfoContract {
    interface View2 extends BaseView {

        void showResult(BasicResultBean bean);

        void showResult(GetTokenResultBean bean);
    }

    interface Presenter extends BasePresenter {

        void loadBabyInfo(String babyId);

        void saveBabyInfo(EditBabyInfoResultBean.DataBean data);

        void requestToken();
    }
}
