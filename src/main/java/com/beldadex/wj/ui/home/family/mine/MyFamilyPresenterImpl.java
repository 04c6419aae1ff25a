/*
 * Fetches the user's families through ApiRequests and routes the response to the view. A code of
 * 0000 sends the whole bean to showResult; any other code shows the bean's toast text through
 * showError.
 */
package com.beldadex.wj.ui.home.family.mine;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.domain.MyFamilyListResultBean;
import com.beldadex.wj.util.StringUtils;

public class MyFamilyPresenterImpl extends BasePresenterImpl<MyFamilyContract.MyFamilyView>  implements MyFamilyContract.MyFamilyPresenter {
    public MyFamilyPresenterImpl(MyFamilyContract.MyFamilyView view) {
        super(view);
    }

    @Override
    public void loadFamilyList() {
        ApiRequests.getMyFamilies(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // The observer's result is cast directly to MyFamilyListResultBean, so this
                // request must deliver that type.
                handleResult((MyFamilyListResultBean) o);
            }

            public void handleResult(MyFamilyListResultBean bean) {
                // Skips the result when the view reference is null, so no view callback runs.
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showResult(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        });
    }
}
