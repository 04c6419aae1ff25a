/*
 * Declares the start screen's view, which exposes its Activity, and its presenter, which loads the
 * app config.
 */
package com.beldadex.wj.ui.other.logo;

import android.app.Activity;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface LogoContract {
    interface LogoViewContract extends BaseView {
        Activity getActivity();
    }

    interface LogoPresenterContract extends BasePresenter {
        void loadConfig();
    }
}
