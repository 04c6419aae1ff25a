/*
 * Gives each list its own request and its own view callback, so the two tabs can page
 * independently. Both requests hide loading on every answer and error, and never show it.
 */
package com.beldadex.wj.ui.user.evokers;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.UserEnergyListResultBean;
import com.beldadex.wj.domain.UsetEnergyGiveListResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 * Loads the user's energy records, gathered and given, one page at a time; a non-"0000" code shows
 * the server's toast text.
 */
public class EvokersPresenterImpl extends BasePresenterImpl<EvokersContract.EvokersView> implements EvokersContract.EvokersPresenter {

    public EvokersPresenterImpl(EvokersContract.EvokersView view) {
        super(view);
    }

    @Override
    public void loadEnergyList(String token, int page, int pageSize) {
        ApiRequests.getUserEnergyRecords(new SimpleObserver<UserEnergyListResultBean>() {
            @Override
            public void onNext(UserEnergyListResultBean value) {
                handleResult(value);
            }

            public void handleResult(UserEnergyListResultBean resultBean) {
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // An empty first page becomes null so the tab can show its empty state;
                        // page 2 with no rows, for example, is still passed on.
                        view.showEnergyList(page == 1 && StringUtils.isEmptyList(resultBean.getData()) ? null : resultBean);
                    } else {
                        // A failed code shows the toast without touching the list.
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    // A network error only hides loading; the list callback is not called.
                    view.hideLoading();
                }
            }
        }, page, pageSize);
    }

    @Override
    public void loadGiveList(String token, int page, int pageSize) {
        // Same flow as loadEnergyList, but with the give-record request and showGiveList.
        ApiRequests.getUserEnergyGiveRecords(new SimpleObserver<UsetEnergyGiveListResultBean>() {
            @Override
            public void onNext(UsetEnergyGiveListResultBean value) {
                handleResult(value);
            }

            public void handleResult(UsetEnergyGiveListResultBean resultBean) {
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // Same empty first page rule: page 1 with no data gives
                        // showGiveList(null).
                        view.showGiveList(page == 1 && StringUtils.isEmptyList(resultBean.getData()) ? null : resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    // As above, errors reach SimpleObserver's onError and then only hide loading.
                    view.hideLoading();
                }
            }
        }, page, pageSize);
    }
}
