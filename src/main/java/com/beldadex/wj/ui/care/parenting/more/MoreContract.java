/*
 * Pairs the menu screen's view with a presenter whose one added call, loadData, fetches the menu
 * categories.
 */
package com.beldadex.wj.ui.care.parenting.more;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface MoreContract {

    interface MoreView extends BaseView {
    }

    interface MorePresenter extends BasePresenter {

        void loadData();
    }
}
