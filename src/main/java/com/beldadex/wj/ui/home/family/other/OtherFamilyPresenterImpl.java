package com.beldadex.wj.ui.home.family.other;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.OtherFamilyResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 * Each action sends one request and checks the reply for the code "0000". Any other code shows the
 * server's toast as an error.
 */
public class OtherFamilyPresenterImpl extends BasePresenterImpl<OtherFamilyContract.OtherFamilyView> implements OtherFamilyContract.OtherFamilyPresenter {
    public OtherFamilyPresenterImpl(OtherFamilyContract.OtherFamilyView view) {
        super(view);
    }

    @Override
    public void loadFamilyList(String user) {
        ApiRequests.getOtherFamily(new SimpleObserver<OtherFamilyResultBean>() {
            @Override
            public void onNext(OtherFamilyResultBean resultBean) {
                handleResult(resultBean);
            }

            public void handleResult(OtherFamilyResultBean resultBean) {
                // Replies that arrive after the view has gone are dropped, because every callback
                // first checks that the view is still set.
                if (view != null) {
                    // A null code or toast is passed to StringUtils, not dereferenced here, so a
                    // reply missing those fields does not throw in this method.
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showResult(resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, user);
    }

    @Override
    public void praiseNote(String associated, String user) {
        ApiRequests.likeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean resultBean) {
                handleResult(resultBean);
            }

            public void handleResult(BasicResultBean resultBean) {
                // Success is silent here. Only a failed reply reaches the user.
                if (view != null && !StringUtils.isEquals(resultBean.getCode(), "0000")) {
                    view.showError(StringUtils.toString(resultBean.getToast()));
                }
            }
        }, associated, user);
    }

    @Override
    public void cancelPraise(String associated, String user) {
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
        }, associated, user);
    }

    @Override
    public void collectNote(String associated, String user) {
        ApiRequests.collectAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean resultBean) {
                handleResult(resultBean);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // Unlike the other actions, success here is also shown through showError,
                        // as a toast with a fixed message.
                        view.showError("收藏成功");
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, associated, user);
    }

    @Override
    public void cancelCollect(String associated, String user) {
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
        }, associated, user);
    }

    @Override
    public void follow(String type, String data) {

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
        }, type, data);
    }

    @Override
    public void cancelFollow(String type, String data) {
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
        }, type, data);
    }

    @Override
    public void addComment(int tag, String associated, String body, String parent, String user) {
        ApiRequests.postComment(new SimpleObserver<BabyNoteCommentResultBean>() {
            @Override
            public void onNext(BabyNoteCommentResultBean resultBean) {
                handleResult(resultBean);
            }

            public void handleResult(BabyNoteCommentResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // On success the server's toast is shown first, then the view is told,
                        // with the same tag it was given.
                        view.showError(StringUtils.toString(resultBean.getToast()));
                        view.onCommentAdded(tag, resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, associated, body, parent, user);
    }
}
