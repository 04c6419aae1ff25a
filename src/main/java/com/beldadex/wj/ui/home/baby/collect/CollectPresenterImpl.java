/*
 * Sends the collected-notes screen's network requests through ApiRequests and turns each answer
 * into calls on the view. Each method builds a one-off SimpleObserver whose onNext hands the
 * result to a helper on that same observer. Each helper takes a code of "0000" as success, shows
 * the server's toast text through showError for any other code, and does nothing while view is
 * null. Only loadCollectedNotes overrides onError; the other requests leave network failures to
 * SimpleObserver.
 */
package com.beldadex.wj.ui.home.baby.collect;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeUserLikeListResultBean;
import com.beldadex.wj.util.StringUtils;

public class CollectPresenterImpl extends BasePresenterImpl<CollectContract.CollectView> implements CollectContract.CollectPresenter {

    public CollectPresenterImpl(CollectContract.CollectView view) {
        super(view);
    }

    /**
     * Fetches one page of the user's favorites. On a success code the whole result bean goes to
     * showResult, so the view has to cast it; any other code shows the server's toast.
     */
    @Override
    public void loadCollectedNotes(int pageNo, int pageSize, String userId) {
        SimpleObserver<HomeUserLikeListResultBean> observer = new SimpleObserver<HomeUserLikeListResultBean>() {

            @Override
            public void onNext(HomeUserLikeListResultBean result) {
                handleCollectedNotes(result);
            }

            public void handleCollectedNotes(HomeUserLikeListResultBean result) {
                if (view != null) {
                    if (StringUtils.isEquals(result.getCode(), "0000")) {
                        view.showResult(result);
                    } else {
                        view.showError(StringUtils.toString(result.getToast()));
                    }
                }
            }

            // Runs SimpleObserver's own error handling first and then calls showError, so a failed
            // request reaches the view just as a rejected one does.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showError("");
                }
            }
        };
        ApiRequests.getUserFavorites(observer, pageNo, pageSize, userId);
    }

    /**
     * Sends a like for the note. Success is silent: only a non-success code reaches the view.
     */
    @Override
    public void praiseNote(String noteId, String type) {
        SimpleObserver<BasicResultBean> observer = new SimpleObserver<BasicResultBean>() {

            @Override
            public void onNext(BasicResultBean result) {
                handleResult(result);
            }

            public void handleResult(BasicResultBean result) {
                if (view != null && !StringUtils.isEquals(result.getCode(), "0000")) {
                    view.showError(StringUtils.toString(result.getToast()));
                }
            }
        };
        ApiRequests.likeAssociated(observer, noteId, type);
    }

    /**
     * Undoes a like under the same rule as praiseNote: the view hears only of a non-success code.
     */
    @Override
    public void cancelPraise(String commentId, String type) {
        SimpleObserver<BasicResultBean> observer = new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean result) {
                handleResult(result);
            }

            public void handleResult(BasicResultBean result) {
                if (view != null && !StringUtils.isEquals(result.getCode(), "0000")) {
                    view.showError(StringUtils.toString(result.getToast()));
                }
            }
        };
        ApiRequests.unlikeAssociated(observer, commentId, type);
    }

    /**
     * A successful collect is also announced, by passing a fixed success message to showError; a
     * failure shows the server's toast instead.
     */
    @Override
    public void collectNote(String noteId, String type) {
        SimpleObserver<BasicResultBean> observer = new SimpleObserver<BasicResultBean>() {

            @Override
            public void onNext(BasicResultBean result) {
                handleResult(result);
            }

            public void handleResult(BasicResultBean result) {
                if (view != null) {
                    if (StringUtils.isEquals(result.getCode(), "0000")) {
                        view.showError("收藏成功");
                    } else {
                        view.showError(StringUtils.toString(result.getToast()));
                    }
                }
            }
        };
        ApiRequests.collectAssociated(observer, noteId, type);
    }

    /**
     * Removes the note from the collection; as with praiseNote, only a non-success code is shown.
     */
    @Override
    public void cancelCollect(String noteId, String type) {
        SimpleObserver<BasicResultBean> observer = new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean result) {
                handleResult(result);
            }

            public void handleResult(BasicResultBean result) {
                if (view != null && !StringUtils.isEquals(result.getCode(), "0000")) {
                    view.showError(StringUtils.toString(result.getToast()));
                }
            }
        };
        ApiRequests.uncollectAssociated(observer, noteId, type);
    }

    /**
     * Forwards the note id, type, text and last argument to ApiRequests.postComment as given.
     * position is final so the observer can hand it back unchanged, and the view can then update
     * the matching row.
     */
    @Override
    public void addComment(final int position, String noteId, String type, String content, String reply) {
        SimpleObserver<BabyNoteCommentResultBean> observer = new SimpleObserver<BabyNoteCommentResultBean>() {
            @Override
            public void onNext(BabyNoteCommentResultBean result) {
                handleComment(result);
            }

            public void handleComment(BabyNoteCommentResultBean result) {
                if (view != null) {
                    // On success the server's toast is shown first, and then onCommentAdded
                    // receives the original position together with the full result.
                    if (StringUtils.isEquals(result.getCode(), "0000")) {
                        view.showError(StringUtils.toString(result.getToast()));
                        view.onCommentAdded(position, result);
                    } else {
                        view.showError(StringUtils.toString(result.getToast()));
                    }
                }
            }
        };
        ApiRequests.postComment(observer, noteId, type, content, reply);
    }
}
