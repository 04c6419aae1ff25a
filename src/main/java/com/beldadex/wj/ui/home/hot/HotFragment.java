/*
 * Shows the home hot feed: a pull-to-refresh ListView of notes under a header that holds an ad
 * banner and a daily baby rank strip. initView wires the adapters and the header, initData asks
 * the presenter for home data, and showResult fills the list and header and then installs the
 * listeners through initListener. Further pages are requested with loadHotList and arrive in
 * showHotList. Like and follow taps go to the presenter, and updateLikeState and updateFollowState
 * patch the item and its visible row. The ids of listed notes are cached under
 * "cache_hot_looking_list" and reported on refresh and on pause, and a like change cached
 * elsewhere is applied in onResume.
 */
package com.beldadex.wj.ui.home.hot;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseListAdapter;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.HomeHotListResultBean;
import com.beldadex.wj.domain.HomeListResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.HorizontalListView;
import com.beldadex.wj.widget.springview.container.SpringFooter;
import com.beldadex.wj.widget.springview.container.SpringHeader;
import com.beldadex.wj.widget.springview.widget.SpringView;
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;
import com.beldadex.wj.widget.ultraviewpager.transformer.PageTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other screens can open it by path rather than by
 * class.
 */
@Route(path = "/shuqi/home/hot")
public class HotFragment extends BaseFragment implements HotContract.HotView {

    @BindView(R.id.sv_hot_list)
    SpringView svHotList;

    @BindView(R.id.lv_hot_list)
    ListView lvHotList;

    @BindView(R.id.tv_null_content)
    TextView tvNullContent;

    @BindView(R.id.rl_null_content_layout)
    RelativeLayout rlNullContentLayout;

    private HotAdapter hotAdapter;

    /**
     * Number of the page most recently requested through loadHotList. Pull-to-refresh resets it to
     * 1, and each load-more adds one before the request, so the first load-more asks for page 2.
     */
    int page = 1;

    /**
     * Passed unchanged as the page size to every loadHotList call.
     */
    int pageSize = 10;

    /**
     * Set on pull-to-refresh and cleared once a non-empty hot note list arrives in showResult.
     * Nothing else reads it.
     */
    boolean refreshing = false;

    /**
     * Inflated once in initView and added as the ListView's header. Because of it, ListView
     * positions include one header row, and item lookups go through getItemAtPosition, which
     * returns null for that row.
     */
    View headerView;
    HotHeadViewHolder headViewHolder;

    LinearLayoutManager layoutManager;
    /**
     * Feeds the horizontal rank list in the header; it starts empty and gets its data in
     * showResult.
     */
    HotRankAdapter rankAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_hot;
    }

    @Override
    protected void initView(View view) {
        // EventBus throws when one subscriber registers twice, so registration is skipped if it
        // has already happened; the matching unregister is in onDetach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hotAdapter = new HotAdapter();
        svHotList.setHeader(new SpringHeader(getActivity()));
        svHotList.setFooter(new SpringFooter(getActivity()));
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Inflated with no parent because ListView attaches header views itself; the holder binds
        // the header's views once, right here.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_hot_recycler_head, null);
        headViewHolder = new HotHeadViewHolder(headerView);
        // On older Android releases a ListView accepts header views only before setAdapter, so
        // this call must stay ahead of the next line.
        lvHotList.addHeaderView(headerView);
        lvHotList.setAdapter(hotAdapter);
        rankAdapter = new HotRankAdapter();
        // At this point the rank adapter holds no data; showResult fills it when a non-empty daily
        // rank list arrives.
        headViewHolder.hlvBabyTop.setAdapter(rankAdapter);
    }

    @Override
    protected void initData() {
        showLoading();
        ((HotContract.HotPresenter) presenter).loadHomeData();
    }

    @Override
    public void showResult(Object homeListResultBean) {
        // A null result counts as a failed load: the failure layout with a retry prompt replaces
        // the list, and tapping the text shows loading and calls loadHomeData again.
        if (homeListResultBean == null) {
            Drawable drawable = getResources().getDrawable(R.mipmap.pic_wufajiazai);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNullContent.setCompoundDrawables(null, drawable, null, null);
            tvNullContent.setText(Html.fromHtml("加载失败，<font color='#FF6187'>点击重试</font>"));
            rlNullContentLayout.setVisibility(View.VISIBLE);
            svHotList.setVisibility(View.GONE);
            tvNullContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoading();
                    ((HotContract.HotPresenter) presenter).loadHomeData();
                }
            });
        } else {
            rlNullContentLayout.setVisibility(View.GONE);
            svHotList.setVisibility(View.VISIBLE);
            HomeListResultBean bean = (HomeListResultBean) homeListResultBean;
            // When data is null the list becomes visible but nothing is filled in and initListener
            // is not called.
            if (bean.getData() != null) {
                // An empty hot note list leaves the adapter's current items in place; a non-empty
                // one replaces them completely through setData.
                if (!StringUtils.isEmptyList(bean.getData().getHot_note_list())) {
                    if (refreshing) {
                        refreshing = false;
                    }
                    hotAdapter.setData(bean.getData().getHot_note_list());
                }
                // The banner appears only when the ad list has entries. Each result builds a new
                // banner adapter and configures the indicator again.
                if (!StringUtils.isEmptyList(bean.getData().getAdv_list())) {
                    headViewHolder.rlBanner.setVisibility(View.VISIBLE);
                    UltraViewPager uvpBanner = (UltraViewPager) headerView.findViewById(R.id.uvp_banner);
                    uvpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
                    HotBannerAdapter advAdapter = new HotBannerAdapter(bean.getData().getAdv_list());
                    uvpBanner.setAdapter(advAdapter);
                    uvpBanner.initIndicator();
                    // The indicator padding is 2 dp converted to pixels; for example, a display
                    // density of 3.0 gives 6 px. The radius comes from the space_8 dimension.
                    uvpBanner.getIndicator().setOrientation(UltraViewPager.IndicatorOrientation.HORIZONTAL)
                            .setFocusColor(Color.BLACK)
                            .setNormalColor(Color.GRAY)
                            .setRadius((int) getResources().getDimension(R.dimen.space_8))
                            .setIndicatorPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()))
                            .setMargin(0, 0, 0, 20)
                            .setGravity(Gravity.BOTTOM | Gravity.CENTER);
                    uvpBanner.getIndicator().build();
                    uvpBanner.setInfiniteLoop(true);
                    uvpBanner.setPageTransformer(false, new PageTransformer());
                    uvpBanner.setAutoScroll(3000);
                } else {
                    headViewHolder.rlBanner.setVisibility(View.GONE);
                }
                // When the daily rank list has entries, the rank block, its title and the more
                // link are shown and the list is replaced; otherwise the whole rank block is
                // hidden.
                if (!StringUtils.isEmptyList(bean.getData().getBaby_rank_daily())) {
                    headViewHolder.rlRank.setVisibility(View.VISIBLE);
                    headViewHolder.tvBabyTop.setVisibility(View.VISIBLE);
                    headViewHolder.tvMore.setVisibility(View.VISIBLE);
                    rankAdapter.setData(bean.getData().getBaby_rank_daily());
                } else {
                    headViewHolder.rlRank.setVisibility(View.GONE);
                }
                // Runs after every result that carries data, so each listener is set again each
                // time. Until the first such result, no refresh or load-more listener exists.
                initListener();
            }
        }
    }

    @Override
    protected void initListener() {
        // The SpringView listener handles both gestures: pull down reloads from page 1, and pull
        // up requests the next page.
        if (svHotList != null) {
            svHotList.setListener(new SpringView.OnSpringListener() {
                @Override
                public void onRefresh() { //下拉刷新
                    // Before refreshing, the note ids seen so far are reported. The cached string
                    // always ends with a comma (for example "5,8,"), and dropping the last char
                    // gives "5,8". An empty cached string is not reported.
                    if (CacheHelper.get(getActivity()).getAsString("cache_hot_looking_list") != null) {
                        String ids = CacheHelper.get(getActivity()).getAsString("cache_hot_looking_list");
                        if (!ids.isEmpty()) {
                            ids = ids.substring(0, ids.length() - 1);
                            ((HotContract.HotPresenter) presenter).reportLookedNotes(StringUtils.toString(ids));
                        }
                    }
                    // Sending page back to 1 means the next load-more asks for page 2 again.
                    // loadHomeData reloads both the list and the header.
                    refreshing = true;
                    page = 1;
                    ((HotContract.HotPresenter) presenter).loadHomeData();
                    // The spinner is closed right after the request is issued, not when the result
                    // arrives.
                    svHotList.finishRefreshAndLoad();
                }

                @Override
                public void onLoadMore() { //上拉加载
                    // Every listed note id is cached with a trailing comma; for example, notes 5
                    // and 8 give "5,8,". onRefresh and onPause cut off the last char before
                    // reporting.
                    StringBuffer ids = new StringBuffer();
                    for (HomeListResultBean.DataBean.HotNoteListBean bean : hotAdapter.getDataList()) {
                        ids.append(bean.getNote_id() + ",");
                    }
                    CacheHelper.get(getActivity()).put("cache_hot_looking_list", ids.toString());
                    // The page is increased before the request, so page 1 leads to a request for
                    // page 2 with pageSize 10.
                    page++;
                    ((HotContract.HotPresenter) presenter).loadHotList(page, pageSize);
                    svHotList.finishRefreshAndLoad();
                }
            });
        }
        if (hotAdapter != null) {
            // This second load-more path comes from the adapter and does the same steps as the
            // pull-up gesture. It uses the fragment's own page counter, not currentPage.
            hotAdapter.setOnLoadMoreListener(new BaseListAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore(int currentPage) {
                    StringBuffer ids = new StringBuffer();
                    for (HomeListResultBean.DataBean.HotNoteListBean bean : hotAdapter.getDataList()) {
                        ids.append(bean.getNote_id() + ",");
                    }
                    CacheHelper.get(getActivity()).put("cache_hot_looking_list", ids.toString());
                    page++;
                    ((HotContract.HotPresenter) presenter).loadHotList(page, pageSize);
                    svHotList.finishRefreshAndLoad();
                }
            });
            lvHotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position counts the header row, and getItemAtPosition resolves it through
                    // the header-aware adapter. The header returns null, which the check below
                    // skips.
                    HomeListResultBean.DataBean.HotNoteListBean bean = (HomeListResultBean.DataBean.HotNoteListBean) parent.getItemAtPosition(position);
                    if (bean != null) {
                        ARouter.getInstance().build("/shuqi/home/hot/note/detail").withString("str_node_id", bean.getNote_id() + "").navigation();
                    }
                }
            });
            hotAdapter.setLikeListener(new HotAdapter.OnLikeListener() {
                @Override
                public void onLike(int position) {
                    // Nothing is sent unless the host is a BaseActivity and checkLogin returns
                    // true. The adapter position is passed on with the note id.
                    if ((getActivity() instanceof BaseActivity) && ((BaseActivity) getActivity()).checkLogin()) {
                        HomeListResultBean.DataBean.HotNoteListBean bean = hotAdapter.getItem(position);
                        if (bean != null) {
                            ((HotContract.HotPresenter) presenter).like(position, bean.getNote_id() + "");
                        }
                    }
                }

                @Override
                public void onUnlike(int position) {
                    if ((getActivity() instanceof BaseActivity) && ((BaseActivity) getActivity()).checkLogin()) {
                        HomeListResultBean.DataBean.HotNoteListBean bean = hotAdapter.getItem(position);
                        if (bean != null) {
                            ((HotContract.HotPresenter) presenter).cancelLike(position, bean.getNote_id() + "");
                        }
                    }
                }
            });
            hotAdapter.setFollowListener(new HotAdapter.OnFollowListener() {
                @Override
                public void onFollow(int position) {
                    // Follow and unfollow act on the note's baby id, not on the note id, under the
                    // same login check as likes.
                    if ((getActivity() instanceof BaseActivity) && ((BaseActivity) getActivity()).checkLogin()) {
                        HomeListResultBean.DataBean.HotNoteListBean bean = hotAdapter.getItem(position);
                        if (bean != null) {
                            ((HotContract.HotPresenter) presenter).follow(position, bean.getBaby_id() + "");
                        }
                    }
                }

                @Override
                public void onUnfollow(int position) {
                    if ((getActivity() instanceof BaseActivity) && ((BaseActivity) getActivity()).checkLogin()) {
                        HomeListResultBean.DataBean.HotNoteListBean bean = hotAdapter.getItem(position);
                        if (bean != null) {
                            ((HotContract.HotPresenter) presenter).cancelFollow(position, bean.getBaby_id() + "");
                        }
                    }
                }
            });
            //滑动时停止划出的视频或静音播放新出现的视频
            initVideoScrollListener();
        }
        // Tapping a rank entry opens the baby detail screen with that entry's baby id as a string.
        if (headViewHolder.hlvBabyTop != null) {
            headViewHolder.hlvBabyTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    HomeListResultBean.DataBean.BabyRankDailyBean bean = (HomeListResultBean.DataBean.BabyRankDailyBean) parent.getItemAtPosition(position);
                    if (bean != null) {
                        ARouter.getInstance().build("/shuqi/baby/detail").withString("str_baby_id", bean.getBaby_id() + "").navigation();
                    }
                }
            });
        }
        if (headViewHolder != null) {
            // The more link opens the full rank screen.
            headViewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/shuqi/home/hot/rank").navigation();
                }
            });
        }
    }

    /**
     * 滑动时停止划出的视频或静音播放新出现的视频
     */
    private void initVideoScrollListener() {
        lvHotList.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Positions of the first and last visible rows at the previous scroll callback. Both
            // start at 0.
            private int lastFirst;
            private int lastLast;
            private boolean scrolling;
            // Row views that were first and last at the previous callback, null until one has been
            // recorded; the comparisons below act on these older views.
            private View firstView;
            private View lastView;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Only touch scrolling and flinging count as scrolling. When idle, onScroll calls
                // caused by layout changes are ignored.
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        scrolling = false;
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        scrolling = true;
                        break;
                    case SCROLL_STATE_FLING:
                        scrolling = true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrolling) {
                    // If the first visible position grew (for example from 3 to 4), the row that
                    // was on top scrolled away and its video stops. Otherwise, if the last
                    // position shrank, the old bottom row stops. If the last position grew while
                    // the first did not, the row that was last before, not the newly shown one,
                    // starts muted.
                    if (lastFirst < firstVisibleItem) {
                        stopVideo(firstView);
                    } else if (lastLast > firstVisibleItem + visibleItemCount - 1) {
                        stopVideo(lastView);
                    } else if (lastLast < firstVisibleItem + visibleItemCount - 1) {
                        // The muted start happens only when AppUtil.getNetworkState returns 1.
                        if (AppUtil.getNetworkState(absListView.getContext()) == 1) {
                            muteStartVideo(lastView);
                        }
                    }
                    // The state is recorded after the comparison, so the next callback compares
                    // against this one. getChildAt is relative to the first visible row, so child
                    // 0 is row firstVisibleItem.
                    lastFirst = firstVisibleItem;
                    lastLast = firstVisibleItem + visibleItemCount - 1;
                    firstView = absListView.getChildAt(0);
                    lastView = absListView.getChildAt(visibleItemCount - 1);
                }
            }

            // Rows without an ijk_video view are skipped, and a full-screen video keeps playing.
            private void stopVideo(View itemView) {
                if (itemView != null) {
                    IjkVideoView videoView = (IjkVideoView) itemView.findViewById(R.id.ijk_video);
                    if (videoView != null && !videoView.isFullScreen()) {
                        videoView.stopPlayback();
                    }
                }
            }

            private void muteStartVideo(View itemView) {
                if (itemView != null) {
                    IjkVideoView videoView = (IjkVideoView) itemView.findViewById(R.id.ijk_video);
                    if (videoView != null && !videoView.isFullScreen()) {
                        videoView.muteStart();
                    }
                }
            }
        });
    }

    /**
     * 接收EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Only this exact message triggers a reload, delivered on the main thread; all other
        // MessageEvents are ignored.
        if (StringUtils.toString(event.getMessage()).equals("str_event_update_home_hot")) {
            ((HotContract.HotPresenter) presenter).loadHomeData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen can leave a note id and like tag in the cache. When a listed note has
        // that id and a different like flag, its count and flag are updated. For example, tag "1"
        // on a note with flag 0 and 7 likes gives flag 1 and 8 likes.
        if (CacheHelper.get(getActivity()).getAsString("cache_str_node_id") != null && hotAdapter != null && !StringUtils.isEmptyList(hotAdapter.getDataList())) {
            String cacheId = CacheHelper.get(getActivity()).getAsString("cache_str_node_id");
            String cacheLike = CacheHelper.get(getActivity()).getAsString("cache_str_node_like_tag");
            HomeListResultBean.DataBean.HotNoteListBean bean;
            for (int i = 0; i < hotAdapter.getDataList().size(); i++) {
                bean = hotAdapter.getDataList().get(i);
                if (cacheId.equals(StringUtils.toString(bean.getNote_id()))) {
                    if (bean.getLike_flag() != StringUtils.toInt(cacheLike)) {
                        // Changing the count only when the flag differs keeps a change that is
                        // already shown from being counted twice.
                        bean.setLike_count(cacheLike.equals("1") ? bean.getLike_count() + 1 : bean.getLike_count() - 1);
                        bean.setLike_flag(StringUtils.toInt(cacheLike));
                        hotAdapter.notifyDataSetChanged();
                    }
                    // The id key is removed only after a listed note has matched; if no note
                    // matches, it stays for a later resume.
                    CacheHelper.get(getActivity()).remove("cache_str_node_id");
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public HotContract.HotPresenter newPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the
        // HotView methods below.
        return new HotPresenterImpl(this);
    }

    @Override
    public void showError(String msg) {
        ToastUtil.show(getActivity(), msg);
    }

    @Override
    public void showLoading() {
        // Loading is shown only through a BaseActivity host; with any other host, nothing is
        // shown.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if ((getActivity() instanceof BaseActivity)) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the player held by VideoViewManager, so no video keeps playing while the
        // fragment is paused.
        VideoViewManager.instance().releaseVideoPlayer();
        // Reports the cached note ids in the same way as onRefresh: the trailing comma is cut off,
        // and an empty string is skipped.
        if (CacheHelper.get(getActivity()).getAsString("cache_hot_looking_list") != null) {
            String ids = CacheHelper.get(getActivity()).getAsString("cache_hot_looking_list");
            if (!ids.isEmpty()) {
                ids = ids.substring(0, ids.length() - 1);
                ((HotContract.HotPresenter) presenter).reportLookedNotes(StringUtils.toString(ids));
            }
        }
    }

    @Override
    public void reloadIfEmpty() {
        // Reloads the home data only when the adapter holds no notes; otherwise the current list
        // is kept.
        if (StringUtils.isEmptyList(hotAdapter.getDataList())) {
            ((HotContract.HotPresenter) presenter).loadHomeData();
        }
    }

    @Override
    public void showHotList(Object hotListResultBean) {
        // Each page item is copied field by field into the HotNoteListBean type that the adapter
        // holds. A null or empty page changes nothing.
        if (hotListResultBean != null) {
            HomeHotListResultBean resultBean = (HomeHotListResultBean) hotListResultBean;
            if (!StringUtils.isEmptyList(resultBean.getData())) {
                List<HomeListResultBean.DataBean.HotNoteListBean> list = new ArrayList<>();
                for (HomeHotListResultBean.DataBean bean : resultBean.getData()) {
                    HomeListResultBean.DataBean.HotNoteListBean innerBean = new HomeListResultBean.DataBean.HotNoteListBean();
                    innerBean.setNote_id(bean.getNote_id());
                    innerBean.setNote_desc(bean.getNote_desc());
                    innerBean.setNote_filelist(bean.getNote_filelist());
                    innerBean.setResource_count(bean.getResource_count());
                    innerBean.setRelease_datetime(bean.getBaby_avatar());
                    innerBean.setLike_count(bean.getLike_count());
                    innerBean.setBaby_id(bean.getBaby_id());
                    innerBean.setBaby_name(bean.getBaby_name());
                    innerBean.setBaby_avatar(bean.getBaby_avatar());
                    innerBean.setBaby_intro(bean.getBaby_intro());
                    innerBean.setMy_flag(bean.getMy_flag());
                    innerBean.setFollow_flag(bean.getFollow_flag());
                    innerBean.setLike_flag(bean.getLike_flag());
                    list.add(innerBean);
                }
                // The choice between append and replace follows the server's cur_page, not the
                // fragment's page counter.
                if (resultBean.getCur_page() > 1) {
                    hotAdapter.addData(list); //加载更多
                } else {
                    hotAdapter.setData(list); // 刷新
                    // After a first-page replace, the cached ids are rebuilt from the new list
                    // only, replacing ids from earlier pages.
                    StringBuffer ids = new StringBuffer();
                    for (HomeListResultBean.DataBean.HotNoteListBean bean : hotAdapter.getDataList()) {
                        ids.append(bean.getNote_id() + ",");
                    }
                    CacheHelper.get(getActivity()).put("cache_hot_looking_list", ids.toString());
                }
            }
        }
    }

    /**
     * 更新点赞状态
     *
     * @param likeTag 1、点赞，否则取消点赞
     */
    @Override
    public void updateLikeState(int position, int likeTag) {
        // Updates the note in place, then redraws only its visible row, without
        // notifyDataSetChanged.
        if (hotAdapter.getItem(position) != null) {
            final HomeListResultBean.DataBean.HotNoteListBean note = hotAdapter.getItem(position);
            // A likeTag of 1 adds one to the count, and any other value subtracts one.
            if (likeTag == 1) {
                note.setLike_count(note.getLike_count() + 1);
            } else {
                note.setLike_count(note.getLike_count() - 1);
            }
            note.setLike_flag(likeTag);
            if (lvHotList != null) {
                // The scan covers the ListView positions on screen, header included; the header
                // gives a null item and is skipped.
                int visiblePos = lvHotList.getFirstVisiblePosition();
                int offset = lvHotList.getLastVisiblePosition();
                for (int i = visiblePos; i <= offset; i++) {
                    if (lvHotList.getItemAtPosition(i) == null) {
                        continue;
                    }
                    if (note.getNote_id() == ((HomeListResultBean.DataBean.HotNoteListBean) lvHotList.getItemAtPosition(i)).getNote_id()) {
                        // The position is turned into a child index by subtracting the first
                        // visible position; for example, with first 3 and a match at 5, the child
                        // is 2.
                        View view = lvHotList.getChildAt(i - visiblePos);
                        if (view != null) {
                            final RelativeLayout rlLike = (RelativeLayout) view.findViewById(R.id.rl_like);
                            final ImageView ivLike = (ImageView) view.findViewById(R.id.iv_like_state);
                            final TextView tvLikeNumber = (TextView) view.findViewById(R.id.tv_like_number);
                            tvLikeNumber.setText(note.getLike_count() + "");
                            if (note.getLike_flag() == 1) {
                                ivLike.setImageResource(R.mipmap.btn_like_pressed);
                                // The row's tap handler is swapped to fit the new state: a liked
                                // row calls cancelLike and an unliked row calls like. Both play a
                                // scale animation on the heart through BaseActivity.
                                rlLike.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ((HotContract.HotPresenter) presenter).cancelLike(position, note.getNote_id() + "");
                                        if (getActivity() instanceof BaseActivity) {
                                            ((BaseActivity) getActivity()).startScaleAnimation(ivLike, 0.8f, 1.2f, 1000);
                                        }
                                    }
                                });
                            } else {
                                ivLike.setImageResource(R.mipmap.btn_like_normal);
                                rlLike.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ((HotContract.HotPresenter) presenter).like(position, note.getNote_id() + "");
                                        if (getActivity() instanceof BaseActivity) {
                                            ((BaseActivity) getActivity()).startScaleAnimation(ivLike, 0.8f, 1.2f, 1000);
                                        }
                                    }
                                });
                            }
                        }
                        // Only the first on-screen row showing this note id is updated.
                        break;
                    }
                }
            }

        }
    }

    /**
     * 更新关注状态
     */
    @Override
    public void updateFollowState(int position, int followTag) {
        if (hotAdapter.getItem(position) != null) {
            final HomeListResultBean.DataBean.HotNoteListBean note = hotAdapter.getItem(position);
            // Only this note's flag and its visible row change; the icon and its listener switch
            // between follow and cancelFollow for the note's baby id.
            note.setFollow_flag(followTag);
            if (lvHotList != null) {
                int visiblePos = lvHotList.getFirstVisiblePosition();
                int offset = lvHotList.getLastVisiblePosition();
                for (int i = visiblePos; i <= offset; i++) {
                    if (lvHotList.getItemAtPosition(i) == null) {
                        continue;
                    }
                    if (note.getNote_id() == ((HomeListResultBean.DataBean.HotNoteListBean) lvHotList.getItemAtPosition(i)).getNote_id()) {
                        View view = lvHotList.getChildAt(i - visiblePos);
                        if (view != null) {
                            ImageView ivFollow = (ImageView) view.findViewById(R.id.iv_right_guanzhu);
                            if (note.getFollow_flag() == 1) {
                                ivFollow.setImageResource(R.mipmap.btn_yiguanzhu_normal);
                                ivFollow.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ((HotContract.HotPresenter) presenter).cancelFollow(position, note.getBaby_id() + "");
                                    }
                                });
                            } else {
                                ivFollow.setImageResource(R.mipmap.btn_guanzhu_normal);
                                ivFollow.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ((HotContract.HotPresenter) presenter).follow(position, note.getBaby_id() + "");
                                    }
                                });
                            }
                        }
                        break;
                    }
                }
            }

        }
        // Posted whether or not the position matched an item, so subscribers to this message
        // refresh after every follow change.
        EventBus.getDefault().post(new MessageEvent("str_event_update_concern"));
    }

    /**
     * Holds the header's views. ButterKnife fills the fields through the generated ViewBinding
     * class, so the fields must not be private.
     */
    class HotHeadViewHolder {

        @BindView(R.id.uvp_banner)
        UltraViewPager uvpBanner;

        @BindView(R.id.rl_banner)
        RelativeLayout rlBanner;

        @BindView(R.id.tv_baby_top)
        TextView tvBabyTop;

        @BindView(R.id.tv_more)
        TextView tvMore;

        @BindView(R.id.hlv_baby_top)
        HorizontalListView hlvBabyTop;

        @BindView(R.id.rl_rank)
        RelativeLayout rlRank;

        HotHeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
