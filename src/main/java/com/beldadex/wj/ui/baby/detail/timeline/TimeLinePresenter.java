/*
 * Sends one time line page request and casts the untyped reply to TimeLineListResultBean before
 * reporting it to the view. Success is code "0000", and any other code shows the server's toast.
 */
package com.beldadex.wj.ui.baby.detail.timeline;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.TimeLineListResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 * Loads a baby's time line; results reach the view only while it is attached.
 */
public class TimeLinePresenter extends BasePresenterImpl<TimeLineContract.MyBabyView> implements TimeLineContract.MyBabyPresenter {

    public TimeLinePresenter(TimeLineContract.MyBabyView view) {
        super(view);
    }

    @Override
    public void getTimeLineList(String babyId, final int pageNum, int pageSize) {
        ApiRequests.getBabyTimeLine(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // The cast is unchecked, so the request must deliver a TimeLineListResultBean.
                handleResult((TimeLineListResultBean) o);
            }

            public void handleResult(TimeLineListResultBean result) {
                if (view != null) {
                    view.hideLoading();
                    // Only a pageNum of exactly 1 can turn into null. An empty page 2 is passed
                    // through as a bean.
                    if (StringUtils.isEquals(result.getCode(), "0000")) {
                        // An empty first page means the baby has no time line yet: the view shows
                        // its empty layout.
                        view.showResult(pageNum == 1 && StringUtils.isEmptyList(result.getData()) ? null : result);
                    } else {
                        view.showError(StringUtils.toString(result.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The indicator is hidden before super.onError runs, so it is cleared whatever
                // that call does afterwards.
                if (view != null) {
                    view.hideLoading();
                }
                super.onError(e);
            }
        }, babyId, pageNum, pageSize);
    }
}
