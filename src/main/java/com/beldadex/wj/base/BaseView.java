package com.beldadex.wj.base;

/**
 * Callbacks a presenter uses to drive its screen.
 */
public interface BaseView {

    /**
     * UI显示结果(数据)
     * @param object 结果
     */
    void showResult(Object object);

    /**
     * 显示错误信息
     * @param msg 错误信息
     */
    void showError(String msg);

    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 关闭加载中视图
     */
    void hideLoading();
}
