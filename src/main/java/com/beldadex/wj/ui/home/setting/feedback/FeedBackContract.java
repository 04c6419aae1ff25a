/*
 * Declares the feedback screen's roles: View2 adds a token callback to BaseView, and Presenter
 * adds loadData and onParamsReady, which takes a string map.
 */
package com.beldadex.wj.ui.home.setting.feedback;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.GetTokenResultBean;

import java.util.Map;

public interface FeedBackContract {
    interface View2 extends BaseView {
        void onTokenResult(GetTokenResultBean bean);
    }

    interface Presenter extends BasePresenter {
        void loadData();

        void onParamsReady(Map<String, String> paramMap);
    }
}
