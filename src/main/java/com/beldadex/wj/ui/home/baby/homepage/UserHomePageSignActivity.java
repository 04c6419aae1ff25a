/*
 * Lets the user type a signature and returns it to the activity that started it, reached through
 * the ARouter path /shuqi/baby/personal/sign. initView swaps the back icon for left and right text
 * buttons. The left one finishes without a result. The right one hides the keyboard, then finishes
 * with result code 233 and the typed text in the extra str_baby_homepage_sign. There is no
 * presenter, and the view callbacks are left empty.
 */
package com.beldadex.wj.ui.home.baby.homepage;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseActivity;

/**
 * 签名界面
 */

@Route(path = "/shuqi/baby/personal/sign")
public class UserHomePageSignActivity extends BaseActivity {
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page_sign;
    }

    @Override
    public void initView() {
        // The back icon is hidden because the left text button takes over leaving the screen.
        ivBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText("个性签名");
    }

    @Override
    public void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult call is made, so the caller gets RESULT_CANCELED with no data.
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The text is taken as typed, without trimming; an empty field returns an empty
                // string.
                String str = etContent.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("str_baby_homepage_sign", str);
                // Callers must check for the literal 233, not RESULT_OK, before reading the extra.
                UserHomePageSignActivity.this.setResult(233, intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, so nothing here calls the view methods below.
        return null;
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
