/*
 * Shows the login screen: a background list that scrolls on its own, a WeChat login button, a
 * user-agreement link and a cancel button. initView posts a runnable that scrolls the list one
 * pixel and re-posts itself every 20 ms, and onDestroy removes it to end the loop. The login
 * button hands off to the presenter's loginByPlatform. onActivityResult forwards results to
 * UMShareAPI so the platform's auth callback can fire. The agreement link reads the config that
 * LogoPresenter caches under "cache_start_app_config". On success the presenter calls
 * onLoginSuccess, which broadcasts "str_event_login_success" and closes the screen.
 */
package com.beldadex.wj.ui.other.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.UserConfigResultBean;
import com.beldadex.wj.util.StringUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter opens this screen by the path "/shuqi/login".
 */
@Route(path = "/shuqi/login")
public class LoginActivity extends BaseActivity implements LoginContract.LoginViewContract {

    @BindView(R.id.lv_login)
    ListView lvLogin;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_user_xieyi)
    TextView tvUserXieyi;
    @BindView(R.id.ll_login_bottom)
    LinearLayout llLoginBottom;
    @BindView(R.id.tv_login_btn)
    TextView tvLoginBtn;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // The handler is created before the runnable is posted, and onDestroy later removes the
        // same runnable from it.
        scrollHandler = new ScrollHandler();
        // The runnable re-posts itself after each step, so scrolling runs until removeCallbacks in
        // onDestroy stops it.
        scrollRunnable = new Runnable() {

            @Override
            public void run() {
                try {
                    // If this throws, postDelayed is skipped, so one failure ends the scrolling
                    // loop for good.
                    lvLogin.smoothScrollBy(1, 0);
                    // 每隔20ms滚动1像素
                    scrollHandler.postDelayed(this, 20);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The first step runs on the next pass of the handler's looper; every later step is
        // scheduled by the runnable itself.
        scrollHandler.post(scrollRunnable);
    }

    @Override
    public void initListener() {
        LoginBgAdapter mAdapter = new LoginBgAdapter();
        // The adapter reports Integer.MAX_VALUE rows, so the one-pixel scrolling never reaches the
        // end of the list.
        lvLogin.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        //微信登录
        tvLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LoginContract.LoginPresenterContract) presenter).loginByPlatform(SHARE_MEDIA.WEIXIN);
            }
        });
        //用户协议
        tvUserXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If nothing has been cached yet, Gson returns null for a null string, and the
                // click does nothing.
                String config = cache.getAsString("cache_start_app_config");
                UserConfigResultBean.DataBean config_bean = new Gson()
                        .fromJson(config, UserConfigResultBean.DataBean.class);
                if (config_bean != null) {
                    ARouter.getInstance().build("/shuqi/webview")
                            .withString("str_web_url",
                                    StringUtils.toString(config_bean.getHlbb_user_term_url()))
                            .navigation();
                }
            }
        });
        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    ScrollHandler scrollHandler;
    Runnable scrollRunnable;

    /**
     * A static nested class holds no implicit reference to the activity.
     */
    private static class ScrollHandler extends Handler {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the self-posting runnable would keep scrolling a destroyed screen every 20
        // ms.
        scrollHandler.removeCallbacks(scrollRunnable);
    }

    @Override
    public LoginContract.LoginPresenterContract createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The platform SDK gets its auth result here; without this forward, the listener in
        // LoginPresenter.loginByPlatform is never called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onLoginSuccess() {
        // Other screens subscribed on the default EventBus learn of the login through this string.
        EventBus.getDefault().post(new MessageEvent("str_event_login_success"));
        finish();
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
}
