/*
 * Sends the fan list and fan privacy requests and turns each reply into a view call. A "0000" code
 * counts as success, and any other code shows the server's toast text. Every callback checks the
 * view for null, because a reply can arrive after the screen has detached.
 */
package com.beldadex.wj.ui.baby.detail.fans;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyFansResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class MyBabyPresenterImpl extends BasePresenterImpl<FansContract.MyBabyView> implements FansContract.MyBabyPresenter {

    public MyBabyPresenterImpl(FansContract.MyBabyView view) {
        super(view);
    }

    @Override
    public void getFansList(String babyId, final int pageNum, int pageSize) {
        ApiRequests.getBabyFans(new SimpleObserver<BabyFansResultBean>() {
            @Override
            public void onNext(BabyFansResultBean bean) {
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // Only an empty first page becomes null, so the view can show its empty
                        // state. For example, pageNum 1 with no data gives null, while pageNum 3
                        // with no data passes the bean through as a normal page.
                        view.showResult(StringUtils.isEmptyList(bean.getData()) && pageNum <= 1 ? null : bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, and then the loading indicator is hidden, so a failed
                // page does not leave it showing.
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                }
            }
        }, babyId, pageNum, pageSize);
    }

    @Override
    public void updateFansPrivacy(String babyId, String userId, final int privacy, final int position) {
        ApiRequests.updateFansPrivacy(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // position and privacy are the final values captured from the call, so the
                        // view updates the tapped row without reloading the list.
                        view.refreshList(position, privacy);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, babyId, userId, privacy);
    }
}
