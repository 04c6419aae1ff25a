package com.beldadex.wj.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment with a presenter and a root view that is kept across view recreation.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected BaseActivity activity;
    private boolean loaded = false;
    protected View rootView; //这里的 View 是为了可以 复用 view

    protected P presenter;
    protected Unbinder unbinder;

    @Override
    public View getView() {
        return getRootView();
    }

    public ViewGroup getRootView() {
        return (ViewGroup) super.getView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This cast throws unless the host activity extends BaseActivity.
        activity = (BaseActivity)getActivity();
        presenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is reused when the view is recreated. Binding is redone each time,
        // because onDestroyView unbinds.
        if (unbinder != null) {
            // The view is being recreated after onDestroyView detached the previous presenter.
            presenter = createPresenter();
        }
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        initData();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached here and recreated in onCreateView. Work that runs again after
        // view recreation needs new disposables added.
        if (presenter != null) {
            presenter.detachView();
        }
        if (getRootView() != null) {
            // Children of the kept root are removed here, so the root is dropped and inflated again.
            getRootView().removeAllViews();
            rootView = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();

    }

    protected abstract void initView(View view);

    protected abstract int getLayoutId();

    protected abstract void initListener();

    protected abstract void initData();

    public abstract P createPresenter();

    // 懒加载入口，默认不做任何处理，由子类覆盖
    public void onLazyLoad(){

    }

    /**
     * 判断是否已经加载过（首次调用后标记为已加载）
     */
    public boolean isLoadedBefore() {
        // Returns false only on the first call and true on every later call, so checking it has a
        // side effect.
        boolean before = true;
        if (!loaded) {
            loaded = true;
            before = false;
        }
        return before;
    }
}
