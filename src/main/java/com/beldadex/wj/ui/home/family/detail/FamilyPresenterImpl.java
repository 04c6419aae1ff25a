/*
 * Runs the two family requests through ApiRequests and hands each answer to the view. A response
 * whose code equals 0000 goes to showResult. Any other goes to showError with the response's toast
 * text. The view is checked for null before either callback.
 */
package com.beldadex.wj.ui.home.family.detail;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.MyFamilyDetailResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class FamilyPresenterImpl extends BasePresenterImpl<FamilyContract.FamilyView> implements FamilyContract.FamilyPresenter {

    public FamilyPresenterImpl(FamilyContract.FamilyView view) {
        super(view);
    }

    @Override
    public void loadFamilyDetail(String family_id) {
        ApiRequests.getMyFamilyDetail(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // The observer's object is cast to the detail bean; a response of another type
                // would throw ClassCastException here.
                onFamilyDetailLoaded((MyFamilyDetailResultBean) o);
            }

            public void onFamilyDetailLoaded(MyFamilyDetailResultBean data) {
                if (view != null) {
                    if (StringUtils.isEquals(data.getCode(), "0000")) {
                        view.showResult(data);
                    } else {
                        view.showError(StringUtils.toString(data.getToast()));
                    }
                }
            }
        }, family_id);
    }

    @Override
    public void updateFamilyName(String family_id, String familyName) {
        ApiRequests.renameFamily(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                onResultLoaded((BasicResultBean) o);
            }

            public void onResultLoaded(BasicResultBean data) {
                // The view field comes from BasePresenterImpl; if it is null when the response
                // arrives, the response is ignored.
                if (view != null) {
                    if (StringUtils.isEquals(data.getCode(), "0000")) {
                        view.showResult(data);
                    } else {
                        view.showError(StringUtils.toString(data.getToast()));
                    }
                }
            }
        }, family_id, familyName);
    }
}
