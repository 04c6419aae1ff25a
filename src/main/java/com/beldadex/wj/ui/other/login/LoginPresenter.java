package com.beldadex.wj.ui.other.login;

import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.LoginRequestBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.Logger;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Runs third-party login in two stages. loginByPlatform asks UMShareAPI for the platform's user
 * info. On completion, the returned map is converted to JSON, cached as "weixin_user_info", turned
 * into a LoginRequestBean and passed to login. login shows loading and calls ApiRequests.login. On
 * code "0000" it caches the returned data as "user_info" and calls the view's onLoginSuccess.
 * Otherwise it shows the server's toast text.
 */
public class LoginPresenter extends BasePresenterImpl<LoginContract.LoginViewContract>
        implements LoginContract.LoginPresenterContract {
    /**
     * Instantiates a new login presenter.
     *
     * @param view the view
     */
    public LoginPresenter(LoginContract.LoginViewContract view) {
        super(view);
    }

    @Override
    public void loginByPlatform(SHARE_MEDIA share_media) {
        // These callbacks depend on LoginActivity forwarding onActivityResult to UMShareAPI.
        UMShareAPI.get(view.getActivity()).getPlatformInfo(view.getActivity(), share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Logger.d("授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Logger.d("授权成功");
                Gson gson = new Gson();
                // The map goes through JSON so that its keys fill LoginRequestBean fields of the
                // same name; Gson drops keys that have no matching field.
                String jsonStr = gson.toJson(map);
                CacheHelper.get(HaLuoApplication.getInstance().getApplicationContext()).put("weixin_user_info", jsonStr);
                LoginRequestBean rb = gson.fromJson(jsonStr, LoginRequestBean.class);
                login(rb);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Logger.d("授权失败");
                // Checking for the WeChat package separates a failed login from one that cannot
                // start because the app is not installed.
                boolean installed = AppUtil.isInstalled(view.getActivity(), "com.tencent.mm");
                if (installed) {
                    ToastUtil.show(view.getActivity(), "微信登录失败");
                } else {
                    ToastUtil.show(view.getActivity(), "请安装微信后再登录");
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Logger.d("授权取消");
            }
        });
    }

    @Override
    public void login(LoginRequestBean requestBean) {
        // With no attached view, no request is sent at all.
        if (view != null) {
            view.showLoading();
            ApiRequests.login(new SimpleObserver() {
                @Override
                public void onNext(Object o) {
                    handleResult((LoginResultBean) o);
                }

                public void handleResult(LoginResultBean data) {
                    // The response arrives later, so the view is checked again before it is used.
                    if (view != null) {
                        view.hideLoading();
                        // "0000" means success; a success with null data still counts as logged
                        // in, but nothing is cached.
                        if (StringUtils.isEquals(data.getCode(), "0000")) {
                            if (data.getData() != null) {
                                CacheHelper.get(view.getActivity())
                                        .put("user_info", new Gson().toJson(data.getData()));
                            }
                            view.onLoginSuccess();
                        } else {
                            // The application context is used here, so the toast does not depend
                            // on the activity.
                            ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(),
                                    StringUtils.toString(data.getToast()));
                        }
                    }
                }
            }, requestBean);
        }
    }
}
