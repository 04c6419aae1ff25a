/*
 * Loads one page of the user's baby cards and turns every outcome into a showResult call. Success
 * passes the bean. A server error and a network failure both pass null after the loading indicator
 * is cleared.
 */
package com.beldadex.wj.ui.baby.my;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyMineResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class MyBabyPresenterImpl extends BasePresenterImpl<MyBabyContract.MyBabyView> implements MyBabyContract.MyBabyPresenter {

    public MyBabyPresenterImpl(MyBabyContract.MyBabyView view) {
        super(view);
    }

    @Override
    public void loadMyBabyList(int pageIndex, int pageSize) {
        ApiRequests.getMyBabyCards(new SimpleObserver<BabyMineResultBean>() {
            @Override
            public void onNext(BabyMineResultBean bean) {
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showResult(bean);
                    } else {
                        // The toast is shown first, and then null tells the view that the load
                        // failed.
                        view.showError(StringUtils.toString(bean.getToast()));
                        view.showResult(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                    // This callback shows no toast of its own; the null result alone marks the
                    // failure.
                    view.showResult(null);
                }
            }
        }, pageIndex, pageSize);
    }
}
