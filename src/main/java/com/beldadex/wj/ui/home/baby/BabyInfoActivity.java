/*
 * Shows a baby's detail screen: a header with avatar, name, origin line, note and fan counts and
 * either manage or follow buttons, above the baby's notes, shown as a timeline list or as a
 * three-column grid of the notes that carry files. The header layout is inflated twice, once per
 * RecyclerView, and nearly every header change is applied to both copies so switching modes keeps
 * them in step. initView builds views and adapters; initListener, which relies on them, reads the
 * baby id from the intent and asks the presenter for info and the first page; initData wires
 * listeners. The presenter answers through showBabyInfo, showNoteList, showMoreNotes,
 * onCommentAdded, showMyBabies and showRecommendBabies. The shared fields page, babyId and
 * viewMode decide which request refresh and paging send, and EventBus messages reload or patch
 * notes changed elsewhere.
 */
package com.beldadex.wj.ui.home.baby;

import android.graphics.Rect;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyInfoResultBean;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeMyBabyListResultBean;
import com.beldadex.wj.domain.HomeNoteListResultBean;
import com.beldadex.wj.domain.HomeRecommendBabyListResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.HorizontalListView;
import com.beldadex.wj.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 宝宝详情
 *
 */

@Route(path = "/shuqi/home/baby/detail")
public class BabyInfoActivity extends BaseActivity implements BabyContract.BabyDataView {

    /**
     * Comment input. Its keyed tags carry context from a tap to the send button: comment_id holds
     * the note's adapter position and reply_id holds the index of the comment being answered, or
     * null for a top-level comment.
     */
    @BindView(R.id.et_send)
    EditText etSend;
    /**
     * Holds every loaded note for the list mode; also the only adapter that the comment, like and
     * EventBus patch paths update.
     */
    BabyTimeLineAdapter timeLineAdapter;
    /**
     * Receives only the notes whose file list is not the literal "[]", filtered in showNoteList.
     */
    BabyGridAdapter gridAdapter;
    /**
     * Shared by both headers' horizontal lists, so one setItems call in showRecommendBabies
     * updates both.
     */
    BabyHeaderAdapter headerAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Header bound inside the list RecyclerView; headGridViewHolder is the copy inside the grid.
     */
    HeadViewHolder headViewHolder;
    HeadGridViewHolder headGridViewHolder;
    GridLayoutManager gridLayoutManager;
    @BindView(R.id.ll_facial)
    LinearLayout llFacial;
    @BindView(R.id.ll_list_layout)
    LinearLayout llListLayout;
    @BindView(R.id.lv_baby)
    RecyclerView lvBaby;
    @BindView(R.id.lv_grid_baby)
    RecyclerView lvGridBaby;
    /**
     * Besides laying out the list, this manager is the one the scroll listeners read visible
     * positions from, for both RecyclerViews.
     */
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.rl_facial)
    RelativeLayout rlFacial;
    /**
     * Overlay shown while the comment input is open; tapping it closes the keyboard.
     */
    @BindView(R.id.rl_input_bg)
    RelativeLayout rlFacialBg;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_send_bg)
    TextView tvSendBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_bar)
    View viewBar;

    /**
     * One-based number of the last requested page, shared by both lists. Refresh and baby switches
     * reset it to 1, load-more increments it, and an empty later page rolls it back.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * 0 shows the grid, 1 the list; -1 marks the state after a login reset. updateViewMode treats
     * every value other than 0 as list.
     */
    int viewMode = -1;
    /**
     * Entries for the header's horizontal list, rebuilt by showMyBabies and extended by
     * showRecommendBabies.
     */
    List<HomeRecommendBabyListResultBean.DataBean> babyList = new ArrayList<>();
    /**
     * Empty until showBabyInfo stores the shown baby's family id; the family buttons pass it as
     * is.
     */
    String familyId = "";
    /**
     * 0 means no baby is selected. Refresh and load-more then call loadNotes instead of
     * loadBabyNotes.
     */
    int babyId = 0;

    /**
     * The presenter is a BabyHomePresenter; code in this class casts it to
     * BabyContract.BabyActionView before each request.
     */
    @Override
    public BasePresenter createPresenter() {
        return createBabyPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_detail;
    }

    /**
     * Sets up both RecyclerViews with their headers and adapters and starts in list visibility;
     * initListener then switches to grid. Must run before initListener and initData, which use the
     * holders and adapters created here.
     */
    @Override
    public void initView() {
        // Registration is undone in onDestroy.
        EventBus.getDefault().register(this);
        // The same layout is inflated twice because a view can have only one parent, and each
        // adapter needs its own header view.
        View headView = LayoutInflater.from(this).inflate(R.layout.view_home_baby_head, null);
        View headGridView = LayoutInflater.from(this).inflate(R.layout.view_home_baby_head, null);

        headViewHolder = new HeadViewHolder(headView);
        headGridViewHolder = new HeadGridViewHolder(headGridView);

        headerAdapter = new BabyHeaderAdapter();

        // Both horizontal lists share one adapter, and the rows containing them stay hidden from
        // here on.
        headViewHolder.hlvBabyTop.setAdapter(headerAdapter);
        headGridViewHolder.hlvBabyTop.setAdapter(headerAdapter);
        headViewHolder.rlBabyHorizontalView.setVisibility(View.GONE);
        headGridViewHolder.rlBabyHorizontalView.setVisibility(View.GONE);

        timeLineAdapter = new BabyTimeLineAdapter();
        linearLayoutManager = new LinearLayoutManager(this);
        lvBaby.setLayoutManager(linearLayoutManager);
        // The header is added before the adapter is attached, so it is in place when the list
        // first lays out.
        timeLineAdapter.addHeaderView(headView);
        lvBaby.setAdapter(timeLineAdapter);

        gridAdapter = new BabyGridAdapter();
        // Three notes per grid row.
        gridLayoutManager = new GridLayoutManager(this, 3);
        lvGridBaby.setLayoutManager(gridLayoutManager);
        gridAdapter.addHeaderView(headGridView);
        lvGridBaby.setAdapter(gridAdapter);

        // Color -1 is the ARGB int 0xFFFFFFFF, opaque white; horizontal and vertical dividers
        // together draw the grid lines between cells.
        lvGridBaby.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                .color(-1)
                .sizeResId(R.dimen.space_1)
                .build());
        lvGridBaby.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(this)
                .color(-1)
                .sizeResId(R.dimen.space_1)
                .build());

        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
        // Spinner start and end offsets in pixels, without scaling.
        swipeRefreshLayout.setProgressViewOffset(false, 60, 240);

        lvBaby.setVisibility(View.VISIBLE);
        lvGridBaby.setVisibility(View.GONE);

        // Content areas stay hidden until updateViewMode reveals the one for the chosen mode.
        headViewHolder.viewContentLayout.setVisibility(View.GONE);
        headGridViewHolder.viewContentLayout.setVisibility(View.GONE);
    }

    /**
     * Switches between grid (viewMode 0) and list (any other value). Both headers' toggle icons
     * are updated so whichever header is visible shows the current mode. In grid mode the list is
     * first given the grid header content area's current height and then hidden; list mode
     * restores full size. Only the visible header's content area is made visible; the other is
     * left as it was.
     */
    private void updateViewMode() {
        if (viewMode == 0) {
            headViewHolder.ivCheckGrid.setSelected(true);
            headGridViewHolder.ivCheckGrid.setSelected(true);

            headViewHolder.ivCheckList.setSelected(false);
            headGridViewHolder.ivCheckList.setSelected(false);

            lvBaby.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headGridViewHolder.viewContentLayout.getHeight()));
            lvBaby.setVisibility(View.GONE);

            headGridViewHolder.viewContentLayout.setVisibility(View.VISIBLE);

            lvGridBaby.setVisibility(View.VISIBLE);
        } else {
            headViewHolder.ivCheckList.setSelected(true);
            headGridViewHolder.ivCheckList.setSelected(true);

            headViewHolder.ivCheckGrid.setSelected(false);
            headGridViewHolder.ivCheckGrid.setSelected(false);

            lvBaby.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            lvBaby.setVisibility(View.VISIBLE);

            headViewHolder.viewContentLayout.setVisibility(View.VISIBLE);

            lvGridBaby.setVisibility(View.GONE);
        }
    }

    /**
     * Starts loading for the baby passed in the intent: grid mode, page 1, baby info and first
     * note page. Integer.parseInt throws NumberFormatException if the "str_baby_id" extra is
     * missing or not numeric. The login event calls this again, so the intent id replaces the 0
     * that handler sets.
     */
    @Override
    public void initListener() {
        swipeRefreshLayout.setRefreshing(true);
        babyId = Integer.parseInt(getIntent().getStringExtra("str_baby_id"));
        page = 1;
        viewMode = 0;
        updateViewMode();
        lvGridBaby.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(true);
        ((BabyContract.BabyActionView) presenter).loadBabyInfo(babyId + "");
        ((BabyContract.BabyActionView) presenter).loadBabyNotes(babyId + "", page, pageSize);
        // The spinner is turned off after a fixed delay, whether or not the responses have
        // arrived.
        delayStopRefresh();
    }

    /**
     * new Handler() binds to the calling thread's looper; the spinner hides 1000 ms after each
     * call, and showNoteList and showMoreNotes call this again when data arrives.
     */
    private void delayStopRefresh() {
        new Handler().postDelayed(() -> swipeRefreshLayout.setRefreshing(false), 1000);
    }

    /**
     * Wires every click, refresh, paging, comment and scroll listener. Relies on initView having
     * created the adapters and header holders.
     */
    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Pull-to-refresh reloads only the notes from page 1; the header info is not requested
        // again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (babyId == 0) {
                    ((BabyContract.BabyActionView) presenter).loadNotes(page, pageSize);
                } else {
                    ((BabyContract.BabyActionView) presenter).loadBabyNotes(babyId + "", page, pageSize);
                }
            }
        });
        timeLineAdapter.setListener(new BabyTimeLineAdapter.OnItemActionListener() {
            @Override
            public void onUserClick(int position) {
                HomeNoteListResultBean.DataBean dataBean = timeLineAdapter.getData().get(position);
                if (dataBean != null) {
                    ARouter.getInstance().build("/shuqi/home/baby/detail")
                            .withString("str_baby_id", dataBean.getBaby().getBaby_id() + "")
                            .navigation();
                }
            }

            @Override
            public void onLikeClick(int position) {
                HomeNoteListResultBean.DataBean dataBean = timeLineAdapter.getItem(position);
                if (dataBean != null) {
                    if (dataBean.getNote().getLike_flag() == 0) {
                        ((BabyContract.BabyActionView) presenter).likeNote(dataBean.getNote().getNote_id() + "", "note");
                        dataBean.getNote().setLike_count(dataBean.getNote().getLike_count() + 1);
                        dataBean.getNote().setLike_flag(1);
                    } else {
                        ((BabyContract.BabyActionView) presenter).unlikeNote(dataBean.getNote().getNote_id() + "", "note");
                        dataBean.getNote().setLike_count(dataBean.getNote().getLike_count() - 1);
                        dataBean.getNote().setLike_flag(0);
                    }
                    dataBean.setNote(dataBean.getNote());
                }
            }

            @Override
            public void onCollectClick(int position) {
                HomeNoteListResultBean.DataBean dataBean = timeLineAdapter.getItem(position);
                if (dataBean != null) {
                    if (dataBean.getNote().getCollect_flag() == 0) {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "收藏成功");
                        ((BabyContract.BabyActionView) presenter).collectNote(dataBean.getNote().getNote_id() + "", "note");
                        dataBean.getNote().setCollect_flag(1);
                    } else {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "取消收藏");
                        ((BabyContract.BabyActionView) presenter).uncollectNote(dataBean.getNote().getNote_id() + "", "note");
                        dataBean.getNote().setCollect_flag(0);
                    }

                    dataBean.setNote(dataBean.getNote());
                }
            }

            @Override
            public void onFollowClick(int position) {
                HomeNoteListResultBean.DataBean dataBean = timeLineAdapter.getItem(position);
                if (dataBean.getShow_avatar_type().equals("baby")) {
                    if (dataBean.getBaby().getFollow_flag() == 0) {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "关注成功");
                        ((BabyContract.BabyActionView) presenter).follow(dataBean.getBaby().getBaby_id() + "", "baby");
                        dataBean.getBaby().setFollow_flag(1);
                    } else {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "取消成功");
                        ((BabyContract.BabyActionView) presenter).unfollow(dataBean.getBaby().getBaby_id() + "", "baby");
                        dataBean.getBaby().setFollow_flag(0);
                    }

                    dataBean.setBaby(dataBean.getBaby());
                } else {
                    if (dataBean.getUser_info().getFollow_flag() == 0) {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "关注成功");
                        ((BabyContract.BabyActionView) presenter).follow(dataBean.getUser_info().getUser_id() + "", "user");
                        dataBean.getUser_info().setFollow_flag(1);
                    } else {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "取消成功");
                        ((BabyContract.BabyActionView) presenter).unfollow(dataBean.getUser_info().getUser_id() + "", "user");
                        dataBean.getUser_info().setFollow_flag(0);
                    }

                    dataBean.setUser_info(dataBean.getUser_info());
                }
            }

            @Override
            public void onCommentClick(int position) {
                EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                llFacial.setVisibility(View.VISIBLE);
                etSend.setHint("夸夸我吧（＾ω＾）");
                etSend.setFocusable(true);
                etSend.setFocusableInTouchMode(true);
                etSend.requestFocus();
                etSend.setText("");
                etSend.setTag(R.id.comment_id, position);
                etSend.setTag(R.id.reply_id, null);
                showKeyboard(etSend);
                rlFacialBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCommentReply(int position, int position2) {
                HomeNoteListResultBean.DataBean dataBean = timeLineAdapter.getItem(position);
                if (dataBean != null) {
                    if (dataBean.getComment_list().get(position2).getMy_flag() == 1) {
                        SimpleDialog dialog = new SimpleDialog(BabyInfoActivity.this);
                        dialog.setTitleText("提示");
                        dialog.setContentText("要删除该条评论吗？");
                        dialog.setCancelButton(view -> dialog.dismiss());
                        dialog.setConfirmButton(view -> {
                            dialog.dismiss();
                            // position2 is the index captured when the dialog was opened; the
                            // confirmed deletion removes whatever comment sits at that index when
                            // the response arrives.
                            ApiRequests.deleteComment(new SimpleObserver() {
                                @Override
                                public void onNext(Object result) {
                                    onDeleteResult((BasicResultBean) result);
                                }

                                public void onDeleteResult(BasicResultBean result) {
                                    // Only result code "0000" counts as success; any other code
                                    // leaves the list and count unchanged, with no message.
                                    if (StringUtils.isEquals(result.getCode(), "0000")) {
                                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "删除成功");
                                        dataBean.getComment_list().remove(position2);
                                        dataBean.getNote().setComment_count(dataBean.getNote().getComment_count() - 1);
                                        timeLineAdapter.notifyDataSetChanged();
                                    }
                                }
                            }, dataBean.getComment_list().get(position2).getComment_id() + "");
                        });
                        dialog.show();
                        // Clears the field's untagged tag and the keyed comment_id and reply_id
                        // tags set by an earlier tap.
                        etSend.setTag(null);
                        etSend.setTag(R.id.comment_id, null);
                        etSend.setTag(R.id.reply_id, null);
                    } else {
                        EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                        llFacial.setVisibility(View.VISIBLE);
                        // Reply mode: reply_id stores the comment index, which the send button
                        // turns into the parent comment's id.
                        etSend.setHint("回复:" + dataBean.getComment_list().get(position2).getUser_nickname());
                        etSend.setFocusable(true);
                        etSend.setFocusableInTouchMode(true);
                        etSend.requestFocus();
                        etSend.setText("");
                        etSend.setTag(R.id.comment_id, position);
                        etSend.setTag(R.id.reply_id, position2);
                        showKeyboard(etSend);
                        rlFacialBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Sends only when the text is non-empty and a note position is tagged. The reply_id index
        // is resolved against the note's current comment_list to get the parent comment id; an
        // empty string means top-level. The input is cleared and hidden only in onCommentAdded,
        // after the presenter reports success.
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = etSend.getText().toString();
                if (!StringUtils.isEmpty(content)) {
                    hideKeyboard();
                    if (etSend.getTag(R.id.comment_id) != null) {
                        int notePosition = Integer.parseInt(etSend.getTag(R.id.comment_id).toString());
                        HomeNoteListResultBean.DataBean dataBean = timeLineAdapter.getItem(notePosition);
                        if (dataBean != null) {
                            if (etSend.getTag(R.id.reply_id) != null) {
                                ((BabyContract.BabyActionView) presenter).sendComment(notePosition, dataBean.getNote().getNote_id() + "", "note", content, dataBean.getComment_list().get(Integer.parseInt(etSend.getTag(R.id.reply_id).toString())).getComment_id() + "");
                            } else {
                                ((BabyContract.BabyActionView) presenter).sendComment(notePosition, dataBean.getNote().getNote_id() + "", "note", content, "");
                            }
                        }
                    }
                }
            }
        });
        // Hides the keyboard and overlay only; the input row itself stays visible until a scroll
        // hides it.
        rlFacialBg.setOnClickListener(view -> {
            hideKeyboard();
            rlFacialBg.setVisibility(View.GONE);
        });
        // Both adapters advance the same page counter and each response fills both of them in
        // showNoteList. Example: after the list has loaded page 2, a load-more from the grid
        // requests page 3.
        timeLineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                if (babyId == 0) {
                    ((BabyContract.BabyActionView) presenter).loadNotes(page, pageSize);
                } else {
                    ((BabyContract.BabyActionView) presenter).loadBabyNotes(babyId + "", page, pageSize);
                }
            }
        }, lvBaby);
        gridAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                if (babyId == 0) {
                    ((BabyContract.BabyActionView) presenter).loadNotes(page, pageSize);
                } else {
                    ((BabyContract.BabyActionView) presenter).loadBabyNotes(babyId + "", page, pageSize);
                }
            }
        }, lvGridBaby);

        timeLineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The whole tapped note is serialized with Gson and handed to the note detail route as a
        // string extra.
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeNoteListResultBean.DataBean dataBean = (HomeNoteListResultBean.DataBean) adapter.getData().get(position);
                ARouter.getInstance().build("/shuqi/home/baby/note/detail")
                        .withString("str_node_note_detail", new Gson().toJson(dataBean)).navigation();
            }
        });
        // Each horizontal list gets its own listener instance; both behave the same.
        headViewHolder.hlvBabyTop.setOnItemClickListener(createHeadItemClickListener());
        headGridViewHolder.hlvBabyTop.setOnItemClickListener(createHeadItemClickListener());
        if (headViewHolder != null) {
            // Mode toggles in the list header; the grid header has identical ones below.
            headViewHolder.ivCheckGrid.setOnClickListener(view -> {
                viewMode = 0;
                updateViewMode();
            });
            headViewHolder.ivCheckList.setOnClickListener(view -> {
                viewMode = 1;
                updateViewMode();
            });
            // Opens the family page with familyId, which is an empty string until showBabyInfo has
            // run.
            headViewHolder.ivRightChuangmen.setOnClickListener(view -> ARouter.getInstance().build("/shuqi/home/family/other")
                    .withString("str_family_id", familyId + "")
                    .navigation());
            // The button's tag holds the current follow flag, set by showBabyInfo only for babies
            // the viewer does not manage; getTag().toString() needs that tag to be set. After the
            // request the tag is flipped on both headers.
            headViewHolder.ivRightGuanzhu.setOnClickListener(view -> {
                if (Integer.parseInt(headViewHolder.ivRightGuanzhu.getTag().toString()) == 1) {
                    ((BabyContract.BabyActionView) presenter).unfollow(babyId + "", "baby");
                    headViewHolder.ivRightGuanzhu.setTag(0);
                    headGridViewHolder.ivRightGuanzhu.setTag(0);
                    headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                    headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                } else {
                    ((BabyContract.BabyActionView) presenter).follow(babyId + "", "baby");
                    headViewHolder.ivRightGuanzhu.setTag(1);
                    headGridViewHolder.ivRightGuanzhu.setTag(1);
                    headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                    headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                }

                // This second check sets the final icon and toast from the new tag, replacing the
                // icons set just above. Example: tag 0 sends follow, the tag becomes 1, the
                // success toast shows and the icon becomes btn_unfollow, matching what
                // showBabyInfo shows for follow_flag 1.
                if (Integer.parseInt(headViewHolder.ivRightGuanzhu.getTag().toString()) == 1) {
                    ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "关注成功");
                    headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                    headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                } else {
                    ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "取消成功");
                    headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                    headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                }
            });
            // Both headers read the shown baby's data from the grid header's tvBabyName tag, which
            // showBabyInfo sets on both; nothing happens before that.
            headViewHolder.tvFromName.setOnClickListener(v -> {
                if (headGridViewHolder.tvBabyName.getTag() != null) {
                    BabyInfoResultBean.DataBean dataBean = (BabyInfoResultBean.DataBean) headGridViewHolder.tvBabyName.getTag();
                    ARouter.getInstance().build("/shuqi/home/baby/detail")
                            .withString("str_baby_id", dataBean.getBaby_id() + "")
                            .navigation();
                }
            });
            headViewHolder.tvBabyName.setOnClickListener(v -> {
                if (headGridViewHolder.tvBabyName.getTag() != null) {
                    BabyInfoResultBean.DataBean dataBean = (BabyInfoResultBean.DataBean) headGridViewHolder.tvBabyName.getTag();
                    ARouter.getInstance().build("/shuqi/home/baby/detail")
                            .withString("str_baby_id", dataBean.getBaby_id() + "")
                            .navigation();
                }
            });
        }
        if (headGridViewHolder != null) {
            headGridViewHolder.ivCheckGrid.setOnClickListener(view -> {
                viewMode = 0;
                updateViewMode();
            });
            headGridViewHolder.ivCheckList.setOnClickListener(view -> {
                viewMode = 1;
                updateViewMode();
            });
            headGridViewHolder.ivRightChuangmen.setOnClickListener(view -> ARouter.getInstance().build("/shuqi/home/family/other")
                    .withString("str_family_id", familyId + "")
                    .navigation());
            // Same toggle for the grid header: the grid header's tag is read, both tags are
            // flipped, and the second check again decides the final icon.
            headGridViewHolder.ivRightGuanzhu.setOnClickListener(view -> {
                if (Integer.parseInt(headGridViewHolder.ivRightGuanzhu.getTag().toString()) == 1) {
                    ((BabyContract.BabyActionView) presenter).unfollow(babyId + "", "baby");

                    headGridViewHolder.ivRightGuanzhu.setTag(0);
                    headViewHolder.ivRightGuanzhu.setTag(0);
                    headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                    headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                } else {
                    ((BabyContract.BabyActionView) presenter).follow(babyId + "", "baby");
                    headGridViewHolder.ivRightGuanzhu.setTag(1);
                    headViewHolder.ivRightGuanzhu.setTag(1);
                    headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                    headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                }

                if (Integer.parseInt(headGridViewHolder.ivRightGuanzhu.getTag().toString()) == 1) {
                    ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "关注成功");
                    headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                    headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                } else {
                    ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "取消成功");
                    headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                    headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                }
            });
            // Copies the shown baby's fields into a MyBabyListResultBean for the baby info route.
            // my_flag is passed as manage_flag and the birthday as register_date.
            headGridViewHolder.ivRightSetting.setOnClickListener(view -> {
                if (headGridViewHolder.tvBabyName.getTag() != null) {
                    BabyInfoResultBean.DataBean dataBean = (BabyInfoResultBean.DataBean) headGridViewHolder.tvBabyName.getTag();
                    MyBabyListResultBean.DataBean bean = new MyBabyListResultBean.DataBean();
                    bean.setBaby_age(dataBean.getBaby_age());
                    bean.setBaby_avatar(dataBean.getBaby_avatar());
                    bean.setManage_flag(dataBean.getMy_flag());
                    bean.setBaby_city(dataBean.getBaby_city());
                    bean.setRegister_date(dataBean.getBaby_birthday());
                    bean.setBaby_id(dataBean.getBaby_id());
                    bean.setBaby_name(dataBean.getBaby_name());
                    bean.setFamily_id(dataBean.getFamily_id());
                    ARouter.getInstance().build("/shuqi/baby/info")
                            .withString("str_baby_info", new Gson().toJson(bean))
                            .navigation();
                }
            });
            // Same family navigation as the door button; the list header's home button below does
            // the same.
            headGridViewHolder.ivRightHome.setOnClickListener(view -> ARouter.getInstance().build("/shuqi/home/family/other")
                    .withString("str_family_id", familyId + "")
                    .navigation());
            headViewHolder.ivRightSetting.setOnClickListener(v -> {
                if (headGridViewHolder.tvBabyName.getTag() != null) {
                    BabyInfoResultBean.DataBean dataBean = (BabyInfoResultBean.DataBean) headGridViewHolder.tvBabyName.getTag();
                    MyBabyListResultBean.DataBean bean = new MyBabyListResultBean.DataBean();
                    bean.setBaby_age(dataBean.getBaby_age());
                    bean.setBaby_avatar(dataBean.getBaby_avatar());
                    bean.setManage_flag(dataBean.getMy_flag());
                    bean.setBaby_city(dataBean.getBaby_city());
                    bean.setRegister_date(dataBean.getBaby_birthday());
                    bean.setBaby_id(dataBean.getBaby_id());
                    bean.setBaby_name(dataBean.getBaby_name());
                    bean.setFamily_id(dataBean.getFamily_id());
                    ARouter.getInstance().build("/shuqi/baby/info")
                            .withString("str_baby_info", new Gson().toJson(bean))
                            .navigation();
                }
            });
            headViewHolder.ivRightHome.setOnClickListener(view -> ARouter.getInstance().build("/shuqi/home/family/other")
                    .withString("str_family_id", familyId + "")
                    .navigation());
            headGridViewHolder.tvFromName.setOnClickListener(v -> {
                if (headGridViewHolder.tvBabyName.getTag() != null) {
                    BabyInfoResultBean.DataBean dataBean = (BabyInfoResultBean.DataBean) headGridViewHolder.tvBabyName.getTag();
                    ARouter.getInstance().build("/shuqi/home/baby/detail")
                            .withString("str_baby_id", dataBean.getBaby_id() + "")
                            .navigation();
                }
            });
            headGridViewHolder.tvBabyName.setOnClickListener(v -> {
                if (headGridViewHolder.tvBabyName.getTag() != null) {
                    BabyInfoResultBean.DataBean dataBean = (BabyInfoResultBean.DataBean) headGridViewHolder.tvBabyName.getTag();
                    ARouter.getInstance().build("/shuqi/home/baby/detail")
                            .withString("str_baby_id", dataBean.getBaby_id() + "")
                            .navigation();
                }
            });
        }
        etSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button's color reflects whether the field has any text.
                if (editable.length() > 0) {
                    tvSend.setTextColor(getResources().getColor(R.color.color_swl));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.color_3));
                }

                // Characters up to 0x80 count as half, others as one; limit is 140
                double length = 0;
                for (int i = 0; i < etSend.getText().length(); i++) {
                    if (etSend.getText().charAt(i) <= 128) {
                        length += 0.5;
                    } else {
                        length += 1;
                    }
                }

                // Example: 280 characters at or below 128 count as 140 and are kept; a 281st makes
                // 140.5, so the last character of the text is deleted, which need not be the one
                // just typed. Deleting edits the Editable from inside afterTextChanged, which
                // calls this method again, so a long paste is trimmed one character per nested
                // call until the count is within 140.
                if (length > 140) {
                    etSend.getText().delete(etSend.getText().length() - 1, etSend.getText().length());
                }
            }
        });

        lvBaby.addOnScrollListener(createScrollListener(lvBaby));

        // A video whose row scrolls out is stopped unless it is in full screen, so playback does
        // not go on off screen.
        lvBaby.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                IjkVideoView ijkVideoView = view.findViewById(R.id.ijk_video_view);
                if (ijkVideoView != null && !ijkVideoView.isFullScreen()) {
                    ijkVideoView.stopPlayback();
                }
            }
        });
        // The grid gets the same listener logic, including positions read from
        // linearLayoutManager.
        lvGridBaby.addOnScrollListener(createScrollListener(lvGridBaby));
    }

    @NonNull
    private AdapterView.OnItemClickListener createHeadItemClickListener() {
        return (parent, view, position, id) -> {
            HomeRecommendBabyListResultBean.DataBean bean = (HomeRecommendBabyListResultBean.DataBean) parent.getItemAtPosition(position);
            if (bean.getMy_tag() == 1) {
                if (!checkLogin()) {
                    return;
                }
            } else if (bean.getMy_tag() == 2) {
                if (checkLogin()) {
                    ARouter.getInstance().build("/shuqi/home/baby/register")
                            .navigation();
                }
                return;
            }
            // Tapping the baby already shown does nothing. Otherwise only the tapped entry is
            // marked selected, paging restarts at 1 and the screen returns to grid mode before
            // both requests are sent.
            if (babyId != bean.getBaby_id()) {
                for (HomeRecommendBabyListResultBean.DataBean d : headerAdapter.getItems()) {
                    d.setSelected(false);
                }
                headerAdapter.getItems().get(position).setSelected(true);
                headerAdapter.notifyDataSetChanged();
                babyId = bean.getBaby_id();
                page = 1;
                viewMode = 0;
                updateViewMode();
                lvGridBaby.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(true);
                ((BabyContract.BabyActionView) presenter).loadBabyInfo(babyId + "");
                ((BabyContract.BabyActionView) presenter).loadBabyNotes(babyId + "", 1, pageSize);
            }
        };
    }

    /**
     * Binds a new BabyHomePresenter to this activity as its view.
     */
    public BabyContract.BabyActionView createBabyPresenter() {
        return new BabyHomePresenter(this);
    }

    @Override
    public void showResult(Object obj) {

    }

    /**
     * Pairs with the register call in initView; without it EventBus would keep delivering events
     * to, and referencing, a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. The first chain handles login, baby registration and upload;
     * the second, separate chain patches loaded notes from JSON in the event content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (StringUtils.toString(event.getMessage()).equals("str_event_login_success")) {
            // Resets to the no-baby state, then reruns initListener, which reloads the intent's
            // baby in grid mode.
            babyId = 0;
            viewMode = -1;
            page = 1;

            headViewHolder.viewContentLayout.setVisibility(View.GONE);
            headGridViewHolder.viewContentLayout.setVisibility(View.GONE);
            lvBaby.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            lvBaby.setVisibility(View.VISIBLE);
            lvGridBaby.setVisibility(View.GONE);

            initListener();
        } else if (StringUtils.toString(event.getMessage()).equals("str_event_register_success")) {
            ((BabyContract.BabyActionView) presenter).loadMyBabies();
        } else if (StringUtils.toString(event.getMessage()).equals("str_event_upload_success")) {
            // Waits 1200 ms before reloading page 1 of the current notes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    if (babyId == 0) {
                        ((BabyContract.BabyActionView) presenter).loadNotes(page, pageSize);
                    } else {
                        ((BabyContract.BabyActionView) presenter).loadBabyNotes(babyId + "", page, pageSize);
                    }
                }
            }, 1200);
        }

        if (StringUtils.toString(event.getMessage()).equals("str_event_like_tag")) {
            // Copies like count and flag into every loaded note with the same id; only the
            // timeline adapter is updated.
            HomeNoteListResultBean.DataBean.NoteBean bean = new Gson().fromJson(event.getContent(), HomeNoteListResultBean.DataBean.NoteBean.class);
            if (bean != null && timeLineAdapter.getData().size() > 0) {
                for (int i = 0; i < timeLineAdapter.getData().size(); i++) {
                    HomeNoteListResultBean.DataBean d = timeLineAdapter.getData().get(i);
                    if (d.getNote().getNote_id() == bean.getNote_id()) {
                        d.getNote().setLike_count(bean.getLike_count());
                        d.getNote().setLike_flag(bean.getLike_flag());

                        d.setNote(d.getNote());
                    }
                }
                timeLineAdapter.notifyDataSetChanged();
            }
        } else if (StringUtils.toString(event.getMessage()).equals("str_event_comment_tag")) {
            // Only the comment count is copied from the event's note.
            HomeNoteListResultBean.DataBean.NoteBean bean = new Gson().fromJson(event.getContent(), HomeNoteListResultBean.DataBean.NoteBean.class);
            if (bean != null && timeLineAdapter.getData().size() > 0) {
                for (int i = 0; i < timeLineAdapter.getData().size(); i++) {
                    HomeNoteListResultBean.DataBean d = timeLineAdapter.getData().get(i);
                    if (d.getNote().getNote_id() == bean.getNote_id()) {
                        d.getNote().setComment_count(bean.getComment_count());

                        d.setNote(d.getNote());
                    }
                }
                timeLineAdapter.notifyDataSetChanged();
            }
        } else if (StringUtils.toString(event.getMessage()).equals("str_event_comment_detail_tag")) {
            // For the matching note, a comment_type of "remove" deletes comments with the event's
            // comment id; any other type inserts the event's comment at the front of the list.
            BabyNoteCommentResultBean.DataBean bean = new Gson().fromJson(event.getContent(), BabyNoteCommentResultBean.DataBean.class);
            if (bean != null && timeLineAdapter.getData().size() > 0) {
                for (int i = 0; i < timeLineAdapter.getData().size(); i++) {
                    HomeNoteListResultBean.DataBean d = timeLineAdapter.getData().get(i);
                    if (d.getNote().getNote_id() == bean.getNote_id()) {
                        if (bean.getComment_type().equals("remove")) {
                            for (int j = 0; j < d.getComment_list().size(); j++) {
                                if (d.getComment_list().get(j).getComment_id() == bean.getComment_id()) {
                                    d.getComment_list().remove(j);
                                }
                            }
                        } else {
                            d.getComment_list().add(0, bean);
                        }
                        d.setComment_list(d.getComment_list());
                    }
                }
                timeLineAdapter.notifyDataSetChanged();
            }
        } else if (StringUtils.toString(event.getMessage()).equals("str_event_update_head_icon")) {

        }
    }

    @Override
    public void showError(String msg) {
        // Errors from the presenter are only shown as a toast; paging state is not rolled back
        // here.
        showToast(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNoteList(HomeNoteListResultBean bean) {
        delayStopRefresh();

        timeLineAdapter.loadMoreEnd();
        gridAdapter.loadMoreEnd();

        // The grid only shows notes that have files attached
        HomeNoteListResultBean bean2 = new HomeNoteListResultBean();
        List<HomeNoteListResultBean.DataBean> dataList = new ArrayList<>();
        for (HomeNoteListResultBean.DataBean data : bean.getData()) {
            if (!data.getNote().getNote_filelist().equals("[]")) {
                dataList.add(data);
            }
        }
        bean2.setData(dataList);

        if (page > 1) {
            if (!StringUtils.isEmptyList(bean.getData())) {
                timeLineAdapter.addData(bean.getData());
                timeLineAdapter.loadMoreComplete();

                gridAdapter.addData(bean2.getData());
                gridAdapter.loadMoreComplete();
            } else {
                page--;
            }
        } else {
            if (!StringUtils.isEmptyList(bean.getData())) {
                timeLineAdapter.setNewData(bean.getData());
                gridAdapter.setNewData(bean2.getData());
            } else {
                timeLineAdapter.getData().clear();
                timeLineAdapter.notifyDataSetChanged();

                gridAdapter.getData().clear();
                gridAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showMoreNotes(HomeNoteListResultBean bean) {
        delayStopRefresh();

        timeLineAdapter.loadMoreEnd();

        if (page > 1) {
            if (!StringUtils.isEmptyList(bean.getData())) {
                timeLineAdapter.addData(bean.getData());
                timeLineAdapter.loadMoreComplete();
            } else {
                page--;
            }
        } else {
            if (!StringUtils.isEmptyList(bean.getData())) {
                timeLineAdapter.setNewData(bean.getData());
                lvBaby.scrollToPosition(0);
            } else {
                timeLineAdapter.getData().clear();
                timeLineAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showBabyInfo(BabyInfoResultBean bean) {
        if (bean != null && bean.getData() != null) {
            headViewHolder.tvBabyName.setTag(bean.getData());
            headGridViewHolder.tvBabyName.setTag(bean.getData());
            familyId = bean.getData().getFamily_id() + "";
            headViewHolder.tvBabyName.setText(bean.getData().getBaby_name());

            tvTitle.setText(bean.getData().getBaby_name());
            tvTitle.setVisibility(View.VISIBLE);
            GlideUtils.loadCircleHeadImage(BabyInfoActivity.this, bean.getData().getBaby_avatar(), headViewHolder.ivHeadIcon);
            // The city part, with its separator, is appended only when the city is non-empty, so
            // no dangling separator is left.
            String tag = !StringUtils.isEmpty(bean.getData().getBaby_city()) ?
                    ("·" + bean.getData().getBaby_city())
                    : "";
            String from = "来自" + bean.getData().getFamily_name() + "·" + bean.getData().getBaby_age() + tag;
            headViewHolder.tvFromName.setText(from);
            // Html.fromHtml turns &nbsp; into spacing and nested <big> into enlarged counts.
            // Example: note_count 5 and fans_count 12 show both numbers twice-enlarged.
            String follow = " 记录&nbsp;&nbsp;<big><big>" + bean.getData().getNote_count()
                    + "</big></big>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;粉丝&nbsp;&nbsp;<big><big>"
                    + bean.getData().getFans_count() +
                    "</big></big>";
            headViewHolder.tvFollowCount.setText(Html.fromHtml(follow));
            // Both rows are hidden first so a reload for another baby does not leave the other row
            // showing. my_flag 1 shows the manage row; otherwise the follow row shows, with icon
            // and tag taken from follow_flag.
            headViewHolder.llManager.setVisibility(View.GONE);
            headGridViewHolder.llManager.setVisibility(View.GONE);
            headViewHolder.llFollow.setVisibility(View.GONE);
            headGridViewHolder.llFollow.setVisibility(View.GONE);
            if (bean.getData().getMy_flag() == 1) {
                headViewHolder.llManager.setVisibility(View.VISIBLE);
                headGridViewHolder.llManager.setVisibility(View.VISIBLE);
            } else {
                headViewHolder.llFollow.setVisibility(View.VISIBLE);
                headGridViewHolder.llFollow.setVisibility(View.VISIBLE);

                if (bean.getData().getFollow_flag() == 1) {
                    headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                    headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                } else {
                    headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                    headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                }
                headViewHolder.ivRightGuanzhu.setTag(bean.getData().getFollow_flag());
                headGridViewHolder.ivRightGuanzhu.setTag(bean.getData().getFollow_flag());
            }
            headGridViewHolder.tvBabyName.setText(bean.getData().getBaby_name());
            GlideUtils.loadCircleHeadImage(BabyInfoActivity.this, bean.getData().getBaby_avatar(), headGridViewHolder.ivHeadIcon);
            headGridViewHolder.tvFromName.setText(from);
            headGridViewHolder.tvFollowCount.setText(Html.fromHtml(follow));
        }
    }

    @Override
    public void onCommentAdded(int position, BabyNoteCommentResultBean bean) {
        etSend.setText("");
        llFacial.setVisibility(View.GONE);
        rlFacialBg.setVisibility(View.GONE);
        timeLineAdapter.getData().get(position).getComment_list().add(0, bean.getData());
        timeLineAdapter.getData().get(position).setComment_list(timeLineAdapter.getData().get(position).getComment_list());
        timeLineAdapter.getData().get(position).getNote().setComment_count(timeLineAdapter.getData().get(position).getNote().getComment_count() + 1);
        timeLineAdapter.getData().get(position).setNote(timeLineAdapter.getData().get(position).getNote());
        timeLineAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMyBabies(HomeMyBabyListResultBean bean) {
        babyList = new ArrayList<>();
        if (bean != null && !StringUtils.isEmptyList(bean.getData())) {
            for (HomeMyBabyListResultBean.DataBean d : bean.getData()) {
                HomeRecommendBabyListResultBean.DataBean dataBean = new HomeRecommendBabyListResultBean.DataBean(d);
                dataBean.setMy_tag(1);
                dataBean.setBaby_id(dataBean.getBaby_id());

                babyList.add(dataBean);
            }
        } else {
            HomeRecommendBabyListResultBean.DataBean dataBean = new HomeRecommendBabyListResultBean.DataBean();
            dataBean.setMy_tag(2);
            babyList.add(dataBean);
        }
        ((BabyContract.BabyActionView) presenter).loadRecommendBabies();
    }

    /**
     * Recommended babies are tagged 0 and appended after the viewer's entries. The adapter gets
     * the list whether or not recommendations exist.
     */
    @Override
    public void showRecommendBabies(HomeRecommendBabyListResultBean bean) {
        if (bean != null && !StringUtils.isEmptyList(bean.getData())) {
            for (HomeRecommendBabyListResultBean.DataBean d : bean.getData()) {
                d.setMy_tag(0);
                babyList.add(d);
            }
        }
        headerAdapter.setItems(babyList);

        // The horizontal list is shown only when there is more than one entry; for example, a lone
        // placeholder with no recommendations stays hidden.
        if (headerAdapter.getItems().size() > 1) {
            headViewHolder.hlvBabyTop.setVisibility(View.VISIBLE);
            headGridViewHolder.hlvBabyTop.setVisibility(View.VISIBLE);
        } else {
            headViewHolder.hlvBabyTop.setVisibility(View.GONE);
            headGridViewHolder.hlvBabyTop.setVisibility(View.GONE);
        }
    }

    /**
     * View fields of the list header, filled by ButterKnife.bind from the view passed in; a layout
     * missing any of the ids fails in the constructor.
     */
    static class HeadViewHolder {

        @BindView(R.id.iv_head_icon)
        ImageView ivHeadIcon;
        @BindView(R.id.tv_from_name)
        TextView tvFromName;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.rl_name_layout)
        RelativeLayout rlNameLayout;
        @BindView(R.id.iv_right_chuangmen)
        ImageView ivRightChuangmen;
        @BindView(R.id.iv_right_guanzhu)
        ImageView ivRightGuanzhu;
        @BindView(R.id.iv_check_list)
        ImageView ivCheckList;
        @BindView(R.id.iv_check_grid)
        ImageView ivCheckGrid;
        @BindView(R.id.tv_follow_count)
        TextView tvFollowCount;
        @BindView(R.id.rl_follow_layout)
        RelativeLayout rlFollowLayout;
        @BindView(R.id.view_content_layout)
        RelativeLayout viewContentLayout;
        @BindView(R.id.rl_baby_horizontal_view)
        RelativeLayout rlBabyHorizontalView;
        @BindView(R.id.hlv_baby_top)
        HorizontalListView hlvBabyTop;
        @BindView(R.id.rl_baby_head_layout)
        RelativeLayout rlBabyHeadLayout;
        @BindView(R.id.iv_baby_selected)
        ImageView ivBabySelected;
        @BindView(R.id.ll_follow)
        LinearLayout llFollow;
        @BindView(R.id.ll_manager)
        LinearLayout llManager;
        @BindView(R.id.iv_right_setting)
        ImageView ivRightSetting;
        @BindView(R.id.iv_right_home)
        ImageView ivRightHome;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same fields for the grid header copy, bound from the second inflation of the same layout.
     */
    static class HeadGridViewHolder {

        @BindView(R.id.iv_head_icon)
        ImageView ivHeadIcon;
        @BindView(R.id.tv_from_name)
        TextView tvFromName;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.rl_name_layout)
        RelativeLayout rlNameLayout;
        @BindView(R.id.iv_right_chuangmen)
        ImageView ivRightChuangmen;
        @BindView(R.id.iv_right_guanzhu)
        ImageView ivRightGuanzhu;
        @BindView(R.id.iv_check_list)
        ImageView ivCheckList;
        @BindView(R.id.iv_check_grid)
        ImageView ivCheckGrid;
        @BindView(R.id.tv_follow_count)
        TextView tvFollowCount;
        @BindView(R.id.rl_follow_layout)
        RelativeLayout rlFollowLayout;
        @BindView(R.id.view_content_layout)
        RelativeLayout viewContentLayout;
        @BindView(R.id.rl_baby_horizontal_view)
        RelativeLayout rlBabyHorizontalView;
        @BindView(R.id.hlv_baby_top)
        HorizontalListView hlvBabyTop;
        @BindView(R.id.rl_baby_head_layout)
        RelativeLayout rlBabyHeadLayout;
        @BindView(R.id.iv_baby_selected)
        ImageView ivBabySelected;
        @BindView(R.id.ll_follow)
        LinearLayout llFollow;
        @BindView(R.id.ll_manager)
        LinearLayout llManager;
        @BindView(R.id.iv_right_setting)
        ImageView ivRightSetting;
        @BindView(R.id.iv_right_home)
        ImageView ivRightHome;

        HeadGridViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Any vertical scroll hides the comment input, closing the keyboard if the input was open, and
     * posts a bottom-tab event: "2" at the top of the list, "0" while scrolling down, "1" while
     * scrolling up. When scrolling stops, the visible range recorded here is used to autoplay a
     * video.
     */
    protected RecyclerView.OnScrollListener createScrollListener(RecyclerView recyclerView) {
        return new RecyclerView.OnScrollListener() {

            int firstVisible;
            int lastVisible;
            int visibleCount;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy != 0) {
                    if (llFacial.getVisibility() == View.VISIBLE) {
                        hideKeyboard();
                    }
                    llFacial.setVisibility(View.GONE);
                    if (!recyclerView.canScrollVertically(-1)) {
                        EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "2"));
                    } else {
                        if (dy > 0) {
                            EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                        } else {
                            EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "1"));
                        }
                    }
                    super.onScrolled(recyclerView, dx, dy);
                    firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                    lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    // The difference, not the count, of visible rows. Example: first 3 and last 6
                    // give 3, so autoplay checks only children 0 to 2.
                    visibleCount = lastVisible - firstVisible;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Autoplay is tried only once scrolling has come to rest.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        autoPlayVisibleVideo(recyclerView);
                        break;
                }
            }

            // Plays the first fully visible video that is not already playing
            private void autoPlayVisibleVideo(RecyclerView recyclerView) {
                // Runs only while the list is shown. getChildAt indexes attached child views, not
                // adapter positions.
                if (lvBaby.getVisibility() == View.VISIBLE) {
                    for (int i = 0; i < visibleCount; i++) {
                        if (recyclerView == null || recyclerView.getChildAt(i) == null) {
                            continue;
                        }
                        IjkVideoView videoView = recyclerView.getChildAt(i).findViewById(R.id.ijk_video_view);
                        if (videoView == null) {
                            continue;
                        }
                        Rect rect = new Rect();
                        videoView.getLocalVisibleRect(rect);
                        int videoHeight = videoView.getHeight();
                        // The video counts as fully visible when its local visible rect runs from
                        // 0 to its full height. The loop stops at the first such video even if it
                        // is already playing or hidden.
                        if (rect.top == 0 && rect.bottom == videoHeight) {
                            if (!videoView.isPlaying() && videoView.getVisibility() == View.VISIBLE) {
                                autoPlayVideo(videoView);
                            }
                            break;
                        }
                    }
                }
            }
        };
    }
}
