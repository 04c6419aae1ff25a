/*
 * Requests the menu categories from the server and passes the answer to the view: code "0000" goes
 * to showResult, any other code sends the response's toast text to showError.
 */
package com.beldadex.wj.ui.care.parenting.more;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.CareWhetherEatResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class MorePresenterImpl extends BasePresenterImpl<MoreContract.MoreView> implements MoreContract.MorePresenter {
    public MorePresenterImpl(MoreContract.MoreView view) {
        super(view);
    }

    @Override
    public void loadData() {

        ApiRequests.getEatCategories(new SimpleObserver() {
            @Override
            public void onNext(Object result) {
                // The result is cast to CareWhetherEatResultBean, so a response of any other type
                // throws ClassCastException.
                handleResult((CareWhetherEatResultBean) result);

            }

            public void handleResult(CareWhetherEatResultBean resultBean) {
                // When view is null the response is dropped with no call to the view.
                if (MorePresenterImpl.this.view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        MorePresenterImpl.this.view.showResult(resultBean);
                    } else {
                        MorePresenterImpl.this.view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        });
    }
}
