/*
 * Declares the two sides of the baby-registration screen: the presenter actions the activity
 * triggers and the view callbacks through which results come back.
 */
package com.beldadex.wj.ui.home.baby.register;

import android.app.Activity;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.BabyRegisterInfo;
import com.beldadex.wj.domain.BabyRegisterResultBean;
import com.beldadex.wj.domain.GetIpResultBean;
import com.beldadex.wj.domain.GetTokenResultBean;

/**
 * ================================================
 * 类描述：注册新生儿的接口
 * ================================================
 */
public interface RegisterBabyContract {

    interface Presenter extends BasePresenter {
        void registerBaby(BabyRegisterInfo babyInfo);

        /**
         * Looks up location by IP; the result comes back through onGetIpSuccess.
         */
        void loadCity();

        /**
         * The token comes back through onGetTokenSuccess and is needed before an avatar can be
         * uploaded.
         */
        void getTokenInfo();
    }

    interface View2 extends BaseView {
        /**
         * Called only for a success code; the activity then finishes itself and the related
         * screens.
         */
        void onRegisterSuccess(BabyRegisterResultBean resultBean);

        void onGetIpSuccess(GetIpResultBean resultBean);

        void onGetTokenSuccess(GetTokenResultBean bean);

        Activity getActivity();
    }
}
