/*
 * Declares the view and presenter pair for a family: the presenter loads a family's detail or
 * renames it, and reports back through the view.
 */
package com.beldadex.wj.ui.home.family.detail;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface FamilyContract {

    interface FamilyView extends BaseView {

    }

    interface FamilyPresenter extends BasePresenter {

        /**
         * 请求家族详情
         */
        void loadFamilyDetail(String family_id);

        /**
         * 更新家族名字
         */
        void updateFamilyName(String family_id, String familyName);
    }
}
