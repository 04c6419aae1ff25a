/*
 * Requests one day of the time line for a baby and a photoDate, then casts the untyped reply to
 * TimeLineDetailResultBean. Code "0000" is success, and other codes show the server's toast.
 */
package com.beldadex.wj.ui.baby.detail.timeline.detail;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.TimeLineDetailResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 * Loads one day of a baby's time line; results reach the view only while it is attached.
 */
public class TimeLinePresenter extends BasePresenterImpl<TimeLineContract.View> implements TimeLineContract.Presenter {

    public TimeLinePresenter(TimeLineContract.View view) {
        super(view);
    }

    @Override
    public void loadTimeLine(String babyId, String photoDate) {
        ApiRequests.getBabyTimeLineDetail(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((TimeLineDetailResultBean) o);
            }

            public void handleResult(TimeLineDetailResultBean result) {
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(result.getCode(), "0000")) {
                        // Only a missing data block counts as empty. A data block that is present
                        // but sparse still goes through as the bean.
                        view.showResult(result.getData() == null ? null : result);
                    } else {
                        view.showError(StringUtils.toString(result.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Loading is cleared before super.onError, in the same order as the success path,
                // which also hides it first.
                if (view != null) {
                    view.hideLoading();
                }
                super.onError(e);
            }
        }, babyId, photoDate);
    }
}
