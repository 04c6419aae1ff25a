/*
 * Maps each hot-tab action to one ApiRequests call and its SimpleObserver. loadHomeData fills the
 * page through showResult, loadHotList hands a page of notes to showHotList, and the like and
 * follow calls report the new state for one list position. The position is captured when the
 * request is made and passed back unchanged, so the view's rows must still be in the same order
 * when the answer arrives. All callbacks check view first, so late answers after the view is gone
 * are dropped.
 */
package com.beldadex.wj.ui.home.hot;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeHotListResultBean;
import com.beldadex.wj.domain.HomeListResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 * Loads the hot tab and sends its like and follow taps; a non-"0000" code shows the server's toast
 * text.
 */
public class HotPresenterImpl extends BasePresenterImpl<HotContract.HotView> implements HotContract.HotPresenter {

    public HotPresenterImpl(HotContract.HotView view) {
        super(view);
    }

    @Override
    public void loadHomeData() {
        ApiRequests.getHomeHot(new SimpleObserver<HomeListResultBean>() {
            @Override
            public void onNext(HomeListResultBean value) {
                handleResult(value);
            }

            public void handleResult(HomeListResultBean resultBean) {
                if (view != null) {
                    // hideLoading is called on every answer, though this method never calls
                    // showLoading itself.
                    view.hideLoading();
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showResult(resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                        // Passing null after the toast makes a failed code end in the same view
                        // state as a network failure below.
                        view.showResult(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                    // A network failure gives showResult(null) with no toast from this class.
                    view.showResult(null);
                }
            }
        });
    }

    /**
     * A page that fails to load makes the view reload the home data when it shows nothing.
     */
    @Override
    public void loadHotList(int page, int pageSize) {
        ApiRequests.getHotNoteList(new SimpleObserver<HomeHotListResultBean>() {
            @Override
            public void onNext(HomeHotListResultBean value) {
                handleResult(value);
            }

            public void handleResult(HomeHotListResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showHotList(resultBean);
                    } else {
                        // A failed code on a page shows only the toast; unlike a network failure,
                        // it does not call reloadIfEmpty.
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, then the view decides through reloadIfEmpty; loading
                // is not hidden here because loadHotList never touches it.
                super.onError(e);
                if (view != null) {
                    view.reloadIfEmpty();
                }
            }
        }, page, pageSize);
    }

    /**
     * Nothing is shown for the answer.
     */
    @Override
    public void reportLookedNotes(String noteIds) {
        // A plain SimpleObserver is passed, so both the answer and any error get only its default
        // handling.
        ApiRequests.reportLookedNotes(new SimpleObserver<BasicResultBean>(), noteIds);
    }

    @Override
    public void like(final int position, String noteId) {
        ApiRequests.likeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // position is final so this callback can pass it back; for example, liking
                        // row 4 ends in updateLikeState(4, 1).
                        view.updateLikeState(position, 1);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, noteId, "note");
    }

    @Override
    public void cancelLike(final int position, String noteId) {
        ApiRequests.unlikeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // Same as like but with 0: undoing the like on row 4 ends in
                        // updateLikeState(4, 0).
                        view.updateLikeState(position, 0);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, noteId, "note");
    }

    @Override
    public void follow(final int position, String babyId) {
        ApiRequests.followByType(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // babyId is sent with "baby" as the follow type; on "0000" the row at
                        // position gets followTag 1.
                        view.updateFollowState(position, 1);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, babyId, "baby");
    }

    @Override
    public void cancelFollow(final int position, String babyId) {
        ApiRequests.unfollowByType(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // Undoes a follow, so the row gets followTag 0; on a failed code no state
                        // callback is made and only the toast shows.
                        view.updateFollowState(position, 0);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, babyId, "baby");
    }
}
