/*
 * Turns the screen's requests into ApiRequests calls and routes each reply back to the view. Every
 * callback first checks that view is not null. A reply code of "0000" then counts as success, and
 * any other code sends the reply's toast text to showError. follow and unfollow capture the row
 * position, so the success callback can update that row.
 */
package com.beldadex.wj.ui.home.baby.follow;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.MyFollowResultBean;
import com.beldadex.wj.util.StringUtils;

public class FollowPresenter extends BasePresenterImpl<FollowContract.FollowViewContract> implements FollowContract.FollowPresenterContract {

    public FollowPresenter(FollowContract.FollowViewContract view) {
        super(view);
    }

    @Override
    public void loadFollows(int page, int pageSize, String userId) {
        // Only onNext is overridden, so transport failures never reach this screen's showError and
        // are handled only by SimpleObserver itself.
        ApiRequests.getFollowList(new SimpleObserver<MyFollowResultBean>() {
            @Override
            public void onNext(MyFollowResultBean baseBean) {
                if (null != view) {
                    if (StringUtils.isEquals(baseBean.getCode(), "0000")) {
                        view.showResult(baseBean);
                    } else {
                        view.showError(StringUtils.toString(baseBean.getToast()));
                    }
                }
            }
        }, page, pageSize, userId);
    }

    @Override
    public void follow(final int position, String followId, String followType) {
        ApiRequests.followUser(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean baseBean) {
                if (null != view) {
                    if (StringUtils.isEquals(baseBean.getCode(), "0000")) {
                        view.onFollowSuccess(position);
                    } else {
                        view.showError(StringUtils.toString(baseBean.getToast()));
                    }
                }
            }
        }, followId, followType);
    }

    @Override
    public void unfollow(final int position, String followId, String followType) {
        // Same flow as follow, except that success calls onUnfollowSuccess, which sets the row's
        // flag back to 0.
        ApiRequests.unfollowUser(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean baseBean) {
                if (null != view) {
                    if (StringUtils.isEquals(baseBean.getCode(), "0000")) {
                        view.onUnfollowSuccess(position);
                    } else {
                        view.showError(StringUtils.toString(baseBean.getToast()));
                    }
                }
            }
        }, followId, followType);
    }
}
