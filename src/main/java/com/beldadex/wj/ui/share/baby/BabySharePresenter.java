/*
 * Presenter for the baby share screen that turns each contract request into an ApiRequests call
 * with its own SimpleObserver. Each observer casts the emitted object to the expected result bean
 * and passes it on only while a view is attached. A code of "0000" goes to the matching success
 * callback; any other code sends the bean's toast text to showError.
 */
package com.beldadex.wj.ui.share.baby;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.HomeMyBabyListResultBean;
import com.beldadex.wj.domain.NoteInfo;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class BabySharePresenter extends BasePresenterImpl<BabyShareContract.ShareDataView> implements BabyShareContract.ShareView {
    public BabySharePresenter(BabyShareContract.ShareDataView view) {
        super(view);
    }

    @Override
    public void loadBabyList(String id) {
        // The family id is passed straight through as the request argument.
        ApiRequests.getFamilyBabyList(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // Casts without checking, so an emission of any other type throws
                // ClassCastException.
                onBabyListResult((HomeMyBabyListResultBean) o);
            }

            public void onBabyListResult(HomeMyBabyListResultBean resultBean) {
                // When the presenter holds no view, the result is dropped and nothing is reported.
                if (view != null) {
                    // Only the exact code "0000" counts as success; any other value, null
                    // included, takes the error branch.
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.onBabyListLoaded(resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, id);
    }

    @Override
    public void shareNote(NoteInfo shareBody) {
        ApiRequests.publishNote(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // Same cast-then-dispatch pattern as the baby list, using the plain result bean.
                onShareResult((BasicResultBean) o);
            }

            public void onShareResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // The contract has no publish-specific callback, so success goes to the
                        // generic showResult with the whole bean.
                        view.showResult(resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, shareBody);
    }

    @Override
    public void fetchUploadToken() {
        // Takes no argument; the token result comes back through onTokenLoaded.
        ApiRequests.getNoteUploadToken(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                onTokenResult((GetTokenResultBean) o);
            }

            public void onTokenResult(GetTokenResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.onTokenLoaded(resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        });
    }
}
