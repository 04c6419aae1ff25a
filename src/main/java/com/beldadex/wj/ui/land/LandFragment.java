/*
 * Fragment that shows the fragment_land layout and adds no behaviour of its own. Its setup hooks
 * and view callbacks are all empty, and createPresenter returns null, so it supplies no presenter
 * to BaseFragment.
 */
package com.beldadex.wj.ui.land;

import android.view.View;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;

public class LandFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_land;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showResult(Object o) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
