/*
 * Pairs the family-list screen's view type with a presenter whose single action is loading the
 * list.
 */
package com.beldadex.wj.ui.home.family.mine;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface MyFamilyContract {
    interface MyFamilyView extends BaseView {
    }

    interface MyFamilyPresenter extends BasePresenter {
       void loadFamilyList();
    }
}
