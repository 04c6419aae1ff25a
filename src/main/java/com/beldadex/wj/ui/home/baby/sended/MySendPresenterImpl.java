/*
 * Turns each screen action into one ApiRequests call and routes the reply back to the view. Each
 * method passes an anonymous SimpleObserver whose onNext casts the response to the bean that call
 * returns and checks the code field, where "0000" means success. Loads hand a successful page to
 * showResult, and like, unlike and uncollect report only failures. Collect and addComment also
 * send texts on success, and addComment passes the caller's position on to showNewComment. Every
 * handler first checks that the view is still set, so a reply that arrives with no view does
 * nothing.
 */
package com.beldadex.wj.ui.home.baby.sended;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeUserLikeListResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class MySendPresenterImpl extends BasePresenterImpl<MySendContract.MySendView> implements
        MySendContract.MySendPresenter {


    public MySendPresenterImpl(MySendContract.MySendView view) {
        super(view);
    }

    @Override
    public void loadReleasedNotes(int pageNum, int pageSize, String userId) {
        // pageNum and pageSize are passed unchanged; the view's own pageNum decides whether the
        // page is appended or replaces the list.
        ApiRequests.getReleasedNotes(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((HomeUserLikeListResultBean) o);
            }


            public void handleResult(HomeUserLikeListResultBean resultBean) {
                if (MySendPresenterImpl.this.view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        MySendPresenterImpl.this.view.showResult(resultBean);
                    } else {
                        // A code other than 0000 sends the server's toast text through showError,
                        // which also rolls back a pending load-more page in the activity.
                        MySendPresenterImpl.this.view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, pageNum, pageSize, userId);
    }

    @Override
    public void likeNote(String encAssociatedId, String encAssociatedTypeId) {
        ApiRequests.likeAssociated(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((BasicResultBean) o);
            }


            public void handleResult(BasicResultBean resultBean) {
                if (MySendPresenterImpl.this.view != null) {
                    // Success needs no view update because the activity changed like_flag and
                    // like_count before calling.
                    if (!StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        MySendPresenterImpl.this.view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, encAssociatedId, encAssociatedTypeId);
    }

    @Override
    public void unlikeNote(String encAssociatedId, String encAssociatedTypeId) {
        ApiRequests.unlikeAssociated(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((BasicResultBean) o);
            }


            public void handleResult(BasicResultBean resultBean) {
                if (MySendPresenterImpl.this.view != null) {
                    // As with likeNote, only a failure reaches the view.
                    if (!StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        MySendPresenterImpl.this.view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, encAssociatedId, encAssociatedTypeId);
    }

    @Override
    public void collectNote(String encAssociatedId, String encAssociatedTypeId) {
        ApiRequests.collectAssociated(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((BasicResultBean) o);
            }


            public void handleResult(BasicResultBean resultBean) {
                if (MySendPresenterImpl.this.view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // The success text also goes through showError, which the activity shows
                        // as a toast.
                        MySendPresenterImpl.this.view.showError("收藏成功");
                    } else {
                        MySendPresenterImpl.this.view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, encAssociatedId, encAssociatedTypeId);
    }

    @Override
    public void uncollectNote(String encAssociatedId, String encAssociatedTypeId) {
        ApiRequests.uncollectAssociated(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((BasicResultBean) o);
            }


            public void handleResult(BasicResultBean resultBean) {
                if (MySendPresenterImpl.this.view != null) {
                    // The activity already cleared collect_flag, so only a failure is reported.
                    if (!StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        MySendPresenterImpl.this.view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, encAssociatedId, encAssociatedTypeId);
    }

    @Override
    public void addComment(final int position, String encNoteId, String type, String comment_text, String reply_comment_id) {
        // position is only held here and handed back to showNewComment; reply_comment_id is empty
        // for a comment on the note itself.
        ApiRequests.postComment(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((BabyNoteCommentResultBean) o);
            }


            public void handleResult(BabyNoteCommentResultBean resultBean) {
                if (MySendPresenterImpl.this.view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // The server's toast is shown before the comment is added, so the user
                        // gets both the message and the new entry.
                        MySendPresenterImpl.this.view.showError(StringUtils.toString(resultBean.getToast()));
                        MySendPresenterImpl.this.view.showNewComment(position, resultBean);
                    } else {
                        MySendPresenterImpl.this.view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, encNoteId, type, comment_text, reply_comment_id);
    }
}
