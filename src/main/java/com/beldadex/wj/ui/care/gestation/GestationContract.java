/*
 * Pairs the gestation screen's view with a presenter that loads data for one selected day.
 */
package com.beldadex.wj.ui.care.gestation;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface GestationContract {

    interface View2 extends BaseView{

    }

    interface Presenter extends BasePresenter{
        void loadGestationData(String selectDay);
    }

}
