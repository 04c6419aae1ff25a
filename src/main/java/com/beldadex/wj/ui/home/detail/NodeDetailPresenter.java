/*
 * Turns each note request into one ApiRequests call whose SimpleObserver reports back to the view.
 * The detail load drives the loading view and showResult, while like, unlike and delete each end
 * in one view callback on a "0000" code. Every callback first checks that view is still set, so
 * answers that arrive after the view is gone are dropped. Like, unlike and delete do not override
 * onError, so a network failure there gets only SimpleObserver's own handling and no view call.
 */
package com.beldadex.wj.ui.home.detail;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.NodeDetailResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 * Loads a note's detail and sends its like, unlike and delete; a non-"0000" code shows the server's
 * toast text.
 */
public class NodeDetailPresenter extends BasePresenterImpl<NodeDetailContract.NodeDetailView> implements NodeDetailContract.NodeDetailPresenterContract {

    public NodeDetailPresenter(NodeDetailContract.NodeDetailView view) {
        super(view);
    }

    @Override
    public void loadDetail(String noteId, int showLoading) {
        // Loading is shown only when asked with 1; any other value loads without it, yet
        // hideLoading is still called when the answer comes.
        if (showLoading == 1 && view != null) {
            view.showLoading();
        }
        ApiRequests.getNoteDetail(new SimpleObserver<NodeDetailResultBean>() {
            @Override
            public void onNext(NodeDetailResultBean value) {
                handleResult(value);
            }

            public void handleResult(NodeDetailResultBean resultBean) {
                if (view != null) {
                    view.hideLoading();
                    // A failed code still calls showResult(null) after the toast, so the view ends
                    // in the same state as after a network error below.
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showResult(resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                        view.showResult(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError keeps SimpleObserver's own handling; the view then hides loading
                // and gets null, the same as a failed code.
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                    view.showResult(null);
                }
            }
        }, noteId);
    }

    @Override
    public void likeNote(String noteId) {
        ApiRequests.likeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // The view is given the new like state, 1, instead of the detail being
                        // reloaded.
                        view.onLikeStateChanged(1);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, noteId, "note");
    }

    @Override
    public void cancelLikeNote(String noteId) {
        ApiRequests.unlikeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // Mirrors likeNote: 0 marks the note as no longer liked.
                        view.onLikeStateChanged(0);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, noteId, "note");
    }

    @Override
    public void deleteNote(String noteId) {
        ApiRequests.deleteNote(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // Only a "0000" code reaches onDeleteSuccess; other codes show only the
                        // toast.
                        view.onDeleteSuccess();
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, noteId);
    }
}
