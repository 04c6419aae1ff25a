/*
 * Shows a paged list of media in a RecyclerView, fed by a TimeLinePresenter that takes this
 * fragment as its view. The first page is requested when listeners are set up. Pull-to-refresh
 * resets page to 1 and load-more advances it. onMediaLoaded then replaces the list for page 1 or
 * appends to it for later pages. A sort-type EventBus event reloads from page 1 with the new
 * sortType. Registration in initView is paired with unregistering in onDestroyView.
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
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.MediaResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaFragment extends BaseFragment implements TimeLineContract.MediaView {
    @BindView(R.id.rv_timeline)
    RecyclerView rvTimeline;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * page is 1-based and shared by refresh, load-more, the sort event and onMediaLoaded, which
     * reads it to choose between replacing and appending.
     */
    int page = 1;
    int pageSize = 20;

    /**
     * Sent with every load and replaced only by a sort-type event whose content differs from it.
     */
    String sortType = "photo_date";

    MediaAdapter adapter;
    LinearLayoutManager layoutManager;

    @Override
    public BasePresenter createPresenter() {
        return createMediaPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_media;
    }

    @Override
    protected void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so this relies on onDestroyView
        // unregistering before the view is created again.
        EventBus.getDefault().register(this);

        adapter = new MediaAdapter();
        layoutManager = new LinearLayoutManager(getActivity());
        rvTimeline.setLayoutManager(layoutManager);
        rvTimeline.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
        // The offsets are in pixels: the spinner starts 40 from the top and settles at 220.
        swipeRefreshLayout.setProgressViewOffset(false, 40, 220);
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setRefreshing(true);
        ((TimeLineContract.MediaPresenter) presenter).loadMedia(page, pageSize, sortType);
    }

    @Override
    protected void initData() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                ((TimeLineContract.MediaPresenter) presenter).loadMedia(page, pageSize, sortType);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is incremented before the request. onMediaLoaded undoes this when the page
                // comes back empty, so the next load-more asks for the same page again.
                page++;
                ((TimeLineContract.MediaPresenter) presenter).loadMedia(page, pageSize, sortType);
            }
        }, rvTimeline);
    }

    private void hideRefreshing() {
        // A Handler created here uses the calling thread's looper, so this must run on a looper
        // thread. The spinner stays visible for one second after results arrive.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    public TimeLineContract.MediaPresenter createMediaPresenter() {
        return new TimeLinePresenter(this);
    }

    @Override
    public void showResult(Object data) {

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onMediaLoaded(MediaResultBean bean) {
        hideRefreshing();
        if (bean != null) {
            // Called for every non-null result before either branch; for a later page that has
            // data, loadMoreComplete follows.
            adapter.loadMoreEnd();
            if (page > 1) {
                if (!StringUtils.isEmptyList(bean.getData())) {
                    adapter.addData(bean.getData());
                    adapter.loadMoreComplete();
                } else {
                    // Example: if page 3 returns no items, page goes back to 2 and the list is
                    // left untouched.
                    page--;
                }
            } else {
                if (!StringUtils.isEmptyList(bean.getData())) {
                    adapter.setNewData(bean.getData());
                } else {
                    // An empty first page clears the adapter's list in place and redraws it, so
                    // items from an earlier sort order do not remain.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDeleteSuccess(List<Integer> idList) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Only a sort-type message whose content differs from the current sortType triggers a
        // reload, and that content becomes the new sortType. MyUploadedActivity posts these
        // messages from its sort popup.
        if (StringUtils.toString(event.getMessage()).equals("str_event_timeline_sort_type") &&
                !sortType.equals(StringUtils.toString(event.getContent()))) {
            page = 1;
            sortType = StringUtils.toString(event.getContent());
            ((TimeLineContract.MediaPresenter) presenter).loadMedia(page, pageSize, sortType);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
