/*
 * Screen that loads a category tree and shows each entry of the result as a tab over a swipeable
 * page. initListener starts the load and a refresh spinner, and the presenter answers through
 * showResult or showError, both of which stop the spinner. showResult names the tabs after the
 * categories and hands their data to SubjectPagerAdapter. The search box only shows a toast, and
 * the right icon is hidden.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.CareSubjectWikiResultBean;
import com.beldadex.wj.widget.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/shuqi/care/gestation/subject")
public class SubjectActivity extends BaseActivity implements SubjectContract.SubjectView {

    @BindView(R.id.view_bar) View viewBar;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.rl_search) RelativeLayout rlSearch;
    @BindView(R.id.iv_right) ImageView ivRight;
    @BindView(R.id.rl_top_title_layout) RelativeLayout rlTopTitleLayout;
    @BindView(R.id.tab_subject_bind_vp) SlidingTabLayout tabSubjectBindVp;
    @BindView(R.id.view_bar_layout) AppBarLayout viewBarLayout;
    @BindView(R.id.vp_subject) ViewPagerSlide vpSubject;
    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;

    SubjectPagerAdapter pagerAdapter;

    @Override
    public BasePresenter createPresenter() {
        return createSubjectPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_care_subject;
    }

    @Override
    public void initView() {
        // The search box is made unfocusable and cursorless, so a tap fires its click listener
        // instead of raising the keyboard.
        etSearch.setCursorVisible(false);//失去焦点
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(false);
        swipeLayout.setColorSchemeResources(R.color.color_swl);
        // The spinner is drawn between 200 and 400 pixels from the top; false means it is not
        // scaled while it appears.
        swipeLayout.setProgressViewOffset(false, 200, 400);
    }

    @Override
    public void initListener() {
        // Pull to refresh stays off; the spinner is shown only from code, during the single load
        // started here.
        swipeLayout.setEnabled(false);
        swipeLayout.setRefreshing(true);
        ((SubjectContract.SubjectPresenter) presenter).loadWikiData();
        ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("搜索");
            }
        });
    }

    public SubjectContract.SubjectPresenter createSubjectPresenter() {
        return new SubjectPresenterImpl(this);
    }

    @Override
    public void showResult(Object resultBean) {
        stopRefreshDelayed(swipeLayout);
        if (resultBean != null) {
            CareSubjectWikiResultBean careSubjectWikiResultBean = (CareSubjectWikiResultBean) resultBean;
            List<String> titles = new ArrayList<>();
            // titles and str hold the same names in the same order; the pager adapter takes the
            // list and the tab layout takes the array. With three categories, both hold three
            // names, which keeps tab i matched to page i.
            String[] str = new String[careSubjectWikiResultBean.getData().size()];
            for (int i = 0; i < careSubjectWikiResultBean.getData().size(); i++) {
                titles.add(careSubjectWikiResultBean.getData().get(i).getCategory_name());
                str[i] = careSubjectWikiResultBean.getData().get(i).getCategory_name();
            }
            pagerAdapter = new SubjectPagerAdapter(getSupportFragmentManager(), titles);
            pagerAdapter.setDataBeans(careSubjectWikiResultBean.getData());
            vpSubject.setAdapter(pagerAdapter);
            // A limit equal to the page count keeps every page alive once it is built; with 5
            // categories, all 5 pages stay in memory while swiping.
            vpSubject.setOffscreenPageLimit(str.length);
            // Jumps to the first page without animation before the tabs attach, so the first tab
            // starts selected.
            vpSubject.setCurrentItem(0, false);
            tabSubjectBindVp.setViewPager(vpSubject, str);
        }
    }

    @Override
    public void showError(String msg) {
        // Stops the spinner first so a failed load does not leave it turning.
        stopRefreshDelayed(swipeLayout);
        showToast(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
