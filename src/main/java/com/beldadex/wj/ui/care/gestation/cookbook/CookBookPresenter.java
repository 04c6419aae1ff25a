/*
 * Requests the cookbook menu and passes the reply to the view. A code of "0000" goes to
 * showResult; any other code shows the reply's toast text through showError.
 */
package com.beldadex.wj.ui.care.gestation.cookbook;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.CareCookBookMenuResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class CookBookPresenter extends BasePresenterImpl<CookBookContract.View2> implements CookBookContract.Presenter {

    public CookBookPresenter(CookBookContract.View2 view) {
        super(view);
    }

    @Override
    public void loadMenu() {
        ApiRequests.getCookBookMenu(new SimpleObserver() {
            @Override
            public void onNext(Object result) {
                // Casts the untyped result here, so a reply of any other type would throw
                // ClassCastException.
                handleResult((CareCookBookMenuResultBean) result);
            }
            public void handleResult(CareCookBookMenuResultBean resultBean){
                // When view is null the reply is dropped and no view method is called.
                if (view != null){
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")){
                        view.showResult(resultBean);
                    }else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        });
    }
}
