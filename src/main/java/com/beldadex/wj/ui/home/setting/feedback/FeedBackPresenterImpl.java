/*
 * Presenter for the feedback view. It passes the view to BasePresenterImpl and leaves both
 * contract methods empty, so calling them has no effect.
 */
package com.beldadex.wj.ui.home.setting.feedback;

import com.beldadex.wj.base.BasePresenterImpl;

import java.util.Map;

public class FeedBackPresenterImpl extends BasePresenterImpl<FeedBackContract.View2> implements FeedBackContract.Presenter {

    public FeedBackPresenterImpl(FeedBackContract.View2 v) {
        super(v);
    }


    @Override
    public void loadData() {


    }

    @Override
    public void onParamsReady(Map<String, String> params) {

    }
}
