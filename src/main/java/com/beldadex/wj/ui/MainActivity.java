/*
 * Hosts the main screen: four tab fragments from the layout are switched by hiding all of them and
 * showing one, while a bottom bar of tab buttons and an add button drive navigation. initView
 * registers for EventBus. initListener fills the fragment and tab arrays, selects the home tab and
 * asks the server for a newer app version. initData then attaches click handlers that index those
 * arrays, so it depends on initListener having run. Events on the main thread slide the bottom bar
 * out or back in, and onDestroy unregisters and clears fragments, cache flags and the static tab
 * array.
 */
package com.beldadex.wj.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qiangxi.checkupdatelibrary.CheckUpdateOption;
import com.qiangxi.checkupdatelibrary.Q;
import com.qiangxi.checkupdatelibrary.callback.DownloadCallback;
import com.qiangxi.checkupdatelibrary.callback.StringCallback;
import com.qiangxi.checkupdatelibrary.imageloader.ImageLoader;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.AppUpdateResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.ui.home.HomeFragment;
import com.beldadex.wj.ui.home.baby.BabyFragment;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this screen through the path "/shuqi/main".
 */
@Route(path = "/shuqi/main")
public class MainActivity extends BaseActivity implements DownloadCallback, StringCallback, ImageLoader {

    /**
     * Tab positions for both tabLayouts and tabFragments. The *_INDEX constants below carry the
     * same values, 0 to 3, so either set can index either array.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CARE = 1;
    public static final int TAB_LAND = 2;
    public static final int TAB_SEARCH = 3;
    /**
     * Static, so the tab rows are reachable without an instance. It is null until initListener
     * fills it, and null again after clearStateAndFinish.
     */
    public static LinearLayout[] tabLayouts;
    private static final int HOME_INDEX = 0;
    private static final int CARE_INDEX = 1;
    private static final int LAND_INDEX = 2;
    private static final int SEARCH_INDEX = 3;
    @BindView(R.id.iv_added_temp)
    ImageView ivAdded;
    @BindView(R.id.iv_care)
    ImageView ivCare;
    @BindView(R.id.iv_care_dot)
    ImageView ivCareDot;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_home_dot)
    ImageView ivHomeDot;
    @BindView(R.id.iv_land)
    ImageView ivLand;
    @BindView(R.id.iv_land_dot)
    ImageView ivLandDot;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search_dot)
    ImageView ivSearchDot;
    @BindView(R.id.ll_added)
    LinearLayout llAdded;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    @BindView(R.id.ll_care)
    LinearLayout llCare;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_land)
    LinearLayout llLand;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_care)
    TextView tvCare;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_land)
    TextView tvLand;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Home, care, land and search fragments, in that order; selectTab hides all four and shows
     * one.
     */
    private Fragment[] tabFragments;

    /**
     * True while no bottom bar slide is running. The show and hide methods set it false when a
     * slide starts and true when it ends, and they do nothing while it is false, so a request made
     * during a slide is dropped.
     */
    boolean isAnimating = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Registration lets onMoonEvent receive MessageEvent posts until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        tabFragments = new Fragment[4];
        // The fragments are looked up from the layout by id rather than created here, so all four
        // exist before any transaction in selectTab.
        tabFragments[HOME_INDEX] = this.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
        tabFragments[CARE_INDEX] = this.getSupportFragmentManager().findFragmentById(R.id.fragment_care);
        tabFragments[LAND_INDEX] = this.getSupportFragmentManager().findFragmentById(R.id.fragment_land);
        tabFragments[SEARCH_INDEX] = this.getSupportFragmentManager().findFragmentById(R.id.fragment_search);

        tabLayouts = new LinearLayout[4];
        tabLayouts[TAB_HOME] = llHome;
        tabLayouts[TAB_CARE] = llCare;
        tabLayouts[TAB_LAND] = llLand;
        tabLayouts[TAB_SEARCH] = llSearch;

        // Home is shown first, which also runs that fragment's lazy load.
        selectTab(TAB_HOME);

        //判断是否已经登录过
        String strLoginInfo = CacheHelper.get(HaLuoApplication.getInstance().getApplicationContext()).getAsString("user_info");
        // The cached login JSON supplies the user token for the update check. With no cached
        // login, dataBean is null and an empty token is sent.
        LoginResultBean.DataBean dataBean = new Gson().fromJson(strLoginInfo, LoginResultBean.DataBean.class);
        //检查新版本
        ApiRequests.checkAppUpdate(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((AppUpdateResultBean) o);
            }

            public void handleResult(AppUpdateResultBean data) {
                if (StringUtils.isEquals(data.getCode(), "0000")) {
                    try {
                        // Only a server version code strictly greater than the installed one
                        // counts as an update. The try also catches a non-numeric file size in
                        // showUpdateDialog, where Float.valueOf throws.
                        if (data.getData() != null && data.getData().getClient_version_code() > AppUtil.getVersionCode(MainActivity.this)) {
                            AppUpdateResultBean.DataBean updateBean = data.getData();
                            // The tag is stored for 172800 seconds, which is 48 hours, in
                            // showUpdateDialog. While it is present, an optional update dialog is
                            // not shown again; a mandatory one is always shown.
                            if (updateBean.getMust_update_flag() == 1 || cache.getAsString("cache_update_app_version_tag") == null) {
                                showUpdateDialog(updateBean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, dataBean != null ? StringUtils.toString(dataBean.getUser_token()) : "");
    }

    @Override
    public void initData() {
        // These handlers read tabLayouts through the static field at click time.
        this.tabLayouts[TAB_HOME].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the home tab while it is already selected posts the login success event,
                // so subscribers can reload, before the tab is selected again.
                if (tabLayouts[TAB_HOME].isSelected()) {
                    EventBus.getDefault().post(new MessageEvent("str_event_login_success"));
                }
                playScaleAnimation(tabLayouts[TAB_HOME], 0.8f, 1.1f, 800);
                selectTab(TAB_HOME);
            }
        });

        this.tabLayouts[TAB_CARE].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The care tab needs a login, and a tap on it while it is selected posts
                // str_event_care_data first. It switches only when BabyFragment.noteCount and
                // myBabyCount are both at least 1. With notes but no baby, the baby register
                // screen opens instead; with no notes, the tap does nothing more.
                if (checkLogin()) {//登录后初始化相关信息
                    if (tabLayouts[TAB_CARE].isSelected()) {
                        EventBus.getDefault().post(new MessageEvent("str_event_care_data"));
                    }
                    if (BabyFragment.noteCount >= 1) {//判断是否创建过笔记
                        if (BabyFragment.myBabyCount < 1) {//判断是否创建过宝宝
                            ARouter.getInstance().build("/shuqi/home/baby/register").navigation();
                        } else {
                            playScaleAnimation(tabLayouts[TAB_CARE], 0.8f, 1.1f, 800);
                            selectTab(TAB_CARE);
                        }
                    }
                }
            }
        });

        this.tabLayouts[TAB_LAND].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playScaleAnimation(tabLayouts[TAB_LAND], 0.8f, 1.1f, 800);
                selectTab(TAB_LAND);
            }
        });

        this.tabLayouts[TAB_SEARCH].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playScaleAnimation(tabLayouts[TAB_SEARCH], 0.8f, 1.1f, 800);
                selectTab(TAB_SEARCH);
            }
        });

        // The add button applies the same login, note and baby checks as the care tab. It then
        // opens the baby share screen when the home fragment's selected page is 0, and the family
        // share screen for any other page.
        this.ivAdded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    if (BabyFragment.noteCount >= 1) {//判断是否创建过笔记
                        if (BabyFragment.myBabyCount < 1) {//判断是否创建过宝宝
                            ARouter.getInstance().build("/shuqi/home/baby/register").navigation();
                        } else {
                            if (HomeFragment.selectedPage == 0) {
                                ARouter.getInstance().build("/shuqi/share/baby").navigation();
                            } else {
                                ARouter.getInstance().build("/shuqi/share/family").navigation();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes first, so no event reaches the activity while its state is being
        // cleared.
        EventBus.getDefault().unregister(this);
        this.clearStateAndFinish();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent message) {
        // str_event_main_dot is received, and the handling for it does nothing.
        if (StringUtils.toString(message.getMessage()).equals("str_event_main_dot")) {

        } else if (StringUtils.toString(message.getMessage()).equals("str_event_main_bottom_tab")) {
            // A content of "0" hides the bottom bar and any other value shows it. The visibility
            // checks stop a repeated event from starting a slide that would leave the bar where it
            // already is.
            if (message.getContent().equals("0")) {
                if (llBottomButton.getVisibility() == View.VISIBLE) {
                    hideWithAnimation(llBottomButton, 600);//上下动画
                }
            } else {
                if (llBottomButton.getVisibility() == View.GONE) {
                    showWithAnimation(llBottomButton, 600);//上下动画
                }
            }
        }
    }

    public void selectTab(int index) {
        // One transaction hides all four fragments and shows the chosen one. It commits with
        // commitAllowingStateLoss, so it does not throw after the activity state is saved; the
        // index must be 0 to 3.
        this.getSupportFragmentManager()
                .beginTransaction()
                .hide(tabFragments[TAB_HOME])
                .hide(tabFragments[TAB_CARE])
                .hide(tabFragments[TAB_LAND])
                .hide(tabFragments[TAB_SEARCH])
                .show(tabFragments[index])
                .commitAllowingStateLoss();

        this.tabLayouts[TAB_HOME].setSelected(false);
        this.tabLayouts[TAB_CARE].setSelected(false);
        this.tabLayouts[TAB_LAND].setSelected(false);
        this.tabLayouts[TAB_SEARCH].setSelected(false);

        // Only the chosen tab row stays selected, and the click handlers read isSelected() to
        // detect a repeated tap.
        this.tabLayouts[index].setSelected(true);

        ((BaseFragment) tabFragments[index]).onLazyLoad();
        ((BaseFragment) tabFragments[index]).isLoadedBefore();
    }

    public void clearStateAndFinish() {
        try {
            // The two cache flags are reset to empty strings and the static tab array is dropped
            // before the fragments are removed. Any exception in this block is swallowed, so
            // finish() still runs.
            cache.put("str_born_flag", "");
            cache.put("str_baby_flag", "");
            tabLayouts = null;
            this.getSupportFragmentManager().beginTransaction()
                    .remove(tabFragments[HOME_INDEX])
                    .remove(tabFragments[CARE_INDEX])
                    .remove(tabFragments[LAND_INDEX])
                    .remove(tabFragments[SEARCH_INDEX])
                    .commitAllowingStateLoss();
        } catch (Exception ex) {

        }
        finish();
    }

    @Override
    public void showResult(Object data) {

    }

    private void showUpdateDialog(AppUpdateResultBean.DataBean updateBean) {
        CheckUpdateOption.Builder builder = new CheckUpdateOption.Builder();
        builder.setAppName(StringUtils.toString(updateBean.getTitle()));//设置标题
        builder.setFileName(StringUtils.toString(updateBean.getFile_name()));//设置文件名称
        builder.setFilePath(AppUtil.getDiskCacheDir(this));//设置文件存储的文件夹名称
        builder
                .setNotificationIconResId(R.mipmap.ic_launcher);//设置通知小图标

        // A must-update flag of 1 makes this a forced update; any other value marks it as
        // optional.
        if (updateBean.getMust_update_flag() == 1) {
            builder.setIsForceUpdate(true);//是否强制更新
        } else {
            builder.setIsForceUpdate(false);//是否强制更新
        }
        // The file size arrives as a string and is parsed here. A non-numeric value throws
        // NumberFormatException to the caller's catch, so no dialog is shown and no tag is
        // written.
        builder.setNewAppSize(Float.valueOf(StringUtils.toString(updateBean.getFile_size())));//设置安装包的大小
        builder.setNewAppUpdateDesc(updateBean.getUpdate_content());//更新内容
        builder.setNewAppUrl(updateBean.getDownload_url());//设置下载地址
        builder.setNewAppVersionCode(updateBean.getClient_version_code());//版本号
        builder.setNewAppVersionName(updateBean.getClient_version_name());//版本名称
        builder.setNotificationSuccessContent("下载成功，点击安装");//设置下载完成--对话框提示文字
        builder.setNotificationFailureContent("下载失败，点击重新下载");//设置下载失败--对话框提示文字
        builder.setImageResId(R.mipmap.ic_launcher);//设置对话框背景图片
        builder.setNotificationTitle(updateBean.getTitle());

        Q.show(this, builder.build(), this);
        // Written after Q.show, so each display starts a new skip window for optional updates.
        cache.put("cache_update_app_version_tag", "1", 172800);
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

    /**
     * The download and check-update callbacks below are required by the implemented interfaces and
     * are left empty.
     */
    @Override
    public void downloadProgress(long fraction, long total) {

    }

    @Override
    public void downloadSuccess(File file) {

    }

    @Override
    public void checkUpdateSuccess(String apkUrl) {

    }

    @Override
    public void checkUpdateStart() {

    }

    @Override
    public void checkUpdateFailure(Throwable error) {

    }

    @Override
    public void checkUpdateFinish() {

    }

    @Override
    public void loadImage(ImageView imageView, String apkUrl) {
        // FIT_XY stretches the image to the view's bounds before Glide loads the URL into it.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide
                .with(this)
                .load(apkUrl)
                .into(imageView);
    }

    /**
     * view，需要添加上下动画的view
     * duration，动画的执行时间
     */
    public void hideWithAnimation(final View view, long duration) {
        if (view != null && isAnimating) {
            isAnimating = false;

            // translationY is in pixels, so the bar slides 200 px down from its resting place and
            // is set to GONE only when the slide ends.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{0, 200});

            AnimatorSet set = new AnimatorSet();
            set.play(animator);
            set.setDuration(duration);//动画的执行时间
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isAnimating = true;
                    view.setVisibility(View.GONE);
                }
            });
            set.start();
        }
    }

    public void showWithAnimation(final View view, long duration) {
        if (view != null && isAnimating) {
            isAnimating = false;
            // The view is made visible before it slides up from 200 px below, so it shows for the
            // whole slide. Unlike hiding, nothing changes its visibility when the slide ends.
            view.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{200, 0});
            AnimatorSet set = new AnimatorSet();
            set.play(animator);
            set.setDuration(duration);//动画的执行时间
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isAnimating = true;
                }
            });
            set.start();
        }
    }
}
