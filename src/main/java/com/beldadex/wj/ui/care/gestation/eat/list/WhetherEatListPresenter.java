/*
 * Fetches food categories and paged food lists through ApiRequests and passes each reply to the
 * attached view. Both loaders follow one pattern: an observer casts the reply to its result bean.
 * If a view is present, the bean goes to showResult when its code equals "0000"; otherwise its
 * toast text goes to showError.
 */
package com.beldadex.wj.ui.care.gestation.eat.list;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.domain.CareWhetherEatListResultBean;
import com.beldadex.wj.domain.CareWhetherEatResultBean;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class WhetherEatListPresenter extends BasePresenterImpl<WhetherEatListContract.IWhetherEatListView> implements WhetherEatListContract.IWhetherEatListPresenter {

    public WhetherEatListPresenter(WhetherEatListContract.IWhetherEatListView view) {
        super(view);
    }

    /**
     * Not part of the contract interface, so callers need the concrete presenter type to reach it.
     */
    public void loadEatCategories() {
        ApiRequests.getEatCategories(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // The cast assumes the request emits a CareWhetherEatResultBean; any other type
                // throws ClassCastException here.
                handleEatResult((CareWhetherEatResultBean) o);
            }

            public void handleEatResult(CareWhetherEatResultBean resultBean) {
                // With no view attached, the reply is dropped without any notice.
                if (null != view) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showResult(resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        });
    }

    @Override
    public void loadWhetherEatList(int page, int pageSize, String categoryId) {
        // page, pageSize and categoryId are passed to the request unchanged, after the observer.
        ApiRequests.getWhetherEatList(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleEatListResult((CareWhetherEatListResultBean) o);
            }

            public void handleEatListResult(CareWhetherEatListResultBean resultBean) {
                if (null != view) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showResult(resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, page, pageSize, categoryId);
    }
}
