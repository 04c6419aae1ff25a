/*
 * Forwards each home page action to an ApiRequests call and routes the response back to the
 * attached View2. Each request gets an anonymous SimpleObserver whose onNext casts the response to
 * the expected bean type and passes it to a local handleResult. Responses reach the view only
 * while the inherited view field is non-null. A code of "0000" counts as success; any other code
 * shows the bean's toast as an error.
 */
package com.beldadex.wj.ui.home.baby.homepage;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.domain.UserHomePageResultBean;
import com.beldadex.wj.util.StringUtils;

public class HomePagePresenter extends BasePresenterImpl<HomePageContract.View2> implements HomePageContract.Presenter{
    public HomePagePresenter(HomePageContract.View2 view) {
        super(view);
    }
    @Override
    public void loadUserHomePage(String userId) {
        ApiRequests.getUserHomePage(new SimpleObserver() {
            // onNext receives an untyped Object, so the cast assumes getUserHomePage emits a
            // UserHomePageResultBean and throws ClassCastException otherwise.
            @Override
            public void onNext(Object o) {
                handleResult((UserHomePageResultBean) o);
            }

            public void handleResult(UserHomePageResultBean bean) {
                if (view != null) {
                    // On success the whole bean goes to the generic showResult, which takes an
                    // Object, rather than to a dedicated method.
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showResult(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, userId);
    }

    @Override
    public void updateSignature(String signature) {
        ApiRequests.updateSignature(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((BasicResultBean) o);
            }

            public void handleResult(BasicResultBean bean) {
                if (view != null) {
                    // Only failures reach the view; a successful update produces no callback, so
                    // nothing here refreshes a displayed signature.
                    if (!StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, signature);
    }

    @Override
    public void loadTimeLine(int pageNo, int pageSize, String uid) {
        ApiRequests.getUserTimeLine(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((TimeLineResultBean) o);
            }

            public void handleResult(TimeLineResultBean bean) {
                if (view != null) {
                    // Timeline pages go to showTimeLine instead of showResult, which keeps them
                    // apart from home page data on the same view.
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showTimeLine(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, pageNo, pageSize, uid);
    }
}
