/*
 * Abstract Observer<Object> base: subclasses supply only onNext, and the other three callbacks
 * have defaults.
 */
package com.beldadex.wj.net.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.util.ToastUtil;

/**
 * Callback of a net.api.ApiClient request: onNext gets the answer's bean; a failed request goes to
 * onError, which shows its cause as a toast.
 */
public abstract class ApiCallback implements Observer<Object> {

    /**
     * The Disposable is dropped, so nothing here can cancel the request.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public abstract void onNext(Object o);

    @Override
    public void onError(Throwable e) {
        // Uses the application context, so the toast needs no live activity; a subclass that
        // overrides onError without calling super loses the toast.
        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), ErrorMessageUtil.describeError(e));
    }

    @Override
    public void onComplete() {
    }
}
