/*
 * Empty view and presenter roles for the location screen, adding nothing to BaseView and
 * BasePresenter.
 */
package com.beldadex.wj.ui.other.location;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface LocationContract {
    interface View2 extends BaseView {
    }

    interface Presenter extends BasePresenter {
    }
}
