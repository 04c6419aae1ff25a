/*
 * Shows the signed-in user's own posted notes in a paged, pull-to-refresh list and lets the user
 * like, collect, comment on and reply to them, or delete their own comments. initListener reads
 * the cached user record and asks the presenter for page one. The load-more and refresh listeners
 * set up in initData change pageNum and request again, and showResult or showError report back and
 * keep pageNum in step with what was loaded. One bottom input bar serves both note comments and
 * comment replies: the target is stored as tags on etSend, and the send button reads those tags.
 * Like and collect change the local flags at once while the presenter sends the request.
 */
package com.beldadex.wj.ui.home.baby.sended;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeUserLikeListResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.dialog.SimpleDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的发布
 */
@Route(path = "/shuqi/baby/my/send")
public class MySendActivity extends BaseActivity<MySendContract.MySendPresenter>
        implements MySendContract.MySendView {

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_send_bg)
    TextView tvSendBg;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_send)
    EditText etSend;
    @BindView(R.id.rl_facial)
    RelativeLayout rlFacial;
    @BindView(R.id.ll_facial)
    LinearLayout llFacial;
    @BindView(R.id.rl_input_bg)
    RelativeLayout rlFacialBg;

    /**
     * Created in initView; initData attaches its listeners to it, so initData needs initView to
     * have run first.
     */
    MySendAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Inflated once in initView and attached to the adapter only when a first-page load returns no
     * items.
     */
    View emptyView;  //列表为空布局

    /**
     * Number of the last requested page. It starts at 1, goes up before each load-more request,
     * and goes back down when that request returns nothing or fails.
     */
    int pageNum = 1;
    int pageSize = 20;
    /**
     * Stays 0 unless initListener finds a cached user record; every load request sends it as a
     * string.
     */
    int userId = 0;

    @Override
    public MySendContract.MySendPresenter createPresenter() {
        return new MySendPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    public void initView() {

        adapter = new MySendAdapter();
        layoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_layout, null);
        TextView tvNullContent = (TextView) emptyView.findViewById(R.id.tv_null_content);
        tvNullContent.setText("暂无发布的内容");

        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    public void initListener() {
        tvTitle.setText("我的发布");

        pageNum = 1;

        // user_info holds the logged-in user as JSON. Gson returns null for a null string, in
        // which case no request is made and the spinner is never started.
        String user_info = cache.getString("user_info");
        Gson gson = new Gson();
        LoginResultBean.DataBean dataBean = gson.fromJson(user_info, LoginResultBean.DataBean.class);
        if (dataBean != null) {
            // The spinner is turned on by hand because this first load is not started by a pull
            // gesture; showResult or showError stop it.
            swipeRefreshLayout.setRefreshing(true);
            userId = dataBean.getUser_id();
            presenter.loadReleasedNotes(pageNum, pageSize, userId + "");
        }
    }

    @Override
    public void initData() {

        ivBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });

        // pageNum is raised before the request so showResult can tell a load-more (pageNum > 1)
        // from a first load; e.g. after page 1, scrolling to the end asks for page 2.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum = pageNum + 1;
                presenter.loadReleasedNotes(pageNum, pageSize, userId + "");
            }
        }, rvContent);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes showResult replace the list with setNewData instead of
                // appending.
                pageNum = 1;
                presenter.loadReleasedNotes(pageNum, pageSize, userId + "");
            }
        });

        adapter.setListener(new MySendAdapter.ItemActionListener() {
            @Override
            public void onReplyClick(final int position) {
                EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                llFacial.setVisibility(View.VISIBLE);
                etSend.setHint("夸夸我吧（＾ω＾）");
                etSend.setFocusable(true);
                etSend.setFocusableInTouchMode(true);
                etSend.requestFocus();
                etSend.setText("");
                // The comment_id tag carries the note's adapter position, and a null reply_id
                // marks a comment on the note itself; the send button reads both tags to choose
                // the addComment call.
                etSend.setTag(R.id.comment_id, position);
                etSend.setTag(R.id.reply_id, null);
                showKeyboard(etSend);
                rlFacialBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAvatarClick(int position) {
                // Opens the poster's personal page, passing the user id as a string under
                // str_user_id.
                HomeUserLikeListResultBean.DataBean baby = (HomeUserLikeListResultBean.DataBean) adapter.getItem(position);
                if (baby != null) {
                    ARouter.getInstance().build("/shuqi/baby/personal")
                            .withString("str_user_id", baby.getUser_info().getUser_id() + "")
                            .navigation();
                }
            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onCommentItemClick(final int position, final int commentPosition) {
                // getItem returns null for a position outside the list, which ends the tap without
                // action.
                final HomeUserLikeListResultBean.DataBean dataBean = (HomeUserLikeListResultBean.DataBean) adapter.getItem(position);
                if (dataBean == null) {
                    return;
                }
                // my_flag equal to 1 marks a comment the user wrote, which offers deletion; any
                // other comment gets a reply instead.
                if (dataBean.getComment_list().get(commentPosition).getMy_flag() == 1) {
                    final SimpleDialog dialog = new SimpleDialog(MySendActivity.this);
                    dialog.setTitleText("提示");
                    dialog.setContentText("要删除该条评论吗？");
                    dialog.setCancelButton(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setConfirmButton(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The confirm button sends the delete request; the local list changes
                            // only once the server answers with code 0000.
                            ApiRequests.deleteComment(new SimpleObserver() {
                                @Override
                                public void onNext(Object o) {
                                    handleResult((BasicResultBean) o);
                                }


                                public void handleResult(BasicResultBean resultBean) {
                                    if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "删除成功");
                                        // Removes the comment at the index captured when the
                                        // dialog opened, and lowers the note's comment_count by
                                        // one so the counter matches the list.
                                        dataBean.getComment_list().remove(commentPosition);
                                        dataBean.getNote().setComment_count(dataBean.getNote().getComment_count() - 1);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }, dataBean.getComment_list().get(commentPosition).getComment_id() + "");
                        }
                    });
                    dialog.show();

                    // Clears the field's untagged tag and the keyed comment_id and reply_id
                    // tags set by an earlier tap.
                    etSend.setTag(null);
                    // With comment_id null, tapping send after a delete prompt sends nothing until
                    // a new comment target is chosen.
                    etSend.setTag(R.id.comment_id, null);
                    etSend.setTag(R.id.reply_id, null);
                } else {
                    EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                    llFacial.setVisibility(View.VISIBLE);
                    etSend.setHint("回复:" + dataBean.getComment_list().get(commentPosition).getUser_nickname());
                    etSend.setFocusable(true);
                    etSend.setFocusableInTouchMode(true);
                    etSend.requestFocus();
                    etSend.setText("");
                    // For a reply, comment_id again holds the note's adapter position while
                    // reply_id holds the tapped comment's index in comment_list; the send button
                    // turns that index into a comment id for the request.
                    etSend.setTag(R.id.comment_id, position);
                    etSend.setTag(R.id.reply_id, commentPosition);
                    showKeyboard(etSend);
                    rlFacialBg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLikeClick(int position) {
                HomeUserLikeListResultBean.DataBean baby = (HomeUserLikeListResultBean.DataBean) adapter.getItem(position);
                if (baby != null) {
                    // A like_flag of 0 means not yet liked. The count and flag change right away,
                    // before the server answers; e.g. a note with 5 likes shows 6 and like_flag 1
                    // as soon as it is tapped.
                    if (baby.getNote().getLike_flag() == 0) {
                        // 点赞
                        presenter.likeNote(baby.getNote().getNote_id() + "", "note");

                        baby.getNote().setLike_count(baby.getNote().getLike_count() + 1);
                        baby.getNote().setLike_flag(1);

                    } else {
                        // 取消点赞
                        presenter.unlikeNote(baby.getNote().getNote_id() + "", "note");

                        baby.getNote().setLike_count(baby.getNote().getLike_count() - 1);
                        baby.getNote().setLike_flag(0);
                    }
                    baby.setNote(baby.getNote());
                }
            }

            @Override
            public void onCollectClick(int position) {
                HomeUserLikeListResultBean.DataBean baby = (HomeUserLikeListResultBean.DataBean) adapter.getItem(position);
                if (baby != null) {
                    // A collect_flag of 0 means not yet collected; the toast is shown and the flag
                    // flipped before the request completes.
                    if (baby.getNote().getCollect_flag() == 0) {
                        // 收藏
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "收藏成功");
                        presenter.collectNote(baby.getNote().getNote_id() + "", "note");

                        baby.getNote().setCollect_flag(1);

                    } else {
                        // 取消收藏
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "取消收藏");
                        presenter.uncollectNote(baby.getNote().getNote_id() + "", "note");

                        baby.getNote().setCollect_flag(0);
                    }
                    baby.setNote(baby.getNote());
                }
            }
        });

        tvSend.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Empty text does nothing. Otherwise the tags left by the last reply or comment
                // tap decide the target, and with no comment_id tag nothing is sent.
                String content = etSend.getText().toString();
                if (!StringUtils.isEmpty(content)) {
                    hideKeyboard();
                    if (etSend.getTag(R.id.comment_id) != null) {
                        // The tag was stored as an Integer, so parsing its string form gives back
                        // the adapter position.
                        int position = Integer.parseInt(etSend.getTag(R.id.comment_id).toString());
                        HomeUserLikeListResultBean.DataBean dataBean = (HomeUserLikeListResultBean.DataBean) adapter.getItem(position);
                        if (dataBean == null) {
                            return;
                        }

                        // 正在回复评论
                        if (etSend.getTag(R.id.reply_id) != null) {
                            // reply_id holds an index into comment_list, so the comment's own id
                            // is looked up here and passed as reply_comment_id.
                            presenter.addComment(position, dataBean.getNote().getNote_id() + "", "note", content, dataBean.getComment_list().get(Integer.parseInt(etSend.getTag(R.id.reply_id).toString())).getComment_id() + "");
                        } else {
                            // 正在回复 note
                            presenter.addComment(position, dataBean.getNote().getNote_id() + "", "note", content, "");
                        }
                    }
                }
            }
        });
        // Tapping the dim background closes the keyboard and hides the background; llFacial keeps
        // its visibility.
        rlFacialBg.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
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
                if (s.length() > 0) {
                    // The send label takes the color_swl color while there is text and color_3
                    // when the field is empty.
                    tvSend.setTextColor(getResources().getColor(R.color.color_swl));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.color_3));
                }
                // Measures width by counting characters up to 128 as half a unit and all others as
                // one, capping the total at 140 units: 280 ASCII or 140 wide characters. For
                // example, 281 ASCII characters give 140.5, so the last one is deleted. That edit
                // calls afterTextChanged again, so a long paste is trimmed from the end one
                // character at a time until it fits.
                double len = 0;    // 字符个数
                for (int i = 0; i < etSend.getText().length(); i++) {
                    if (etSend.getText().charAt(i) <= 128) {
                        len += 0.5;
                    } else {
                        len += 1;
                    }
                }
                if (len > 140) {
                    etSend.getText().delete(etSend.getText().length() - 1, etSend.getText().length());
                }
            }
        });

    }

    @Override
    public void showResult(Object result) {
        // Stops the spinner for every answer, whether it came from a refresh, the first load or a
        // load-more.
        stopRefresh(swipeRefreshLayout);
        if (result != null) {
            adapter.loadMoreEnd();
            HomeUserLikeListResultBean resultBean = (HomeUserLikeListResultBean) result;
            // pageNum above 1 means this answers a load-more request; an empty page rolls pageNum
            // back so the next scroll asks for the same page again.
            if (pageNum > 1) {
                // 加载更多中
                if (!StringUtils.isEmptyList(resultBean.getData())) {
                    adapter.addData(resultBean.getData());
                    adapter.loadMoreComplete();
                } else {
                    pageNum = pageNum - 1;
                }
            } else {
                // 初始加载、刷新
                if (!StringUtils.isEmptyList(resultBean.getData())) {
                    adapter.setNewData(resultBean.getData());
                } else {
                    // An empty first page clears any earlier items and shows emptyView in their
                    // place.
                    adapter.setEmptyView(emptyView);
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {
        // Besides failures, the presenter routes some success texts here, e.g. after collecting or
        // commenting. pageNum is rolled back only when the adapter reports a load-more in
        // progress.
        showToast(errorMsg);
        stopRefresh(swipeRefreshLayout);
        if (adapter.isLoading()) {
            pageNum--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showNewComment(int position, BabyNoteCommentResultBean resultBean) {
        // Clears and hides the input bar, then puts the new comment at the top of that note's
        // comment_list and raises comment_count by one. position is the adapter position read from
        // the comment_id tag when send was tapped.
        etSend.setText("");
        llFacial.setVisibility(View.GONE);
        rlFacialBg.setVisibility(View.GONE);

        ((HomeUserLikeListResultBean.DataBean) adapter.getData().get(position)).getComment_list().add(0, resultBean.getData());
        ((HomeUserLikeListResultBean.DataBean) adapter.getData().get(position)).setComment_list(((HomeUserLikeListResultBean.DataBean) adapter.getData().get(position)).getComment_list());
        ((HomeUserLikeListResultBean.DataBean) adapter.getData().get(position)).getNote().setComment_count(((HomeUserLikeListResultBean.DataBean) adapter.getData().get(position)).getNote().getComment_count() + 1);
        ((HomeUserLikeListResultBean.DataBean) adapter.getData().get(position)).setNote(((HomeUserLikeListResultBean.DataBean) adapter.getData().get(position)).getNote());
        adapter.notifyDataSetChanged();
    }
}
