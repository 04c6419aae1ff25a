/*
 * Pairs the settings page view with its presenter. The presenter loads and saves baby receive
 * choices for both the parenting and the pregnancy pages, and the view also reports save results.
 */
package com.beldadex.wj.ui.care.parenting.setting;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.BasicResultBean;

/**
 * 设置 页面  接口
 */

public interface SettingContract {
    interface View2 extends BaseView {
        void showSaveResult(BasicResultBean result);
    }
    interface Presenter extends BasePresenter {
        void loadParentingSettings();//_育儿
        void saveReceiveSettings(String ids);//_育儿
        void loadPregnantSettings();//孕期
        void savePregnantSettings(String ids);//孕期
    }
}
