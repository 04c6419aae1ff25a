/*
 * Serves both settings pages. Each method starts one ApiRequests call and gives it an anonymous
 * SimpleObserver, whose onNext casts the response and routes it to the view. A code of "0000"
 * counts as success: loaded beans go to showResult, and a save result goes to showSaveResult. Any
 * other code shows the response's toast text through showError. Nothing happens when the view
 * field is null, so a response that arrives without an attached view is dropped.
 */
package com.beldadex.wj.ui.care.parenting.setting;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.CareBabySettingResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 * 设置  页面  P层
 */

public class SettingPresenter extends BasePresenterImpl<SettingContract.View2> implements SettingContract.Presenter {

    public SettingPresenter(SettingContract.View2 view) {
        super(view);
    }


    @Override
    public void loadParentingSettings() {
        ApiRequests.getParentingReceiveBabies(new SimpleObserver() {
            @Override
            public void onNext(Object basicResultBean) {
                // The cast expects the parenting list request to deliver a
                // CareBabySettingResultBean; any other type throws ClassCastException here.
                CareBabySettingResultBean obj = (CareBabySettingResultBean) basicResultBean;
                handleResult(obj);
            }

            public void handleResult(CareBabySettingResultBean obj) {
                if (view != null) {
                    // Success is decided only by comparing the code with "0000" through
                    // StringUtils.isEquals. For example, a code of "0001" shows its toast and
                    // leaves the list untouched.
                    if (StringUtils.isEquals(obj.getCode(), "0000")) {
                        view.showResult(obj);
                    } else {
                        view.showError(StringUtils.toString(obj.getToast()));
                    }
                }
            }
        });
    }

    @Override
    public void saveReceiveSettings(String ids) {
        // The chosen ids for the parenting page are passed to saveParentingReceiveBabies; on code
        // "0000" the view closes itself.
        ApiRequests.saveParentingReceiveBabies(new SimpleObserver() {
            @Override
            public void onNext(Object basicResultBean) {
                // A save response is read as a plain BasicResultBean, because only its code and
                // toast are used.
                BasicResultBean obj = (BasicResultBean) basicResultBean;
                handleResult(obj);
            }

            public void handleResult(BasicResultBean obj) {
                if (view != null) {
                    if (StringUtils.isEquals(obj.getCode(), "0000")) {
                        view.showSaveResult(obj);
                    } else {
                        view.showError(StringUtils.toString(obj.getToast()));
                    }
                }
            }
        }, ids);
    }

    @Override
    public void loadPregnantSettings() {
        // Same flow as loadParentingSettings but against the pregnancy request; its success also
        // lands in showResult.
        ApiRequests.getPregnantReceiveBabies(new SimpleObserver() {
            @Override
            public void onNext(Object basicResultBean) {
                CareBabySettingResultBean obj = (CareBabySettingResultBean) basicResultBean;
                handleResult(obj);
            }

            public void handleResult(CareBabySettingResultBean obj) {
                if (view != null) {
                    if (StringUtils.isEquals(obj.getCode(), "0000")) {
                        view.showResult(obj);
                    } else {
                        view.showError(StringUtils.toString(obj.getToast()));
                    }
                }
            }
        });
    }

    @Override
    public void savePregnantSettings(String ids) {
        // The pregnancy choice is saved through savePregnantReceiveBabies with the single id string.
        ApiRequests.savePregnantReceiveBabies(new SimpleObserver() {
            @Override
            public void onNext(Object basicResultBean) {
                BasicResultBean obj = (BasicResultBean) basicResultBean;
                handleResult(obj);
            }

            // A failed pregnancy save keeps the page open and shows the server toast; a success
            // closes it through showSaveResult.
            public void handleResult(BasicResultBean obj) {
                if (view != null) {
                    if (StringUtils.isEquals(obj.getCode(), "0000")) {
                        view.showSaveResult(obj);
                    } else {
                        view.showError(StringUtils.toString(obj.getToast()));
                    }
                }
            }
        }, ids);
    }
}
