/*
 * Shows loading, sends one search request for a page and keyword, then hides loading and hands the
 * page to showResult.
 */
package com.beldadex.wj.ui.home.hot.search;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.SearchResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 * Searches babies by name, one page at a time; a non-"0000" code shows the server's toast text.
 */
public class SearchPresenter extends BasePresenterImpl<SearchContract.View2> implements SearchContract.Presenter {

    public SearchPresenter(SearchContract.View2 view) {
        super(view);
    }

    @Override
    public void search(int page, int pageSize, String keyword) {
        if (view != null) {
            // Unlike the rank list, loading is shown for every page of the search, not just the
            // first.
            view.showLoading();
        }
        ApiRequests.searchBaby(new SimpleObserver<SearchResultBean>() {
            @Override
            public void onNext(SearchResultBean value) {
                handleResult(value);
            }

            public void handleResult(SearchResultBean resultBean) {
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // A first page with no matches becomes null, for example page 1 with an
                        // empty list; later empty pages are passed on.
                        view.showResult(page == 1 && StringUtils.isEmptyList(resultBean.getData()) ? null : resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a network error loading is hidden, but showResult is not called.
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                }
            }
        }, page, pageSize, keyword);
    }
}
