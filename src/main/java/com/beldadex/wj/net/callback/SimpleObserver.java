/*
 * Connects an RxJava stream to a ResultCallback: each item goes to onSuccess, and errors go to
 * onFailure and also show a toast with the text from ErrorMessageUtil. The listener may be null;
 * then items are dropped, but errors still show a toast.
 */
package com.beldadex.wj.net.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.util.Logger;
import com.beldadex.wj.util.ToastUtil;

public class SimpleObserver<T> implements Observer<T> {


    private ResultCallback listener = null;

    public SimpleObserver() {
        super();
    }

    public SimpleObserver(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T obj) {
        // Exceptions thrown inside onSuccess are caught and logged here, so they never reach
        // onError.
        try {
            if (listener != null) {
                listener.onSuccess(obj);
            }
        } catch (Exception e) {
            Logger.e(ErrorMessageUtil.describeError(e));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (listener != null) {
            listener.onFailure(e);
        }
        // Runs after onFailure, so if onFailure throws, no toast is shown.
        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(),ErrorMessageUtil.describeError(e));
    }

    @Override
    public void onComplete() {

    }

    public void unSubscribeOn() {
    }
}
