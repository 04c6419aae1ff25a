/*
 * Shows the baby section as two swipeable tabs titled from a fixed pair of strings, plus a search
 * button. initData builds the title list, hands it to BabyPagerAdapter through the child fragment
 * manager, and then links the SlidingTabLayout to the ViewPager. initListener sends the search
 * button to the hot-search page through ARouter. The view callbacks show messages as toasts and
 * pass loading requests to the host activity's dialog.
 */
package com.beldadex.wj.ui.baby;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this fragment with ARouter under this path, so other screens can open it by the route
 * string.
 */
@Route(path = "/shuqi/baby")
public class BabyFragment extends BaseFragment implements BabyContract.BabyView {

    @BindView(R.id.tab_baby_bind_vp)
    SlidingTabLayout tabBabyBindVp;
    @BindView(R.id.iv_baby_search)
    ImageButton ivBabySearch;
    @BindView(R.id.vp_baby)
    ViewPager vpBaby;

    private BabyPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baby;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        List<String> fragmentList = new ArrayList<>();
        fragmentList.add("我的娃");
        fragmentList.add("关注的娃");
        String[] bottomArr = {"我的娃", "关注的娃"};
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        pagerAdapter = new BabyPagerAdapter(getChildFragmentManager(), fragmentList);
        vpBaby.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both pages alive, so switching tabs does not
        // rebuild them.
        vpBaby.setOffscreenPageLimit(2);//设置缓存的页数
        vpBaby.setCurrentItem(0, false);
        // This must run after setAdapter, because the tab strip builds its tabs from the pager's
        // adapter, using bottomArr as the titles.
        tabBabyBindVp.setViewPager(vpBaby, bottomArr);

    }

    @Override
    protected void initListener() {
        ivBabySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //搜索
                ARouter.getInstance().build("/shuqi/home/hot/search").navigation();
            }
        });
    }

    public BabyContract.BabyPresenter createPresenter() {
        return new BabyPresenterImpl(this);
    }

    /**
     * Returns a new BabyPresenterImpl on each call.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void showData(Object o) {

    }

    /**
     * Toast显示信息
     *
     * @param msg
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.show(getActivity(), msg);
    }

    /**
     * 显示Loading加载动画
     */
    @Override
    public void showLoading() {
        // The loading dialog belongs to BaseActivity; under any other host activity the request
        // does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    /**
     * 隐藏Loading加载动画
     */
    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }

}
