/*
 * Sends one family member request and hands the result to the view; it never calls the loading
 * methods.
 */
package com.beldadex.wj.ui.share.privacy;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.FamilyMemberResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 * Presenter of the privacy screens: loads the family members a note can be hidden from and hands
 * them to showResult when the code is "0000"; other codes show the server toast.
 */
public class PrivacyPresenterImpl extends BasePresenterImpl<PrivacyContract.PrivacyView> implements PrivacyContract.PrivacyPresenter {

    public PrivacyPresenterImpl(PrivacyContract.PrivacyView view) {
        super(view);
    }

    @Override
    public void loadFamilyMembers(String babyIds, String familyId) {
        // babyIds and familyId are passed to the request exactly as the caller gave them.
        ApiRequests.getFamilyMemberList(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // The observer is untyped, so onNext receives an Object and casts it to
                // FamilyMemberResultBean before code and toast are read.
                onMembersResult((FamilyMemberResultBean) o);
            }

            public void onMembersResult(FamilyMemberResultBean resultBean) {
                if (view != null) {
                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                        // Only a "0000" code reaches showResult; a network error gets nothing here
                        // beyond SimpleObserver's own onError.
                        view.showResult(resultBean);
                    } else {
                        view.showError(StringUtils.toString(resultBean.getToast()));
                    }
                }
            }
        }, babyIds, familyId);
    }
}
