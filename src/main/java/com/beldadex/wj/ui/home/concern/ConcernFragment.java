/*
 * Shows a paged list of posts from followed profiles, with like and follow buttons and inline
 * video rows, and keeps it in step with server replies. Requests go through the presenter from
 * createPresenter via getConcernList(page, pageSize). showResult fills the adapter, replacing its
 * rows for page 1 and appending for later pages, while updateLikeState and updateFollowState patch
 * the model and the visible row in place. The page field is shared by refresh, load-more, EventBus
 * reloads and reloadIfEmpty, so each one decides which page is asked for next. The fragment
 * registers on EventBus in initView and unregisters in onDetach, and a follow change posts an
 * event that this same fragment receives to reload page 1.
 */
package com.beldadex.wj.ui.home.concern;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BaseListAdapter;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.HomeConcernResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.springview.container.SpringFooter;
import com.beldadex.wj.widget.springview.container.SpringHeader;
import com.beldadex.wj.widget.springview.widget.SpringView;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注
 */

@Route(path = "/shuqi/home/hot/follow")
public class ConcernFragment extends BaseFragment implements ConcernContract.ConcernView {

    /**
     * The four bound views are assigned by ConcernFragment_ViewBinding and are null again after
     * its unbind.
     */
    @BindView(R.id.lv_follow_list)
    ListView lvFollowList;
    @BindView(R.id.sv_follow_list)
    SpringView svFollowList;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.rl_null_content_layout)
    RelativeLayout rlNullContentLayout;

    /**
     * Created in initView before initListener attaches listeners to it; the like, follow and
     * load-more callbacks all read rows back from it by position.
     */
    private ConcernAdapter adapter;
    /**
     * Page number sent with the next request: it starts at 1, is reset to 1 by pull-to-refresh and
     * by the update event, and is incremented by both load-more paths; pageSize is the row count
     * asked for each time.
     */
    int page = 1;
    int pageSize = 10;
    LinearLayoutManager layoutManager;

    /**
     * Every call site casts the base presenter field to ConcernContract.ConcernPresenter, so this
     * must keep returning an implementation of that interface.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_concern;
    }

    @Override
    protected void initView(View view) {
        // The guard keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter is set on the list here but filled only later by showResult.
        adapter = new ConcernAdapter();
        svFollowList.setHeader(new SpringHeader(getActivity()));
        svFollowList.setFooter(new SpringFooter(getActivity()));
        lvFollowList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The first request uses page 1, the field's initial value.
        showLoading();
        ((ConcernContract.ConcernPresenter) presenter).getConcernList(page, pageSize);
    }

    @Override
    protected void initListener() {
        if (svFollowList != null) {
            svFollowList.setListener(new SpringView.OnSpringListener() {
                @Override
                public void onRefresh() {
                    // Refresh restarts paging so that a reply reporting page 1 replaces the
                    // adapter rows in showResult instead of appending to them.
                    page = 1;
                    ((ConcernContract.ConcernPresenter) presenter).getConcernList(page, pageSize);
                    // The spring animation is ended as soon as the request is issued, not when its
                    // reply arrives.
                    svFollowList.finishRefreshAndLoad();
                }

                @Override
                public void onLoadMore() {
                    // The page moves forward before the request; the reply is appended only if its
                    // cur_page is above 1.
                    page++;
                    ((ConcernContract.ConcernPresenter) presenter).getConcernList(page, pageSize);
                    svFollowList.finishRefreshAndLoad();
                }
            });
        }
        if (adapter != null) {
            //加载更多
            adapter.setOnLoadMoreListener(new BaseListAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore(int size) {
                    // Before loading more, the ids of every note already loaded are joined with a
                    // trailing comma, for example ids 5 and 7 give "5,7,", and stored under
                    // cache_hot_looking_list, overwriting the previous value.
                    StringBuffer sb = new StringBuffer();
                    Iterator<HomeConcernResultBean.DataBean> iterator = adapter.getDataList().iterator();
                    while (iterator.hasNext()) {
                        sb.append(iterator.next().getNote_id() + ",");
                    }
                    CacheHelper.getInstance(getActivity()).put("cache_hot_looking_list", sb.toString());
                    // This path and the SpringView load-more both increment the same page counter,
                    // so each one requests the next page on its own.
                    page++;
                    ((ConcernContract.ConcernPresenter) presenter).getConcernList(page, pageSize);
                    svFollowList.finishRefreshAndLoad();
                }
            });
            // item的单击事件
            lvFollowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The row object comes from the list's own adapter view; a null item does
                    // nothing.
                    HomeConcernResultBean.DataBean data = (HomeConcernResultBean.DataBean) adapterView.getItemAtPosition(i);
                    // 跳转到帖子详情
                    if (data != null) {
                        ARouter.getInstance().build("/shuqi/home/hot/note/detail")
                                .withString("str_node_id", data.getNote_id() + "")
                                .navigation();
                    }
                }
            });

            //红心按钮监听
            adapter.setLikeListener(new ConcernAdapter.LikeClickListener() {

                @Override
                public void like(int position) {
                    // Each of the four button callbacks acts only when the host is a BaseActivity
                    // and its checkLogin passes; otherwise the tap is dropped. The position is
                    // passed on so updateLikeState or updateFollowState can later locate the same
                    // row.
                    if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).checkLogin()) {
                        HomeConcernResultBean.DataBean data = adapter.getItem(position);
                        if (data != null) {
                            ((ConcernContract.ConcernPresenter) presenter).like(position, data.getNote_id() + "");
                        }
                    }
                }

                @Override
                public void unlike(int position) {
                    if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).checkLogin()) {
                        HomeConcernResultBean.DataBean data = adapter.getItem(position);
                        if (data != null) {
                            ((ConcernContract.ConcernPresenter) presenter).unlike(position, data.getNote_id() + "");
                        }
                    }
                }
            });

            //关注按钮监听
            adapter.setFollowListener(new ConcernAdapter.FollowClickListener() {
                // Follow and unfollow send the baby id, not the note id used by like and unlike.
                @Override
                public void follow(int position) {
                    if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).checkLogin()) {
                        HomeConcernResultBean.DataBean data = adapter.getItem(position);
                        if (data != null) {
                            ((ConcernContract.ConcernPresenter) presenter).follow(position, data.getBaby_id() + "");
                        }
                    }
                }

                @Override
                public void unfollow(int position) {
                    if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).checkLogin()) {
                        HomeConcernResultBean.DataBean data = adapter.getItem(position);
                        if (data != null) {
                            ((ConcernContract.ConcernPresenter) presenter).unfollow(position, data.getBaby_id() + "");
                        }
                    }
                }
            });
            setScrollListener();
        }
    }

    public ConcernContract.ConcernPresenter newPresenter() {
        return new MyBabyPresenterImpl(this);
    }

    /**
     * Requests the current page again only when the adapter holds no rows; with rows present
     * nothing happens.
     */
    @Override
    public void reloadIfEmpty() {
        if (StringUtils.isEmptyList(adapter.getDataList())) {
            ((ConcernContract.ConcernPresenter) presenter).getConcernList(page, pageSize);
        }
    }

    /**
     * Applies a like change stored in the cache under cache_str_node_id and
     * cache_str_node_like_tag to the matching loaded row.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (CacheHelper.getInstance(getActivity()).getString("cache_str_node_id") != null && adapter != null && !StringUtils.isEmptyList(adapter.getDataList())) {
            String str_node_id = CacheHelper.getInstance(getActivity()).getString("cache_str_node_id");
            String tag = CacheHelper.getInstance(getActivity()).getString("cache_str_node_like_tag");
            for (HomeConcernResultBean.DataBean dataBean : adapter.getDataList()) {
                if (str_node_id.equals(StringUtils.toString(dataBean.getNote_id()))) {
                    // Only a changed flag moves the count: with like_flag 0 and tag "1" the count
                    // rises by one and the flag becomes 1, and any tag other than "1" lowers it by
                    // one. If the flag already matches, the count stays as it is.
                    if (dataBean.getLike_flag() != StringUtils.toInt(tag)) {
                        if (tag.equals("1")) {
                            dataBean.setLike_count(dataBean.getLike_count() + 1);
                        } else {
                            dataBean.setLike_count(dataBean.getLike_count() - 1);
                        }
                        dataBean.setLike_flag(StringUtils.toInt(tag));
                        adapter.notifyDataSetChanged();
                    }
                    // The id entry is removed once a matching row is found, changed or not, so the
                    // next onResume does not apply it again; the like tag entry stays in the
                    // cache.
                    CacheHelper.getInstance(getActivity()).remove("cache_str_node_id");
                }
            }
        }
    }

    /**
     * Stops or starts inline video as rows scroll off or onto the screen, using the positions and
     * child views recorded on the previous scroll callback.
     */
    private void setScrollListener() {
        lvFollowList.setOnScrollListener(new AbsListView.OnScrollListener() {
            // State from the previous onScroll call made while scrolling: the first and last
            // visible adapter positions and the first and last child views at that time.
            private int lastFirstVisibleItem;
            private int lastVisibleItem;
            private View firstChild;
            private View lastChild;
            private boolean isScrolling;

            // Only touch-scroll and fling count as scrolling; idle turns tracking off, so onScroll
            // ignores calls made while the list is at rest.
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE://列表静止状态
                        isScrolling = false;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING://松开手指到滑动停止的状态
                        isScrolling = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL://手指触摸着列表并滑动的状态
                        isScrolling = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: with a previous first of 2 and last of 4, a call with firstVisibleItem
                // 3 and visibleItemCount 3 stops the video in the old first child. First 1 with
                // count 3 gives a last of 3, below 4, and stops the old last child. First 2 with
                // count 4 gives a last of 5, above 4, and starts the old last child muted when the
                // network state is 1.
                if (isScrolling) {
                    if (lastFirstVisibleItem < firstVisibleItem) {//向下滚动第一个View被移除屏幕
                        //停止播放第一个View的视频
                        stopVideo(firstChild);
                    } else if (lastVisibleItem > (firstVisibleItem + visibleItemCount - 1)) {//向上滚动最后一个View被移除屏幕
                        //停止播放最后一个View的视频
                        stopVideo(lastChild);
                    } else if (lastVisibleItem < (firstVisibleItem + visibleItemCount - 1)) {
                        //网络状态为1时才播放视频
                        if (AppUtil.getNetworkState(view.getContext()) == 1) {
                            //静音播放最后一个View的视频
                            muteVideo(lastChild);
                        }
                    }
                    //记录状态
                    lastFirstVisibleItem = firstVisibleItem;
                    // The recorded values change only while scrolling, so after an idle period the
                    // comparison is against the last scrolled position.
                    lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
                    // getChildAt counts from the first visible child, so indexes 0 and
                    // visibleItemCount - 1 are the on-screen first and last rows.
                    firstChild = view.getChildAt(0);
                    lastChild = view.getChildAt(visibleItemCount - 1);
                }
            }

            // Rows without an ijk_video view are skipped, and a player in full screen keeps
            // playing.
            private void stopVideo(View view) {
                if (view != null) {
                    IjkVideoView ijkVideo = view.findViewById(R.id.ijk_video);
                    if (ijkVideo != null) {
                        if (!ijkVideo.isFullScreen()) {//全屏状态下不停止
                            ijkVideo.stopPlayback();
                        }
                    }
                }
            }

            // Same lookup as stopVideo, but it starts the player muted; full-screen players are
            // left untouched.
            private void muteVideo(View view) {
                if (view != null) {
                    IjkVideoView ijkVideo = view.findViewById(R.id.ijk_video);
                    if (ijkVideo != null) {
                        if (!ijkVideo.isFullScreen()) {//全屏状态下不静音播放
                            ijkVideo.muteStart();
                        }
                    }
                }
            }
        });
    }

    /**
     * A null result shows the empty-state layout and hides the list. Otherwise the list is shown,
     * and rows are replaced when cur_page is 1 or less and appended when it is greater.
     */
    @Override
    public void showResult(Object object) {
        if (object == null) {
            Drawable drawable = getResources().getDrawable(R.mipmap.pic_wuguanzhu);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNullContent.setCompoundDrawables(null, drawable, null, null);
            tvNullContent.setText("尚无关注的娃");
            rlNullContentLayout.setVisibility(View.VISIBLE);
            svFollowList.setVisibility(View.GONE);
        } else {
            rlNullContentLayout.setVisibility(View.GONE);
            svFollowList.setVisibility(View.VISIBLE);
            HomeConcernResultBean bean = (HomeConcernResultBean) object;
            // An empty or missing data list leaves the adapter untouched, so a page-1 refresh that
            // returns no rows keeps the old rows on screen.
            if (!StringUtils.isEmptyList(bean.getData())) {
                if (bean.getCur_page() > 1) {
                    adapter.addData(bean.getData());
                } else {
                    adapter.setData(bean.getData());
                }
            }
        }
    }

    /**
     * Changes the model first (the count goes up by one for likeFlag 1 and down by one otherwise,
     * then the flag is set) and then redraws only the visible row holding the same note id,
     * without notifying the adapter.
     */
    @Override
    public void updateLikeState(int position, int likeFlag) {
        if (adapter.getItem(position) != null) {
            HomeConcernResultBean.DataBean dataBean = adapter.getItem(position);
            if (likeFlag == 1) {
                dataBean.setLike_count(dataBean.getLike_count() + 1);
            } else {
                dataBean.setLike_count(dataBean.getLike_count() - 1);
            }
            dataBean.setLike_flag(likeFlag);
            if (lvFollowList != null) {
                final int firstPosition = lvFollowList.getFirstVisiblePosition();
                final int lastPosition = lvFollowList.getLastVisiblePosition();
                // Scans only the visible range; if no visible row matches, only the model changes.
                for (int i = firstPosition; i <= lastPosition; i++) {
                    if (lvFollowList.getItemAtPosition(i) == null) {
                        continue;
                    }
                    if (dataBean.getNote_id() == ((HomeConcernResultBean.DataBean) lvFollowList.getItemAtPosition(i)).getNote_id()) {
                        // ListView children are indexed from the first visible position, for
                        // example a first visible position of 10 and a match at 12 give child 2.
                        final View view = lvFollowList.getChildAt(i - firstPosition);
                        if (view == null) return;
                        RelativeLayout rlLike = view.findViewById(R.id.rl_like);
                        final ImageView likeIcon = view.findViewById(R.id.iv_like_state);
                        TextView likeCount = view.findViewById(R.id.tv_like_number);
                        likeCount.setText("" + dataBean.getLike_count());
                        if (dataBean.getLike_flag() == 1) {
                            likeIcon.setImageResource(R.mipmap.btn_like_pressed);
                            // The click handler is replaced to match the new state: a liked row's
                            // heart now calls unlike and an unliked one calls like, both with the
                            // original position.
                            rlLike.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((ConcernContract.ConcernPresenter) presenter).unlike(position, dataBean.getNote_id() + "");
                                    if (getActivity() instanceof BaseActivity) {
                                        ((BaseActivity) getActivity()).playScaleAnimation(likeIcon, 0.8f, 1.2f, 1000);
                                    }
                                }
                            });
                        } else {
                            likeIcon.setImageResource(R.mipmap.btn_like_normal);
                            rlLike.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((ConcernContract.ConcernPresenter) presenter).like(position, dataBean.getNote_id() + "");
                                    if (getActivity() instanceof BaseActivity) {
                                        ((BaseActivity) getActivity()).playScaleAnimation(likeIcon, 0.8f, 1.2f, 1000);
                                    }
                                }
                            });
                        }
                        // Stops at the first visible row with this note id.
                        return;
                    }
                }
            }

        }
    }

    /**
     * Sets the follow flag on the row at position, then swaps the icon and click handler of the
     * first visible row with the same note id, in the same way as updateLikeState.
     */
    @Override
    public void updateFollowState(int position, int followFlag) {
        if (adapter.getItem(position) != null) {
            HomeConcernResultBean.DataBean data = adapter.getItem(position);
            data.setFollow_flag(followFlag);
            if (lvFollowList != null) {
                final int firstPosition = lvFollowList.getFirstVisiblePosition();
                final int lastPosition = lvFollowList.getLastVisiblePosition();
                for (int i = firstPosition; i <= lastPosition; i++) {
                    if (lvFollowList.getItemAtPosition(i) == null) {
                        continue;
                    }
                    if (data.getNote_id() == ((HomeConcernResultBean.DataBean) lvFollowList.getItemAtPosition(i)).getNote_id()) {
                        final View view = lvFollowList.getChildAt(i - firstPosition);
                        if (view != null) {
                            ImageView ivRightGuanzhu = view.findViewById(R.id.iv_right_guanzhu);
                            if (data.getFollow_flag() == 1) {
                                ivRightGuanzhu.setImageResource(R.mipmap.btn_yiguanzhu_normal);
                                ivRightGuanzhu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ((ConcernContract.ConcernPresenter) presenter).unfollow(position, data.getBaby_id() + "");
                                    }
                                });
                            } else {
                                ivRightGuanzhu.setImageResource(R.mipmap.btn_guanzhu_normal);
                                ivRightGuanzhu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ((ConcernContract.ConcernPresenter) presenter).follow(position, data.getBaby_id() + "");
                                    }
                                });
                            }
                        }
                        break;
                    }
                }
            }
        }
        // Posted even when the position has no row; this fragment is itself subscribed, so
        // onMoonEvent then reloads page 1 and replaces the list.
        EventBus.getDefault().post(new MessageEvent("str_event_update_concern"));
    }

    /**
     * Runs on the main thread; only the update message resets paging and refetches page 1, and any
     * other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_update_concern")) {
            page = 1;
            ((ConcernContract.ConcernPresenter) presenter).getConcernList(page, pageSize);
        }
    }

    /**
     * Releases the player through the VideoViewManager singleton so no video keeps playing while
     * the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        VideoViewManager.instance().releaseVideoPlayer();
    }

    /**
     * Pairs with the registration in initView; after this the fragment no longer receives update
     * events.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void showError(String msg) {
        ToastUtil.show(getActivity(), msg);
    }

    /**
     * Both loading methods do nothing when the host is not a BaseActivity.
     */
    @Override
    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }
}
