/*
 * Connects the family screens' view to the network layer. Each method starts one ApiRequests call
 * with an anonymous SimpleObserver whose onNext casts the response to the expected bean type and
 * passes it to a local handleResult. A response code of "0000" counts as success and goes to a
 * view callback; any other code sends the response's toast text to showError. Every handleResult
 * first checks the view held by BasePresenterImpl for null, and drops the response when it is
 * null.
 */
package com.beldadex.wj.ui.home.family;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeFamilyMemberResultBean;
import com.beldadex.wj.domain.HomeFamilyMineResultBean;
import com.beldadex.wj.domain.HomeFamilyResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;

public class FamilyPresenter extends BasePresenterImpl<FamilyMineContract.FamilyMineView> implements FamilyMineContract.FamilyMinePresenter {

    public FamilyPresenter(FamilyMineContract.FamilyMineView view) {
        super(view);
    }

    @Override
    public void loadFamilies(final boolean loading) {
        // The loading flag is only passed back to showFamilies so the view can tell which kind of
        // load it was.
        ApiRequests.getHomeFamilyList(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // The cast must match the bean type that getHomeFamilyList delivers; any other
                // type throws ClassCastException inside onNext.
                handleResult((HomeFamilyResultBean) o);
            }

            public void handleResult(HomeFamilyResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showFamilies(loading, bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        });
    }

    @Override
    public void requestFamilies(final boolean loading, String userId) {
        // Same handling as loadFamilies, but the list is limited to the given userId.
        ApiRequests.getFamilyById(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((HomeFamilyResultBean) o);
            }

            public void handleResult(HomeFamilyResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showFamilies(loading, bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, userId);
    }

    @Override
    public void loadFamilyMine(int page, int pageSize, String familyId) {
        // loadFamilyMine and loadFamilyChosen both hand the result to showResult; they differ
        // only in which endpoint is called.
        ApiRequests.getHomeFamilyMine(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((HomeFamilyMineResultBean) o);
            }

            public void handleResult(HomeFamilyMineResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // showResult is overloaded in the view contract: this call takes a
                        // HomeFamilyMineResultBean, and loadFamilyMembers calls it with a
                        // HomeFamilyMemberResultBean.
                        view.showResult(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }

            // loadFamilyMine is the only method here that overrides onError. After
            // SimpleObserver's own handling, the view gets showError with an empty message, so a
            // failed request also reaches the view. The other requests leave failures to
            // SimpleObserver.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showError("");
                }
            }
        }, page, pageSize, familyId);
    }

    @Override
    public void loadFamilyChosen(int page, int pageSize, String familyId) {
        ApiRequests.getFamilyChosenNotes(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((HomeFamilyMineResultBean) o);
            }

            public void handleResult(HomeFamilyMineResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showResult(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, page, pageSize, familyId);
    }

    @Override
    public void loadFamilyMembers(String familyId) {
        // This call takes only familyId, with no paging, and its result is handed to the
        // showResult overload for member beans.
        ApiRequests.getFamilyMembers(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((HomeFamilyMemberResultBean) o);
            }

            public void handleResult(HomeFamilyMemberResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showResult(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, familyId);
    }

    /**
     * Success sends no view callback for like, unlike and uncollect. Only a code other than "0000"
     * reaches the view, through showError.
     */
    @Override
    public void likeNote(String noteId, String type) {
        ApiRequests.likeAssociated(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((BasicResultBean) o);
            }

            public void handleResult(BasicResultBean bean) {
                if (view != null) {
                    if (!StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, noteId, type);
    }

    @Override
    public void unlikeNote(String noteId, String type) {
        ApiRequests.unlikeAssociated(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((BasicResultBean) o);
            }

            public void handleResult(BasicResultBean bean) {
                if (view != null) {
                    if (!StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, noteId, type);
    }

    @Override
    public void collectNote(String noteId, String type) {
        // Collecting is the only toggle that confirms success. It still requires a non-null view.
        ApiRequests.collectAssociated(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((BasicResultBean) o);
            }

            public void handleResult(BasicResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        //收藏成功
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "收藏成功");
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, noteId, type);
    }

    @Override
    public void uncollectNote(String noteId, String type) {
        ApiRequests.uncollectAssociated(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((BasicResultBean) o);
            }

            public void handleResult(BasicResultBean bean) {
                if (view != null) {
                    if (!StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, noteId, type);
    }

    @Override
    public void sendComment(final int position, String noteId, String type, String content, String replyCommentId) {
        ApiRequests.postComment(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((BabyNoteCommentResultBean) o);
            }

            public void handleResult(BabyNoteCommentResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // On success the server's toast text is shown through showError, and then
                        // addComment gets the same position together with the returned bean. On
                        // failure only the toast is shown.
                        view.showError(StringUtils.toString(bean.getToast()));
                        view.addComment(position, bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, noteId, type, content, replyCommentId);
    }
}
