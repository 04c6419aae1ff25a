/*
 * Declares the login view and presenter roles. The view exposes its Activity for the SDK and cache
 * and gets a success callback. The presenter offers platform login, which ends in login.
 */
package com.beldadex.wj.ui.other.login;

import android.app.Activity;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.LoginRequestBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface LoginContract {
    interface LoginViewContract extends BaseView {
        Activity getActivity();

        void onLoginSuccess();
    }

    interface LoginPresenterContract extends BasePresenter {
        void login(LoginRequestBean requestBean);
        void loginByPlatform(SHARE_MEDIA share_media);
    }
}
