/*
 * Pairs the cookbook list view with a presenter that loads its category menu.
 */
package com.beldadex.wj.ui.care.gestation.cookbook;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface CookBookContract {
    interface View2 extends BaseView{

    }

    interface Presenter extends BasePresenter{
        void loadMenu();
    }
}
