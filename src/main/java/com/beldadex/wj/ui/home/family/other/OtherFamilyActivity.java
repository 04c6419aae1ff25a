/*
 * Shows another family's page: a header with the family's details and baby avatars, above a
 * scrolling list of note cards held by OtherFamilyAdapter. The presenter loads data for the
 * current familyId, and showResult fills the header, the family picker list and the cards. Likes,
 * collects, follows and comments are sent through the presenter. For comments, the card position
 * and the replied-to comment index are kept as tags on the input field between the tap and the
 * send. A scroll listener plays the first fully visible video when scrolling stops, and a detach
 * listener stops videos that leave the screen.
 */
package com.beldadex.wj.ui.home.family.other;

import android.graphics.Rect;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.example.zhouwei.library.CustomPopWindow;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeFamilyResultBean;
import com.beldadex.wj.domain.OtherFamilyResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.ui.home.family.FamilyPopAdapter;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.NoneListView;
import com.beldadex.wj.widget.PileLayout;
import com.beldadex.wj.widget.ResizableImageView;
import com.beldadex.wj.widget.dialog.SimpleDialog;
import com.beldadex.wj.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through the ARouter path; the caller passes the family id as the string extra
 * "str_family_id".
 */
@Route(path = "/shuqi/home/family/other")
public class OtherFamilyActivity extends BaseActivity implements OtherFamilyContract.OtherFamilyView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvFamily;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;

    /**
     * Id of the family on display; taken from the intent, then replaced by popup picks, and used
     * by every load and pull-to-refresh.
     */
    String familyId = "";
    /**
     * Families offered in the name popup; replaced by each successful load, and the popup opens
     * only when this list is non-empty.
     */
    List<HomeFamilyResultBean.DataBean.FamilyListBean> familyList = new ArrayList<>();


    LinearLayoutManager layoutManager;
    /**
     * Views of the list header; initData attaches a click listener to it, so initView must run
     * first.
     */
    HeadViewHolder headHolder;
    OtherFamilyAdapter adapter;

    @BindView(R.id.ll_facial)
    LinearLayout llFacial;
    @BindView(R.id.rl_facial)
    RelativeLayout rlFacial;
    @BindView(R.id.tv_send_bg)
    TextView tvSendBg;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_send)
    EditText etSend;

    @Override
    public BasePresenter createPresenter() {
        // Delegates to buildPresenter; elsewhere the presenter field is cast to
        // OtherFamilyPresenter, so the two must stay matched.
        return buildPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_family;
    }

    @Override
    public void initView() {
        layoutManager = new LinearLayoutManager(this);
        rvFamily.setLayoutManager(layoutManager);
        // Inflated without a parent because the adapter, not this call, attaches the header to the
        // list.
        View view = LayoutInflater.from(this).inflate(R.layout.view_other_family_head, null);
        headHolder = new HeadViewHolder(view);
        adapter = new OtherFamilyAdapter();
        adapter.addHeaderView(view);
        rvFamily.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
        // Moves the refresh spinner so it starts 120 px down and ends 300 px down.
        swipeRefreshLayout.setProgressViewOffset(false, 120, 300);
    }

    @Override
    public void initListener() {
        // getStringExtra returns null when the extra is missing, and that null is then passed to
        // the presenter as is.
        familyId = getIntent().getStringExtra("str_family_id");// 接受家庭id

        // A load started from code does not show the spinner by itself, so it is turned on here;
        // showResult turns it off.
        swipeRefreshLayout.setRefreshing(true);
        ((OtherFamilyContract.OtherFamilyPresenter) presenter).loadFamilyList(familyId);
    }

    @Override
    public void initData() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A pull reloads the family currently in familyId, which may be one picked from the popup.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((OtherFamilyContract.OtherFamilyPresenter) presenter).loadFamilyList(familyId);
            }
        });

        // Tapping the family name opens a dark-backed dropdown listing the families from the last
        // load.
        headHolder.tvNameFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmptyList(familyList)) {
                    View layout = LayoutInflater.from(OtherFamilyActivity.this).inflate(R.layout.view_family_bottom_layout, null);
                    NoneListView listView = layout.findViewById(R.id.lv_family_list);
                    FamilyPopAdapter adapter = new FamilyPopAdapter();
                    listView.setAdapter(adapter);
                    adapter.setItems(familyList);
                    // Size -1 by -2 means full width and wrap-content height; the negative offset
                    // lifts the popup by space_54 above the list's bottom-left anchor.
                    CustomPopWindow popup = new CustomPopWindow.PopupWindowBuilder(OtherFamilyActivity.this)
                            .setView(layout)
                            .enableBackgroundDark(true)
                            .setBgDarkAlpha(0.7f)
                            .size(-1, -2)
                            .create()
                            .showAsDropDown(swipeRefreshLayout, 0, -(int) getResources().getDimension(R.dimen.space_54));
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            HomeFamilyResultBean.DataBean.FamilyListBean familyListBean = (HomeFamilyResultBean.DataBean.FamilyListBean) parent.getItemAtPosition(position);
                            // Only ids above zero switch family: the popup closes, familyId takes
                            // the new id, and the header and cards are replaced when its result
                            // arrives.
                            if (familyListBean.getFamily_id() > 0) {
                                popup.dissmiss();
                                familyId = "" + familyListBean.getFamily_id();
                                ((OtherFamilyContract.OtherFamilyPresenter) presenter).loadFamilyList(familyId);
                            }
                        }
                    });

                }
            }
        });

        // When a card leaves the window, its video stops, unless the player is in full-screen
        // mode.
        rvFamily.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                IjkVideoView relativeLayout = view.findViewById(R.id.ijk_video_view);
                if (relativeLayout != null) {
                    if (!relativeLayout.isFullScreen()) {
                        relativeLayout.stopPlayback();
                    }
                }
            }
        });

        // Works with autoPlayVisibleVideo to start playback once scrolling settles.
        rvFamily.addOnScrollListener(createScrollListener(rvFamily));

        adapter.setListener(new OtherFamilyAdapter.OnFamilyItemListener() {

            @Override
            public void onAvatarClick(int position) {
                // Opens the author's personal page with the user id passed as a string extra.
                OtherFamilyResultBean.DataBean.CardInfoListBean item = (OtherFamilyResultBean.DataBean.CardInfoListBean) adapter.getData().get(position);
                if (item != null) {
                    ARouter.getInstance().build("/shuqi/baby/personal")
                            .withString("str_user_id", item.getUser_info().getUser_id() + "").navigation();
                }
            }

            @Override
            public void onLikeClick(int position) {
                OtherFamilyResultBean.DataBean.CardInfoListBean item = (OtherFamilyResultBean.DataBean.CardInfoListBean) adapter.getItem(position);
                if (item != null) {
                    // A like_flag of 0 means not yet liked. The card changes locally without
                    // waiting for the request. For example, a count of 5 with flag 0 sends
                    // praiseNote and becomes 6 with flag 1; tapping again sends cancelPraise and
                    // goes back to 5 with flag 0.
                    if (item.getNote().getLike_flag() == 0) {
                        ((OtherFamilyContract.OtherFamilyPresenter) presenter).praiseNote(item.getNote().getNote_id() + "", "note");
                        item.getNote().setLike_count(item.getNote().getLike_count() + 1);
                        item.getNote().setLike_flag(1);

                    } else {
                        ((OtherFamilyContract.OtherFamilyPresenter) presenter).cancelPraise(item.getNote().getNote_id() + "", "note");
                        item.getNote().setLike_count(item.getNote().getLike_count() - 1);
                        item.getNote().setLike_flag(0);
                    }
                    item.setNote(item.getNote());
                }
            }

            @Override
            public void onCollectClick(int position) {
                OtherFamilyResultBean.DataBean.CardInfoListBean item = (OtherFamilyResultBean.DataBean.CardInfoListBean) adapter.getItem(position);
                if (item != null) {
                    // Same local toggle as likes, keyed on collect_flag; the toast is shown before
                    // the request is sent.
                    if (item.getNote().getCollect_flag() == 0) {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "收藏成功");
                        ((OtherFamilyContract.OtherFamilyPresenter) presenter).collectNote(item.getNote().getNote_id() + "", "note");
                        item.getNote().setCollect_flag(1);

                    } else {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "取消收藏");
                        ((OtherFamilyContract.OtherFamilyPresenter) presenter).cancelCollect(item.getNote().getNote_id() + "", "note");
                        item.getNote().setCollect_flag(0);
                    }
                    item.setNote(item.getNote());
                }
            }

            @Override
            public void onFollowClick(int position) {
                OtherFamilyResultBean.DataBean.CardInfoListBean item = (OtherFamilyResultBean.DataBean.CardInfoListBean) adapter.getItem(position);
                if (item != null) {
                    // Toggles follow_flag on the card's author in the same way, sending follow or
                    // cancelFollow with the user id.
                    if (item.getUser_info().getFollow_flag() == 0) {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "关注成功");
                        ((OtherFamilyContract.OtherFamilyPresenter) presenter).follow(item.getUser_info().getUser_id() + "", "user");
                        item.getUser_info().setFollow_flag(1);

                    } else {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "取消关注");
                        ((OtherFamilyContract.OtherFamilyPresenter) presenter).cancelFollow(item.getUser_info().getUser_id() + "", "user");
                        item.getUser_info().setFollow_flag(0);
                    }
                    item.setBaby(item.getBaby());
                }
            }

            @Override
            public void onCommentClick(int position) {


                // Opens the input bar for a new top-level comment. The comment_id tag holds the
                // card's adapter position, and a null reply_id tag tells the send handler this is
                // not a reply.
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
            public void onCommentReply(int position, int commentPosition) {
                OtherFamilyResultBean.DataBean.CardInfoListBean item =
                        (OtherFamilyResultBean.DataBean.CardInfoListBean) adapter.getItem(position);
                if (item != null) {
                    // A my_flag of 1 marks the user's own comment, and tapping it offers deletion;
                    // any other comment opens the input as a reply to it.
                    if (item.getComment_list().get(commentPosition).getMy_flag() == 1) {
                        SimpleDialog dialog = new SimpleDialog(OtherFamilyActivity.this);
                        dialog.setTitleText("提示");
                        dialog.setContentText("要删除该条评论吗？");
                        dialog.setCancelButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setConfirmButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Deletes by the tapped comment's id. The result handler uses the
                                // captured item and commentPosition. Only a "0000" code removes
                                // the comment locally and lowers the card's comment count by one;
                                // any other code leaves the list as it is.
                                ApiRequests.deleteComment(new SimpleObserver<BasicResultBean>() {
                                    @Override
                                    public void onNext(BasicResultBean o) {
                                        onDeleteResult(o);
                                    }

                                    public void onDeleteResult(BasicResultBean result) {
                                        if (StringUtils.isEquals(result.getCode(), "0000")) {
                                            ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "删除成功");
                                            item.getComment_list().remove(commentPosition);
                                            item.getNote().setComment_count(item.getNote().getComment_count() - 1);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }, "" + item.getComment_list().get(commentPosition).getComment_id());
                            }
                        });
                        // The dialog only asks for confirmation; the delete request goes out only
                        // from its confirm button.
                        dialog.show();
                        // Clears the field's untagged tag and the keyed comment_id and reply_id
                        // tags set by an earlier tap.
                        etSend.setTag(null);
                        etSend.setTag(R.id.comment_id, null);
                        etSend.setTag(R.id.reply_id, null);
                    } else {
                        llFacial.setVisibility(View.VISIBLE);
                        etSend.setHint("回复:" + item.getComment_list().get(commentPosition).getUser_nickname());
                        etSend.setFocusable(true);
                        etSend.setFocusableInTouchMode(true);
                        etSend.requestFocus();
                        etSend.setText("");
                        // Both tags are set for a reply: the card position and the index of the
                        // replied-to comment in that card's comment_list.
                        etSend.setTag(R.id.comment_id, position);
                        etSend.setTag(R.id.reply_id, commentPosition);
                        showKeyboard(etSend);
                        rlFacialBg.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text does nothing. Without a comment_id tag, the keyboard hides but
                // nothing is sent.
                String content = etSend.getText().toString();
                if (!StringUtils.isEmpty(content)) {
                    hideKeyboard();
                    Object position = etSend.getTag(R.id.comment_id);
                    if (position != null) {
                        // Tags are read back through toString and parsed, so they must hold
                        // integers.
                        int pos = Integer.parseInt(position.toString());
                        OtherFamilyResultBean.DataBean.CardInfoListBean item =
                                (OtherFamilyResultBean.DataBean.CardInfoListBean) adapter.getItem(pos);
                        if (item != null) {
                            // With a reply_id tag, the comment at that index is looked up when
                            // Send is pressed, and its id goes as the parent id. Otherwise an
                            // empty parent id marks a top-level comment. pos goes with the request
                            // so that onCommentAdded can find the card.
                            if (etSend.getTag(R.id.reply_id) != null) {
                                ((OtherFamilyContract.OtherFamilyPresenter) presenter).addComment(pos, item.getNote().getNote_id() + "",
                                        "note", content, item.getComment_list().
                                                get(Integer.parseInt(etSend.getTag(R.id.reply_id).toString())).getComment_id() + "");
                            } else {
                                ((OtherFamilyContract.OtherFamilyPresenter) presenter).addComment(pos, item.getNote().getNote_id() + "", "note", content, "");
                            }
                        }
                    }
                }
            }
        });

        // Tapping the dim background hides the keyboard and the background only; llFacial keeps
        // its visibility.
        rlFacialBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                rlFacialBg.setVisibility(View.GONE);
            }
        });

        etSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send label takes the highlight colour only while there is text.
                if (s.length() > 0) {
                    tvSend.setTextColor(getResources().getColor(R.color.color_swl));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.color_3));
                }
                // Weighs the text: each char up to 0x80 counts 0.5 and any other counts 1. For
                // example, 200 ASCII chars weigh 100 and stay. Pasting 150 wide chars weighs 150,
                // so the last char is dropped. The deletion fires this watcher again, and it keeps
                // trimming one char per call until the weight is at most 140.
                double kv = 0;// 已使用了多少数量
                for (int i = 0; i < etSend.getText().length(); i++) {
                    if (etSend.getText().charAt(i) <= 0x80) {// 128
                        // 英文算0.5个
                        kv += 0.5;
                    } else {// 中文算1个
                        kv += 1;
                    }
                }
                if (kv > 140) {
                    etSend.getText().delete(etSend.getText().length() - 1, etSend.getText().length());
                }
            }
        });

    }

    /**
     * 构建Presenter
     */
    public OtherFamilyContract.OtherFamilyPresenter buildPresenter() {
        // Passes this activity as the view, so results come back to showResult, onCommentAdded and
        // showError.
        return new OtherFamilyPresenterImpl(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showResult(Object data) {
        // The spinner stops before any checks, so it also stops when data is null.
        stopRefresh(swipeRefreshLayout);
        if (data != null) {
            // The presenter is expected to pass an OtherFamilyResultBean; any other type fails
            // this cast.
            OtherFamilyResultBean resultBean = (OtherFamilyResultBean) data;
            if (resultBean.getData() != null) {

                if (resultBean.getData().getFamily_info() != null) {
                    headHolder.plFriends.removeAllViews();
                    // Shows the gold value top left. Top right gets two lines, the creation date
                    // and then the manager's name.
                    headHolder.tvLeftTop.setText("" + resultBean.getData().getFamily_info().getGold_value());
                    StringBuilder builder = new StringBuilder();
                    builder.append("组建于").append(resultBean.getData().getFamily_info().getDisplay_create_datetime()).append("\n");
                    builder.append("由").append(resultBean.getData().getFamily_info().getManager()).append("管理");
                    headHolder.tvRightTop.setText(builder.toString());
                    headHolder.tvNameFamily.setText(resultBean.getData().getFamily_info().getFamily_name());

                    headHolder.plFriends.removeAllViews();
                    // Adds one avatar per baby to the pile. Inflating against the pile with
                    // attachToRoot false gives the view the pile's layout params, so addView then
                    // attaches it once.
                    for (int i = 0; i < resultBean.getData().getBaby_list().size(); i++) {
                        View view = LayoutInflater.from(OtherFamilyActivity.this).inflate(R.layout.view_baby_pile_raise_item, headHolder.plFriends, false);
                        CircleImageView avatarImage = view.findViewById(R.id.civ_content);
                        avatarImage.setBorderWidth(5);
                        GlideUtils.loadHeadImage(this, StringUtils.toString(resultBean.getData().getBaby_list().get(i).getBaby_avatar()), avatarImage);
                        headHolder.plFriends.addView(view);
                    }
                    // The family name fills the title bar and two header fields.
                    tvTitle.setText(resultBean.getData().getFamily_info().getFamily_name());
                    headHolder.tvFamilyCountMe.setText(resultBean.getData().getFamily_info().getFamily_name());
                }
                // Background, family count, popup list and cards are updated even when family_info
                // is null.
                GlideUtils.loadDefImageToInside(this, resultBean.getData().getBackground_img(), headHolder.ivBackground);
                headHolder.tvFamilyCount.setText(resultBean.getData().getFamily_count() + "");
                familyList = resultBean.getData().getFamily_list();
                // setNewData replaces all cards at once, so a family switch or refresh discards
                // the old list.
                adapter.setNewData(resultBean.getData().getCard_info_list());

            }
        }

    }


    @Override
    public void onCommentAdded(int position, BabyNoteCommentResultBean resultBean) {
        // Runs after addComment succeeds, with the pos sent from the send handler; it clears and
        // closes the input first.
        etSend.setText("");
        llFacial.setVisibility(View.GONE);
        rlFacialBg.setVisibility(View.GONE);
        // The new comment goes in at index 0, so it shows first. The note's comment count then
        // rises by one, and the whole list is redrawn.
        adapter.getData().get(position).getComment_list()
                .add(0, resultBean.getData());
        adapter.getData().get(position).setComment_list(adapter.getData().get(position).getComment_list());
        adapter.getData().get(position).getNote().setComment_count(adapter.getData().get(position).getNote().getComment_count() + 1);
        adapter.getData().get(position).setNote(adapter.getData().get(position).getNote());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // Failures are shown only as a toast.
        showToast(message);
    }


    /**
     * Views of the list header, bound in the constructor from the inflated header layout.
     */
    class HeadViewHolder {
        @BindView(R.id.rel)
        RelativeLayout rel;
        @BindView(R.id.iv_background)
        ResizableImageView ivBackground;
        @BindView(R.id.tv_right_top)
        TextView tvRightTop;
        @BindView(R.id.pl_friends)
        PileLayout plFriends;
        @BindView(R.id.tv_name_family)
        TextView tvNameFamily;
        @BindView(R.id.tv_family_count)
        TextView tvFamilyCount;
        @BindView(R.id.tv_left_top)
        TextView tvLeftTop;
        @BindView(R.id.tv_family_count_me)
        TextView tvFamilyCountMe;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Dim background behind the comment input. It is shown with the input bar and hidden on tap or
     * after a comment is added.
     */
    @BindView(R.id.rl_input_bg)
    RelativeLayout rlFacialBg;

    /**
     * Tracks how many items are visible during vertical scrolls. When scrolling stops, it starts
     * the first video whose player is fully on screen.
     */
    protected RecyclerView.OnScrollListener createScrollListener(final RecyclerView recyclerView) {
        return new RecyclerView.OnScrollListener() {
            int firstVisiblePosition;
            int lastVisiblePosition;
            int visibleCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        autoPlayVisibleVideo(recyclerView);
                        break;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only vertical movement updates the counts. For example, first 3 and last 6 give
                // a count of 3, so the idle check looks at children 0, 1 and 2.
                if (dy != 0) {
                    super.onScrolled(recyclerView, dx, dy);
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    visibleCount = lastVisiblePosition - firstVisiblePosition;
                }
            }
            private void autoPlayVisibleVideo(final RecyclerView recyclerView) {
                // getChildAt indexes the children now attached to the list, counting from the top
                // of the screen, not adapter positions.
                for (int i = 0; i < visibleCount; i++) {
                    if (recyclerView == null || recyclerView.getChildAt(i) == null) {
                        continue;
                    }
                    IjkVideoView videoPlayer = recyclerView.getChildAt(i)
                            .findViewById(R.id.ijk_video_view);
                    if (videoPlayer == null) {
                        continue;
                    }
                    Rect rect = new Rect();
                    videoPlayer.getLocalVisibleRect(rect);
                    int videoHeight = videoPlayer.getHeight();
                    // Fully visible means the local visible rect spans the whole player. For
                    // example, a 400 px player needs top 0 and bottom 400; one clipped to top 50
                    // is skipped. The loop stops at the first fully visible player, even one
                    // already playing.
                    if (rect.top == 0 && rect.bottom == videoHeight) {
                        if (!videoPlayer.isPlaying() && videoPlayer.getVisibility() == View.VISIBLE) {
                            autoPlayVideo(videoPlayer);
                        }
                        break;
                    }
                }
            }
        };
    }
}
