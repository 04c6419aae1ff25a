/*
 * Hosts a two-tab pager of uploaded media under a title bar whose buttons reach the pages only
 * through EventBus messages. The settings button toggles a delete mode, which shows the delete
 * icon and posts a tab-dot event; the delete icon posts a delete event. A bottom popup picks the
 * sort order, relabels tvPhotoTime and posts a sort-type event, on which MediaFragment reloads.
 * The window is dimmed while the popup is open and restored on every dismissal. The activity also
 * acts as its presenter's media view, but only showError does anything.
 */
package com.beldadex.wj.ui.home.baby.upload;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.MediaResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.widget.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/shuqi/home/baby/my/upload")
public class MyUploadedActivity extends BaseActivity
        implements TimeLineContract.MediaView {

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.tab_home_bind_vp)
    SlidingTabLayout tabHomeBindVp;
    @BindView(R.id.tv_photo_time)
    TextView tvPhotoTime;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    @BindView(R.id.vp_upload)
    ViewPagerSlide vpUpload;


    TimeLinePagerAdapter pagerAdapter;

    /**
     * popupWindow, popupView and slideAnimation are created together on the first showSortPopup
     * call and reused after that.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private TranslateAnimation slideAnimation;

    @Override
    public BasePresenter createPresenter() {
        return createMediaPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_uploaded;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // data goes to the pager adapter and tabArr to the tab layout. Both hold the same two
        // titles in the same order, so a change to one must be made in the other too.
        List<String> data = new ArrayList<>();
        data.add("时光轴");
        data.add("媒体");
        String[] tabArr = {"时光轴", "媒体"};

        pagerAdapter = new TimeLinePagerAdapter(getSupportFragmentManager(), data);
        vpUpload.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while switching tabs, so both
        // can keep receiving EventBus posts.
        vpUpload.setOffscreenPageLimit(2);
        vpUpload.setCurrentItem(0, false);
        tabHomeBindVp.setViewPager(vpUpload, tabArr);
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state is the delete-mode flag. It decides whether the delete icon
                // is visible and what content is posted: "1" when on, "0" when off. The pager then
                // returns to tab 0.
                ivSetting.setSelected(!ivSetting.isSelected());
                ivDelete.setVisibility(ivSetting.isSelected() ? View.VISIBLE : View.GONE);
                EventBus.getDefault().post(new MessageEvent("str_event_timeline_tab_dot",
                        ivSetting.isSelected() ? "1" : "0"));
                tabHomeBindVp.setCurrentTab(0);
            }
        });

        tvPhotoTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortPopup();
                // Dimming must come after showSortPopup, because that method may dismiss an open
                // popup, and the dismiss listener resets alpha to 1; in the reverse order the dim
                // would be undone.
                dimBackground();
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent("str_event_del_timeline"));
            }
        });

        vpUpload.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching to tab 1 turns delete mode off locally by deselecting ivSetting and
                // hiding the delete icon; no event is posted.
                if (position == 1) {
                    ivSetting.setSelected(false);
                    ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public TimeLineContract.MediaPresenter createMediaPresenter() {
        return new TimeLinePresenter(this);
    }

    @Override
    public void showResult(Object data) {

    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onMediaLoaded(MediaResultBean bean) {

    }

    @Override
    public void onDeleteSuccess(List<Integer> idList) {

    }

    private void showSortPopup() {
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.view_upload_select_layout, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores full alpha on every dismissal, including a tap outside or the back
                    // key, so the window does not stay dimmed.
                    restoreBackground();
                }
            });
            // With a background drawable set, the focusable and outside-touchable flags let a tap
            // outside or the back key dismiss the popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);

            // Moves the content from one parent height below its place up to its resting position,
            // accelerating over 200 ms, so it slides up from the bottom.
            slideAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f
            );
            slideAnimation.setInterpolator(new AccelerateInterpolator());
            slideAnimation.setDuration(200);

            popupView.findViewById(R.id.tv_create_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvPhotoTime.setText("拍摄时间");
                    // The content string becomes MediaFragment's sortType. Choosing the order
                    // already in use still posts the event, and the fragment ignores it.
                    EventBus.getDefault().post(new MessageEvent("str_event_timeline_sort_type", "photo_date"));
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        // The dismiss listener also calls restoreBackground; setting alpha to 1 a
                        // second time has no further effect.
                        restoreBackground();
                    }
                }
            });
            popupView.findViewById(R.id.tv_upload_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvPhotoTime.setText("发布时间");
                    EventBus.getDefault().post(new MessageEvent("str_event_timeline_sort_type", "release_date"));
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        restoreBackground();
                    }
                }
            });
        }
        // An open popup is dismissed before being shown again. Its dismissal restores alpha, which
        // the caller then lowers again.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            restoreBackground();
        }
        popupWindow.showAtLocation(vpUpload, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(slideAnimation);
    }

    private void dimBackground() {
        WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        // Alpha 0.3 applies to the whole activity window, not only to the area behind the popup.
        windowManager.alpha = 0.3f;
        getWindow().setAttributes(windowManager);
    }

    private void restoreBackground() {
        WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        windowManager.alpha = 1f;
        getWindow().setAttributes(windowManager);
    }
}
