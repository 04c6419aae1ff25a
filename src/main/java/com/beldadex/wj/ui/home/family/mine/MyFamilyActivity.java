/*
 * Shows the current user's families in a pull-to-refresh list and acts as the view side of the
 * contract. Loading starts in initListener with the refresh spinner on. The presenter fetches the
 * list and calls back into showResult or showError, and showResult either swaps in the adapter
 * data or shows the empty view. Pulling to refresh, and returning from the family detail screen
 * with the expected request and result codes, both reload through the same presenter call.
 */
package com.beldadex.wj.ui.home.family.mine;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.MyFamilyListResultBean;
import com.beldadex.wj.util.StringUtils;

@Route(path = "/shuqi/home/family/my/list")
public class MyFamilyActivity extends BaseActivity implements MyFamilyContract.MyFamilyView {

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rl_my_baby)
    RecyclerView rlMyBaby;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;

    LinearLayoutManager layoutManager;
    MyFamilyAdapter adapter;
    View emptyView;

    /**
     * The presenter field is cast to MyFamilyPresenter in several places, so the object returned
     * here must implement that interface.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public MyFamilyContract.MyFamilyPresenter newPresenter() {
        return new MyFamilyPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_baby;
    }

    @Override
    public void initView() {
        ivRight.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(this);
        rlMyBaby.setLayoutManager(layoutManager);
        adapter = new MyFamilyAdapter();
        rlMyBaby.setAdapter(adapter);
        // The empty view is inflated once with no parent and reused each time an empty list
        // arrives.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_layout, null);
        ((TextView)emptyView.findViewById(R.id.tv_null_content)).setText("暂无创建和加入的家庭");
        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    public void initListener() {
        // The spinner is shown before the first request so the user sees loading right away;
        // showResult turns it off.
        swipeRefreshLayout.setRefreshing(true);
        tvTitle.setText("我的家庭");
        ((MyFamilyContract.MyFamilyPresenter) presenter).loadFamilyList();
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
                ARouter.getInstance().build("/shuqi/home/baby/register").navigation();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((MyFamilyContract.MyFamilyPresenter) presenter).loadFamilyList();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showResult(Object o) {
        // The refresh stops before the null check, so a null result still ends the spinner.
        stopRefresh(swipeRefreshLayout);
        if(o != null){
            MyFamilyListResultBean bean = (MyFamilyListResultBean)o;
            // A non-empty list replaces the adapter data. An empty or missing list shows the empty
            // view and clears the old rows, so rows from a previous load do not stay on screen.
            if(!StringUtils.isEmptyList(bean.getData())){
                adapter.setNewData(bean.getData());
            }else{
                adapter.setEmptyView(emptyView);
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 is the one MyFamilyAdapter passes when it opens the family detail
        // screen. A result code of 111 from that screen triggers a reload of the list.
        if(requestCode == 200 && resultCode == 111){
            //返回后刷新列表
            ((MyFamilyContract.MyFamilyPresenter) presenter).loadFamilyList();
        }
    }
}
