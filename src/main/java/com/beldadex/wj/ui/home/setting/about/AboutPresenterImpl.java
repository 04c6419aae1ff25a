/*
 * Sends the version-check request with the given token and routes the reply to the view. A reply
 * with code 0000 goes to showResult; any other code shows the reply's toast text as an error.
 */
package com.beldadex.wj.ui.home.setting.about;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.AppUpdateResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 *  检查APP版本更新情况
 */
public class AboutPresenterImpl extends BasePresenterImpl<AboutContract.AboutView> implements AboutContract.AboutPresenter {

    public AboutPresenterImpl(AboutContract.AboutView view) {
        super(view);
    }

    @Override
    public void checkVersion(String token) {
        ApiRequests.checkAppUpdate(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // The cast assumes checkAppUpdate delivers an AppUpdateResultBean to this
                // observer.
                handleResult((AppUpdateResultBean) o);
            }

            public void handleResult(AppUpdateResultBean result) {
                // When view is null at reply time, no UI work is done, not even hiding the loading
                // indicator.
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(result.getCode(), "0000")) {
                        view.showResult(result);
                    } else {
                        view.showError(StringUtils.toString(result.getToast()));
                    }
                }
            }
        }, token);
    }
}
