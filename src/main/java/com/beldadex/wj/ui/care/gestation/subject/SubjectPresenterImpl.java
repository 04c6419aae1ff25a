/*
 * Fetches wiki categories and paged points through ApiRequests and passes each outcome to the
 * view. A response whose code equals "0000" goes to showResult, and any other code sends its toast
 * text to showError. The view field comes from BasePresenterImpl and is checked before each call,
 * so with a null view the response is dropped.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.CareSubjectPointResultBean;
import com.beldadex.wj.domain.CareSubjectWikiResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 * 胎教百科
 */
public class SubjectPresenterImpl extends BasePresenterImpl<SubjectContract.SubjectView> implements SubjectContract.SubjectPresenter {

    public SubjectPresenterImpl(SubjectContract.SubjectView view) {
        super(view);
    }

    @Override
    public void loadWikiData() {
        ApiRequests.getSubjectWiki(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // The cast assumes getSubjectWiki delivers a CareSubjectWikiResultBean.
                handleWikiResult((CareSubjectWikiResultBean) o);
            }

            public void handleWikiResult(final CareSubjectWikiResultBean bean) {
                if (view != null) {
                    // Only the code "0000" counts as success; anything else, including a null
                    // code, is treated as an error.
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showResult(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request reports an empty message to the view, which shows it as a
                // toast.
                super.onError(e);
                if (view != null) {
                    view.showError("");
                }
            }
        });
    }

    @Override
    public void loadPoints(int page,int pageSize) {
        // page and pageSize go to ApiRequests after the observer, as given by the caller.
        ApiRequests.getAllSubjectPoints(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handlePointsResult((CareSubjectPointResultBean) o);
            }

            public void handlePointsResult(final CareSubjectPointResultBean bean) {
                if (view != null) {
                    // The same "0000" rule applies here, and the view reads page itself to decide
                    // whether to append or replace rows.
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showResult(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }

                }
            }
        },page,pageSize);
    }

}
