/*
 * Requests one page of recipes for each loadCookBooks call and passes the answer to the view. A
 * response goes through handleResult, which sends only a "0000" code to showResult and any other
 * code to showError with the response's toast text. A transport failure ends in showError with an
 * empty message. Every call to the view first checks that view is not null.
 */
package com.beldadex.wj.ui.care.gestation.cookbook.list;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.CareCookBookMenuListResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class CookBookMenuListPresenterImpl extends BasePresenterImpl<CookBookMenuListContract.View2> implements CookBookMenuListContract.Presenter {

    public CookBookMenuListPresenterImpl(CookBookMenuListContract.View2 view) {
        super(view);
    }

    @Override
    public void loadCookBooks(int pageNum, int pageSize, String categoryId) {
        // SimpleObserver toasts a failure; showError then stops the loading.
        ApiRequests.getCookBookMenuList(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // The cast assumes ApiRequests delivers a CareCookBookMenuListResultBean for this
                // request.
                handleResult((CareCookBookMenuListResultBean) o);
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs before the view is told about the failure.
                super.onError(e);
                if (view != null) {
                    view.showError("");
                }
            }
        }, pageNum, pageSize, categoryId);
    }

    /**
     * bean must be non-null, since getCode is read directly. The toast text goes through
     * StringUtils.toString before it reaches showError.
     */
    void handleResult(CareCookBookMenuListResultBean bean) {
        if (view != null) {
            if (StringUtils.isEquals(bean.getCode(), "0000")) {
                view.showResult(bean);
            } else {
                view.showError(StringUtils.toString(bean.getToast()));
            }
        }
    }
}
