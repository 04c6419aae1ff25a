/*
 * Each request is answered by an anonymous SimpleObserver whose onNext hands the bean to
 * handleResult. When the view is still attached, its loading is hidden before the result or error
 * is shown. A failure calls the observer's base onError first and then shows an empty message.
 */
package com.beldadex.wj.ui.home.hot.rank;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.RankResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 * Loads the babies' energy rank, one page at a time; a non-"0000" code shows the server's toast
 * text.
 */
public class MyBabyPresenterImpl extends BasePresenterImpl<MyBabyContract.MyBabyView> implements MyBabyContract.MyBabyPresenter {

    public MyBabyPresenterImpl(MyBabyContract.MyBabyView view) {
        super(view);
    }

    @Override
    public void loadList(int page, int pageSize) {
        ApiRequests.getBabyRank(new SimpleObserver<RankResultBean>() {
            @Override
            public void onNext(RankResultBean value) {
                handleResult(value);
            }

            public void handleResult(RankResultBean resultBean) {
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // Unlike the energy presenters, only page exactly 1 counts as first. An
                        // empty list on page 1 gives null, while an empty list on page 0 or page 2
                        // still passes the bean.
                        view.showResult(page == 1 && StringUtils.isEmptyList(resultBean.getData()) ? null : resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                    view.showError("");
                }
            }
        }, page, pageSize);
    }
}
