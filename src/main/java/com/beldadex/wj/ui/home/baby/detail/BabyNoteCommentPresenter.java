/*
 * Turns the comment and note actions of the detail screen into network calls and reports their
 * results to the view. Each method hands ApiRequests an anonymous SimpleObserver plus its
 * arguments. onNext casts the received object to the bean type that call returns and passes it to
 * handleResult. A code of "0000" takes the success branch, and any other code shows the bean's
 * toast text through showError. All UI work is skipped when the presenter holds no view.
 */
package com.beldadex.wj.ui.home.baby.detail;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.NoteCommentListResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;

public class BabyNoteCommentPresenter extends BasePresenterImpl<BabyNoteCommentContract.View2> implements BabyNoteCommentContract.Presenter {

    /**
     * Passes the view to the base class, whose view field all the callbacks below read.
     */
    public BabyNoteCommentPresenter(BabyNoteCommentContract.View2 view) {
        super(view);
    }

    @Override
    public void sendComment(String noteId, String type, String content, String replyCommentId) {

        ApiRequests.postComment(new SimpleObserver() {
            @Override
            public void onNext(Object data) {
                // The cast assumes postComment delivers a BabyNoteCommentResultBean; any other
                // type throws ClassCastException here.
                handleResult((BabyNoteCommentResultBean) data);
            }

            public void handleResult(BabyNoteCommentResultBean listBeans) {
                if (view != null) {
                    // On success the server toast is shown first, and then the whole bean goes to
                    // onCommentAdded. This way the view gets both the code and the new comment.
                    if (StringUtils.isEquals(listBeans.getCode(), "0000")) {
                        view.showError(StringUtils.toString(listBeans.getToast()));
                        view.onCommentAdded(listBeans);
                    } else {
                        view.showError(StringUtils.toString(listBeans.getToast()));
                    }
                }
            }

        }, noteId, type, content, replyCommentId);
    }

    @Override
    public void loadCommentList(String noteId, String type, int pager, int pagerSiz) {

        ApiRequests.getCommentList(new SimpleObserver() {
            @Override
            public void onNext(Object data) {
                handleResult((NoteCommentListResultBean) data);
            }

            public void handleResult(NoteCommentListResultBean listBeans) {
                if (view != null) {
                    if (StringUtils.isEquals(listBeans.getCode(), "0000")) {
                        // Success passes the whole NoteCommentListResultBean to the generic
                        // showResult rather than just its list.
                        view.showResult(listBeans);
                    } else {
                        view.showError(StringUtils.toString(listBeans.getToast()));
                    }
                }
            }

        }, noteId, type, pager, pagerSiz);
    }

    @Override
    public void deleteComment(String commentId) {

        ApiRequests.deleteComment(new SimpleObserver() {
            @Override
            public void onNext(Object data) {
                // The cast assumes the delete request yields a BasicResultBean, as the like,
                // collect and follow calls below also do.
                handleResult((BasicResultBean) data);
            }

            public void handleResult(BasicResultBean listBeans) {
                if (view != null) {
                    if (StringUtils.isEquals(listBeans.getCode(), "0000")) {
                        // Success shows a fixed toast through the application context instead of
                        // notifying the view. Nothing here removes the comment from the view's
                        // list.
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "删除成功");
                    } else {
                        view.showError(StringUtils.toString(listBeans.getToast()));
                    }
                }
            }

        }, commentId);
    }

    @Override
    public void likeNote(String noteId, String type) {

        ApiRequests.likeAssociated(new SimpleObserver() {
            @Override
            public void onNext(Object data) {
                handleResult((BasicResultBean) data);
            }

            public void handleResult(BasicResultBean listBeans) {
                if (view != null) {
                    // Only failures reach the view. A successful like produces no callback, so
                    // nothing in this response updates the like state the screen shows.
                    if (!StringUtils.isEquals(listBeans.getCode(), "0000")) {
                        view.showError(StringUtils.toString(listBeans.getToast()));
                    }
                }
            }

        }, noteId, type);
    }

    @Override
    public void unlikeNote(String noteId, String type) {

        ApiRequests.unlikeAssociated(new SimpleObserver() {
            @Override
            public void onNext(Object data) {
                handleResult((BasicResultBean) data);
            }

            public void handleResult(BasicResultBean listBeans) {
                if (view != null) {
                    // Same as likeNote: silent on success, toast on failure.
                    if (!StringUtils.isEquals(listBeans.getCode(), "0000")) {
                        view.showError(StringUtils.toString(listBeans.getToast()));
                    }
                }
            }

        }, noteId, type);
    }

    @Override
    public void collectNote(String noteId, String type) {
        ApiRequests.collectAssociated(new SimpleObserver() {
            @Override
            public void onNext(Object data) {
                handleResult((BasicResultBean) data);
            }

            public void handleResult(BasicResultBean listBeans) {
                if (view != null) {
                    if (StringUtils.isEquals(listBeans.getCode(), "0000")) {
                        // Success shows a fixed confirmation toast, so collecting is not silent
                        // the way the like and follow calls are.
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "收藏成功");
                    } else {
                        view.showError(StringUtils.toString(listBeans.getToast()));
                    }
                }
            }

        }, noteId, type);
    }

    @Override
    public void uncollectNote(String noteId, String type) {

        ApiRequests.uncollectAssociated(new SimpleObserver() {
            @Override
            public void onNext(Object data) {
                handleResult((BasicResultBean) data);
            }

            public void handleResult(BasicResultBean listBeans) {
                if (view != null) {
                    // Uncollecting is silent on success, so collect and uncollect report their
                    // successes differently.
                    if (!StringUtils.isEquals(listBeans.getCode(), "0000")) {
                        view.showError(StringUtils.toString(listBeans.getToast()));
                    }
                }
            }

        }, noteId, type);

    }

    @Override
    public void followUser(String targetId, String followType) {
        // Following is silent on success; only a code other than "0000" shows the server toast.
        ApiRequests.followByType(new SimpleObserver() {
            @Override
            public void onNext(Object data) {
                handleResult((BasicResultBean) data);
            }

            public void handleResult(BasicResultBean listBeans) {
                if (view != null) {
                    if (!StringUtils.isEquals(listBeans.getCode(), "0000")) {
                        view.showError(StringUtils.toString(listBeans.getToast()));
                    }
                }
            }

        }, targetId, followType);
    }

    @Override
    public void unfollowUser(String targetId, String followType) {
        // Mirrors followUser with the unfollow request.
        ApiRequests.unfollowByType(new SimpleObserver() {
            @Override
            public void onNext(Object data) {
                handleResult((BasicResultBean) data);
            }

            public void handleResult(BasicResultBean listBeans) {
                if (view != null) {
                    if (!StringUtils.isEquals(listBeans.getCode(), "0000")) {
                        view.showError(StringUtils.toString(listBeans.getToast()));
                    }
                }
            }

        }, targetId, followType);

    }
}
