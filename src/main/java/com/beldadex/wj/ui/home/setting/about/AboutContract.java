/*
 * Pairs the about screen's presenter, which runs the update check, with its view, which adds
 * nothing to BaseView.
 */
package com.beldadex.wj.ui.home.setting.about;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface AboutContract {

    interface AboutPresenter extends BasePresenter {

        /**
         * 检查APP版本更新情况
         */
        void checkVersion(String token);
    }

    interface AboutView extends BaseView {
    }
}
