/*
 * Sends the concern tab's list, like, unlike, follow and unfollow requests, each with its own
 * SimpleObserver. Every callback forwards to its own handleResult, which acts only while the view
 * is attached. Like and follow replies carry back the tapped row with a flag of 1 or 0, so the
 * view can update that row alone.
 */
package com.beldadex.wj.ui.home.concern;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeConcernResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 * Loads the notes of the followed babies and sends the tab's like and follow taps; a non-"0000"
 * code shows the server's toast text.
 */
public class MyBabyPresenterImpl extends BasePresenterImpl<ConcernContract.ConcernView> implements ConcernContract.ConcernPresenter {

    public MyBabyPresenterImpl(ConcernContract.ConcernView view) {
        super(view);
    }

    @Override
    public void getConcernList(int page, int pageSize) {
        // Only the list request hides a loading indicator; the four tap actions never touch it.
        ApiRequests.getFollowNoteList(new SimpleObserver<HomeConcernResultBean>() {
            @Override
            public void onNext(HomeConcernResultBean value) {
                // onNext forwards the typed reply, and handleResult holds all the checks.
                handleResult(value);
            }

            public void handleResult(HomeConcernResultBean resultBean) {
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // Page 1 with an empty list gives null, which shows the empty layout. Page
                        // 2 with an empty list passes the bean, so only the first page can turn
                        // into the empty state.
                        view.showResult(page == 1 && StringUtils.isEmptyList(resultBean.getData()) ? null : resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, and the indicator is then cleared so that a failed
                // page does not leave it showing.
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                }
            }
        }, page, pageSize);
    }

    @Override
    public void like(final int position, String noteId) {
        // "note" tells the shared like endpoint what kind of item noteId is.
        ApiRequests.likeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // 1 marks the note as liked; unlike sends 0 for the same position.
                        view.updateLikeState(position, 1);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, noteId, "note");
    }

    @Override
    public void unlike(final int position, String noteId) {
        // Uses the same item type as like; success sends 0 to clear the row's like.
        ApiRequests.unlikeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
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
        // "baby" sets the kind of item being followed, here the one given by babyId.
        ApiRequests.followByType(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // 1 marks the baby as followed in that row; unfollow sends 0.
                        view.updateFollowState(position, 1);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, babyId, "baby");
    }

    @Override
    public void unfollow(final int position, String babyId) {
        // Works like follow with the same "baby" type, and success reports 0.
        ApiRequests.unfollowByType(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.updateFollowState(position, 0);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, babyId, "baby");
    }
}
