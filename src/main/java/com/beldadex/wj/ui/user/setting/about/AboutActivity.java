/*
 * Backs the About screen: initView sets up the title bar, initData shows the installed version and
 * hands the cached user token to the presenter, and initListener wires the back, update and
 * privacy clicks. Update data delivered to onUpdateInfoLoaded is stored as the tag of tvUpdate.
 * The update row's click handler reads only that tag to choose between a toast and the update
 * dialog. createPresenter must return an AboutContract.Presenter, because initData casts
 * mPresenter to that type.
 */
package com.beldadex.wj.ui.user.setting.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qiangxi.checkupdatelibrary.CheckUpdateOption;
import com.qiangxi.checkupdatelibrary.callback.StringCallback;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.cache.CacheManager;
import com.beldadex.wj.domain.AppStartResultBean;
import com.beldadex.wj.domain.AppUpdateResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;

import java.io.File;

/**
 * Registered with ARouter at this path. Besides the About view contract, it implements the update
 * library's download, string and image-loader callbacks, and the activity passes itself to Q.show
 * as the third argument.
 */
@Route(path = "/shuqi/user/about")
public class AboutActivity extends BaseActivity implements com.qiangxi.checkupdatelibrary.callback.DownloadCallback, StringCallback,
        com.qiangxi.checkupdatelibrary.imageloader.ImageLoader, AboutContract.View2 {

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
    @BindView(R.id.iv_left_btn2)
    ImageView ivLeftBtn2;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    /**
     * Its tag holds the pending update: the AppUpdateResultBean.DataBean set by
     * onUpdateInfoLoaded, or null when no newer version is known.
     */
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_fen)
    TextView tvFen;
    @BindView(R.id.rl_about_layout)
    RelativeLayout rlAboutLayout;
    @BindView(R.id.iv_dot)
    ImageView ivDot;
    @BindView(R.id.tv_update_new)
    TextView tvUpdateNew;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpdate;
    @BindView(R.id.tv_app_code)
    TextView tvAppCode;
    @BindView(R.id.tv_yinsi)
    TextView tvYs;

    /**
     * Delegates to newPresenter, so the presenter is an AboutPresenter bound to this view.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_about;
    }

    @Override
    public void initView() {

        ivLeftBtn.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        tvTitle.setText("关于哈罗宝贝");
    }

    @Override
    public void initData() {
        try {
            // Shows "v" followed by the installed version name, e.g. "v2.3"; if the lookup throws,
            // the stack trace is printed and the label is left unchanged.
            tvAppCode.setText("v" + AppUtil.getVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cached "user_info" JSON is parsed into a login bean; when nothing is cached, Gson
        // returns null and an empty token is passed instead, so the presenter is called in either
        // case.
        LoginResultBean.DataBean dataBean = new Gson().fromJson(CacheManager.getInstance(HaLuoApplication.getInstance().getApplicationContext()).getString("user_info"), LoginResultBean.DataBean.class);
        ((AboutContract.Presenter) mPresenter).loadUserToken(dataBean != null ? StringUtils.toString(dataBean.getUser_token()) : "");
    }

    @Override
    public void initListener() {
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvUpdate != tvUpdate.getTag()) {
                    AppUpdateResultBean.DataBean upData = (AppUpdateResultBean.DataBean) tvUpdate.getTag();
                    // A null tag means that either no update data arrived or onUpdateInfoLoaded
                    // found no newer version, so only a toast is shown.
                    if (upData == null) {//无版本更新
                        showToast("当前已经是最新版本");
                    } else {
                        CheckUpdateOption.Builder option = new CheckUpdateOption.Builder();
                        option.setAppName(StringUtils.toString(upData.getTitle()));
                        option.setFileName(StringUtils.toString(upData.getFile_name()));
                        option.setFilePath(AppUtil.getDiskCacheDir(AboutActivity.this));
                        option.setNotificationIconResId(R.mipmap.icon_def_baby_head);
                        // Force update only when the flag equals exactly 1; any other value,
                        // including 0, gives a non-forced update.
                        option.setIsForceUpdate(upData.getMust_update_flag() == 1);
                        // The size is parsed from its string form, e.g. "12.5" becomes 12.5f.
                        option.setNewAppSize(Float.valueOf(StringUtils.toString(upData.getFile_size())));
                        option.setNewAppUpdateDesc(upData.getUpdate_content());
                        option.setNewAppUrl(upData.getDownload_url());
                        option.setNewAppVersionCode(upData.getClient_version_code());
                        option.setNewAppVersionName(upData.getClient_version_name());
                        option.setNotificationSuccessContent("下载成功，点击安装");
                        option.setNotificationFailureContent("下载失败，点击重新下载");
                        option.setImageResId(R.mipmap.ic_launcher);
                        option.setNotificationTitle(upData.getTitle());
                        // Shows the update dialog built from the option above, passing this
                        // activity as the third argument.
                        com.qiangxi.checkupdatelibrary.Q.show(AboutActivity.this, option.build(), AboutActivity.this);
                    }
                }
            }
        });
        tvFen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy link comes from the cached start-up config; if that cache is empty,
                // the parse yields null and the click does nothing.
                String configStr = cacheManager.getString("cache_start_app_config");
                AppStartResultBean.DataBean configData = new Gson().fromJson(configStr, AppStartResultBean.DataBean.class);
                if(configData != null) {
                    //跳转到关于我们 协议界面
                    ARouter.getInstance().build("/shuqi/webview").withString("str_web_url", StringUtils.toString(configData.getHlbb_privacy_term_rul())).navigation();
                }
            }
        });
    }

    public AboutContract.Presenter newPresenter() {
        return new AboutPresenter(this);
    }


    /**
     * Keeps the update data as tvUpdate's tag only when it describes a newer build; a null object
     * or null data leaves the tag and dot as they were. If the local version code cannot be read,
     * the tag stays set and the dot is untouched.
     */
    @Override
    public void onUpdateInfoLoaded(Object object) {
        if (object != null) {
            AppUpdateResultBean updataBean = (AppUpdateResultBean) object;
            if (updataBean.getData() != null) {
                tvUpdate.setTag(updataBean.getData());
                try {
                    // Example: remote code 12 against installed 10 shows the dot and "v" plus the
                    // remote name; remote 10 against installed 10 falls to the else branch.
                    if (updataBean.getData().getClient_version_code() > AppUtil.getVersionCode(this)) {
                        ivDot.setVisibility(View.VISIBLE);
                        tvUpdateNew.setText("v" + updataBean.getData().getClient_version_name());
                    } else {
                        ivDot.setVisibility(View.INVISIBLE);
                        // Clearing the tag makes a later tap on the update row show the up-to-date
                        // toast instead of the dialog.
                        tvUpdate.setTag(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Bridges the contract's view callbacks to the base activity's toast and progress helpers.
     */
    @Override
    public void showToast(String content) {
        toast(content);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }


    @Override
    public void downloadProgress(long progress, long max) {

    }

    @Override
    public void downloadSuccess(File file) {

    }

    @Override
    public void checkUpdateSuccess(String message) {

    }

    @Override
    public void checkUpdateStart() {

    }

    @Override
    public void checkUpdateFailure(Throwable throwable) {

    }

    @Override
    public void checkUpdateFinish() {

    }

    @Override
    public void loadImage(ImageView img, String url) {
        // FIT_XY stretches the loaded image to fill the view's bounds, ignoring aspect ratio,
        // before Glide loads the URL into it.
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(this)
                .load(url)
                .into(img);
    }
}
