/*
 * Fetches one page of subject points for a category and reports it to the view. loadSubjects
 * builds an observer and passes it, with the paging arguments, to ApiRequests.getSubjectPoints.
 * The reply then reaches the view as showResult when the code is 0000, or as showError otherwise.
 */
package com.beldadex.wj.ui.care.gestation.subject.list;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.domain.CareSubjectPointResultBean;
import com.beldadex.wj.util.StringUtils;

public class SubjectMenuPresenterImpl extends BasePresenterImpl<SubjectMenuContract.SubjectMenuView> implements SubjectMenuContract.SubjectMenuPresenter {

    public SubjectMenuPresenterImpl(SubjectMenuContract.SubjectMenuView view) {
        super(view);
    }

    @Override
    public void loadSubjects(int pageNum, int pageSize, String categoryId) {
        SimpleObserver subscriber = new SimpleObserver<CareSubjectPointResultBean>() {
            @Override
            public void onNext(CareSubjectPointResultBean result) {
                handleResult(result);
            }

            public void handleResult(CareSubjectPointResultBean response) {
                // Both paths skip the view when it is null, so a reply that arrives without a view
                // is dropped.
                if (view != null) {
                    if (StringUtils.isEquals(response.getCode(), "0000")) {
                        view.showResult(response);
                    } else {
                        view.showError(StringUtils.toString(response.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    // Errors raised in the request report an empty message, while server-side
                    // errors pass on the reply's toast text.
                    view.showError("");
                }
            }
        };
        ApiRequests.getSubjectPoints(subscriber, pageNum, pageSize, categoryId);
    }
}
