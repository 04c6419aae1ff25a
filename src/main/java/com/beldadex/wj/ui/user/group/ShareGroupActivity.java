/*
 * Shows the group screen reached by the route /shuqi/user/group. initView shows a white back icon
 * over a title bar painted with color_8, and initListener makes that icon close the screen.
 * Presenter errors become toasts and loading state drives the loading dialog. initData and
 * showResult are empty, so this class itself loads and displays no data.
 */
package com.beldadex.wj.ui.user.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;

// 社群
@Route(path = "/shuqi/user/group")
public class ShareGroupActivity
        extends BaseActivity
        implements ShareGroupContract.MyBabyView {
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
     * Returns a new MyBabyPresenterImpl on every call rather than a stored one.
     */
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_group;
    }

    /**
     * Unlike FAQActivity, the title text and divider keep their layout state; only the back icon
     * and the bar background change.
     */
    @Override
    public void initView() {
        ivLeftBtn.setVisibility(View.VISIBLE);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_white);
        rlTitle.setBackgroundResource(R.color.color_8);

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

    public ShareGroupContract.MyBabyPresenter createPresenter() {
        return new MyBabyPresenterImpl(this);
    }

    /**
     * Presenter results are discarded.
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
