/*
 * Provides a portrait-only, title-less base screen: onCreate sets the subclass layout, binds
 * annotated views with ButterKnife, styles the status bar, registers the screen with the shared
 * activity list, then calls initView, createPresenter, initListener and initData in that order.
 * onDestroy undoes the registration and detaches the presenter. Shared helpers cover toasts, the
 * soft keyboard, a login check against cached user data, stopping refresh spinners, a keyframe
 * scale pulse and muted video autoplay driven by a cached config. Back presses and pauses also go
 * through the shared video view manager.
 */
package com.beldadex.wj.base;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.UserConfigResultBean;
import com.beldadex.wj.util.ActivityManager;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.yanzhenjie.sofia.Sofia;

/**
 * P is the type returned by createPresenter; the field holding it is null until that call in
 * onCreate and again after onDestroy.
 */
public abstract class BaseActivity<P extends BasePresenter> extends FragmentActivity implements BaseView {

    /**
     * Assigned in onCreate, so it is null if used before then; autoPlayVideo reads from it.
     */
    public CacheHelper cache;

    /**
     * Never assigned in this class, so isLoadingVisible returns false until a subclass sets it.
     */
    protected RelativeLayout loadingLayout; //加载视图

    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, which is why this comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Goes through the overrides below, so view binding is finished before initView runs.
        setContentView(getLayoutId());
        // The status bar gets the main color at full opacity with dark icons, and
        // invasionStatusBar lets the layout extend beneath it.
        Sofia.with(this)
                .statusBarBackground(R.color.color_main)
                .statusBarBackgroundAlpha(1)
                .statusBarDarkFont()
                .invasionStatusBar();
        cache = CacheHelper.getInstance(this);
        ActivityManager.getAppInstance().addActivity(this);
        // initView runs before createPresenter, so presenter is still null inside initView;
        // initListener and initData can use it.
        initView();
        presenter = createPresenter();
        initListener();
        initData();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant binds again, so the annotated fields always point into the
        // content that was just set.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }


    @Override
    public void onBackPressed() {
        // The video manager handles the press first; the normal back handling runs only when it
        // returns false.
        if (!VideoViewManager.instance().onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the player on every pause, so a video does not keep playing once another screen
        // covers this one.
        VideoViewManager.instance().releaseVideoPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getAppInstance().removeActivity(this);
        // The presenter is detached and set to null so later null checks see that the screen is
        // gone.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * <pre>api21 之后 可以将状态栏设置成透明
     * </pre>
     */
    private void setTranslucentStatusBar(boolean translucentStatusBar) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            WindowManager.LayoutParams localLayoutParams = window.getAttributes();
            if (translucentStatusBar) {
                localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            } else {
                localLayoutParams.flags &= -67108865;
            }
            window.setAttributes(localLayoutParams);
        }
    }

    // 显示Toast
    public void showToastRes(int strId) {
        // The id must name a string resource, otherwise getString throws before anything is shown.
        showToast(getResources().getString(strId));
    }

    public void showToast(final String msg) {
        // Null or empty messages are dropped; the rest are posted to the UI thread, so callers on
        // background threads may use this.
        if (!StringUtils.isEmptyStr(msg)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ToastUtil.show(BaseActivity.this, msg);
                }
            });
        }
    }

    public void showLoading2() {
        runOnUiThread(new Runnable() {
            public void run() {
            }
        });

    }

    public void hideLoading2() {
        runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    // The other version's screens name these helpers so.
    public void showLoadingDialog() {
        showLoading2();
    }

    public void hideLoadingDialog() {
        hideLoading2();
    }

    public void dismissLoadingDialog() {
        hideLoading2();
    }

    public void toast(String msg) {
        showToast(msg);
    }

    public void hideKeyboard() {
        // Both branches hide the keyboard for the focused view; nothing happens when no view has
        // focus or the input service is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View focusView = getCurrentFocus();
            if (manager != null && focusView != null) {
                manager.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } else {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }

    public void showKeyboard(final EditText view) {
        // Runs 100 ms later on the decor view; the EditText must not be null, or run throws when
        // it requests focus.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != inputManager) {
                    view.requestFocus();
                    inputManager.showSoftInput(view, 0);
                }
            }
        }, 100);
    }

    /**
     * 检查登录
     * @return 是否登录
     */
    public boolean checkLogin() {
        boolean result = true;
        Gson gson = new Gson();
        // Reads the cached user JSON through the application context, so it does not depend on
        // this screen's cache field.
        String userData = CacheHelper.getInstance(HaLuoApplication.getInstance().getApplicationContext()).getString("user_info");
        // Gson returns null for a null or empty string, which leads to the not-logged-in branch;
        // malformed JSON throws instead.
        LoginResultBean.DataBean user = gson.fromJson(userData, LoginResultBean.DataBean.class);
        // For example, a cached {"user_token":""} opens the login route and returns false, while a
        // non-empty token returns true with no navigation.
        if (user == null || StringUtils.isEmpty(user.getUser_token())) {
            ARouter.getInstance().build("/shuqi/login")
                    .navigation();
            result = false;
        }
        return result;
    }

    public boolean isLoadingVisible() {
        // True only when the layout exists and is VISIBLE; INVISIBLE and GONE both give false.
        return loadingLayout != null && loadingLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Supplies the layout that onCreate sets before any of the other hooks run.
     */
    public abstract int getLayoutId();

    /**
     * 初始化视图控件
     */
    public abstract void initView();

    /**
     * 初始化事件监听
     */
    public abstract void initListener();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化presenter
     */
    public abstract P createPresenter();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void stopRefreshDelayed(final SwipeRefreshLayout refreshLayout) {
        // The Handler uses the calling thread's Looper, so call this from the UI thread; the
        // spinner stops 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    public void stopRefresh(SwipeRefreshLayout swipe) {
        swipe.setRefreshing(false);
    }

    public void startScaleAnimation(View target, float lowScale, float highScale, long duration) {
        playScaleAnimation(target, lowScale, highScale, duration);
    }

    public void playScaleAnimation(View target, float lowScale, float highScale, long duration) {
        if (target != null) {
            // Keyframes by fraction: 0 gives 1, 0.25 gives lowScale, 0.5 and 0.75 give highScale,
            // 1 gives 1. For example, duration 400 with low 0.8 and high 1.2 shrinks to 0.8 by 100
            // ms, grows to 1.2 by 200 ms, holds until 300 ms, and returns to 1 at 400 ms.
            PropertyValuesHolder scaleX = PropertyValuesHolder
                    .ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0, 1),
                            Keyframe.ofFloat(0.25f, lowScale), Keyframe.ofFloat(0.5f, highScale), Keyframe.ofFloat(0.75f, highScale), Keyframe.ofFloat(1, 1));
            PropertyValuesHolder scaleY = PropertyValuesHolder
                    .ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0, 1),
                            Keyframe.ofFloat(0.25f, lowScale), Keyframe.ofFloat(0.5f, highScale), Keyframe.ofFloat(0.75f, highScale), Keyframe.ofFloat(1, 1));
            // Both axes run in one animator so X and Y stay in step; a null target skips the
            // animation.
            final ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY);
            scaleAnimator.setDuration(duration);
            scaleAnimator.start();
        }
    }

    /**
     * 自动播放视频
     * @param videoPlayer 视频播放view
     */
    public void autoPlayVideo(IjkVideoView videoPlayer) {
        //自动播放处理
        String userConfigBean = cache.getString("cache_start_app_config");
        Gson gson = new Gson();
        // Missing cached config gives null and falls through to the default branch.
        UserConfigResultBean.DataBean userConfigModel = gson.fromJson(userConfigBean, UserConfigResultBean.DataBean.class);
        if (userConfigModel != null) {
            // A value of 1 always autoplays and 2 autoplays only when getNetworkState returns 1;
            // any other value never autoplays. Every start is muted.
            if (userConfigModel.getVideo_auto_play() == 1) {
                videoPlayer.start();
                videoPlayer.setMute(true);
            } else if (userConfigModel.getVideo_auto_play() == 2 && AppUtil.getNetworkState(this) == 1) { //网络打开视频
                videoPlayer.start(); //自动播放视频
                videoPlayer.setMute(true);
            }
        } else { //默认网络播放
            // With no cached config this behaves like value 2: it plays only when the network
            // state is 1.
            if (AppUtil.getNetworkState(this) == 1) { //网络打开视频
                videoPlayer.start(); //自动播放视频
                videoPlayer.setMute(true);
            }
        }
    }

}
