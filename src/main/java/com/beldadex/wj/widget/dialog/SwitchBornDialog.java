/*
 * Offers to open the info screen for the baby whose id the caller sets with setBabyId. show widens
 * the window to the display width, then initView and initData wire two buttons. The cancel button
 * closes the dialog, and the switch button routes to the baby info page with that id.
 */
package com.beldadex.wj.widget.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseDialog;
import com.beldadex.wj.domain.MyBabyListResultBean;

/**
 * 宝宝出生
 */

public class SwitchBornDialog extends BaseDialog {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_swich)
    TextView tvSwich;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Defaults to 0, so if setBabyId is never called the info screen receives baby id 0.
     */
    int babyId = 0;

    public void setBabyId(int babyId) {
        this.babyId = babyId;
    }

    public SwitchBornDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initData() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSwich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id is set on an otherwise empty bean, which is sent as JSON under the
                // route extra key; the target screen must read the same key. Unlike cancel, this
                // button leaves the dialog open.
                MyBabyListResultBean.DataBean babyListbean = new MyBabyListResultBean.DataBean();
                babyListbean.setBaby_id(babyId);
                ARouter.getInstance().build("/shuqi/baby/info")
                        .withString("str_baby_info", new Gson().toJson(babyListbean))
                        .navigation();
            }
        });
    }

    @Override
    protected int getLayoutRes(int layoutRes) {
        return R.layout.dialog_swich_born;
    }

    @Override
    public void show() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(lp);

        super.show();
        // Runs after super.show on each show. The id is read only when the button is pressed, so a
        // later setBabyId call still takes effect.
        initView();
        initData();
    }
}
