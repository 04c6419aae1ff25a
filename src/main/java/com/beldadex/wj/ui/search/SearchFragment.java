/*
 * Gives the base fragment the fragment_search layout and leaves every other callback empty, so the
 * screen inflates its layout but binds no views, loads no data and shows no results.
 */
package com.beldadex.wj.ui.search;

import android.view.View;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;

public class SearchFragment extends BaseFragment {
    @Override
    public void showResult(Object o) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Returns null, so this screen has no presenter to send requests through.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
