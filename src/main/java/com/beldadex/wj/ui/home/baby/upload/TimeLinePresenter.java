/*
 * Turns the screen's load and delete requests into ApiRequests calls and routes each reply back to
 * the view. Each reply is checked the same way: code "0000" counts as success, and anything else
 * shows the reply's toast text through showError. Once view is null, no reply is delivered.
 * Timeline pages go to showResult and media pages to onMediaLoaded. A successful delete shows its
 * toast and then calls onDeleteSuccess with the index list it was given.
 */
package com.beldadex.wj.ui.home.baby.upload;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.MediaResultBean;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

import java.util.List;

public class TimeLinePresenter extends BasePresenterImpl<TimeLineContract.MediaView> implements TimeLineContract.MediaPresenter {

    public TimeLinePresenter(TimeLineContract.MediaView view) {
        super(view);
    }

    @Override
    public void loadTimeLine(int pageNum, int pageSize, String sortType) {
        ApiRequests.getTimeLine(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // The cast expects getTimeLine to deliver a TimeLineResultBean.
                TimeLineResultBean result = (TimeLineResultBean) o;
                handleResult(result);
            }

            public void handleResult(TimeLineResultBean result) {
                // A null view drops the reply without any call.
                if (view != null) {
                    if (StringUtils.isEquals(result.getCode(), "0000")) {
                        view.showResult(result);
                    } else {
                        view.showError(StringUtils.toString(result.getToast()));
                    }
                }
            }
        }, pageNum, pageSize, sortType);
    }

    @Override
    public void deleteTimeLine(final List<Integer> index_list, String resource_ids) {
        ApiRequests.deleteResources(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                BasicResultBean result = (BasicResultBean) o;
                handleBasicResult(result);
            }

            public void handleBasicResult(BasicResultBean result) {
                if (view != null) {
                    if (StringUtils.isEquals(result.getCode(), "0000")) {
                        // On success, the server's toast text is shown through showError before
                        // the view reloads.
                        view.showError(StringUtils.toString(result.getToast()));
                        view.onDeleteSuccess(index_list);
                    } else {
                        view.showError(StringUtils.toString(result.getToast()));
                    }
                }
            }
        }, resource_ids);
    }

    @Override
    public void loadMedia(int pageNum, int pageSize, String sortType) {
        ApiRequests.getMediaList(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                MediaResultBean result = (MediaResultBean) o;
                handleMediaResult(result);
            }

            public void handleMediaResult(MediaResultBean result) {
                if (view != null) {
                    if (StringUtils.isEquals(result.getCode(), "0000")) {
                        view.onMediaLoaded(result);
                    } else {
                        view.showError(StringUtils.toString(result.getToast()));
                    }
                }
            }
        }, pageNum, pageSize, sortType);
    }
}
