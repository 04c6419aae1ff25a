/*
 * Names its presenter and view MyBabyPresenter and MyBabyView, like the rank contract, but these
 * are separate nested types.
 */
package com.beldadex.wj.ui.user.faq;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

/**
 * The screen shows fixed content: no requests or callbacks beyond the base presenter and view.
 */
public interface FAQContract {
    interface MyBabyPresenter extends BasePresenter {
    }

    interface MyBabyView extends BaseView {
    }
}
