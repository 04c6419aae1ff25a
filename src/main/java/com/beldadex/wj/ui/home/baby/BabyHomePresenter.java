/*
 * Presenter for the baby home screen that sends each request through ApiRequests with an anonymous
 * SimpleObserver and hands the parsed response to the view. Every onNext first checks that view is
 * not null and then compares the response code with "0000" as the success marker. Loaders pass a
 * successful bean to a matching show method. On failure they either pass null (recommended and my
 * babies) or pass the server's toast text to showError. Like, collect, follow and comment calls
 * report failures only, except sendComment, which also hands a successful result back with the
 * caller's row position.
 */
package com.beldadex.wj.ui.home.baby;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyInfoResultBean;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeMyBabyListResultBean;
import com.beldadex.wj.domain.HomeNoteListResultBean;
import com.beldadex.wj.domain.HomeRecommendBabyListResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class BabyHomePresenter extends BasePresenterImpl<BabyContract.BabyDataView>
        implements BabyContract.BabyActionView {

    /**
     * The view handed in is stored by BasePresenterImpl as the view field that every callback
     * below reads and null-checks.
     */
    public BabyHomePresenter(BabyContract.BabyDataView view) {
        super(view);
    }


    @Override
    public void loadRecommendBabies() {
        // Only onNext is overridden, so a network or parse failure goes to SimpleObserver's own
        // onError and the view gets no call for it.
        ApiRequests.getRecommendBabyList(new SimpleObserver<HomeRecommendBabyListResultBean>() {
            @Override
            public void onNext(HomeRecommendBabyListResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showRecommendBabies(resultBean);
                    } else {
                        // Any code other than "0000" sends null, so showRecommendBabies must
                        // accept null as well as a bean.
                        view.showRecommendBabies(null);
                    }
                }
            }
        });
    }

    @Override
    public void loadMyBabies() {
        ApiRequests.getHomeMyBabyList(new SimpleObserver<HomeMyBabyListResultBean>() {

            @Override
            public void onNext(HomeMyBabyListResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showMyBabies(resultBean);
                    } else {
                        view.showMyBabies(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    // Passing null here lets the view treat a transport failure the same way as a
                    // non-"0000" response code.
                    view.showMyBabies(null);
                    super.onError(e);
                }
            }
        });
    }

    @Override
    public void loadNotes(int page, int pageSize) {
        // The observer comes first and page and pageSize follow it, so both are passed through
        // unchanged to the request.
        ApiRequests.getNoteList(new SimpleObserver<HomeNoteListResultBean>() {
            @Override
            public void onNext(HomeNoteListResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showMoreNotes(resultBean);
                    } else {
                        // When the call fails, only the server's toast text is shown and
                        // showMoreNotes is not called. The list keeps whatever it showed before.
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, page, pageSize);
    }

    @Override
    public void loadBabyNotes(String babyUserID, int page, int pageSize) {
        // Like loadNotes, but the notes are limited to babyUserID.
        ApiRequests.getBabyNoteList(new SimpleObserver<HomeNoteListResultBean>() {
            @Override
            public void onNext(HomeNoteListResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // Unlike loadNotes, a successful response goes to showNoteList rather than
                        // showMoreNotes.
                        view.showNoteList(resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, babyUserID, page,pageSize);
    }

    @Override
    public void loadBabyInfo(String babyUserID) {
        ApiRequests.getBabyInfo(new SimpleObserver<BabyInfoResultBean>() {
            @Override
            public void onNext(BabyInfoResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showBabyInfo(resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, babyUserID);
    }

    @Override
    public void likeNote(String noteID, String typeKey) {
        // Success produces no view call at all; only a non-"0000" code reaches the view, as an
        // error message. The same pattern holds for unlike, collect, uncollect, follow and
        // unfollow below.
        ApiRequests.addLike(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean resultBean) {
                if (view != null) {
                    if (!StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showError(StringUtils.toString(resultBean.getToast()));

                    }
                }
            }
        }, noteID, typeKey);
    }

    @Override
    public void unlikeNote(String noteID, String typeKey) {
        ApiRequests.cancelLike(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean resultBean) {
                if (view != null) {
                    if (!StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showError(StringUtils.toString(resultBean.getToast()));

                    }
                }
            }

        }, noteID, typeKey);
    }

    @Override
    public void collectNote(String noteID, String typeKey) {
        ApiRequests.addCollect(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean resultBean) {
                if (view != null) {
                    if (!StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }

        }, noteID, typeKey);
    }

    @Override
    public void uncollectNote(String noteID, String typeKey) {
        ApiRequests.cancelCollect(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean resultBean) {
                if (view != null) {
                    if (!StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }

        }, noteID, typeKey);
    }

    @Override
    public void unfollow(String targetId, String typeKey) {
        // targetId is whatever id the caller follows, and typeKey is sent alongside it unchanged.
        ApiRequests.cancelFollow(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean resultBean) {
                if (view != null) {
                    if (!StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }

        }, targetId, typeKey);
    }

    @Override
    public void follow(String targetId, String typeKey) {
        ApiRequests.addFollow(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean resultBean) {
                if (view != null) {
                    if (!StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, targetId, typeKey);
    }

    @Override
    public void sendComment(final int position, String noteId, String type, String content, String replyCommentId) {
        ApiRequests.addComment(new SimpleObserver<BabyNoteCommentResultBean>() {
            @Override
            public void onNext(BabyNoteCommentResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // On success the server's toast text is still shown through showError
                        // before onCommentAdded gets the new comment.
                        view.showError(StringUtils.toString(resultBean.getToast()));
                        view.onCommentAdded(position ,resultBean);
                    }else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }

                }
            }
        },noteId,type,content,replyCommentId);

    }
}
