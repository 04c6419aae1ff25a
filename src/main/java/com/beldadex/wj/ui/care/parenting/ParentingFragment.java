/*
 * Displays the parenting screen as a RecyclerView of up to four section items, all built from one
 * ParentingResultBean. A full load goes through presenter.loadData and then showResult, which
 * rebuilds the list and creates a new adapter; the initial load, pull-to-refresh and a login or
 * care-data event all take this path. A stored card tag seen in onResume instead triggers
 * refreshData and updateParentingItems, which edit the existing items in place. The adapter field
 * stays null until the first successful showResult.
 */
package com.beldadex.wj.ui.care.parenting;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.ParentingMultipleItemInfo;
import com.beldadex.wj.domain.ParentingResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 育儿界面
 */
public class ParentingFragment extends BaseFragment<ParentingContract.Presenter> implements ParentingContract.View2 {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced on every showResult; updateParentingItems works on whatever instance is current and
     * does nothing while it is null.
     */
    ParentingAdapter adapter;
    LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_parenting;
    }

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroyView, so the subscription spans the
        // lifetime of the view.
        EventBus.getDefault().register(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    protected void initListener() {

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData();
            }
        });
    }

    @Override
    protected void initData() {
        // Shows the spinner before the first request, and showResult hides it again.
        swipeRefreshLayout.setRefreshing(true);
        presenter.loadData();
    }

    @Override
    public ParentingContract.Presenter createPresenter() {
        return new ParentingPresenter(this);
    }



    @Override
    public void showResult(Object result) {
        // Hidden before the null check, so a null result still stops the spinner.
        ToastUtils.hideRefresh(swipeRefreshLayout);
        if (result == null) {
            return;
        }

        ParentingResultBean resultBean = (ParentingResultBean) result;

        // Item types 1 to 4 are tried in order, so the list keeps that order with some types left
        // out; for example, no top data, wiki flag 1 and task flag 0 give types 2 and 4 only.
        List<ParentingMultipleItemInfo> mlistData=new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            ParentingMultipleItemInfo itemInfo=new ParentingMultipleItemInfo(i);
            itemInfo.setDataBean(resultBean.getData());
            switch (i) {
                case 1:

                    if (itemInfo.getDataBean().getParenting_top_data()!=null) {
                        mlistData.add(itemInfo);
                    }

                    break;
                case 2:

                    // Only a flag of exactly 1 includes this section; any other value drops it.
                    if (resultBean.getData().getParenting_wiki_flag()==1) {
                        mlistData.add(itemInfo);
                    }

                    break;
                case 3:

                    if (resultBean.getData().getParenting_task_flag()==1) {
                        mlistData.add(itemInfo);
                    }

                    break;
                case 4:

                    // Type 4 is added without a condition, so a non-null result always yields at
                    // least one item.
                    mlistData.add(itemInfo);

                    break;
                default:
                    break;
            }
        }

        // A fresh adapter and layout manager replace the previous ones on every full load,
        // discarding earlier item state.
        adapter = new ParentingAdapter(mlistData);
        layoutManager = new LinearLayoutManager(getActivity());
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_layout, null));

    }


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    //接收到分发到事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Either of these two messages triggers a full reload, and any other message is ignored.
        if (StringUtils.toString(event.getMessage()).equals("str_event_login_success")
                || StringUtils.toString(event.getMessage()).equals("str_event_care_data")) {
            presenter.loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tag works as a one-shot signal: it is cleared right after the refresh is requested,
        // so later resumes do nothing until it is set again.
        if (!StringUtils.isEmpty(ToastUtils.SpHelper.get("str_card_tag"))) {
            presenter.refreshData();
            ToastUtils.SpHelper.put("str_card_tag", "");
        }

    }

    @Override
    public void updateParentingItems(ParentingResultBean resultBean) {
        if (adapter == null) {
            return;
        }

        // Only existing sections are edited, so the set of items stays as showResult built it even
        // when the new flags differ.
        for (ParentingMultipleItemInfo itemInfo: adapter.getData()) {

            // Top data is optional in either response, so the prompt is copied only when both
            // the old and the new response have it.
            if (itemInfo.getDataBean().getParenting_top_data() != null
                    && resultBean.getData().getParenting_top_data() != null) {
                itemInfo.getDataBean().getParenting_top_data().setHome_page_prompt(resultBean.getData().getParenting_top_data().getHome_page_prompt());
            }
            itemInfo.getDataBean().setParenting_wiki_display_flag(resultBean.getData().getParenting_wiki_display_flag());
            itemInfo.getDataBean().setParenting_wiki_list(resultBean.getData().getParenting_wiki_list());
            itemInfo.getDataBean().setParenting_task_display_flag(resultBean.getData().getParenting_task_display_flag());
            itemInfo.getDataBean().setParenting_task_list(resultBean.getData().getParenting_task_list());

        }
        // One full notify is used, since the data of every item may have changed.
        adapter.notifyDataSetChanged();

    }
}
