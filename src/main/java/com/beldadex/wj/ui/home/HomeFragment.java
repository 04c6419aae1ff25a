/*
 * Builds the home screen: a two-page pager with a sliding tab strip and an animated indicator,
 * plus a left drawer whose menu rows, help link, settings link and QR image each lead to a router
 * path. The view is built in initView, cached configuration is read in initListener, and click and
 * page listeners are wired in initData. The drawer toggle keeps drawerClosed up to date and posts
 * bottom-tab events. onMoonEvent reacts to those events, and to login, register, upload-progress
 * and message-dot events, on the main thread. EventBus registration in initView is paired with the
 * unregister in onDestroyView.
 */
package com.beldadex.wj.ui.home;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BabyRegisterInfo;
import com.beldadex.wj.domain.HomeFamilyResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.UserConfigResultBean;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.ui.home.baby.BabyFragment;
import com.beldadex.wj.ui.home.baby.register.AddedBabyDialog;
import com.beldadex.wj.ui.home.family.FamilyMineContract;
import com.beldadex.wj.ui.home.family.FamilyPresenter;
import com.beldadex.wj.util.ButtonUtils;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.ViewPagerSlide;
import com.beldadex.wj.widget.dialog.QrCodeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers this fragment with ARouter under this path, so other code can build it by path.
 */
@Route(path = "/shuqi/home")
public class HomeFragment extends BaseFragment implements FamilyMineContract.FamilyMineView {
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tab_home_bind_vp)
    SlidingTabLayout tabHomeBindVp;
    @BindView(R.id.iv_top_tab)
    ImageView ivTopTab;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_message_dot)
    ImageView ivMessageDot;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rl_home_title)
    RelativeLayout rlHomeTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.vp_home)
    ViewPagerSlide vpHome;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.iv_baby_head)
    ImageView ivBabyHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.rl_menu_head_layout)
    RelativeLayout rlMenuHeadLayout;
    @BindView(R.id.lv_menu)
    ListView lvMenu;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ll_message_layout)
    LinearLayout llMessageLayout;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.ll_setting_layout)
    LinearLayout llSettingLayout;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.ll_help_layout)
    LinearLayout llHelpLayout;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_qr)
    TextView tvQr;
    @BindView(R.id.rl_left_drawer_layout)
    RelativeLayout rlLeftDrawerLayout;
    @BindView(R.id.home_drawer_layout)
    DrawerLayout homeDrawerLayout;
    /**
     * Holds the two page titles; created in initView and set on vpHome.
     */
    HomePagerAdapter pagerAdapter;
    /**
     * Backs lvMenu; its rows are the id/icon/text maps built in initView.
     */
    HomeMenuAdapter menuAdapter;
    /**
     * Listens to homeDrawerLayout; its open and close callbacks keep drawerClosed in step and post
     * bottom-tab events.
     */
    ActionBarDrawerToggle drawerToggle;
    /**
     * Starts true and is flipped only by the drawer toggle callbacks; onMoonEvent reads it so
     * bottom-tab events "0" and "1" move the app bar only while the drawer is shut.
     */
    boolean drawerClosed = true;
    /**
     * 标记页面选择，0-宝宝，1-家庭
     */
    public static int selectedPage = 0;

    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter, which wraps this fragment in a FamilyPresenter.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // Must stay paired with the unregister in onDestroyView, because EventBus throws if the
        // same subscriber is registered twice.
        EventBus.getDefault().register(this);

        // These titles go to the pager adapter; the tabs array below must list the same labels in
        // the same order for the tab strip to match the pages.
        List<String> titles = new ArrayList<>();
        titles.add("宝宝");
        titles.add("家庭");

        String[] tabs = {"宝宝", "家庭"};
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), titles);
        vpHome.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so neither page fragment is torn down when switching
        // tabs.
        vpHome.setOffscreenPageLimit(2);
        vpHome.setCurrentItem(0, false);
        // Done after the adapter is set, so the tab strip can read the pager's pages.
        tabHomeBindVp.setViewPager(vpHome, tabs);

        // 菜单区相关初始化
        homeDrawerLayout.setScrimColor(Color.parseColor("#6F000000")); // 设置阴影
        homeDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); // 设置禁止手势打开左侧抽屉
        // The menu rows come from plain maps; the "id" value in each map is what the item click
        // switch in initData routes on.
        menuAdapter = new HomeMenuAdapter();
        lvMenu.setAdapter(menuAdapter);

        List<HashMap<String, Object>> data = new ArrayList<>();

        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("id", 1);
        map1.put("icon", R.drawable.side_icon_baby);
        map1.put("text", "我的宝宝");

        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("id", 2);
        map2.put("icon", R.drawable.side_icon_family);
        map2.put("text", "我的家庭");

        HashMap<String, Object> map22 = new HashMap<>();
        map22.put("id", 3);
        map22.put("icon", R.drawable.side_icon_upload);
        map22.put("text", "我上传的");

        HashMap<String, Object> map331 = new HashMap<>();
        // Id 33 reuses the upload icon of id 3 but routes to a different path, so ids, not icons
        // or positions, tell rows apart.
        map331.put("id", 33);
        map331.put("icon", R.drawable.side_icon_upload);
        map331.put("text", "我的发布");

        HashMap<String, Object> map4 = new HashMap<>();
        map4.put("id", 4);
        map4.put("icon", R.drawable.side_icon_follow);
        map4.put("text", "我的关注");

        HashMap<String, Object> map5 = new HashMap<>();
        map5.put("id", 5);
        map5.put("icon", R.drawable.side_icon_fav);
        map5.put("text", "我赞过的");

        HashMap<String, Object> map6 = new HashMap<>();
        map6.put("id", 6);
        map6.put("icon", R.drawable.side_icon_collection);
        map6.put("text", "我的收藏");

        // Rows appear in the order added: 1, 2, 3, 33, 4, 5, 6.
        data.add(map1);
        data.add(map2);
        data.add(map22);

        data.add(map331);

        data.add(map4);
        data.add(map5);
        data.add(map6);

        // Any id added here also needs a matching case in the lvMenu item click switch; an id
        // without a case does nothing when tapped.
        menuAdapter.setItems(data);
    }


    /**
     * Also re-run from onMoonEvent after a login-success event, so the QR image and its URL are
     * refreshed.
     */
    @Override
    protected void initListener() {
        // 获取启动app过程中保存的配置信息
        String configStr = CacheHelper.instance(getActivity()).getAsString("cache_start_app_config");
        // Gson returns null for a null string, so when nothing is cached this block is skipped and
        // tvQr keeps no tag.
        UserConfigResultBean.DataBean config = new Gson().fromJson(configStr, UserConfigResultBean.DataBean.class);
        if (config != null) {
            // The QR URL is stored as the tag of tvQr; the ivQrCode click handler only opens the
            // dialog when this tag is set.
            tvQr.setTag(config.getHlbb_wechat_group_qrcode_url());
            GlideUtils.loadDefImage(getActivity(), config.getHlbb_wechat_group_qrcode_url(), ivQrCode);
        }
    }

    @Override
    protected void initData() {
        // The empty listener makes the header clickable, so taps on it are consumed there.
        rlMenuHeadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ivBabyHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the drawer, if it is open, only when checkLogin() returns false.
                if (!activity.checkLogin()) {
                    if (homeDrawerLayout.isDrawerOpen(rlLeftDrawerLayout)) {
                        homeDrawerLayout.closeDrawer(rlLeftDrawerLayout);
                    }
                }
            }
        });
        ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dot is hidden before leaving; it shows again only on a
                // "str_event_message_tab_dot" event.
                ivMessageDot.setVisibility(View.GONE);
                ARouter.getInstance()
                        .build("/shuqi/home/message")
                        .navigation();
            }
        });
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Set before the checks below; when a check bounces the pager back,
                // setCurrentItem(0) fires onPageSelected(0), which resets this to 0 and slides the
                // indicator home.
                selectedPage = position;
                if (position == 0) {
                    // Slides the tab indicator back to its starting offset over 200 ms.
                    ObjectAnimator topAdd1 = ObjectAnimator.ofFloat(ivTopTab, "translationX", 0);
                    topAdd1.setDuration(200);
                    topAdd1.start();
                } else {
                    // The family page stays selected only if checkLogin() is true,
                    // BabyFragment.noteCount is at least 1 and BabyFragment.myBabyCount is at
                    // least 1. For example, logged in with noteCount 3 and myBabyCount 0, the
                    // pager returns to page 0 and opens the baby register route.
                    if (!activity.checkLogin()) {
                        vpHome.setCurrentItem(0);
                    } else if (BabyFragment.noteCount < 1) {
                        vpHome.setCurrentItem(0);
                    } else if (BabyFragment.myBabyCount < 1) {
                        vpHome.setCurrentItem(0);
                        ARouter.getInstance()
                                .build("/shuqi/home/baby/register")
                                .navigation();
                    } else {
                        // Shifts the indicator right by the space_100 dimension, the only offset
                        // besides 0 that is used.
                        ObjectAnimator topAdd1 = ObjectAnimator.ofFloat(ivTopTab, "translationX", getActivity()
                                .getResources().getDimension(R.dimen.space_100));
                        topAdd1.setDuration(200);
                        topAdd1.start();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeDrawerLayout.isDrawerOpen(rlLeftDrawerLayout)) {
                    homeDrawerLayout.closeDrawer(rlLeftDrawerLayout);
                } else {
                    homeDrawerLayout.openDrawer(rlLeftDrawerLayout);
                }
            }
        });
        // Drawer callbacks run on the main thread and EventBus delivers MAIN subscribers inline
        // there, so this fragment's onMoonEvent sees the posted event at once. On open,
        // drawerClosed is already false, so the "0" is ignored here. On close, it is true again,
        // so the "1" can expand the app bar.
        drawerToggle = new ActionBarDrawerToggle(getActivity(), homeDrawerLayout, R.mipmap.icon_main_menu, R.string.open, R.string.close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                drawerClosed = false;
                EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                // 读取本地保存的用户信息
                String infoStr = CacheHelper.instance(getActivity()).getAsString("user_info");
                // Reads the cached login data; without it the header falls back to an empty
                // avatar, a placeholder nickname and a blank ID.
                LoginResultBean.DataBean userInfo = new Gson().fromJson(infoStr, LoginResultBean.DataBean.class);
                if (userInfo != null) {
                    GlideUtils.loadCircleHeadImage(getActivity(), StringUtils.toString(userInfo.getUser_avatar()), ivBabyHead);
                    tvUserName.setText(userInfo.getUser_nickname());
                    tvUserId.setText("ID " + userInfo.getUser_id());
                } else {
                    GlideUtils.loadCircleHeadImage(getActivity(), "", ivBabyHead);
                    tvUserName.setText("用户昵称");
                    tvUserId.setText("");
                }
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerClosed = true;
                EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "1"));
                super.onDrawerClosed(drawerView);
            }

        };
        // setDrawerListener replaces any listener set before, so this toggle is the only one
        // notified.
        homeDrawerLayout.setDrawerListener(drawerToggle);
        tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取交互问题H5地址
                String configStr = CacheHelper.instance(getActivity()).getAsString("cache_start_app_config");
                UserConfigResultBean.DataBean dataInfo = new Gson().fromJson(configStr, UserConfigResultBean.DataBean.class);
                if (dataInfo != null) {
                    ARouter.getInstance()
                            .build("/shuqi/webview")
                            .withString("str_web_url", StringUtils.toString(dataInfo.getHlbb_qa_url()))
                            .navigation();
                }
            }
        });
        lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are the maps from initView, so "id" holds an Integer; an id with no case
                // below is ignored.
                HashMap<String, Object> item = (HashMap<String, Object>) parent.getItemAtPosition(position);
                if (item != null) {
                    int type = (Integer) item.get("id");
                    switch (type) {
                        case 1:
                            navigateTo("/shuqi/home/baby/my/list");
                            break;
                        case 2:
                            navigateTo("/shuqi/home/family/my/list");
                            break;
                        case 3:
                            navigateTo("/shuqi/home/baby/my/upload");
                            break;
                        case 4:
                            navigateTo("/shuqi/baby/my/follow");
                            break;
                        case 5:
                            navigateTo("/shuqi/baby/my/like");
                            break;
                        case 6:
                            navigateTo("/shuqi/baby/my/collect");
                            break;
                        case 33:
                            navigateTo("/shuqi/baby/my/send");
                            break;
                    }
                }
            }
        });
        tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through navigateTo, so it is login-gated and closes the drawer like the
                // menu rows.
                navigateTo("/shuqi/baby/personal");
            }
        });
        tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike navigateTo, this opens settings without calling checkLogin(); it still
                // needs a BaseActivity host.
                if (getActivity() instanceof BaseActivity) {
                    if (homeDrawerLayout.isDrawerOpen(rlLeftDrawerLayout)) {
                        homeDrawerLayout.closeDrawer(rlLeftDrawerLayout);
                    }
                    ARouter.getInstance()
                            .build("/shuqi/user/setting")
                            .navigation();
                }
            }
        });
        ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set only when initListener found a cached config.
                if (tvQr.getTag() != null) {
                    QrCodeDialog dialog = new QrCodeDialog(getActivity());
                    dialog.setImageUrl(tvQr.getTag().toString());
                    dialog.show();
                }
            }
        });
    }

    /**
     * Does nothing unless the host is a BaseActivity. Otherwise it closes the drawer first, then
     * navigates to the path only when checkLogin() returns true.
     */
    private void navigateTo(String path) {
        if (getActivity() instanceof BaseActivity) {
            if (homeDrawerLayout.isDrawerOpen(rlLeftDrawerLayout)) {
                homeDrawerLayout.closeDrawer(rlLeftDrawerLayout);
            }
            if (((BaseActivity) getActivity()).checkLogin()) {
                ARouter.getInstance()
                        .build(path)
                        .navigation();
            }
        }
    }

    /**
     * The family-list and comment callbacks of the view contract are left empty in this fragment.
     */
    @Override
    public void showFamilies(boolean isFirst, HomeFamilyResultBean datas) {

    }

    @Override
    public void addComment(int position, BabyNoteCommentResultBean data) {

    }

    /**
     * Returns a presenter bound to this fragment as its FamilyMineView.
     */
    public FamilyMineContract.FamilyMinePresenter newPresenter() {
        return new FamilyPresenter(this);
    }


    @Override
    public void showResult(Object user) {
    }

    @Override
    public void showError(String errMsg) {
        // Errors from the presenter are shown as a toast through the host activity.
        activity.showToast(errMsg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    /**
     * Delivered on the main thread, because it touches views; it branches on the message key, and
     * each key reads its content differently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_login_success")) {
            initListener();
        } else if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_register_success")) {
            // 注册成功后显示宝宝信息
            BabyRegisterInfo babyInfo = new Gson().fromJson(messageEvent.getContent(), BabyRegisterInfo.class);
            AddedBabyDialog dialog = new AddedBabyDialog(getActivity());
            dialog.show();
            dialog.showBabyInfo(babyInfo);
        } else if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_upload_progress")) {
            // 设置进度条显示
            if (progressBar.getVisibility() == View.GONE) {
                // The first progress event after a hide makes the bar visible again.
                progressBar.setVisibility(View.VISIBLE);
            }
            // The content must be a decimal integer string, or parseInt throws. For example, "45"
            // shows the bar at 45, and "100" sets 100 and then hides it at once.
            progressBar.setProgress(Integer.parseInt(messageEvent.getContent()));
            if (progressBar.getProgress() >= 100) {
                progressBar.setVisibility(View.GONE);
            }
        } else if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_message_tab_dot")) {
            ivMessageDot.setVisibility(View.VISIBLE);
        } else if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_main_bottom_tab")) {
            // "2" expands the app bar whatever the drawer state or tap timing; "0" collapses and
            // "1" expands only when isFastDoubleClickShort() returns false and drawerClosed is
            // true.
            if (messageEvent.getContent().equals("2")) {
                if (appbar.getLayoutParams().height <= 0) {
                    appbar.setExpanded(true);
                }
            } else if ((!ButtonUtils.isFastDoubleClickShort()) && drawerClosed) {
                // 底部tab选择事件监听
                if (messageEvent.getContent().equals("0")) {
                    if (appbar.getLayoutParams().height != 0) {
                        appbar.setExpanded(false);
                    }
                } else if (messageEvent.getContent().equals("1")) {
                    if (appbar.getLayoutParams().height <= 0) {
                        appbar.setExpanded(true);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters once the view is gone, so the event handler no longer reaches the view
        // fields it uses.
        EventBus.getDefault().unregister(this);
    }


}
