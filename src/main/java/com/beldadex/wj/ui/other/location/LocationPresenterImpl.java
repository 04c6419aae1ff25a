/*
 * Presenter for the location screen that only hands its view to BasePresenterImpl;
 * LocationActivity builds it in createPresenter.
 */
package com.beldadex.wj.ui.other.location;

import com.beldadex.wj.base.BasePresenterImpl;

public class LocationPresenterImpl extends BasePresenterImpl<LocationContract.View2> implements LocationContract.Presenter {

    public LocationPresenterImpl(LocationContract.View2 v) {
        super(v);
    }
}
