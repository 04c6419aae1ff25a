/*
 * Start screen at "/shuqi/start". It colors the status and navigation bars through Sofia. It fades
 * the root layout from 10% to full opacity over 2000 ms and, when the fade ends, opens
 * "/shuqi/main" and closes itself. initListener starts the config fetch in LogoPresenter at the
 * same time. The move to the main screen is timed only by the animation and does not wait for that
 * request.
 */
package com.beldadex.wj.ui.other.logo;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.yanzhenjie.sofia.Sofia;

@Route(path = "/shuqi/start")
public class LogoActivity extends BaseActivity implements LogoContract.LogoViewContract {

    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.rl_logo_layout)
    RelativeLayout rlLogoLayout;
    @BindView(R.id.iv_ad_icon)
    ImageView ivAdIcon;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_ad_close)
    TextView tvAdClose;
    @BindView(R.id.rl_ad_layout)
    RelativeLayout rlAdLayout;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logo;
    }

    @Override
    public void initView() {
        Sofia.with(this).statusBarBackground(R.color.color_main)
                .statusBarBackgroundAlpha(1)
                .navigationBarBackground(R.color.color_white)
                .navigationBarBackgroundAlpha(0)
                .invasionNavigationBar()
                .invasionStatusBar();

        // Starting at 0.1 instead of 0 keeps the layout faintly visible from the first frame.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(2000);
        rlLayout.startAnimation(alphaAnimation);
        // The end of this animation is the only path off the start screen.
        alphaAnimation.setAnimationListener(new AnimationEndListener());
    }

    @Override
    public void initListener() {
        ((LogoContract.LogoPresenterContract) presenter).loadConfig();
    }

    @Override
    public void initData() {

    }

    @Override
    public LogoContract.LogoPresenterContract createPresenter() {
        return new LogoPresenter(this);
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public Activity getActivity() {
        return LogoActivity.this;
    }

    private class AnimationEndListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
        }


        @Override
        public void onAnimationEnd(Animation animation) {
            //跳转到主页
            ARouter.getInstance().build("/shuqi/main").navigation();
            // Finishing removes the start screen, so Back from the main screen does not return
            // here.
            finish();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
