/*
 * Presenter for the settings screen. Its logout sends the logout request through ApiRequests with
 * an observer that receives the server's reply, and it does not call back into the view.
 */
package com.beldadex.wj.ui.home.setting;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class SettingPresenterImpl extends BasePresenterImpl<SettingContract.SettingView> implements SettingContract.SettingPresenter {

  public SettingPresenterImpl(SettingContract.SettingView view) {
    super(view);
  }

  @Override public void logout() {
        ApiRequests.logout(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // The cast assumes the request delivers a BasicResultBean.
                handleResult((BasicResultBean) o);
            }

            public void handleResult(BasicResultBean bean) {
                if (StringUtils.isEquals(bean.getCode(), "0000")) {

                }
            }
        });
  }
}
