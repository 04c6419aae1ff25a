/*
 * Connects the FAQ contract's MyBabyView to BasePresenterImpl, which holds the view; nothing here
 * is specific to the FAQ screen.
 */
package com.beldadex.wj.ui.user.faq;

import com.beldadex.wj.base.BasePresenterImpl;

/**
 * Holds only the view passed to the base class. It adds no requests of its own.
 */
public class MyBabyPresenterImpl extends BasePresenterImpl<FAQContract.MyBabyView> implements FAQContract.MyBabyPresenter {
    public MyBabyPresenterImpl(FAQContract.MyBabyView view) {
        super(view);
    }
}
