/*
 * Fetches one page of a baby's energy rank through ApiRequests and reports it to the view, if one
 * is still attached. A "0000" code leads to showResult, and any other code shows the response's
 * toast. A failed request first runs the observer's own error handling and then shows an empty
 * error.
 */
package com.beldadex.wj.ui.baby.detail.energy;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyEnergyRankResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class EnergyPresenter extends BasePresenterImpl<EnergyContract.View2> implements EnergyContract.Presenter {

    public EnergyPresenter(EnergyContract.View2 view) {
        super(view);
    }

    @Override
    public void loadEnergyRank(String babyId, final int page, int pageSize) {
        ApiRequests.getBabyEnergyRank(new SimpleObserver<BabyEnergyRankResultBean>() {
            @Override
            public void onNext(BabyEnergyRankResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        boolean empty = bean.getData() == null || StringUtils.isEmptyList(bean.getData().getEnergyUserData());
                        // Only an empty first page becomes null. With no data or no energy users,
                        // page 1 gives null, while page 3 still passes the bean.
                        view.showResult(empty && page <= 1 ? null : bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showError("");
                }
            }
        }, babyId, page, pageSize);
    }
}
