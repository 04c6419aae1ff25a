/*
 * Pairs a message view and presenter that add nothing to their base interfaces.
 */
package com.beldadex.wj.ui.home.message;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface MessageContract {
    interface MessagePresenter extends BasePresenter {
    }

    interface MessageView extends BaseView {
    }
}
