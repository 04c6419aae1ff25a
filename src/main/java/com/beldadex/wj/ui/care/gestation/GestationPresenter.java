/*
 * Requests gestation data for one day and passes the reply to the view. A code of "0000" goes to
 * showResult; any other code shows the reply's toast text through showError.
 */
package com.beldadex.wj.ui.care.gestation;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.GestationResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class GestationPresenter extends BasePresenterImpl<GestationContract.View2>
        implements GestationContract.Presenter{

    public GestationPresenter(GestationContract.View2 view) {
        super(view);
    }

    @Override
    public void loadGestationData(String selectDay) {
        // The selectDay argument is passed through to the request unchanged, after the observer.
        ApiRequests.getGestation(new SimpleObserver() {
            @Override
            public void onNext(Object result) {
                // The observer receives an untyped result and casts it here, so a reply of any
                // other type would throw ClassCastException.
                handleResult((GestationResultBean) result);
            }
            public void handleResult(GestationResultBean resultBean){
                // When view is null the reply is dropped, so no view method is called.
                if (view != null){
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")){
                        view.showResult(resultBean);
                    }else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, selectDay);
    }
}
