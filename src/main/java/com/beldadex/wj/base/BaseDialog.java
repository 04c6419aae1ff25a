/*
 * Base dialog whose constructors set the subclass layout, bind views with ButterKnife, then call
 * initView and initData. These hooks run during the super constructor, so a subclass's own field
 * initializers and constructor body have not run yet when they execute.
 */
package com.beldadex.wj.base;

import android.app.Dialog;
import android.content.Context;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

public abstract class BaseDialog extends Dialog {

    protected Context context;

    protected RelativeLayout rootLayout;

    public BaseDialog(Context context) {
        super(context);
        // Stored before the hooks run, so initView and initData can use it.
        this.context = context;
        setContentView(getLayoutRes(0));
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(getLayoutRes(0));
        ButterKnife.bind(this);
        initView();
        initData();
    }


    public void refreshView() {
        if (context instanceof BaseActivity) {
            ((BaseActivity)context).runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }
    }

    public void releaseView() {
        if (context instanceof BaseActivity) {
            ((BaseActivity)context).runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }
    }

    protected abstract int getLayoutRes(int layoutId);

    protected abstract void initView();

    protected abstract void initData();
}
