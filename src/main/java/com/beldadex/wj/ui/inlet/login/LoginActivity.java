/*
 * Login screen that keeps a list slowly scrolling behind the login controls, starts platform login
 * through the presenter, opens the user terms page and, on success, broadcasts refresh events and
 * closes. The scroll loop is a runnable that reposts itself on a handler created in initView;
 * onDestroy removes it, and that is the only way the loop ends while scrolling works. Login
 * results come back through onActivityResult into the share SDK, and then to the view callbacks
 * onLoginSuccess, showToast and the loading methods.
 */
package com.beldadex.wj.ui.inlet.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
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
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.AppStartResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.util.StringUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/shuqi/login")
public class LoginActivity extends BaseActivity implements LoginContract.View2 {
    /**
     * Shared by initView, which starts the scroll loop on it, and onDestroy, which cancels that
     * loop.
     */
    ScrollHandler handler;
    @BindView(R.id.lv_login)
    ListView lvLogin;
    @BindView(R.id.ll_login_bottom)
    LinearLayout llLoginBottom;
    @BindView(R.id.tv_login_btn)
    TextView tvLoginBtn;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.iv_login_bg)
    ImageView ivLoginBg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_user_xieyi)
    TextView tvUserXieyi;
    /**
     * Kept in a field so onDestroy can pass the same instance to removeCallbacks.
     */
    Runnable scrollRunnable;

    @Override
    public BasePresenter getPresenter() {
        // Returns a new LoginPresenter on every call, bound to this activity as its view.
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        handler = new ScrollHandler();
        // Moves the list 1 pixel and reposts itself 20 ms later, so about 50 pixels per second. If
        // smoothScrollBy throws, the repost is skipped and the loop stops.
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    lvLogin.smoothScrollBy(1, 0);  //每次滚动1个像素
                    handler.postDelayed(this, 20);  //每20毫秒滚动一次
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.post(scrollRunnable);
    }

    @Override
    public void initData() {
        lvLogin.setAdapter(new LoginAdapter());
    }

    @Override
    public void initListeners() {
        //第三方登录
        tvLoginBtn.setOnClickListener(v -> ((LoginContract.Presenter) presenter).loginWithPlatform(SHARE_MEDIA.WEIXIN));
        // Reads the start config JSON cached under "cache_start_app_config". If it is absent, Gson
        // returns null and the tap does nothing.
        tvUserXieyi.setOnClickListener(v -> {
            String string = cacheHelper.getString("cache_start_app_config");
            AppStartResultBean.DataBean userConfigParams = new Gson().fromJson(string, AppStartResultBean.DataBean.class);
            if (userConfigParams != null) {
                // HaLuoWebActivity reads the str_web_url extra as the page to load.
                ARouter.getInstance().build("/shuqi/webview")
                        .withString("str_web_url", StringUtils.toString(userConfigParams.getHlbb_user_term_url()))//用户协议
                        .navigation();
            }
        });

        tvCancel.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the runnable keeps reposting every 20 ms against a list whose activity is
        // gone.
        handler.removeCallbacks(scrollRunnable);
    }

    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so the authorization that loginWithPlatform
        // started can complete and reach the presenter.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onLoginSuccess() {
        // Four events are posted before finish so that any screen subscribed to them reloads its
        // lists. The order of the posts is the only order subscribers see.
        EventBus.getDefault().post(new MessageEvent("str_event_login_success"));//登录成功刷新宝宝列表
        EventBus.getDefault().post(new MessageEvent("str_event_update_my_baby_list"));//登录成功刷新宝宝列表
        EventBus.getDefault().post(new MessageEvent("str_event_update_concern_baby_list"));//登录成功刷新宝宝列表
        EventBus.getDefault().post(new MessageEvent("str_event_update_concern"));//关注列表刷新
        finish();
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


    /**
     * Adds nothing to Handler. It is static, so it holds no reference to the activity, and the
     * no-argument constructor binds it to the looper of the thread that calls initView.
     */
    private static class ScrollHandler extends Handler {
    }
}
