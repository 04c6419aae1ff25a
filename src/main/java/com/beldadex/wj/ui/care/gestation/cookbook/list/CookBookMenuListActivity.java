/*
 * Shows a paged, pull-to-refresh list of recipes for one category, whose id and title come from
 * the launching intent. Every page request goes through the presenter's loadCookBooks using the
 * shared pageNum, pageSize and categoryId fields. Answers come back through showResult or
 * showError. Page 1 replaces the list and any later page is appended. pageNum is raised before a
 * load-more request and lowered back when that page fails or comes back empty, so the next scroll
 * asks for the same page again. Tapping a row opens the recipe url in the web view route with a
 * JSON header built from the cached login and device identifiers.
 */
package com.beldadex.wj.ui.care.gestation.cookbook.list;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.CareCookBookMenuListResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.SQHtmlInputBean;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;
import com.tendcloud.tenddata.TCAgent;

/**
 * Reachable through ARouter under this path; the caller should supply the str_category_id and
 * str_category_name extras that initListener reads.
 */
@Route(path = "/shuqi/care/gestation/cookbook/list")
public class CookBookMenuListActivity extends BaseActivity implements CookBookMenuListContract.View2 {

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout splListview;

    CookBookMenuListAdapter adapter;
    LinearLayoutManager layoutManager;
    //类型 id
    String categoryId;

    /**
     * Page to request next or just requested: starts at 1, is reset to 1 by pull-to-refresh, and
     * is raised by load-more.
     */
    int pageNum = 1;
    /**
     * Fixed page size sent with every request.
     */
    int pageSize = 20;
    /**
     * Inflated once in initView and handed to the adapter only when the first page has no items.
     */
    View emptyView;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eat_whether;
    }

    @Override
    public void initView() {
        adapter = new CookBookMenuListAdapter();
        layoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);
        // Inflated without a parent because the adapter attaches it later through setEmptyView.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_layout, null);
        splListview.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    public void initListener() {
        // The spinner is turned on before the first request; showResult and showError turn it off
        // through stopRefresh.
        splListview.setRefreshing(true);
        // If the extra is absent this is null, and it is passed on to the presenter unchanged.
        categoryId = getIntent().getStringExtra("str_category_id");
        String categoryName = getIntent().getStringExtra("str_category_name");
        tvTitle.setText(categoryName);
        ((CookBookMenuListContract.Presenter) presenter).loadCookBooks(pageNum,pageSize,categoryId);
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        splListview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                splListview.setRefreshing(true);
                // Going back to page 1 makes showResult replace the rows instead of appending to
                // them.
                pageNum = 1;
                ((CookBookMenuListContract.Presenter) presenter).loadCookBooks(pageNum,pageSize,categoryId);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request because showResult and showError use pageNum > 1 to
                // tell a load-more answer from a first page.
                pageNum++;
                ((CookBookMenuListContract.Presenter) presenter).loadCookBooks(pageNum,pageSize,categoryId);
            }
        }, rvContent);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the clicked adapter's data, which is the parameter that shadows the
                // field.
                CareCookBookMenuListResultBean.DataBean itemBean = (CareCookBookMenuListResultBean.DataBean) adapter.getData().get(position);
                if (itemBean != null) {
                    String userInfo = CacheHelper.getCache(CookBookMenuListActivity.this).getString("user_info");
                    // With no cached user the parse gives null, and the header then carries an
                    // empty token.
                    LoginResultBean.DataBean dataBean = new Gson().fromJson(userInfo, LoginResultBean.DataBean.class);
                    ARouter.getInstance().build("/shuqi/webview")
                            .withString("str_web_url", StringUtils.toString(itemBean.getUrl()))
                            .withString("str_web_head", new Gson().toJson(new SQHtmlInputBean("YOUR_SQ_API_KEY", dataBean != null ? StringUtils.toString(dataBean.getUser_token()) : "",
                                    AppUtil.getIMEI(view.getContext()), AppUtil.getLocalMacAddressFromWifiInfo(view.getContext()), TCAgent.getDeviceId(view.getContext()))))
                            .navigation();
                }
            }
        });
    }

    /**
     * The presenter built here holds this activity as its view; the casts of presenter elsewhere
     * assume it is of this type.
     */
    public CookBookMenuListContract.Presenter newPresenter() {
        return new CookBookMenuListPresenterImpl(this);
    }

    /**
     * Left empty because loading is shown through the SwipeRefreshLayout spinner.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showResult(Object o) {
        // The spinner is stopped first, whatever the result holds.
        stopRefresh(splListview);
        // A null result changes nothing besides the spinner.
        if (o != null) {
            CareCookBookMenuListResultBean resultBean = (CareCookBookMenuListResultBean) o;
            adapter.loadMoreEnd();
            // Example: after two scrolls pageNum is 3. A non-empty page 3 is appended, while an
            // empty page 3 brings pageNum back to 2 so the next scroll asks for page 3 again.
            if (pageNum > 1) {
                if (!StringUtils.isEmptyList(resultBean.getData())) {
                    adapter.addData(resultBean.getData());
                    adapter.loadMoreComplete();
                } else {
                    pageNum--;
                }
            } else {
                if (!StringUtils.isEmptyList(resultBean.getData())) {
                    adapter.setNewData(resultBean.getData());
                } else {
                    // An empty first page shows the empty view and clears the old rows in place,
                    // and notifyDataSetChanged redraws the list.
                    adapter.setEmptyView(emptyView);
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();

                }
            }
        }
    }

    /**
     * Errors toast, stop the refresh spinner, and for a failed later page undo the increment made
     * in onLoadMoreRequested so the next attempt asks for the same page.
     */
    @Override
    public void showError(String message) {
        stopRefresh(splListview);
        if (pageNum > 1) {
            pageNum--;
            adapter.loadMoreFail();
        }
        showToast(message);
    }


}
