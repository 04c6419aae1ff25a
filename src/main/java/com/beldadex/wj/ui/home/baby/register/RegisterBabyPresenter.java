/*
 * Turns each view request into a network call through ApiRequests and sends the reply back to the
 * view. Each reply is cast to its expected bean. When the code equals "0000", the matching success
 * callback runs; any other code shows the response's toast text as an error. Every handler first
 * checks the view reference and drops the reply when it is null.
 */
package com.beldadex.wj.ui.home.baby.register;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.domain.BabyRegisterInfo;
import com.beldadex.wj.domain.BabyRegisterResultBean;
import com.beldadex.wj.domain.GetIpResultBean;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 * ================================================
 * 类描述：注册新生儿的Presenter
 * ================================================
 */
public class RegisterBabyPresenter extends BasePresenterImpl<RegisterBabyContract.View2> implements RegisterBabyContract.Presenter {

    public RegisterBabyPresenter(RegisterBabyContract.View2 view2) {
        super(view2);
    }

    /**
     * 获取外网ip
     */
    @Override
    public void loadCity() {
        // The result is cast without a check, so ApiRequests.getCityByIp must deliver a GetIpResultBean.
        ApiRequests.getCityByIp(new SimpleObserver() {
            @Override
            public void onNext(Object result) {
                handleIpResult((GetIpResultBean) result);
            }
        });
    }

    /**
     * 获取七牛上传token
     */
    @Override
    public void getTokenInfo() {
        // Called from the activity's initListener, and again from uploadAvatar when no token is
        // held.
        ApiRequests.getAvatarUploadToken(new SimpleObserver() {
            @Override
            public void onNext(Object result) {
                handleTokenResult((GetTokenResultBean) result);
            }
        });
    }

    /**
     * 注册新生儿
     *
     * @param babyInfo
     */
    @Override
    public void registerBaby(BabyRegisterInfo babyInfo) {
        // The same babyInfo object is sent, so avatar fields the upload callback just filled are
        // included.
        ApiRequests.registerBaby(new SimpleObserver() {
            @Override
            public void onNext(Object result) {
                handleRegisterResult((BabyRegisterResultBean) result);
            }
        }, babyInfo);
    }

    private void handleRegisterResult(BabyRegisterResultBean resultBean) {
        if (view != null) {
            // A code of "0000" leads to onRegisterSuccess; any other code, for example "1001",
            // shows the response's toast text instead.
            if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                view.onRegisterSuccess(resultBean);
            } else {
                view.showError(StringUtils.toString(resultBean.getToast()));
            }
        }
    }

    private void handleTokenResult(GetTokenResultBean bean) {
        if (view != null) {
            // The same success check as above; only a successful token response reaches the view.
            if (StringUtils.isEquals(bean.getCode(), "0000")) {
                view.onGetTokenSuccess(bean);
            } else {
                view.showError(StringUtils.toString(bean.getToast()));
            }
        }
    }

    private void handleIpResult(GetIpResultBean resultBean) {
        if (view != null) {
            // The same check again; onGetIpSuccess receives only successful responses.
            if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                view.onGetIpSuccess(resultBean);
            } else {
                view.showError(StringUtils.toString(resultBean.getToast()));
            }
        }
    }


}
