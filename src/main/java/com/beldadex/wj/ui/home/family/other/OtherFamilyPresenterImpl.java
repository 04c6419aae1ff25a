/*
 * Turns each user action on the other-family screen into one ApiRequests call and reports the
 * reply to the view. Every method passes an anonymous SimpleObserver first and the ids after it.
 * Only onNext is overridden, and it hands the bean to a local handleResult. A reply with code
 * "0000" counts as success, and any other code sends the server toast to showError. Each handler
 * first checks view, which may be null by the time the reply comes, and in that case the reply is
 * dropped without effect.
 */
package com.beldadex.wj.ui.home.family.other;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.OtherFamilyResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class OtherFamilyPresenterImpl extends BasePresenterImpl<OtherFamilyContract.OtherFamilyView> implements OtherFamilyContract.OtherFamilyPresenter {
    public OtherFamilyPresenterImpl(OtherFamilyContract.OtherFamilyView view) {
        super(view);
    }

    @Override
    public void loadFamilyList(String familyId) {
        // On success the whole bean goes to showResult, not a part of it. Errors raised before
        // onNext are left to SimpleObserver's own handling.
        ApiRequests.getOtherFamily(new SimpleObserver<OtherFamilyResultBean>() {
            @Override
            public void onNext(OtherFamilyResultBean resultBean) {
                handleResult(resultBean);
            }

            // handleResult is reached only from onNext inside this anonymous observer.
            public void handleResult(OtherFamilyResultBean resultBean) {
                // With no view there is nowhere to report to, so neither showResult nor showError
                // runs.
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showResult(resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, familyId);
    }

    @Override
    public void praiseNote(String noteId, String type) {
        // Sends noteId and type. cancelPraise, cancelCollect, follow and cancelFollow use the same
        // check, which stays silent on success, and differ only in the request they send.
        ApiRequests.likeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean resultBean) {
                handleResult(resultBean);
            }

            public void handleResult(BasicResultBean resultBean) {
                // Success is silent here. Only a failed reply reaches the type.
                if (view != null && !StringUtils.isEquals(resultBean.getCode(), "0000")) {
                    view.showError(StringUtils.toString(resultBean.getToast()));
                }
            }
        }, noteId, type);
    }

    @Override
    public void cancelPraise(String noteId, String type) {
        ApiRequests.unlikeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean resultBean) {
                handleResult(resultBean);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null && !StringUtils.isEquals(resultBean.getCode(), "0000")) {
                    view.showError(StringUtils.toString(resultBean.getToast()));
                }
            }
        }, noteId, type);
    }

    @Override
    public void collectNote(String noteId, String type) {
        // Unlike the other toggles, a successful collect is announced: the fixed text is passed
        // through showError instead of the server toast.
        ApiRequests.collectAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean resultBean) {
                handleResult(resultBean);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showError("收藏成功");
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, noteId, type);
    }

    @Override
    public void cancelCollect(String noteId, String type) {
        ApiRequests.uncollectAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean resultBean) {
                handleResult(resultBean);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null && !StringUtils.isEquals(resultBean.getCode(), "0000")) {
                    view.showError(StringUtils.toString(resultBean.getToast()));
                }
            }
        }, noteId, type);
    }

    @Override
    public void follow(String userId, String type) {

        // follow and cancelFollow take a user id, not a note id, as their first request argument.
        ApiRequests.followByType(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean resultBean) {
                handleResult(resultBean);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null && !StringUtils.isEquals(resultBean.getCode(), "0000")) {
                    view.showError(StringUtils.toString(resultBean.getToast()));
                }
            }
        }, userId, type);
    }

    @Override
    public void cancelFollow(String userId, String type) {
        ApiRequests.unfollowByType(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean resultBean) {
                handleResult(resultBean);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null && !StringUtils.isEquals(resultBean.getCode(), "0000")) {
                    view.showError(StringUtils.toString(resultBean.getToast()));
                }
            }
        }, userId, type);
    }

    @Override
    public void addComment(int position, String noteId, String type, String content, String replyCommentId) {
        // position never reaches the server. The observer captures it and returns it unchanged, so
        // a comment posted from row 3 comes back as onCommentAdded(3, bean). content and
        // replyCommentId are passed on as given.
        ApiRequests.postComment(new SimpleObserver<BabyNoteCommentResultBean>() {
            @Override
            public void onNext(BabyNoteCommentResultBean resultBean) {
                handleResult(resultBean);
            }

            public void handleResult(BabyNoteCommentResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // On success the server's toast is shown first, then the view is told,
                        // with the same position it was given.
                        view.showError(StringUtils.toString(resultBean.getToast()));
                        view.onCommentAdded(position, resultBean);
                    } else {
                        // On failure onCommentAdded is not called, so the view learns of the
                        // failure only through the toast.
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, noteId, type, content, replyCommentId);
    }
}
