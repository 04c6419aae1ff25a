/*
 * Connects ShareGroupContract's MyBabyView to BasePresenterImpl; its simple name repeats the FAQ
 * package's class, so an import must name the package.
 */
package com.beldadex.wj.ui.user.group;

import com.beldadex.wj.base.BasePresenterImpl;

/**
 * Holds only the view passed to the base class. It adds no requests of its own.
 */
public class MyBabyPresenterImpl extends BasePresenterImpl<ShareGroupContract.MyBabyView> implements ShareGroupContract.MyBabyPresenter {
    public MyBabyPresenterImpl(ShareGroupContract.MyBabyView view) {
        super(view);
    }
}
