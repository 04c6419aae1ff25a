/*
 * Loads a baby's editable profile and saves changes. Saving shows loading first, and on success
 * posts two EventBus events before closing the editor through showResult(null); a failed load
 * shows the error and closes the editor too.
 */
package com.beldadex.wj.ui.baby.detail.edit;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyEditResultBean;
import com.beldadex.wj.domain.BabyInfo;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class MyBabyPresenterImpl extends BasePresenterImpl<BabyEditContract.MyBabyView> implements BabyEditContract.MyBabyPresenter {

    public MyBabyPresenterImpl(BabyEditContract.MyBabyView view) {
        super(view);
    }

    @Override
    public void loadBabyInfo(String babyId) {
        // No loading is shown or hidden for this request, and a transport failure only reaches
        // SimpleObserver's onError.
        ApiRequests.getBabyEditInfo(new SimpleObserver<BabyEditResultBean>() {
            @Override
            public void onNext(BabyEditResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showResult(bean);
                    } else {
                        // The error is shown before showResult(null), so the message appears as
                        // the editor closes.
                        view.showError(StringUtils.toString(bean.getToast()));
                        view.showResult(null);
                    }
                }
            }
        }, babyId);
    }

    /**
     * A saved edit tells the baby's screens to reload, then closes the editor.
     */
    @Override
    public void saveBabyInfo(BabyInfo info) {
        if (view != null) {
            // Loading starts before the request so that every answer path below can hide it.
            view.showLoading();
        }
        ApiRequests.updateBabyInfo(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean bean) {
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // Both event strings must match what their subscribers compare against;
                        // the detail event is posted before the list event, and then the editor
                        // closes.
                        EventBus.getDefault().post(new MessageEvent("str_event_update_baby_detail"));
                        EventBus.getDefault().post(new MessageEvent("str_event_update_my_baby_list"));
                        view.showResult(null);
                    } else {
                        // A failed save only shows the toast, and since showResult is not called,
                        // the editor stays open.
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                }
            }
        }, info);
    }
}
