/*
 * Turns each liked-screen request into an ApiRequests call and routes the answer back to the view.
 * Every handler treats code "0000" as success and does nothing when view is null. Listing results
 * go to showResult. Like, unlike and uncollect report only failures. Collect and addComment also
 * send a message through showError on success, and addComment then hands the new comment to
 * onCommentAdded with the list position it was given.
 */
package com.beldadex.wj.ui.home.baby.liked;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeUserLikeListResultBean;
import com.beldadex.wj.util.StringUtils;

public class MyLikedPresenterImpl extends BasePresenterImpl<MyLikedContract.MyLikedView> implements MyLikedContract.MyLikedPresenter {

    public MyLikedPresenterImpl(MyLikedContract.MyLikedView view) {
        super(view);
    }

    @Override
    public void loadLikedNotes(int page, int pageSize, String user_id) {
        // showResult receives only the bean, so the activity ties the answer to a page through its
        // own page counter as it stands when the answer arrives.
        ApiRequests.getUserLikes(new SimpleObserver<HomeUserLikeListResultBean>() {
            @Override
            public void onNext(HomeUserLikeListResultBean value) {
                handleResult(value);
            }

            public void handleResult(HomeUserLikeListResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showResult(resultBean);
                    } else {
                        // On a non-success code the server's toast text goes to showError.
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, page, pageSize, user_id);
    }

    @Override
    public void likeNote(String source_id, String origin_type) {
        ApiRequests.likeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    // A success needs no callback, since the activity has already changed the like
                    // state locally.
                    if (!StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, source_id, origin_type);
    }

    @Override
    public void unlikeNote(String source_id, String origin_type) {
        ApiRequests.unlikeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (!StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, source_id, origin_type);
    }

    @Override
    public void collectNote(String source_id, String origin_type) {
        ApiRequests.collectAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // The success message also goes through showError, which the activity
                        // shows as a toast, so a successful collect shows this toast after the
                        // activity's own one.
                        view.showError("收藏成功");
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, source_id, origin_type);
    }

    @Override
    public void uncollectNote(String source_id, String origin_type) {
        ApiRequests.uncollectAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean value) {
                handleResult(value);
            }

            public void handleResult(BasicResultBean resultBean) {
                if (view != null) {
                    if (!StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, source_id, origin_type);
    }

    @Override
    public void addComment(int pos, String source_id, String origin_type, String body, String parent_id) {
        // pos is captured so that the answer is applied to the row the send came from, and
        // parent_id is empty for a top-level comment.
        ApiRequests.postComment(new SimpleObserver<BabyNoteCommentResultBean>() {
            @Override
            public void onNext(BabyNoteCommentResultBean value) {
                handleResult(value);
            }

            public void handleResult(BabyNoteCommentResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // On success the server's toast is shown first, and then the view inserts
                        // the comment.
                        view.showError(StringUtils.toString(resultBean.getToast()));
                        view.onCommentAdded(pos, resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, source_id, origin_type, body, parent_id);
    }
}
