/*
 * Declares one request, loadFamilyMembers. The view adds nothing to BaseView, since
 * PrivacyPresenterImpl answers through showResult and showError only.
 */
package com.beldadex.wj.ui.share.privacy;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

/**
 * Contract between the privacy screens (scope list and family-exclusion list) and their presenter.
 */
public interface PrivacyContract {
    interface PrivacyView extends BaseView {
    }

    interface PrivacyPresenter extends BasePresenter {
        /**
         * 获取可排除的家人列表（按家庭或按宝宝）
         */
        void loadFamilyMembers(String babyIds, String familyId);
    }
}
