/*
 * Splash screen that fades its root layout in over two seconds, asks the presenter to check the
 * start state, and when the fade ends routes to the main media picker screen and closes itself.
 * Navigation depends only on the animation ending. The presenter's work runs alongside it, and
 * handleResult ignores any result. The presenter comes from createPresenter, and the view
 * callbacks simply forward to BaseActivity helpers.
 */
package com.beldadex.wj.ui.inlet.logo;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;

@Route(path = "/shuqi/start")
public class LogoActivity extends BaseActivity implements LogoContract.View2 {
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
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logo;

    }

    @Override
    public void initView() {
        // Opacity goes from 0.1 to 1.0 over 2000 ms. The listener is attached after
        // startAnimation, and its callbacks arrive during later frames, so onAnimationEnd is still
        // delivered.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(2000);
        rlLayout.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new SplashAnimationListener());
    }

    /**
     * checkStartState is started here, but nothing in this class waits for it before leaving. The
     * screen always moves on after the 2-second fade.
     */
    @Override
    public void initData() {
        ((LogoContract.Presenter) presenter).checkStartState();
    }

    @Override
    public void initListeners() {

    }

    /**
     * Creates a new LogoPresenter each time it is called, with this activity as its view.
     */
    public LogoContract.Presenter createPresenter() {
        return new LogoPresenter(this);
    }

    /**
     * 启动动画结束后跳转并关闭启动页
     */
    private class SplashAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }


        /**
         * Runs once, about 2000 ms after the fade starts.
         */
        @Override
        public void onAnimationEnd(Animation animation) {
            Postcard postcard = ARouter.getInstance().build("/shuqi/mediapicker_main");
            postcard.navigation();
            // finish takes the splash screen off the back stack, so Back on the next screen does
            // not return here.
            finish();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    @Override
    public void handleResult(Object data) {

    }

    @Override
    public void showToast(String toast) {
        showToastMessage(toast);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
