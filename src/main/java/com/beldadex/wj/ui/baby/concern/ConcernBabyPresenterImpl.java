/*
 * Loads one page of followed babies, hands it to the view and hides the loading indicator on every
 * answer.
 */
package com.beldadex.wj.ui.baby.concern;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyConcernResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class ConcernBabyPresenterImpl extends BasePresenterImpl<ConcernBabyContract.ConcernBabyView> implements ConcernBabyContract.ConcernBabyPresenter {

    public ConcernBabyPresenterImpl(ConcernBabyContract.ConcernBabyView view) {
        super(view);
    }

    @Override
    public void loadData(final int pageNum, int pageSize) {
        ApiRequests.getFollowBabyList(new SimpleObserver<BabyConcernResultBean>() {
            @Override
            public void onNext(BabyConcernResultBean bean) {
                // Each answer checks view for null first, so a reply that arrives with no view
                // attached is dropped.
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // An empty page becomes null only when pageNum is 1 or lower: pageNum 1
                        // with no rows gives null, while pageNum 3 with no rows still gives the
                        // bean.
                        view.showResult(StringUtils.isEmptyList(bean.getData()) && pageNum <= 1 ? null : bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // hideLoading runs after SimpleObserver's own onError.
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                }
            }
        }, pageNum, pageSize);
    }
}
