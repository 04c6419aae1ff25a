/*
 * Shows the home baby feed either as a timeline list or as a three-column grid, each topped by its
 * own copy of one header layout that holds a horizontal strip of babies. The fragment is the view
 * side of BabyContract: it sends load, like, collect, follow and comment requests to the presenter
 * and gets results back through its show methods, which fill both adapters and both headers. The
 * selected baby id, page number and list mode are shared by refresh, paging and strip taps.
 * EventBus messages reset the feed after login or logout, reload it after uploads, and patch like
 * and comment data in place.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BaseFragment;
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
 * The presenter comes from createPresenter and is used through the inherited presenter field;
 * activity is inherited too. initData attaches listeners to adapters and header holders that
 * initView creates, so initView has to run before it.
 */
public class BabyFragment extends BaseFragment<BabyContract.BabyActionView> implements BabyContract.BabyDataView {

    /**
     * Backs lvBaby. Row positions passed between the timeline callbacks, the send button and
     * onCommentAdded are indexes into this adapter's data.
     */
    BabyTimeLineAdapter timeLineAdapter;
    /**
     * Backs lvGridBaby and holds only notes with files (see showNoteList), so its positions do not
     * line up with the timeline's.
     */
    BabyGridAdapter gridAdapter;

    /**
     * One adapter shared by both header strips, so one setItems call or selection change shows up
     * in each.
     */
    BabyHeaderAdapter babyHeaderAdapter;

    //next_page_no
    int pageNum = 1;
    //一页最多条数
    int pageSize = 20;
    /**
     * 0 means no baby is selected, and refresh and paging then go through loadNotes. Any other
     * value routes them through loadBabyNotes for that baby.
     */
    int selectedBabyId = 0;
    //0:grid  1:list
    int listMode = -1;

    /**
     * Strip items in this order: the user's own babies (my_tag 1) or a single placeholder (my_tag
     * 2), followed by recommendations (my_tag 0). Replaced with a new list on every showMyBabies.
     */
    List<HomeRecommendBabyListResultBean.DataBean> recommendBabyList = new ArrayList<>();
    /**
     * Family of the baby last shown by showBabyInfo. It stays empty until a baby is selected, and
     * the family buttons pass it as str_family_id.
     */
    String familyId = "";

    /**
     * Refresh spinner. It is turned on before loads and turned off by hideRefreshDelayed after
     * results arrive.
     */
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Timeline list. updateListMode also changes its height, not only its visibility.
     */
    @BindView(R.id.lv_baby)
    RecyclerView lvBaby;
    /**
     * Grid list, visible only in grid mode (listMode 0).
     */
    @BindView(R.id.lv_grid_baby)
    RecyclerView lvGridBaby;

    /**
     * Send button. Its text colour follows whether etSend holds text.
     */
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_send_bg)
    TextView tvSendBg;
    /**
     * Comment input. Its comment_id tag holds the timeline row and its reply_id tag holds the
     * index of the comment being answered in that row's comment_list; tvSend reads both.
     */
    @BindView(R.id.et_send)
    EditText etSend;
    @BindView(R.id.rl_facial)
    RelativeLayout rlFacial;
    /**
     * Overlay shown with the input. A tap on it hides the keyboard and the overlay.
     */
    @BindView(R.id.rl_input_bg)
    RelativeLayout rlFacialBg;
    /**
     * Input bar. Comment taps show it, any vertical scroll hides it, and onCommentAdded hides it
     * after a send.
     */
    @BindView(R.id.ll_facial)
    LinearLayout llFacial;

    @BindView(R.id.ll_list_layout)
    LinearLayout llListLayout;


    /**
     * Views of the timeline header. ButterKnife.bind fills the annotated fields from the inflated
     * header.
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
        @BindView(R.id.iv_right_setting)
        ImageView ivRightSetting;
        @BindView(R.id.iv_right_home)
        ImageView ivRightHome;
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

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same fields as HeadViewHolder, bound to a second inflation of the same layout that serves as
     * the grid header. Most values and state written to one header are written to the other as
     * well.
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
        @BindView(R.id.iv_right_setting)
        ImageView ivRightSetting;
        @BindView(R.id.iv_right_home)
        ImageView ivRightHome;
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

        HeadGridViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    HeadViewHolder headViewHolder;
    HeadGridViewHolder headGridViewHolder;
    /**
     * Grid layout manager with three columns, set in initView.
     */
    GridLayoutManager gridLayoutManager;
    /**
     * Besides laying out lvBaby, it is the source of the visible range in createScrollListener,
     * for the grid list as well.
     */
    LinearLayoutManager linearLayoutManager;

    /**
     * Each fragment builds its own presenter and passes itself in as the data view.
     */
    @Override
    public BabyContract.BabyActionView createPresenter() {
        return new BabyHomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_baby;
    }

    @Override
    protected void initView(View view) {
        // The check keeps a repeated initView from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Inflated twice because a view can have only one parent, so each adapter needs its own
        // header instance. With a null root, layout params from the layout's root element are not
        // applied.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_baby_head, null);
        View headGridView = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_baby_head, null);

        headViewHolder = new HeadViewHolder(headView);
        headGridViewHolder = new HeadGridViewHolder(headGridView);
        //bar
        babyHeaderAdapter = new BabyHeaderAdapter();
        // Both strips take the same adapter, so their items and selection always match.
        headViewHolder.hlvBabyTop.setAdapter(babyHeaderAdapter);
        headGridViewHolder.hlvBabyTop.setAdapter(babyHeaderAdapter);
        //time list
        timeLineAdapter = new BabyTimeLineAdapter();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        lvBaby.setLayoutManager(linearLayoutManager);
        // Added before setAdapter so the header shows as the first row of the timeline.
        timeLineAdapter.addHeaderView(headView);
        lvBaby.setAdapter(timeLineAdapter);
        //grid view
        gridAdapter = new BabyGridAdapter();
        // Three columns. Dividers one space_1 thick are added below in both directions.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        lvGridBaby.setLayoutManager(gridLayoutManager);
        gridAdapter.addHeaderView(headGridView);
        lvGridBaby.setAdapter(gridAdapter);
        //divider setting
        lvGridBaby.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .color(-1)
                .sizeResId(R.dimen.space_1)
                .build());
        //divider setting
        lvGridBaby.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(getActivity())
                .color(-1)
                .sizeResId(R.dimen.space_1)
                .build());
        // Offsets are in pixels: the spinner starts 60 from the top and settles at 240.
        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
        swipeRefreshLayout.setProgressViewOffset(false, 60, 240);

        // Starts on the timeline with both headers' content layouts hidden. updateListMode shows
        // the content layout of the active mode once a mode is picked.
        lvBaby.setVisibility(View.VISIBLE);
        lvGridBaby.setVisibility(View.GONE);
        headViewHolder.viewContentLayout.setVisibility(View.GONE);
        headGridViewHolder.viewContentLayout.setVisibility(View.GONE);
    }

    /**
     * Any listMode other than 0 counts as list mode, including the starting -1. Grid mode first
     * sets lvBaby's height to the grid header's content layout height as currently laid out, then
     * hides lvBaby. List mode restores match_parent. The toggle icons are set on both headers so
     * they match the mode.
     */
    private void updateListMode() {
        if (listMode == 0) {
            headViewHolder.ivCheckGrid.setSelected(true);
            headGridViewHolder.ivCheckGrid.setSelected(true);
            headViewHolder.ivCheckList.setSelected(false);
            headGridViewHolder.ivCheckList.setSelected(false);
            // Height is read from the grid header's content layout before that layout is made
            // visible on the next lines.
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
            // In list mode only the timeline header's content layout is made visible.
            headViewHolder.viewContentLayout.setVisibility(View.VISIBLE);
            lvGridBaby.setVisibility(View.GONE);
        }
    }

    /**
     * Also called again by onMoonEvent after login or logout to reload everything from scratch.
     */
    @Override
    protected void initListener() {
        // Starts the first feed page and then the header data chain: loadMyBabies, whose
        // showMyBabies continues with loadRecommendBabies.
        swipeRefreshLayout.setRefreshing(true);
        // Always page 1 of the general feed, whatever selectedBabyId holds; onMoonEvent resets the
        // id before it calls this.
        presenter.loadNotes(1, pageSize);

        presenter.loadMyBabies();
    }

    /**
     * Turns the spinner off one second later. Each call posts its own runnable on a new Handler
     * tied to the calling thread's looper.
     */
    private void hideRefreshDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    protected void initData() {

        // Pull to refresh restarts at page 1 of the active feed: the general feed when
        // selectedBabyId is 0, otherwise that baby's notes, with the id sent as a string.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                if (selectedBabyId == 0) {
                    presenter.loadNotes(pageNum, pageSize);
                } else {
                    presenter.loadBabyNotes(selectedBabyId + "", pageNum, pageSize);
                }
            }
        });

        // Each callback receives i, the row index in timeLineAdapter's data.
        timeLineAdapter.setListener(new BabyTimeLineAdapter.OnItemActionListener() {
            @Override
            public void onUserClick(int i) {
                HomeNoteListResultBean.DataBean item = timeLineAdapter.getData().get(i);
                if (item != null) {
                    // Avatar type "baby" opens that baby's detail page. Any other value opens the
                    // posting user's personal page.
                    if (item.getShow_avatar_type().equals("baby")) {
                        ARouter.getInstance()
                                .build("/shuqi/home/baby/detail")
                                .withString("str_baby_id", item.getBaby().getBaby_id() + "")
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/shuqi/baby/personal")
                                .withString("str_user_id", item.getUser_info().getUser_id() + "")
                                .navigation();
                    }

                }
            }

            // The note is updated locally without waiting for the request. For example, like_flag
            // 0 and like_count 4 become 1 and 5 while likeNote is sent. A liked note goes the
            // other way, with unlikeNote.
            @Override
            public void onLikeClick(int i) {
                HomeNoteListResultBean.DataBean item = timeLineAdapter.getItem(i);
                if (item != null) {
                    if (item.getNote().getLike_flag() == 0) {
                        presenter.likeNote(item.getNote().getNote_id() + "", "note");
                        item.getNote().setLike_count(item.getNote().getLike_count() + 1);
                        item.getNote().setLike_flag(1);
                    } else {
                        presenter.unlikeNote(item.getNote().getNote_id() + "", "note");
                        item.getNote().setLike_count(item.getNote().getLike_count() - 1);
                        item.getNote().setLike_flag(0);
                    }
                    item.setNote(item.getNote());
                }
            }

            // The toast and the flag change happen right away. The request result is not awaited
            // and no count is kept.
            @Override
            public void onCollectClick(int i) {
                HomeNoteListResultBean.DataBean item = timeLineAdapter.getItem(i);
                if (item != null) {
                    if (item.getNote().getCollect_flag() == 0) {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(),
                                "收藏成功");
                        presenter.collectNote(item.getNote().getNote_id() + "", "note");
                        item.getNote().setCollect_flag(1);
                    } else {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(),
                                "取消收藏");
                        presenter.uncollectNote(item.getNote().getNote_id() + "", "note");
                        item.getNote().setCollect_flag(0);
                    }
                    item.setNote(item.getNote());
                }
            }

            // Follows or unfollows whoever the avatar shows: the baby when the type is "baby",
            // otherwise the posting user. The presenter is told which kind through "baby" or
            // "user", and the local follow_flag flips at once.
            @Override
            public void onFollowClick(int i) {
                HomeNoteListResultBean.DataBean item = timeLineAdapter.getItem(i);
                if (item != null) {
                    if (item.getShow_avatar_type().equals("baby")) {
                        if (item.getBaby().getFollow_flag() == 0) {
                            ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(),
                                    "关注成功");
                            presenter.follow(item.getBaby().getBaby_id() + "", "baby");
                            item.getBaby().setFollow_flag(1);
                        } else {
                            ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(),
                                    "取消成功");
                            presenter.unfollow(item.getBaby().getBaby_id() + "", "baby");
                            item.getBaby().setFollow_flag(0);
                        }
                        item.setBaby(item.getBaby());
                    } else {
                        if (item.getUser_info().getFollow_flag() == 0) {
                            ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(),
                                    "关注成功");
                            presenter.follow(item.getUser_info().getUser_id() + "", "user");
                            item.getUser_info().setFollow_flag(1);
                        } else {
                            ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(),
                                    "取消成功");
                            presenter.unfollow(item.getUser_info().getUser_id() + "", "user");
                            item.getUser_info().setFollow_flag(0);
                        }
                        item.setUser_info(item.getUser_info());
                    }

                }
            }

            // Opens the input for a new top-level comment on row i. comment_id holds the row and
            // reply_id is cleared, so tvSend sends it with no reply target. The bottom-tab event
            // with "0" is the same one a downward scroll sends.
            @Override
            public void onCommentClick(int i) {
                EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                llFacial.setVisibility(View.VISIBLE);
                etSend.setHint("夸夸我吧（＾ω＾）");
                etSend.setFocusable(true);
                etSend.setFocusableInTouchMode(true);
                etSend.requestFocus();
                etSend.setText("");
                etSend.setTag(R.id.comment_id, i);
                etSend.setTag(R.id.reply_id, null);
                activity.showKeyboard(etSend);
                rlFacialBg.setVisibility(View.VISIBLE);
            }

            // j indexes the row's comment_list. A comment with my_flag 1 belongs to the user and
            // offers deletion; any other comment opens the input to reply to it.
            @Override
            public void onCommentReply(int i, int j) {
                HomeNoteListResultBean.DataBean item = timeLineAdapter.getItem(i);
                if (item != null) {
                    if (item.getComment_list().get(j).getMy_flag() == 1) {
                        SimpleDialog dialog = new SimpleDialog(getActivity());
                        dialog.setTitleText("提示");
                        dialog.setMessageText("要删除该条评论吗？");
                        dialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // Deletes through ApiRequests directly, not through the presenter.
                                // Only a result code of "0000" removes the comment locally and
                                // lowers the note's count by one.
                                ApiRequests.deleteComment(new SimpleObserver() {
                                    @Override
                                    public void onNext(Object result) {
                                        handleDeleteResult((BasicResultBean) result);
                                    }

                                    public void handleDeleteResult(BasicResultBean basicResultBean) {
                                        if (StringUtils.isEquals(basicResultBean.getCode(), "0000")) {
                                            ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(),
                                                    "删除成功");
                                            // Removes by the index j captured when the dialog was
                                            // built, then redraws the whole timeline.
                                            item.getComment_list().remove(j);
                                            item.getNote().setComment_count(item.getNote().getComment_count() - 1);
                                            timeLineAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }, item.getComment_list().get(j).getComment_id() + "");
                            }
                        });
                        dialog.show();
                        // Clears the field's untagged tag and the keyed comment_id and reply_id
                        // tags set by an earlier tap.
                        etSend.setTag(null);
                        etSend.setTag(R.id.comment_id, null);
                        etSend.setTag(R.id.reply_id, null);
                    } else {
                        // Reply path: the same input setup as onCommentClick, except that reply_id
                        // keeps j and the hint shows the nickname being answered.
                        EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                        llFacial.setVisibility(View.VISIBLE);
                        etSend.setHint("回复:" + item.getComment_list().get(j).getUser_nickname());
                        etSend.setFocusable(true);
                        etSend.setFocusableInTouchMode(true);
                        etSend.requestFocus();
                        etSend.setText("");
                        etSend.setTag(R.id.comment_id, i);
                        etSend.setTag(R.id.reply_id, j);
                        activity.showKeyboard(etSend);
                        rlFacialBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Empty text sends nothing. Nothing is sent without a comment_id tag either, as after the
        // delete dialog clears the tags. With reply_id set, the reply target's comment_id is
        // looked up in the row's comment_list; otherwise an empty reply id marks a top-level
        // comment. The row index goes to sendComment with the note id.
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sendText = etSend.getText().toString();
                if (!StringUtils.isEmpty(sendText)) {
                    // Hides the keyboard but leaves the input bar and text in place;
                    // onCommentAdded clears them.
                    activity.hideKeyboard();
                    if (etSend.getTag(R.id.comment_id) != null) {
                        int i = Integer.parseInt(etSend.getTag(R.id.comment_id).toString());
                        HomeNoteListResultBean.DataBean item = timeLineAdapter.getItem(i);
                        if (item != null) {
                            if (etSend.getTag(R.id.reply_id) != null) {
                                presenter.sendComment(i, item.getNote().getNote_id() + "", "note", sendText,
                                        item.getComment_list().get(Integer.parseInt(etSend.getTag(R.id.reply_id).toString())).getComment_id() + "");
                            } else {
                                presenter.sendComment(i, item.getNote().getNote_id() + "", "note", sendText, "");
                            }
                        }
                    }
                }
            }
        });

        // Both adapters share pageNum, so load-more in either list moves it forward and asks for
        // the next page of the active feed. An empty page makes the show methods step it back.
        timeLineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                if (selectedBabyId == 0) {
                    presenter.loadNotes(pageNum, pageSize);
                } else {
                    presenter.loadBabyNotes(selectedBabyId + "", pageNum, pageSize);
                }
            }
        }, lvBaby);

        // Same paging as the timeline handler, attached to the grid list.
        gridAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                if (selectedBabyId == 0) {
                    presenter.loadNotes(pageNum, pageSize);
                } else {
                    presenter.loadBabyNotes(selectedBabyId + "", pageNum, pageSize);
                }
            }
        }, lvGridBaby);

        timeLineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });

        // Opens the note detail page with the whole row serialized to JSON by Gson. i indexes the
        // grid's filtered data, not the timeline.
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                HomeNoteListResultBean.DataBean item = (HomeNoteListResultBean.DataBean) baseQuickAdapter.getData().get(i);

                ARouter.getInstance()
                        .build("/shuqi/home/baby/note/detail")
                        .withString("str_node_note_detail", new Gson().toJson(item))
                        .navigation();
            }
        });

        // Each strip gets its own listener instance, but both read and write the same selection
        // fields.
        headViewHolder.hlvBabyTop.setOnItemClickListener(createHeaderItemClickListener());
        headGridViewHolder.hlvBabyTop.setOnItemClickListener(createHeaderItemClickListener());

        if (headViewHolder != null) {
            headViewHolder.ivCheckGrid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Grid and list toggles only set listMode; updateListMode then updates both
                    // headers and both lists.
                    listMode = 0;
                    updateListMode();
                }
            });
            headViewHolder.ivCheckList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listMode = 1;
                    updateListMode();
                }
            });

            // Family page for the familyId set by showBabyInfo. Before any baby has been shown,
            // the id sent is empty.
            headViewHolder.ivRightChuangmen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance()
                            .build("/shuqi/home/family/other")
                            .withString("str_family_id", familyId + "")
                            .navigation();
                }
            });
            // Follow toggle for the selected baby. Login is checked first when the host is a
            // BaseActivity. The tag holds the current follow_flag, first set in showBabyInfo, and
            // is flipped on both headers so the grid header's toggle sees the same state.
            headViewHolder.ivRightGuanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() instanceof BaseActivity) {
                        if (!((BaseActivity) getActivity()).checkLogin()) {
                            return;
                        }
                    }
                    if (Integer.parseInt(headViewHolder.ivRightGuanzhu.getTag().toString()) == 1) {
                        presenter.unfollow(selectedBabyId + "", "baby");
                        headViewHolder.ivRightGuanzhu.setTag(0);
                        headGridViewHolder.ivRightGuanzhu.setTag(0);
                        headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                        headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                    } else {
                        presenter.follow(selectedBabyId + "", "baby");
                        headViewHolder.ivRightGuanzhu.setTag(1);
                        headGridViewHolder.ivRightGuanzhu.setTag(1);
                        headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                        headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                    }

                    // The new tag value decides the toast and the images set last: 1 means a
                    // follow just went out, 0 an unfollow.
                    if (Integer.parseInt(headViewHolder.ivRightGuanzhu.getTag().toString()) == 1) {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(),
                                "关注成功");
                        headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                        headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                    } else {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(),
                                "取消成功");
                        headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                        headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                    }

                }
            });
            // Needs the BabyInfoResultBean that showBabyInfo stored on the grid header's
            // tvBabyName. Before any baby has been shown, the tap does nothing.
            headViewHolder.ivRightSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (headGridViewHolder.tvBabyName.getTag() != null) {
                        BabyInfoResultBean.DataBean babyInfoItem = (BabyInfoResultBean.DataBean) headGridViewHolder.tvBabyName.getTag();

                        // Copies the info into the bean the baby info page reads: my_flag becomes
                        // manage_flag, and the birthday goes into register_date.
                        MyBabyListResultBean.DataBean myBabyListItem = new MyBabyListResultBean.DataBean();
                        myBabyListItem.setBaby_age(babyInfoItem.getBaby_age());
                        myBabyListItem.setBaby_avatar(babyInfoItem.getBaby_avatar());
                        myBabyListItem.setManage_flag(babyInfoItem.getMy_flag());
                        myBabyListItem.setBaby_city(babyInfoItem.getBaby_city());
                        myBabyListItem.setRegister_date(babyInfoItem.getBaby_birthday());
                        myBabyListItem.setBaby_id(babyInfoItem.getBaby_id());
                        myBabyListItem.setBaby_name(babyInfoItem.getBaby_name());
                        myBabyListItem.setFamily_id(babyInfoItem.getFamily_id());

                        ARouter.getInstance()
                                .build("/shuqi/baby/info")
                                .withString("str_baby_info", new Gson().toJson(myBabyListItem))
                                .navigation();
                    }
                }
            });

            headViewHolder.ivRightHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance()
                            .build("/shuqi/home/family/other")
                            .withString("str_family_id", familyId + "")
                            .navigation();
                }
            });

            // The origin text and the name both open the baby detail page, using the same stored
            // info.
            headViewHolder.tvFromName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (headGridViewHolder.tvBabyName.getTag() != null) {
                        BabyInfoResultBean.DataBean babyInfoItem = (BabyInfoResultBean.DataBean) headGridViewHolder.tvBabyName.getTag();

                        ARouter.getInstance()
                                .build("/shuqi/home/baby/detail")
                                .withString("str_baby_id", babyInfoItem.getBaby_id() + "")
                                .navigation();
                    }
                }
            });

            headViewHolder.tvBabyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (headGridViewHolder.tvBabyName.getTag() != null) {
                        BabyInfoResultBean.DataBean babyInfoItem = (BabyInfoResultBean.DataBean) headGridViewHolder.tvBabyName.getTag();

                        ARouter.getInstance()
                                .build("/shuqi/home/baby/detail")
                                .withString("str_baby_id", babyInfoItem.getBaby_id() + "")
                                .navigation();
                    }
                }
            });
        }

        if (headGridViewHolder != null) {
            // Same handlers as the timeline header, bound to the grid header's views.
            headGridViewHolder.ivCheckGrid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listMode = 0;
                    updateListMode();
                }
            });
            headGridViewHolder.ivCheckList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listMode = 1;
                    updateListMode();
                }
            });

            headGridViewHolder.ivRightChuangmen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance()
                            .build("/shuqi/home/family/other")
                            .withString("str_family_id", familyId + "")
                            .navigation();
                }
            });
            // Same as the timeline header's follow toggle, but it reads the grid header's tag. It
            // writes both tags, so either toggle starts from the latest state.
            headGridViewHolder.ivRightGuanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() instanceof BaseActivity) {
                        if (!((BaseActivity) getActivity()).checkLogin()) {
                            return;
                        }
                    }
                    if (Integer.parseInt(headGridViewHolder.ivRightGuanzhu.getTag().toString()) == 1) {
                        presenter.unfollow(selectedBabyId + "", "baby");
                        headGridViewHolder.ivRightGuanzhu.setTag(0);
                        headViewHolder.ivRightGuanzhu.setTag(0);
                        headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                        headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                    } else {
                        presenter.follow(selectedBabyId + "", "baby");
                        headGridViewHolder.ivRightGuanzhu.setTag(1);
                        headViewHolder.ivRightGuanzhu.setTag(1);
                        headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                        headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                    }

                    // The toast and final images depend on the tag value just written.
                    if (Integer.parseInt(headGridViewHolder.ivRightGuanzhu.getTag().toString()) == 1) {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(),
                                "关注成功");
                        headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                        headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                    } else {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(),
                                "取消成功");
                        headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                        headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                    }
                }
            });
            // Same copy into MyBabyListResultBean as the timeline header's settings button, from
            // the same stored info.
            headGridViewHolder.ivRightSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (headGridViewHolder.tvBabyName.getTag() != null) {
                        BabyInfoResultBean.DataBean babyInfoItem = (BabyInfoResultBean.DataBean) headGridViewHolder.tvBabyName.getTag();

                        MyBabyListResultBean.DataBean myBabyListItem = new MyBabyListResultBean.DataBean();
                        myBabyListItem.setBaby_age(babyInfoItem.getBaby_age());
                        myBabyListItem.setBaby_avatar(babyInfoItem.getBaby_avatar());
                        myBabyListItem.setManage_flag(babyInfoItem.getMy_flag());
                        myBabyListItem.setBaby_city(babyInfoItem.getBaby_city());
                        myBabyListItem.setRegister_date(babyInfoItem.getBaby_birthday());
                        myBabyListItem.setBaby_id(babyInfoItem.getBaby_id());
                        myBabyListItem.setBaby_name(babyInfoItem.getBaby_name());
                        myBabyListItem.setFamily_id(babyInfoItem.getFamily_id());

                        ARouter.getInstance()
                                .build("/shuqi/baby/info")
                                .withString("str_baby_info", new Gson().toJson(myBabyListItem))
                                .navigation();
                    }
                }
            });

            headGridViewHolder.ivRightHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance()
                            .build("/shuqi/home/family/other")
                            .withString("str_family_id", familyId + "")
                            .navigation();
                }
            });

            headGridViewHolder.tvFromName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (headGridViewHolder.tvBabyName.getTag() != null) {
                        BabyInfoResultBean.DataBean babyInfoItem = (BabyInfoResultBean.DataBean) headGridViewHolder.tvBabyName.getTag();

                        ARouter.getInstance()
                                .build("/shuqi/home/baby/detail")
                                .withString("str_baby_id", babyInfoItem.getBaby_id() + "")
                                .navigation();
                    }
                }
            });

            headGridViewHolder.tvBabyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (headGridViewHolder.tvBabyName.getTag() != null) {
                        BabyInfoResultBean.DataBean babyInfoItem = (BabyInfoResultBean.DataBean) headGridViewHolder.tvBabyName.getTag();

                        ARouter.getInstance()
                                .build("/shuqi/home/baby/detail")
                                .withString("str_baby_id", babyInfoItem.getBaby_id() + "")
                                .navigation();
                    }
                }
            });
        }

        // Closes the keyboard and the overlay only. The input bar stays until a scroll or a send
        // hides it.
        rlFacialBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.hideKeyboard();
                rlFacialBg.setVisibility(View.GONE);
            }
        });
        // Scrolling hides the input and sends bottom-tab events. Going idle autoplays a fully
        // visible video.
        lvBaby.addOnScrollListener(createScrollListener(lvBaby));
        lvBaby.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A video row leaving the screen stops playback, unless that player is in full
                // screen.
                IjkVideoView ijkVideoView = view.findViewById(R.id.ijk_video_view);
                if (ijkVideoView != null && !ijkVideoView.isFullScreen()) {
                    ijkVideoView.stopPlayback();
                }
            }
        });
        lvGridBaby.addOnScrollListener(createScrollListener(lvGridBaby));

        etSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button takes the accent colour as soon as any text is present.
                if (editable.length() > 0) {
                    tvSend.setTextColor(getResources().getColor(R.color.color_swl));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.color_3));
                }
                // Length is weighted: a char at or below 0x80 counts half, any other counts one,
                // and the cap is 140. 281 ASCII letters give 140.5, so the last char is deleted,
                // while 140 Chinese characters give exactly 140 and are kept.
                double textCount = 0.0;
                for (int index = 0; index < etSend.getText().length(); index++) {
                    int number = etSend.getText().charAt(index);
                    if (number <= 0x0080) {
                        textCount += 0.5;
                    } else {
                        textCount++;
                    }
                }
                if (textCount > 140.0) {
                    // Deleting edits the Editable, which calls afterTextChanged again. Text pasted
                    // over the limit is therefore trimmed one char per pass until the count is
                    // within 140.
                    etSend.getText().delete(etSend.getText().length() - 1,
                            etSend.getText().length());
                }
            }
        });
    }

    /**
     * Builds the strip tap handler. my_tag 1 (own baby) needs a login before selection. my_tag 2
     * (placeholder) opens registration when logged in and never selects. my_tag 0 (recommended) is
     * selected with no check. Tapping the baby that is already selected does nothing.
     */
    @NonNull
    private AdapterView.OnItemClickListener createHeaderItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                HomeRecommendBabyListResultBean.DataBean item = (HomeRecommendBabyListResultBean.DataBean) adapterView.getItemAtPosition(position);
                if (item.getMy_tag() == 1) {
                    if (!activity.checkLogin()) {
                        return;
                    }
                } else if (item.getMy_tag() == 2) {
                    if (activity.checkLogin()) {
                        ARouter.getInstance()
                                .build("/shuqi/home/baby/register")
                                .navigation();
                    }
                    return;
                }
                if (selectedBabyId == item.getBaby_id()) {
                    return;
                } else {
                    // Clears every item's selection, then marks the tapped position. Because the
                    // adapter is shared, both strips redraw.
                    for (HomeRecommendBabyListResultBean.DataBean b : babyHeaderAdapter.getItems()) {
                        b.setSelected(false);
                    }
                    babyHeaderAdapter.getItems().get(position).setSelected(true);
                    babyHeaderAdapter.notifyDataSetChanged();
                }
                // Switches to the chosen baby's feed in grid mode from page 1, then requests its
                // info for the headers and its first page of notes.
                selectedBabyId = item.getBaby_id();
                pageNum = 1;
                listMode = 0;
                updateListMode();
                lvGridBaby.setVisibility(View.VISIBLE);

                //网络请求
                swipeRefreshLayout.setRefreshing(true);
                presenter.loadBabyInfo(selectedBabyId + "");
                presenter.loadBabyNotes(selectedBabyId + "", 1, pageSize);
            }
        };
    }


    @Override
    public void showResult(Object actionResultBean) {
    }


    /**
     * Pairs with the registration made in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every MessageEvent; only the message strings compared below have
     * an effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_login_success") ||
                StringUtils.toString(messageEvent.getMessage()).equals("str_event_login_out")) {

            // Login or logout returns to the general timeline: selection cleared, mode back to -1,
            // page 1, content layouts hidden, lvBaby full height. initListener then reloads the
            // feed and the strip.
            selectedBabyId = 0;
            listMode = -1;
            pageNum = 1;

            headViewHolder.viewContentLayout.setVisibility(View.GONE);
            headGridViewHolder.viewContentLayout.setVisibility(View.GONE);
            lvBaby.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            lvBaby.setVisibility(View.VISIBLE);
            lvGridBaby.setVisibility(View.GONE);

            initListener();
        } else if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_register_success")) {
            // A new baby was registered, so the strip is rebuilt from loadMyBabies, which goes on
            // to recommendations.
            presenter.loadMyBabies();
        } else if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_upload_success")) {
            // Reloads page 1 of the active feed 1.2 seconds after the upload event.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNum = 1;
                    if (selectedBabyId == 0) {
                        presenter.loadNotes(pageNum, pageSize);
                    } else {
                        presenter.loadBabyNotes(selectedBabyId + "", pageNum, pageSize);
                    }
                }
            }, 1200);
        } else if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_like_tag")) {
            // Content is a NoteBean as JSON. Each timeline row with the same note_id takes its
            // like count and flag, then the list redraws.
            HomeNoteListResultBean.DataBean.NoteBean item = new Gson().fromJson(messageEvent.getContent(),
                    HomeNoteListResultBean.DataBean.NoteBean.class);
            if (item != null && timeLineAdapter.getData().size() > 0) {
                for (int i = 0; i < timeLineAdapter.getData().size(); i++) {
                    HomeNoteListResultBean.DataBean dataBean = timeLineAdapter.getData().get(i);
                    if (dataBean.getNote().getNote_id() == item.getNote_id()) {
                        dataBean.getNote().setLike_count(item.getLike_count());
                        dataBean.getNote().setLike_flag(item.getLike_flag());
                        dataBean.setNote(dataBean.getNote());
                    }
                }
                timeLineAdapter.notifyDataSetChanged();
            }
        } else if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_comment_tag")) {
            // Same matching by note_id, copying only comment_count.
            HomeNoteListResultBean.DataBean.NoteBean item = new Gson().fromJson(messageEvent.getContent(),
                    HomeNoteListResultBean.DataBean.NoteBean.class);
            if (item != null && timeLineAdapter.getData().size() > 0) {
                for (int i = 0; i < timeLineAdapter.getData().size(); i++) {
                    HomeNoteListResultBean.DataBean dataBean = timeLineAdapter.getData().get(i);
                    if (dataBean.getNote().getNote_id() == item.getNote_id()) {
                        dataBean.getNote().setComment_count(item.getComment_count());
                        dataBean.setNote(dataBean.getNote());
                    }
                }
                timeLineAdapter.notifyDataSetChanged();
            }
        } else if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_comment_detail_tag")) {
            // Content is parsed as a single comment bean.
            BabyNoteCommentResultBean.DataBean item = new Gson().fromJson(messageEvent.getContent(),
                    BabyNoteCommentResultBean.DataBean.class);
            if (item != null && timeLineAdapter.getData().size() > 0) {
                for (int i = 0; i < timeLineAdapter.getData().size(); i++) {
                    HomeNoteListResultBean.DataBean dataBean = timeLineAdapter.getData().get(i);
                    // The event content is a comment. "remove" deletes the matching ids from every
                    // note. Any other type prepends the comment to the list of the note whose
                    // note_id it carries. The removal loop does not step back after a remove, so an
                    // adjacent duplicate id would be skipped.
                    if (item.getComment_type().equals("remove")) {
                        for (int j = 0; j < dataBean.getComment_list().size(); j++) {
                            if (dataBean.getComment_list().get(j).getComment_id() == item.getComment_id()) {
                                dataBean.getComment_list().remove(j);
                            }
                        }
                    } else if (dataBean.getNote().getNote_id() == item.getNote_id()) {
                        dataBean.getComment_list().add(0, item);
                    }
                }
                timeLineAdapter.notifyDataSetChanged();
            }
        } else if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_update_head_icon")) {
        }
    }

    @Override
    public void showError(String s) {
        // Presenter errors are shown as a toast through the host activity.
        activity.showToast(s);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showNoteList(HomeNoteListResultBean item) {
        // Feed of the selected baby. The grid receives only notes whose file list is not the
        // literal "[]".
        hideRefreshDelayed();
        // Load-more is ended first and re-completed only when a later page brings rows, so an
        // empty page leaves both adapters in their end state.
        timeLineAdapter.loadMoreEnd();
        gridAdapter.loadMoreEnd();

        HomeNoteListResultBean gridItem = new HomeNoteListResultBean();
        List<HomeNoteListResultBean.DataBean> gridList = new ArrayList<>();
        for (int i = 0; i < item.getData().size(); i++) {
            HomeNoteListResultBean.DataBean dataBean = item.getData().get(i);
            if (!dataBean.getNote().getNote_filelist().equals("[]")) {
                gridList.add(dataBean);
            }
        }
        gridItem.setData(gridList);

        // pageNum above 1 means a load-more reply, and rows are appended. An empty later page
        // steps pageNum back, for example from 3 to 2, so the next load-more asks for page 3
        // again.
        if (pageNum > 1) {
            if (!StringUtils.isEmptyList(item.getData())) {
                timeLineAdapter.addData(item.getData());
                timeLineAdapter.loadMoreComplete();

                gridAdapter.addData(gridItem.getData());
                gridAdapter.loadMoreComplete();
            } else {
                pageNum -= 1;
            }
        } else {
            // Page 1 replaces both lists. An empty first page clears them in place and redraws.
            if (!StringUtils.isEmptyList(item.getData())) {
                timeLineAdapter.setNewData(item.getData());

                gridAdapter.setNewData(gridItem.getData());
            } else {
                timeLineAdapter.getData().clear();
                timeLineAdapter.notifyDataSetChanged();

                gridAdapter.getData().clear();
                gridAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Static counts that can be read without the fragment instance: myBabyCount from showMyBabies,
     * noteCount from a first page in showMoreNotes.
     */
    public static int myBabyCount = 0;
    public static int noteCount = 0;

    @Override
    public void showMoreNotes(HomeNoteListResultBean item) {
        // Timeline-only version of the paging in showNoteList; the grid keeps its data.
        hideRefreshDelayed();
        timeLineAdapter.loadMoreEnd();
        //实现timeline分页
        if (pageNum > 1) {
            if (!StringUtils.isEmptyList(item.getData())) {
                timeLineAdapter.addData(item.getData());
                timeLineAdapter.loadMoreComplete();
            } else {
                pageNum -= 1;
            }

        } else {
            // A first page also scrolls the timeline to the top and records noteCount. An empty
            // first page sets it to 0.
            if (!StringUtils.isEmptyList(item.getData())) {
                timeLineAdapter.setNewData(item.getData());
                lvBaby.scrollToPosition(0);
                noteCount = timeLineAdapter.getData().size();
            } else {
                timeLineAdapter.getData().clear();
                timeLineAdapter.notifyDataSetChanged();

                noteCount = 0;
            }
        }
    }

    @Override
    public void showBabyInfo(BabyInfoResultBean item0) {
        // Both headers are filled from one response. A null response, or one without data, changes
        // nothing.
        if (item0 != null && item0.getData() != null) {
            // The whole data bean is kept as the tvBabyName tag. The settings, name and origin
            // taps read it back from the grid header.
            headViewHolder.tvBabyName.setTag(item0.getData());
            headGridViewHolder.tvBabyName.setTag(item0.getData());
            familyId = item0.getData().getFamily_id() + "";

            headViewHolder.tvBabyName.setText(item0.getData().getBaby_name());
            GlideUtils.loadCircleHeadImage(getActivity(), item0.getData().getBaby_avatar(), headViewHolder.ivHeadIcon);
            // Origin line: family "F", age "3" and city "C" give 来自F·3·C. An empty city drops its
            // separator, giving 来自F·3.
            String city = StringUtils.isEmpty(item0.getData().getBaby_city()) ? "" : "·" + item0.getData().getBaby_city();
            String name = "来自" + item0.getData().getFamily_name() + "·" + item0.getData().getBaby_age() + city;
            headViewHolder.tvFromName.setText(name);
            // HTML shown via Html.fromHtml, with the counts doubled in size and spaced with
            // &nbsp;.
            String followData = " 记录&nbsp;&nbsp;<big><big>" + item0.getData().getNote_count() + "</big></big>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                    + "粉丝&nbsp;&nbsp;<big><big>" + item0.getData().getFans_count() + "</big></big>";
            headViewHolder.tvFollowCount.setText(Html.fromHtml(followData));
            //关注/管理
            headViewHolder.llManager.setVisibility(View.GONE);
            headGridViewHolder.llManager.setVisibility(View.GONE);
            headViewHolder.llFollow.setVisibility(View.GONE);
            headGridViewHolder.llFollow.setVisibility(View.GONE);
            // my_flag 1 shows the manage area. Otherwise the follow area is shown, with its image
            // and tag taken from follow_flag, which the follow toggles later flip.
            if (item0.getData().getMy_flag() == 1) {
                headViewHolder.llManager.setVisibility(View.VISIBLE);
                headGridViewHolder.llManager.setVisibility(View.VISIBLE);
            } else {
                headViewHolder.llFollow.setVisibility(View.VISIBLE);
                headGridViewHolder.llFollow.setVisibility(View.VISIBLE);

                if (item0.getData().getFollow_flag() == 1) {
                    headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                    headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow);
                } else {
                    headViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                    headGridViewHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow);
                }

                headViewHolder.ivRightGuanzhu.setTag(item0.getData().getFollow_flag());
                headGridViewHolder.ivRightGuanzhu.setTag(item0.getData().getFollow_flag());
            }

            // The grid header gets the same name, avatar, origin line and counts.
            headGridViewHolder.tvBabyName.setText(item0.getData().getBaby_name());
            GlideUtils.loadCircleHeadImage(getActivity(), item0.getData().getBaby_avatar(), headGridViewHolder.ivHeadIcon);
            headGridViewHolder.tvFromName.setText(name);
            headGridViewHolder.tvFollowCount.setText(Html.fromHtml(followData));
        }
    }

    @Override
    public void onCommentAdded(int position, BabyNoteCommentResultBean item) {
        // Clears and closes the input once the comment comes back.
        etSend.setText("");
        llFacial.setVisibility(View.GONE);
        rlFacialBg.setVisibility(View.GONE);
        // position is the row index tvSend passed to sendComment. The new comment goes to the top
        // of that row's comments and the count rises by one.
        timeLineAdapter.getData().get(position).getComment_list().add(0, item.getData());
        timeLineAdapter.getData().get(position).setComment_list(timeLineAdapter.getData().get(position).getComment_list());
        timeLineAdapter.getData().get(position).getNote().setComment_count(timeLineAdapter.getData().get(position).getNote().getComment_count() + 1);
        timeLineAdapter.getData().get(position).setNote(timeLineAdapter.getData().get(position).getNote());
        timeLineAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMyBabies(HomeMyBabyListResultBean item1) {
        // Rebuilds the strip list from scratch. The strip adapter only receives it in
        // showRecommendBabies, after loadRecommendBabies below.
        recommendBabyList = new ArrayList<>();
        if (item1 != null && !StringUtils.isEmptyList(item1.getData())) {
            for (HomeMyBabyListResultBean.DataBean myItem : item1.getData()) {
                HomeRecommendBabyListResultBean.DataBean bean = new HomeRecommendBabyListResultBean.DataBean(myItem);
                bean.setMy_tag(1);
                bean.setBaby_id(bean.getBaby_id());
                recommendBabyList.add(bean);
            }
            myBabyCount = recommendBabyList.size();
        } else {
            // No babies of their own: one empty bean with my_tag 2 takes their place, and a tap on
            // it leads to registration.
            HomeRecommendBabyListResultBean.DataBean bean = new HomeRecommendBabyListResultBean.DataBean();
            bean.setMy_tag(2);
            recommendBabyList.add(bean);

            myBabyCount = 0;
        }

        presenter.loadRecommendBabies();
    }

    @Override
    public void showRecommendBabies(HomeRecommendBabyListResultBean item2) {
        if (item2 != null && !StringUtils.isEmptyList(item2.getData())) {
            for (HomeRecommendBabyListResultBean.DataBean item : item2.getData()) {
                // Recommendations are marked my_tag 0 so a tap selects them with no login check.
                item.setMy_tag(0);
                recommendBabyList.add(item);
            }
        }
        // The header adapter gets the list whether or not recommendations exist.
        babyHeaderAdapter.setItems(recommendBabyList);
        // The strip is shown only with more than one item. With no babies and no recommendations,
        // only the placeholder exists and both strips are hidden.
        if (babyHeaderAdapter.getItems().size() > 1) {
            headViewHolder.hlvBabyTop.setVisibility(View.VISIBLE);
            headGridViewHolder.hlvBabyTop.setVisibility(View.VISIBLE);
        } else {
            headViewHolder.hlvBabyTop.setVisibility(View.GONE);
            headGridViewHolder.hlvBabyTop.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new listener for each list. Its range fields belong to that instance but are
     * always computed from the timeline's linearLayoutManager.
     */
    protected RecyclerView.OnScrollListener createScrollListener(RecyclerView recyclerView) {
        return new RecyclerView.OnScrollListener() {
            int visibleCount;
            int lastVisible;
            int firstVisible;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only vertical movement counts. Any such scroll hides the input bar, and it
                // closes the keyboard too if the bar was open.
                if (dy != 0) {
                    if (llFacial.getVisibility() == View.VISIBLE) {
                        activity.hideKeyboard();
                    }
                    llFacial.setVisibility(View.GONE);

                    // Bottom-tab message: "2" when the list cannot scroll further up, "0" while
                    // scrolling down, "1" while scrolling up.
                    if (!recyclerView.canScrollVertically(-1)) {
                        EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "2"));
                    } else if (dy > 0) {
                        // 向下滚动
                        EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                    } else {
                        // 向上滚动
                        EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "1"));
                    }
                    firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                    lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    // visibleCount is last minus first, so positions 3 to 6 give 3, and the
                    // autoplay scan then covers child indices 0 to 2.
                    visibleCount = lastVisible - firstVisible;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Autoplay is only tried once scrolling has stopped.
                        playVisibleVideo(recyclerView);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            // Acts only while the timeline is showing. Plays the first video, by child index,
            // whose local visible rect spans its whole height, meaning fully on screen. The scan
            // stops at that video whether or not playback starts.
            private void playVisibleVideo(RecyclerView recyclerView) {
                if (lvBaby.getVisibility() == View.VISIBLE) {
                    // 遍历当前可见区域的条目
                    for (int i = 0; i < visibleCount; i++) {
                        if (recyclerView != null && recyclerView.getChildAt(i) != null) {
                            // 找到可视范围内第一个完整显示的视频
                            IjkVideoView ijkVideoView = recyclerView.getChildAt(i).findViewById(R.id.ijk_video_view);
                            if (ijkVideoView != null) {
                                Rect rect = new Rect();
                                ijkVideoView.getLocalVisibleRect(rect);
                                int videoHeight = ijkVideoView.getHeight();
                                if (rect.top == 0 && rect.bottom == videoHeight) {
                                    // Playback is handed to the host BaseActivity, and skipped if
                                    // the video is already playing or hidden.
                                    if (!ijkVideoView.isPlaying() &&
                                            ijkVideoView.getVisibility() == View.VISIBLE
                                            && getActivity() instanceof BaseActivity) {
                                        ((BaseActivity) getActivity()).autoPlayVideo(ijkVideoView);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        };
    }
}
