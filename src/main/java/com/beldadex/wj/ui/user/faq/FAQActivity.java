/*
 * Shows the help screen reached by the route /shuqi/user/question. initView turns on the back
 * icon, title text and title divider and sets the title, and initListener makes the back icon
 * close the screen. Presenter errors become a toast and loading state drives the loading dialog.
 * initData and showResult are empty, so this class itself loads and displays no data.
 */
package com.beldadex.wj.ui.user.faq;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;

// 常见问题
@Route(path = "/shuqi/user/question")
public class FAQActivity
        extends BaseActivity
        implements FAQContract.MyBabyView {
    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_btn)
    ImageView ivRightBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_create_layout)
    RelativeLayout rlCreateLayout;

    /**
     * Each call builds a new MyBabyPresenterImpl through createPresenter; no instance is kept
     * here.
     */
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_faq;
    }

    /**
     * The bound view fields are read here, so the view bindings must already be in place when this
     * runs.
     */
    @Override
    public void initView() {
        ivLeftBtn.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        viewTitileLine.setVisibility(View.VISIBLE);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        tvTitle.setText("常见问题");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public FAQContract.MyBabyPresenter createPresenter() {
        return new MyBabyPresenterImpl(this);
    }

    /**
     * Results from the presenter are ignored.
     */
    @Override
    public void showResult(Object binder) {

    }

    @Override
    public void showError(String msg) {
        toast(msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }


}
