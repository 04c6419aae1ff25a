/*
 * Shows one tab of wiki articles in a swipe-to-refresh list with load-more paging, and opens a
 * tapped article in a routed web view. The first rows come from setDataList; later pages come from
 * presenter.loadPoints, and page tracks which one was asked for. Answers arrive in showResult and
 * showError, which update the adapter and step page back when a page comes back empty or fails.
 * setDataList has to run before initView, since initView hands dataList to the adapter only once.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.domain.CareSubjectPointResultBean;
import com.beldadex.wj.domain.CareSubjectWikiResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.SQHtmlInputBean;
import com.beldadex.wj.prefs.PrefsHelper;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 胎教百科
 */
public class SubjectListFragment extends BaseFragment<SubjectContract.SubjectPresenter> implements SubjectContract.SubjectView{

    @BindView(R.id.rv_subject)
    RecyclerView rvSubject;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout splListview;
    SubjectListAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * Starts as an empty list, so initView still has rows to hand over when setDataList was never
     * called.
     */
    List<CareSubjectWikiResultBean.DataBean.WikiDataListBean> dataList = new ArrayList<>();
    /**
     * Page numbers start at 1: page 1 means a refresh, any higher page means load-more, and
     * showResult and showError branch on that.
     */
    int page = 1;
    int pageSize = 20;

    public void setDataList(List<CareSubjectWikiResultBean.DataBean.WikiDataListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subject_list;
    }

    @Override
    protected void initView(View root) {
        adapter = new SubjectListAdapter();
        layoutManager = new LinearLayoutManager(getActivity());
        rvSubject.setLayoutManager(layoutManager);
        rvSubject.setAdapter(adapter);
        rvSubject.addItemDecoration(new
                com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity()).color(getResources().getColor(R.color.color_6))
                .sizeResId(R.dimen.space_1).build());
        adapter.setNewData(dataList);
        // The adapter shows this layout whenever its data is empty, e.g. after a refresh that
        // returns no items.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_layout, null));
        splListview.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        splListview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes showResult treat the answer as a refresh and replace
                // every row.
                splListview.setRefreshing(true);
                page = 1;
                presenter.loadPoints(page, pageSize);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request; showResult or showError step it back if that
                // page comes back empty or fails, so the next scroll asks for the same page again.
                page++;
                presenter.loadPoints(page, pageSize);
            }
        }, rvSubject);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter data, and the cast holds because this adapter only
                // holds WikiDataListBean items.
                CareSubjectWikiResultBean.DataBean.WikiDataListBean item = (CareSubjectWikiResultBean.DataBean.WikiDataListBean) adapter.getData().get(position);
                if(item != null){
                    // user_info is read as JSON for the logged-in user; when personInfo ends up
                    // null, the header carries an empty token.
                    String json = PrefsHelper.getInstance(getActivity()).getString("user_info");
                    Gson gson = new Gson();
                    LoginResultBean.DataBean personInfo = gson.fromJson(json, LoginResultBean.DataBean.class);
                    // The web view receives the article url and a JSON header built from an app
                    // key, the user token, the IMEI, the Wi-Fi MAC address and a device id.
                    ARouter.getInstance().build("/shuqi/webview")
                            .withString("str_web_url", StringUtils.toString(item.getUrl()))
                            .withString("str_web_head", gson.toJson(new SQHtmlInputBean("YOUR_APP_KEY",
                                    (personInfo != null ? StringUtils.toString(personInfo.getUser_token()) : ""),
                                    AppUtil.getIMEI(view.getContext()), AppUtil.getLocalMacAddressFromWifiInfo(view.getContext()), TCAgent.getDeviceId(view.getContext()))))
                            .navigation();
                }
            }
        });
    }

    @Override
    public SubjectContract.SubjectPresenter createPresenter() {
        return new SubjectPresenterImpl(this);
    }

    @Override
    public void showResult(Object result) {
        // The refresh spinner stops on every result, null or not.
        splListview.setRefreshing(false);
        if (result != null) {
            // The cast expects the answer to loadPoints; any other result type throws here.
            CareSubjectPointResultBean bean = (CareSubjectPointResultBean) result;
            adapter.loadMoreEnd();
            // Load-more appends a non-empty page; an empty page undoes the increment, so
            // requesting page 3 and getting nothing drops page back to 2.
            if (page > 1) {//加载更多
                if (!StringUtils.isEmptyList(bean.getData())) {
                    adapter.addData(bean.getData());
                    adapter.loadMoreComplete();
                } else {
                    page--;
                }
            } else {//下拉刷新
                // On refresh, an empty answer clears the rows in place and notifies the adapter,
                // which brings up the empty view.
                if (!StringUtils.isEmptyList(bean.getData())) {
                    adapter.setNewData(bean.getData());
                } else {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
        splListview.setRefreshing(false);
        // Only a load-more failure steps page back and marks the adapter's load-more as failed; a
        // failed refresh keeps the rows already shown.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
