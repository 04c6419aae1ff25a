/*
 * Shows a paged, pull-to-refresh list of subjects for one category taken from the launching
 * intent, and opens a web page when an item is tapped. The activity builds the list views and asks
 * its presenter for page 1. The presenter answers through showResult or showError on this same
 * object. pageNum is the shared cursor: refresh resets it to 1, load-more raises it before the
 * request, and the result handlers lower it again when a later page comes back empty or fails.
 * categoryId must be read from the intent before any request so that every call pages the same
 * category.
 */
package com.beldadex.wj.ui.care.gestation.subject.list;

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
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.CareSubjectPointResultBean;
import com.beldadex.wj.domain.CareSubjectWikiResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.SQHtmlInputBean;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;
import com.tendcloud.tenddata.TCAgent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

@Route(path = "/shuqi/care/gestation/subject/list")
public class SubjectMenuListActivity extends BaseActivity implements SubjectMenuContract.SubjectMenuView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout splListview;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    SubjectMenuListAdapter adapter;

    LinearLayoutManager layoutManager;

    View emptyView;

    /**
     * Page cursor sent with each request; page 1 replaces the list's rows, any higher page is
     * appended to them.
     */
    int pageNum = 1;
    /**
     * Rows asked for per page; nothing in this class changes it.
     */
    int pageSize = 20;

    String categoryId;


    @Override
    public BasePresenter createPresenter() {
        // The presenter built here is cast to SubjectMenuPresenter before each loadSubjects call,
        // so it must implement that interface.
        return createSubjectPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eat_whether;
    }

    @Override
    public void initView() {
        adapter = new SubjectMenuListAdapter();
        layoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);

        // Inflated once with no parent, and shown by showResult only when page 1 comes back empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_layout, null);

        rvContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.color_6))
                .sizeResId(R.dimen.space_1).build());

        splListview.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    public void initListener() {
        // The spinner is turned on by hand because this first load is not started by a swipe;
        // showResult or showError turns it off.
        splListview.setRefreshing(true);

        // If the extra is absent, categoryId stays null and is sent to the request as it is.
        categoryId = getIntent().getStringExtra("str_category_id");
        tvTitle.setText(getIntent().getStringExtra("str_category_name"));

        ((SubjectMenuContract.SubjectMenuPresenter) presenter).loadSubjects(pageNum, pageSize, categoryId);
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
                // Refresh always restarts at page 1, so showResult replaces the list rather than
                // appending to it.
                splListview.setRefreshing(true);
                pageNum = 1;
                ((SubjectMenuContract.SubjectMenuPresenter) presenter).loadSubjects(pageNum, pageSize, categoryId);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request; showResult or showError lowers it again if this page
                // comes back empty or fails, so a failed request for page 3 sets it back to 2.
                pageNum++;
                ((SubjectMenuContract.SubjectMenuPresenter) presenter).loadSubjects(pageNum, pageSize, categoryId);
            }
        }, rvContent);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read back from the adapter's data at the clicked position and cast to
                // the wiki item type that the adapter holds.
                CareSubjectWikiResultBean.DataBean.WikiDataListBean bean = (CareSubjectWikiResultBean.DataBean.WikiDataListBean) adapter.getData().get(position);
                if (bean != null) {
                    // The cached user info is JSON; if it is missing and Gson yields null, the
                    // token sent is an empty string.
                    String userInfo = CacheHelper.getInstance(SubjectMenuListActivity.this).getString("user_info");
                    LoginResultBean.DataBean userBean = new Gson().fromJson(userInfo, LoginResultBean.DataBean.class);

                    // Opens the web view route with the item URL and a JSON header holding the app
                    // key, the user token and device identifiers read through the clicked view's
                    // context.
                    ARouter.getInstance().build("/shuqi/webview")
                            .withString("str_web_url", StringUtils.toString(bean.getUrl()))
                            .withString("str_web_head",
                                    new Gson().toJson(new SQHtmlInputBean("YOUR_SQ_APP_KEY",
                                            userBean != null ? StringUtils.toString(userBean.getUser_token()) : "",
                                            AppUtil.getIMEI(view.getContext()),
                                            AppUtil.getLocalMacAddressFromWifiInfo(view.getContext()),
                                            TCAgent.getDeviceId(view.getContext()))))
                            .navigation();

                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public SubjectMenuContract.SubjectMenuPresenter createSubjectPresenter() {
        return new SubjectMenuPresenterImpl(this);
    }


    @Override
    public void showResult(Object result) {
        stopRefresh(splListview);
        if (result != null) {
            CareSubjectPointResultBean bean = (CareSubjectPointResultBean) result;
            // Load-more is first marked as ended; only a non-empty later page calls
            // loadMoreComplete afterwards, so an empty page leaves paging stopped.
            adapter.loadMoreEnd();
            if (pageNum > 1) {
                if (!StringUtils.isEmptyList(bean.getData())) {
                    adapter.addData(bean.getData());
                    adapter.loadMoreComplete();
                } else {
                    // Nothing new came back, so the cursor returns to the last page that had data;
                    // with pageNum 3 it becomes 2.
                    pageNum--;
                }

            } else {
                if (!StringUtils.isEmptyList(bean.getData())) {
                    adapter.setNewData(bean.getData());
                } else {
                    // An empty first page shows the empty view and clears any rows left over from
                    // before a refresh.
                    adapter.setEmptyView(emptyView);
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Errors show a toast, stop the refresh spinner and step back a load-more cursor.
     */
    @Override
    public void showError(String msg) {
        stopRefresh(splListview);
        // Only a load-more failure moves the cursor back; a failed first page leaves pageNum at 1
        // and keeps the rows already shown.
        if (pageNum > 1) {
            pageNum--;
            adapter.loadMoreFail();
        }
        showToast(msg);
    }
}
