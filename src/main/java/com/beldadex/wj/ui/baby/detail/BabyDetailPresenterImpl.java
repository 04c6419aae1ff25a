/*
 * Implements every detail-screen action as one ApiRequests call with an anonymous SimpleObserver.
 * Each onNext first checks view for null, then treats code "0000" as success and calls the
 * matching view method; any other code shows the toast as an error. getBabyDetail, refreshBabyCard
 * and getEnergyUsers hit the same detail endpoint and differ only in what they do with the answer.
 */
package com.beldadex.wj.ui.baby.detail;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyDetailResultBean;
import com.beldadex.wj.domain.BabyPlusEnergyResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class BabyDetailPresenterImpl extends BasePresenterImpl<BabyDetailContract.BabyDetailView> implements BabyDetailContract.BabyDetailPresenter {

    public BabyDetailPresenterImpl(BabyDetailContract.BabyDetailView view) {
        super(view);
    }

    @Override
    public void getBabyDetail(String babyId) {
        ApiRequests.getBabyDetail(new SimpleObserver<BabyDetailResultBean>() {
            @Override
            public void onNext(BabyDetailResultBean bean) {
                if (view != null) {
                    // The success path does not call hideLoading here; only the error-code path
                    // and onError end the loading.
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showResult(bean);
                    } else {
                        view.hideLoading();
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Loading is hidden after SimpleObserver's own onError has run.
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                }
            }
        }, babyId);
    }

    @Override
    public void refreshBabyCard(String babyId) {
        ApiRequests.getBabyDetail(new SimpleObserver<BabyDetailResultBean>() {
            // There is no onError override, so a network failure only reaches SimpleObserver's
            // handling and this code never tells the view.
            @Override
            public void onNext(BabyDetailResultBean bean) {
                if (view != null) {
                    // A success code with null data counts as a failure and shows the toast as an
                    // error.
                    if (StringUtils.isEquals(bean.getCode(), "0000") && bean.getData() != null) {
                        view.showEnergyUsers(bean);
                        // On success the toast is not an error: a non-empty one becomes the
                        // tooltip, so code "0000" with toast "x" shows the card and then the
                        // tooltip "x".
                        if (!StringUtils.isEmpty(StringUtils.toString(bean.getToast()))) {
                            view.showTooltip(StringUtils.toString(bean.getToast()));
                        }
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, babyId);
    }

    @Override
    public void plusEnergy(String babyId) {
        ApiRequests.plusBabyEnergy(new SimpleObserver<BabyPlusEnergyResultBean>() {
            @Override
            public void onNext(BabyPlusEnergyResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // getData is passed on unchecked, so showEnergyAdded may receive null.
                        view.showEnergyAdded(bean.getData());
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, babyId);
    }

    @Override
    public void getEnergyUsers(String babyId) {
        ApiRequests.getBabyDetail(new SimpleObserver<BabyDetailResultBean>() {
            @Override
            public void onNext(BabyDetailResultBean bean) {
                if (view != null) {
                    // Same as refreshBabyCard, without the tooltip.
                    if (StringUtils.isEquals(bean.getCode(), "0000") && bean.getData() != null) {
                        view.showEnergyUsers(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, babyId);
    }

    @Override
    public void getUploadToken(String babyId, final int pos) {
        // pos is captured so the reply reaches the note row that asked for it.
        ApiRequests.getNoteUploadToken(new SimpleObserver<GetTokenResultBean>() {
            @Override
            public void onNext(GetTokenResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.onUploadTokenReceived(bean, pos);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                        // Every failure path ends with onUploadTokenReceived(null, pos), so the
                        // view hears back once per request; for example, pos 2 with a bad code
                        // gets showError and then null for row 2.
                        view.onUploadTokenReceived(null, pos);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    // A transport failure also reports null for the same row.
                    view.onUploadTokenReceived(null, pos);
                }
            }
        });
    }

    @Override
    public void likeNote(final int position, String noteId) {
        // Sends the note id with target type "note" to the shared like request.
        ApiRequests.likeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // The row turns liked only after the server confirms, and a failure leaves
                        // it unchanged.
                        view.updateNoteLikeState(position, 1);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, noteId, "note");
    }

    @Override
    public void unlikeNote(final int position, String noteId) {
        // Mirror of likeNote with the same target type; on success the flag is set to 0.
        ApiRequests.unlikeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.updateNoteLikeState(position, 0);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, noteId, "note");
    }

    @Override
    public void followBaby(String babyId) {
        // Following a baby uses the followUser request with target type "baby".
        ApiRequests.followUser(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // Follow state changes only after success; errors leave the view's follow
                        // state untouched.
                        view.updateFollowState(1);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, babyId, "baby");
    }

    @Override
    public void unfollowBaby(String babyId) {
        // Mirror of followBaby; success sets the follow state to 0.
        ApiRequests.unfollowUser(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.updateFollowState(0);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, babyId, "baby");
    }
}
