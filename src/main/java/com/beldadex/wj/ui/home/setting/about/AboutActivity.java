package com.beldadex.wj.ui.home.setting.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.a.d;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qiangxi.checkupdatelibrary.CheckUpdateOption;
import com.qiangxi.checkupdatelibrary.b.c;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.AppUpdateResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.UserConfigResultBean;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;

import java.io.File;

@d(a = "/shuqi/user/about")
public class AboutActivity extends BaseActivity implements com.qiangxi.checkupdatelibrary.b.b_2, c,
        com.qiangxi.checkupdatelibrary.g.a_2, AboutContract.AboutView {

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_app_code)
    TextView tvAppCode;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.iv_dot)
    ImageView ivDot;
    @BindView(R.id.tv_update_new)
    TextView tvUpdateNew;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpdate;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_fen)
    TextView tvFen;
    @BindView(R.id.rl_about_layout)
    RelativeLayout rlAboutLayout;
    @BindView(R.id.tv_sq)
    TextView tvSq;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.rl_create_layout)
    RelativeLayout rlCreateLayout;

    @Override
    public BasePresenter createPresenter() {
        return createPresenter21();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_about;
    }

    @Override
    public void initView() {
        tvTitle.setText("关于" + getResources().getString(R.string.app_name));
        tvTitle.setVisibility(View.VISIBLE);

    }

    @Override
    public void initListener() {
        try {
            tvAppCode.setText("v" + AppUtil.getVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoginResultBean.DataBean userInfo = new Gson().
                fromJson(CacheHelper.getInstance(HaLuoApplication.getInstance().getApplicationContext()).getString("user_info"), LoginResultBean.DataBean.class);
        String token = userInfo != null ? StringUtils.toString(userInfo.getUser_token()) : "";
        ((AboutContract.AboutPresenter) presenter).checkVersion(token);
    }

    @Override
    public void initData() {
        rlUpdate.setOnClickListener(v -> {
            if (tvUpdate != tvUpdate.getTag()) {
                AppUpdateResultBean.DataBean bean = (AppUpdateResultBean.DataBean) tvUpdate.getTag();
                if (bean == null) {
                    showError("当前已经是最新版本");
                } else {
                    CheckUpdateOption.a_2 builder = new CheckUpdateOption.a_2();
                    builder.a(StringUtils.toString(bean.getTitle()));
                    builder.g(StringUtils.toString(bean.getFile_name()));
                    builder.f(AppUtil.getDiskCacheDir(this));
                    builder.c(R.mipmap.ic_launcher);
                    if (bean.getMust_update_flag() == 1) {
                        builder.a(true);
                    } else {
                        builder.a(false);
                    }
                    builder.a(bean.getFile_size());
                    builder.c(bean.getUpdate_content());
                    builder.e(bean.getDownload_url());
                    builder.a(bean.getClient_version_code());
                    builder.b(bean.getClient_version_name());
                    builder.i("下载成功，点击安装");
                    builder.j("下载失败，点击重新下载");
                    builder.b(R.mipmap.ic_launcher);
                    builder.h(bean.getTitle());
                    com.qiangxi.checkupdatelibrary.b_2.a(this, builder.a(), this);
                }
            }
        });
        ivBack.setOnClickListener(v -> finish());
        tvYinsi.setOnClickListener(v -> {
            String str = cache.getString("cache_start_app_config");
            UserConfigResultBean.DataBean bean = new Gson().fromJson(str, UserConfigResultBean.DataBean.class);
            if (bean != null) {
                ARouter.getInstance().build("/shuqi/webview").withString("str_web_url", StringUtils.toString(bean.getHlbb_privacy_term_url())).navigation();
            }
        });
        tvXieyi.setOnClickListener(v -> {
            String str = cache.getString("cache_start_app_config");
            UserConfigResultBean.DataBean bean = new Gson().fromJson(str, UserConfigResultBean.DataBean.class);
            if (bean != null) {
                ARouter.getInstance().build("/shuqi/webview").withString("str_web_url", StringUtils.toString(bean.getHlbb_user_term_url())).navigation();
            }
        });
    }

    public AboutContract.AboutPresenter createPresenter21() {
        return new AboutPresenterImpl(this);
    }

    @Override
    public void showResult(Object obj) {
        if (obj != null) {
            AppUpdateResultBean result = (AppUpdateResultBean) obj;
            if (result.getData() != null) {
                tvUpdate.setTag(result.getData());
                try {
                    if (result.getData().getClient_version_code() > AppUtil.getVersionCode(this)) {
                        ivDot.setVisibility(View.VISIBLE);
                        tvUpdateNew.setText("v" + result.getData().getClient_version_name());
                    } else {
                        ivDot.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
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
    public void a(long total, long progress) {

    }

    @Override
    public void a(File file) {

    }

    @Override
    public void a(String error) {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable throwable) {

    }

    @Override
    public void b() {

    }

    /**
     * 加载图片
     *
     * @param imageView 控件
     * @param url       url
     */
    @Override
    public void a(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(this).load(url).into(imageView);
    }
}
