/*
 * Lists timeline groups page by page, refreshes by swipe, appends on scroll-to-end and drives the
 * delete flow. Loads go through the presenter and come back into showResult, which replaces the
 * list for page one and appends otherwise, so pageNum is the shared state that separates the two
 * cases. EventBus messages switch the update mode, change the sort order, or trigger deletion of
 * every file whose delete flag is 1. A successful delete reloads from page one.
 */
package com.beldadex.wj.ui.home.baby.upload;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.domain.MediaResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeLineFragment extends BaseFragment<TimeLineContract.MediaPresenter> implements TimeLineContract.MediaView {

    @BindView(R.id.rv_timeline)
    RecyclerView rvTimeline;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;

    TimeLineAdapter adapter;
    LinearLayoutManager layoutManager;//布局管理器

    /**
     * Current page, starting at 1. Refresh, sort change and delete reset it to 1, load-more raises
     * it, and it drops back when a later page comes back empty.
     */
    int pageNum = 1;
    int pageSize = 20;
    /**
     * Sort key sent with every load; the sort-type event replaces it.
     */
    String sortType = "photo_date";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timeline;
    }

    @Override
    protected void initView(View root) {
        EventBus.getDefault().register(this);

        adapter = new TimeLineAdapter();
        layoutManager = new LinearLayoutManager(getActivity());
        rvTimeline.setLayoutManager(layoutManager);
        rvTimeline.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
        swipeRefreshLayout.setProgressViewOffset(false, 40, 220);
    }

    @Override
    protected void initListener() {
        // The first page load starts here, with the spinner shown until showResult hides it.
        swipeRefreshLayout.setRefreshing(true);
        presenter.loadTimeLine(pageNum, pageSize, sortType);
    }

    @Override
    protected void initData() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always returns to the first page, so showResult replaces the
                // list rather than appending.
                pageNum = 1;
                presenter.loadTimeLine(pageNum, pageSize, sortType);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so showResult sees pageNum > 1 and appends.
                pageNum += 1;
                presenter.loadTimeLine(pageNum, pageSize, sortType);
            }
        }, rvTimeline);
    }

    private void hideRefreshDelayed() {
        // Hides the spinner 1000 ms after a result arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public TimeLineContract.MediaPresenter createPresenter() {
        return new TimeLinePresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onMediaLoaded(MediaResultBean data) {
    }

    @Override
    public void showResult(Object obj) {
        hideRefreshDelayed();
        if (obj != null) {
            TimeLineResultBean data = (TimeLineResultBean) obj;
            // A later page is appended. An empty later page leaves the list as it is and steps
            // pageNum back; for example, an empty page 3 returns it to 2, so the next load-more
            // asks for page 3 again.
            adapter.loadMoreEnd();
            if (pageNum > 1) {
                //设置数据
                if (!StringUtils.isEmptyList(data.getData())) {
                    adapter.addData(data.getData());
                    adapter.loadMoreComplete();
                } else {
                    pageNum -= 1;
                }
            } else {
                //设置数据
                if (!StringUtils.isEmptyList(data.getData())) {
                    adapter.setNewData(data.getData());
                } else {
                    // An empty first page empties the list in place, so stale rows disappear.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // For the tab-dot message, content "1" turns update mode on and any other content turns it
        // off, on every group and file, followed by one redraw.
        if (StringUtils.toString(event.getMessage()).equals("str_event_timeline_tab_dot")) {
            for (TimeLineResultBean.DataBean bean : adapter.getData()) {
                bean.setUpdate(event.getContent().equals("1") ? true : false);
                for (TimeLineResultBean.DataBean.FileListBean fileListBean : bean.getFile_list()) {
                    fileListBean.setUpdate(event.getContent().equals("1") ? true : false);
                }
            }
            adapter.notifyDataSetChanged();
        } else if (StringUtils.toString(event.getMessage()).equals("str_event_timeline_sort_type")) {
            // A sort event carrying the current key is ignored; a new key reloads page one.
            if (!sortType.equals(StringUtils.toString(event.getContent()))) {
                pageNum = 1;
                sortType = StringUtils.toString(event.getContent());
                presenter.loadTimeLine(pageNum, pageSize, sortType);
            }
        } else if (StringUtils.toString(event.getMessage()).equals("str_event_del_timeline")) {
            StringBuilder sb = new StringBuilder();
            List<Integer> index_list = new ArrayList<>();
            // Collects each marked file's resource id followed by a comma (ids 7 and 9 give
            // "7,9,") and the file's index within its own group. No request is made when nothing
            // is marked.
            for (TimeLineResultBean.DataBean bean : adapter.getData()) {
                for (int i = 0; i < bean.getFile_list().size(); i++) {
                    if (bean.getFile_list().get(i).getDeleteFlag() == 1) {
                        sb.append(bean.getFile_list().get(i).getResource_id());
                        sb.append(",");
                        index_list.add(i);
                    }
                }
            }
            if (sb.length() > 0) {
                presenter.deleteTimeLine(index_list,sb.toString());
            }
        }
    }

    @Override
    public void onDeleteSuccess(List<Integer> index_list) {
        // Reloads from page one rather than removing the deleted items locally.
        pageNum = 1;
        presenter.loadTimeLine(pageNum, pageSize, sortType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so events stop arriving once the view is gone.
        EventBus.getDefault().unregister(this);
    }
}
