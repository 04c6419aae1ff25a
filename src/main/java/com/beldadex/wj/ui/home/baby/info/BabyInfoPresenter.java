/*
 * Sends the baby profile requests through ApiRequests and routes each response to the view. Each
 * request method passes an anonymous SimpleObserver whose onNext casts the value to the expected
 * result bean and calls the matching handle method; a value of any other type throws
 * ClassCastException there. Every handler returns at once when view is null. Otherwise it shows
 * the bean on code "0000" and shows the bean's toast text as an error on any other code.
 */
package com.beldadex.wj.ui.home.baby.info;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.EditBabyInfoResultBean;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class BabyInfoPresenter extends BasePresenterImpl<BabyInfoContract.View2> implements BabyInfoContract.Presenter {
    public BabyInfoPresenter(BabyInfoContract.View2 view) {
        super(view);
    }

    @Override
    public void loadBabyInfo(String babyId) {
        // babyId goes to ApiRequests unchanged; no null or empty check is made here.
        ApiRequests.getBabyInfoForEdit(new SimpleObserver() {
            @Override
            public void onNext(Object value) {
                handleEditResult((EditBabyInfoResultBean) value);
            }
        }, babyId);
    }

    @Override
    public void saveBabyInfo(EditBabyInfoResultBean.DataBean data) {
        ApiRequests.editBabyInfo(new SimpleObserver() {
            @Override
            public void onNext(Object value) {
                handleSaveResult((BasicResultBean) value);
            }
        }, data);
    }

    @Override
    public void requestToken() {
        ApiRequests.getAvatarUploadToken(new SimpleObserver() {
            @Override
            public void onNext(Object value) {
                handleTokenResult((GetTokenResultBean) value);
            }
        });
    }

    /**
     * Public, so a bean can also be fed in directly; the null check keeps a response from reaching
     * a view that is no longer set.
     */
    public void handleSaveResult(BasicResultBean basicResultBean) {
        if (view == null) {
            return;
        }

        // Only the exact code "0000" counts as success; any other code takes the error branch, and
        // StringUtils.toString turns the toast into the message that is shown.
        if (StringUtils.isEquals(basicResultBean.getCode(), "0000")) {
            view.showResult(basicResultBean);
        } else {
            view.showError(StringUtils.toString(basicResultBean.getToast()));
        }
    }

    public void handleEditResult(EditBabyInfoResultBean editBabyInfoResultBean) {
        if (view == null) {
            return;
        }

        if (StringUtils.isEquals(editBabyInfoResultBean.getCode(), "0000")) {
            view.showResult(editBabyInfoResultBean);
        } else {
            view.showError(StringUtils.toString(editBabyInfoResultBean.getToast()));
        }
    }


    public void handleTokenResult(GetTokenResultBean getTokenResultBean) {
        if (view == null) {
            return;
        }

        if (StringUtils.isEquals(getTokenResultBean.getCode(), "0000")) {
            view.showResult(getTokenResultBean);
        } else {
            view.showError(StringUtils.toString(getTokenResultBean.getToast()));
        }
    }
}
