/*
 * Supplies a retry policy in the handler shape that RxJava's retryWhen takes, passing each
 * upstream error through a shared counter.
 */
package com.beldadex.wj.net.callback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Retries on IOException up to maxRetries times, waiting delayMillis before each retry.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private int maxRetries = 3;
    /**
     * Counts retries over the instance's whole lifetime and is never reset, so a second stream
     * that reuses one instance starts with part or all of the budget already spent.
     */
    private int retryCount;
    private int delayMillis = 3 * 1000;

    public RetryWithDelay() {
    }

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errorObservable) throws Exception {
        return errorObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(@NonNull Throwable throwable) throws Exception {
                if (throwable instanceof IOException) {
                    // Pre-increment: with the default of 3, the first three IOExceptions retry and
                    // the fourth is passed on as an error.
                    if (++retryCount <= maxRetries) {
                        return Observable.just(1).delay(delayMillis, TimeUnit.MILLISECONDS);
                    }
                }
                // Non-IO errors, and IOExceptions after the retries run out, end the stream with
                // the original throwable.
                return Observable.error(throwable);
            }
        });
    }
}
