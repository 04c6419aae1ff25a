/*
 * Fetches parenting data through ApiRequests.getParentingInfo and hands the answer to the view in
 * one of two ways. loadData and refreshData send the same request and apply the same success test,
 * a code of "0000". They differ only in the success callback: showResult does a full rebuild,
 * while updateParentingItems updates items in place. Any other code goes to showError with the
 * response's toast text.
 */
package com.beldadex.wj.ui.care.parenting;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.ParentingResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class ParentingPresenter extends BasePresenterImpl<ParentingContract.View2> implements ParentingContract.Presenter {


    public ParentingPresenter(ParentingContract.View2 view) {
        super(view);
    }



    @Override
    public void loadData() {

        ApiRequests.getParentingInfo(new SimpleObserver<ParentingResultBean>() {
            @Override
            public void onNext(ParentingResultBean resultBean) {
                handleResult(resultBean);
            }

            public void handleResult(ParentingResultBean resultBean) {
                // A response that arrives after the presenter has lost its view is dropped.
                if (view == null) {
                    return;
                }
                if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                    // the initial load goes through the generic result callback
                    view.showResult(resultBean);
                } else {
                    view.showError(StringUtils.toString(resultBean.getToast()));
                }
            }
        });

    }


    @Override
    public void refreshData() {

        ApiRequests.getParentingInfo(new SimpleObserver<ParentingResultBean>() {
            @Override
            public void onNext(ParentingResultBean resultBean) {
                handleResult(resultBean);
            }

            public void handleResult(ParentingResultBean resultBean) {
                if (view == null) {
                    return;
                }
                if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                    // Success here skips showResult, so the fragment keeps its adapter and only
                    // the item contents change.
                    view.updateParentingItems(resultBean);
                } else {
                    view.showError(StringUtils.toString(resultBean.getToast()));
                }
            }
        });

    }
}
