/*
 * Pairs the settings view and presenter, each adding a logout call to its base contract.
 */
package com.beldadex.wj.ui.home.setting;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface SettingContract {
  interface SettingView extends BaseView {
    void logout();
  }

  interface SettingPresenter extends BasePresenter {
    void logout();
  }
}
