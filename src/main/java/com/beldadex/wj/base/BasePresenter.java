package com.beldadex.wj.base;

import io.reactivex.disposables.Disposable;

/**
 * Contract for presenters that own RxJava subscriptions for a view.
 */
public interface BasePresenter {

    /**
     * 初始化函数
     */
    void init();

    /**
     * 添加 Disposable 事件
     * @param disposable 事件
     */
    void addDisposable(Disposable disposable);

    /**
     * 解除 View 绑定并释放 Disposable 事件
     */
    void detachView();

    /**
     * 释放所有 Disposable 事件
     */
    void dispose();
}
