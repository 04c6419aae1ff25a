/*
 * Screen at the route /shuqi/user/evokers that puts two swipeable tabs in a ViewPager under a
 * title bar with a back button. initView shows the back icon, title and title divider. initData
 * builds the pager adapter from a title list and links the tab strip to the pager, and
 * initListener closes the screen when back is tapped.
 */
package com.beldadex.wj.ui.user.evokers;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 聚能记录界面
 */
@Route(path = "/shuqi/user/evokers")
public class UserEvokersActivity extends BaseActivity {

    /**
     * Created in initData from the support fragment manager and the two-entry title list.
     */
    private EvokersPagerAdapter pagerAdapter;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.iv_left_btn2)
    ImageView ivLeftBtn2;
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


    @BindView(R.id.tab_bind_vp)
    SlidingTabLayout tabBindVp;

    @BindView(R.id.vp_home)
    ViewPager vpHome;
    @BindView(R.id.rl_create_layout)
    RelativeLayout rlCreateLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_evokers;
    }

    @Override
    public void initView() {
        ivLeftBtn.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        viewTitileLine.setVisibility(View.VISIBLE);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        tvTitle.setText("聚能记录");
    }

    @Override
    public void initData() {

        List<String> fragmentTitleList = new ArrayList<>();
        fragmentTitleList.add("我聚集的");
        fragmentTitleList.add("给我聚的");
        // The tab strip takes its labels from this array while the adapter gets the list, so
        // adding or renaming a tab means changing both in the same order.
        final String[] titles = {"我聚集的","给我聚的"};

        pagerAdapter = new EvokersPagerAdapter(getSupportFragmentManager(), fragmentTitleList);

        vpHome.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so with two tabs both stay
        // loaded when the user switches between them.
        vpHome.setOffscreenPageLimit(2);
        // Passing false jumps to the first tab without a scroll animation.
        vpHome.setCurrentItem(0, false);
        tabBindVp.setViewPager(vpHome, titles);


    }

    @Override
    public void initListener() {
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter: the code here sends no requests of its own.
        return null;
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
