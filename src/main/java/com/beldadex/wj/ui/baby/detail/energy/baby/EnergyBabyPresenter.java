/*
 * Loads one page of a user's baby cards through ApiRequests and passes it to the view when one is
 * attached. The view's loading state is hidden first, on success and on failure alike. A
 * non-"0000" code shows the server's toast, and a failed request shows an empty error after the
 * observer's base handling.
 */
package com.beldadex.wj.ui.baby.detail.energy.baby;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyMineResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class EnergyBabyPresenter extends BasePresenterImpl<EnergyBabyContract.View2> implements EnergyBabyContract.Presenter {

    public EnergyBabyPresenter(EnergyBabyContract.View2 view) {
        super(view);
    }

    @Override
    public void loadData(String userId, final int page, int pageSize) {
        ApiRequests.getUserBabyCards(new SimpleObserver<BabyMineResultBean>() {
            @Override
            public void onNext(BabyMineResultBean bean) {
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // An empty data list on page 1 or below is passed as null. Later pages
                        // pass the bean even when it is empty.
                        view.showResult(StringUtils.isEmptyList(bean.getData()) && page <= 1 ? null : bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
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
        }, userId, page, pageSize);
    }
}
