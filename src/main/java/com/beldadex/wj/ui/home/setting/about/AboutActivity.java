/*
 * Runs the about screen, which shows the title, the installed version name, an update row and
 * links to the privacy and user terms. On setup it reads the cached user info to get a token and
 * asks the presenter to check for a newer release. The presenter answers through showResult, which
 * stores the newer release's data as the tag of tvUpdate and shows ivDot. Tapping the update row
 * reads that tag back and either toasts that the app is current or passes a filled
 * CheckUpdateOption to the update library's dialog. The two term links read the cached startup
 * config and open its URL through the /shuqi/webview route.
 */
package com.beldadex.wj.ui.home.setting.about;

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
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.AppUpdateResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.UserConfigResultBean;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;

import java.io.File;

/**
 * Registered with ARouter under this path. It also serves as the update library's download
 * callback, string callback and image loader, and as the view of the about contract.
 */
@Route(path = "/shuqi/user/about")
public class AboutActivity extends BaseActivity implements com.qiangxi.checkupdatelibrary.callback.DownloadCallback, StringCallback,
        com.qiangxi.checkupdatelibrary.imageloader.ImageLoader, AboutContract.AboutView {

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

    /**
     * The cast in initListener relies on this returning an AboutContract.AboutPresenter.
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
        tvTitle.setText("关于" + getResources().getString(R.string.app_name));
        tvTitle.setVisibility(View.VISIBLE);

    }

    @Override
    public void initListener() {
        // Looking up the version name can throw. In that case the label keeps its layout text and
        // the update check below still runs.
        try {
            tvAppCode.setText("v" + AppUtil.getVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cached user_info JSON is parsed into the login data. When the parse yields null, the
        // token falls back to an empty string, so the version check is still sent.
        LoginResultBean.DataBean userInfo = new Gson().
                fromJson(CacheHelper.getInstance(HaLuoApplication.getInstance().getApplicationContext()).getString("user_info"), LoginResultBean.DataBean.class);
        String token = userInfo != null ? StringUtils.toString(userInfo.getUser_token()) : "";
        ((AboutContract.AboutPresenter) presenter).checkVersion(token);
    }

    @Override
    public void initData() {
        // The tag on tvUpdate is the only link between showResult and this handler. It is null
        // until a newer version has been seen, so a tap before the check returns, or after a reply
        // with no newer version, shows the already-latest toast.
        rlUpdate.setOnClickListener(v -> {
            if (tvUpdate != tvUpdate.getTag()) {
                AppUpdateResultBean.DataBean bean = (AppUpdateResultBean.DataBean) tvUpdate.getTag();
                if (bean == null) {
                    showError("当前已经是最新版本");
                } else {
                    CheckUpdateOption.Builder builder = new CheckUpdateOption.Builder();
                    builder.setAppName(StringUtils.toString(bean.getTitle()));
                    builder.setFileName(StringUtils.toString(bean.getFile_name()));
                    builder.setFilePath(AppUtil.getDiskCacheDir(this));
                    builder.setNotificationIconResId(R.mipmap.ic_launcher);
                    // Only a must_update_flag of exactly 1 makes the dialog force the update; 0, 2
                    // or any other value leaves it optional.
                    if (bean.getMust_update_flag() == 1) {
                        builder.setIsForceUpdate(true);
                    } else {
                        builder.setIsForceUpdate(false);
                    }
                    // file_size is turned into text and parsed as a float, so "12.5" gives 12.5f.
                    builder.setNewAppSize(Float.valueOf(StringUtils.toString(bean.getFile_size())));
                    builder.setNewAppUpdateDesc(bean.getUpdate_content());
                    builder.setNewAppUrl(bean.getDownload_url());
                    builder.setNewAppVersionCode(bean.getClient_version_code());
                    builder.setNewAppVersionName(bean.getClient_version_name());
                    builder.setNotificationSuccessContent("下载成功，点击安装");
                    builder.setNotificationFailureContent("下载失败，点击重新下载");
                    builder.setImageResId(R.mipmap.ic_launcher);
                    builder.setNotificationTitle(bean.getTitle());
                    // Opens the update library's dialog with this activity as its download
                    // callback. The callback methods below are empty, so this screen does nothing
                    // on progress or success.
                    com.qiangxi.checkupdatelibrary.Q.show(this, builder.build(), this);
                }
            }
        });
        ivBack.setOnClickListener(v -> finish());
        // Both term links re-read the cached startup config on every tap. If it parses to null,
        // nothing happens; otherwise the privacy URL is passed as str_web_url to the web view
        // route.
        tvYinsi.setOnClickListener(v -> {
            String str = cache.getString("cache_start_app_config");
            UserConfigResultBean.DataBean bean = new Gson().fromJson(str, UserConfigResultBean.DataBean.class);
            if (bean != null) {
                ARouter.getInstance().build("/shuqi/webview").withString("str_web_url", StringUtils.toString(bean.getHlbb_privacy_term_url())).navigation();
            }
        });
        // Follows the same flow as the privacy link, but uses the user-term URL.
        tvXieyi.setOnClickListener(v -> {
            String str = cache.getString("cache_start_app_config");
            UserConfigResultBean.DataBean bean = new Gson().fromJson(str, UserConfigResultBean.DataBean.class);
            if (bean != null) {
                ARouter.getInstance().build("/shuqi/webview").withString("str_web_url", StringUtils.toString(bean.getHlbb_user_term_url())).navigation();
            }
        });
    }

    public AboutContract.AboutPresenter newPresenter() {
        return new AboutPresenterImpl(this);
    }

    /**
     * The presenter calls this only for a reply with code 0000. For example, server version code
     * 12 against installed 11 stores the data in tvUpdate's tag, shows ivDot and sets tvUpdateNew
     * to "v" plus the version name. A server code of 11 or lower hides the dot and leaves the tag
     * untouched. If reading the installed code throws, nothing changes.
     */
    @Override
    public void showResult(Object obj) {
        if (obj != null) {
            AppUpdateResultBean result = (AppUpdateResultBean) obj;
            if (result.getData() != null) {
                try {
                    if (result.getData().getClient_version_code() > AppUtil.getVersionCode(this)) {
                        tvUpdate.setTag(result.getData());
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

    /**
     * Errors from the presenter and the already-latest message both appear as a toast.
     */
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

    /**
     * Left empty: this screen reacts to none of the library's download or check events.
     */
    @Override
    public void downloadProgress(long total, long progress) {

    }

    @Override
    public void downloadSuccess(File file) {

    }

    @Override
    public void checkUpdateSuccess(String error) {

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

    /**
     * 加载图片
     *
     * @param imageView 控件
     * @param url       url
     */
    @Override
    public void loadImage(ImageView imageView, String url) {
        // FIT_XY stretches the picture to fill the view regardless of aspect ratio. Glide, tied to
        // this activity's lifecycle, then loads the URL into the view.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(this).load(url).into(imageView);
    }
}
