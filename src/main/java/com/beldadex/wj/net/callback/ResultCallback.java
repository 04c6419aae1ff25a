package com.beldadex.wj.net.callback;

/**
 * Callback with one success and one failure path; SimpleObserver calls it from onNext and onError.
 */
public interface ResultCallback<T> {
    /**
     * Simple onSuccess contract
     *
     * @param result   The returned results
     */
    void onSuccess(T result);

    /**
     * Failure
     *
     * @param e The Throwable
     */
    void onFailure(Throwable e);
}
