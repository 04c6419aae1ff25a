/*
 * Holds the bound view and collects RxJava disposables. detachView clears the view and disposes
 * all of them.
 */
package com.beldadex.wj.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenterImpl<V extends BaseView> implements BasePresenter {

    /**
     * View接口
     */
    protected V view;

    private CompositeDisposable compositeDisposable;

    public BasePresenterImpl(V view) {
        super();
        this.view = view;
        // Called from the constructor, so a subclass's init runs before that subclass's own fields
        // are initialized.
        init();
    }

    /**
     * 解除绑定
     */
    @Override
    public void detachView() {
        view = null;
        dispose();
    }

    @Override
    public void init() {

    }

    @Override
    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it, so a new one is made and
        // additions after detachView still work.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
