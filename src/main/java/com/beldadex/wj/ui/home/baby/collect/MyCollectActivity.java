/*
 * Screen listing the current user's collected notes, with paging, pull to refresh, like and
 * collect toggles, and comments, replies and deletion of the user's own comments. The user id is
 * parsed from the cached "user_info" JSON, and CollectPresenter is asked for page 1. Scrolling to
 * the end raises page, and refreshing resets it to 1. Results come back through showResult and
 * showError, which step page back when a later page is empty or a load-more fails. Like and
 * collect taps change the item's flags and counts at once, without waiting for the reply. The
 * comment box records its target row and reply index as tags on etSend, which the send button
 * reads and onCommentAdded completes.
 */
package com.beldadex.wj.ui.home.baby.collect;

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
 * 我的收藏
 */
@Route(path = "/shuqi/baby/my/collect")
public class MyCollectActivity extends BaseActivity implements CollectContract.CollectView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_send_bg)
    TextView tvSendBg;
    @BindView(R.id.et_send)
    EditText etSend;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_facial)
    LinearLayout llFacial;
    @BindView(R.id.rl_input_bg)
    RelativeLayout rlFacialBg;
    @BindView(R.id.rl_facial)
    RelativeLayout rlFacial;

    MyCollectAdapter adapter;
    LinearLayoutManager layoutManager;
    View emptyView;

    /**
     * page is the last page requested, starting at 1. Load more raises it before the request, and
     * showResult or showError lower it again when that page comes back empty or fails, so the next
     * scroll retries the same page.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Stays 0 when no cached user info parses, so no first load runs, but later refresh and
     * load-more requests then send "0".
     */
    int userId = 0;

    @Override
    public CollectContract.CollectPresenter createPresenter() {
        // The presenter field inherited from BaseActivity holds this object, which is why every
        // call below casts it to CollectContract.CollectPresenter.
        return new CollectPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    public void initView() {
        // The adapter is created here and initData attaches its listeners, so initView has to run
        // before initData.
        adapter = new MyCollectAdapter();
        layoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);

        // Inflated with no parent and attached to the adapter only when page 1 returns no data.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_layout, null);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_null_content);
        tvEmpty.setText("暂无收藏的内容");

        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    public void initListener() {
        tvTitle.setText("我的收藏");
        page = 1;
        String userinfo = cache.getString("user_info");
        // Gson returns null for a null JSON string, so a missing cache entry leaves data null and
        // skips the first load.
        LoginResultBean.DataBean data = new Gson().fromJson(userinfo, LoginResultBean.DataBean.class);
        if (data != null) {
            userId = data.getUser_id();
            // setRefreshing(true) only shows the spinner and does not invoke the refresh listener,
            // so the first load is requested explicitly on the next line.
            swipeRefreshLayout.setRefreshing(true);
            ((CollectContract.CollectPresenter) presenter).loadCollectedNotes(page, pageSize, "" + userId);
        }
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // BaseQuickAdapter calls this when rvContent nears the end of the list. page is
                // raised first, so the request asks for the next page.
                page++;
                ((CollectContract.CollectPresenter) presenter).loadCollectedNotes(page, pageSize, "" + userId);
            }
        }, rvContent);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes showResult replace the list instead of appending to it.
                page = 1;
                ((CollectContract.CollectPresenter) presenter).loadCollectedNotes(page, pageSize, "" + userId);
            }
        });

        adapter.setListener(new MyCollectAdapter.OnItemActionListener() {
            @Override
            public void onUserClick(int position) {
                HomeUserLikeListResultBean.DataBean item = adapter.getItem(position);
                // The null check covers positions the adapter has no item for.
                if (item != null) {
                    ARouter.getInstance().build("/shuqi/baby/personal")
                            .withString("str_user_id", "" + item.getUser_info().getUser_id()).navigation();
                }
            }

            @Override
            public void onLikeClick(int position) {
                HomeUserLikeListResultBean.DataBean item = adapter.getItem(position);
                if (item != null) {
                    // like_flag 0 means not yet liked. The request is sent and the local values
                    // change immediately: for example, a count of 5 with flag 0 becomes 6 with
                    // flag 1, and unliking reverses it.
                    if (item.getNote().getLike_flag() == 0) {
                        ((CollectContract.CollectPresenter) presenter).praiseNote("" + item.getNote().getNote_id(), "note");
                        item.getNote().setLike_count(item.getNote().getLike_count() + 1);
                        item.getNote().setLike_flag(1);
                    } else {
                        ((CollectContract.CollectPresenter) presenter).cancelPraise("" + item.getNote().getNote_id(), "note");
                        item.getNote().setLike_count(item.getNote().getLike_count() - 1);
                        item.getNote().setLike_flag(0);
                    }
                    // Re-sets the same note object on the item. The new count and flag already
                    // live in that object.
                    item.setNote(item.getNote());
                }
            }

            @Override
            public void onCollectClick(int position) {
                HomeUserLikeListResultBean.DataBean item = adapter.getItem(position);
                if (item != null) {
                    // Collecting changes only collect_flag, with no counter. Uncollecting shows a
                    // local toast before the request, and the item stays in the list.
                    if (item.getNote().getCollect_flag() == 0) {
                        ((CollectContract.CollectPresenter) presenter).collectNote("" + item.getNote().getNote_id(), "note");
                        item.getNote().setCollect_flag(1);
                    } else {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "取消收藏");
                        ((CollectContract.CollectPresenter) presenter).cancelCollect("" + item.getNote().getNote_id(), "note");
                        item.getNote().setCollect_flag(0);
                    }
                    item.setNote(item.getNote());
                }
            }

            @Override
            public void onCommentClick(int position) {
                //评论
                EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                llFacial.setVisibility(View.VISIBLE);
                etSend.setHint("夸夸我吧（＾ω＾）");
                etSend.setFocusable(true);
                etSend.setFocusableInTouchMode(true);
                etSend.requestFocus();
                etSend.setText("");
                // The comment_id tag holds the row position, not a comment id. A null reply_id
                // marks a top-level comment, and the send button reads both tags.
                etSend.setTag(R.id.comment_id, position);
                etSend.setTag(R.id.reply_id, null);

                showKeyboard(etSend);
                rlFacialBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMoreClick(int position) {
            }

            @Override
            public void onCommentItemClick(final int position, final int index) {
                final HomeUserLikeListResultBean.DataBean item = adapter.getItem(position);
                if (item != null) {
                    // 自己的评论：确认后删除
                    if (item.getComment_list().get(index).getMy_flag() == 1) {
                        final SimpleDialog dialog = new SimpleDialog(MyCollectActivity.this);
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
                                // The comment id is read when Confirm is pressed, and index was
                                // fixed when the dialog opened. Only a "0000" reply removes that
                                // entry and lowers comment_count by one; any other code is
                                // ignored.
                                ApiRequests.deleteComment(new SimpleObserver<BasicResultBean>() {
                                    @Override
                                    public void onNext(BasicResultBean resultBean) {
                                        if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                                            ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(),
                                                    "删除成功");
                                            item.getComment_list().remove(index);
                                            item.getNote().setComment_count(item.getNote().getComment_count() - 1);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }, "" + item.getComment_list().get(index).getComment_id());
                            }
                        });
                        dialog.show();
                        // Clears the field's untagged tag and the keyed comment_id and reply_id
                        // tags set by an earlier tap.
                        etSend.setTag(null);
                        etSend.setTag(R.id.comment_id, null);
                        etSend.setTag(R.id.reply_id, null);
                        // Returning here skips the reply setup below, leaving the input with no
                        // target row.
                        return;
                    }

                    //回复
                    EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                    llFacial.setVisibility(View.VISIBLE);
                    etSend.setHint("回复:" + item.getComment_list().get(index).getUser_nickname());
                    etSend.setFocusable(true);
                    etSend.setFocusableInTouchMode(true);
                    etSend.requestFocus();
                    etSend.setText("");
                    // reply_id stores the tapped comment's index within comment_list, and the send
                    // button turns it into a comment_id only at send time.
                    etSend.setTag(R.id.comment_id, position);
                    etSend.setTag(R.id.reply_id, index);

                    showKeyboard(etSend);
                    rlFacialBg.setVisibility(View.VISIBLE);
                }
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etSend.getText().toString();
                // Empty input sends nothing and leaves the keyboard open.
                if (StringUtils.isEmpty(s)) {
                    return;
                }

                hideKeyboard();

                if (etSend.getTag(R.id.comment_id) != null) {
                    // The tag holds an Integer, read back through toString. Without a comment_id
                    // tag (for example, after the delete dialog cleared it) nothing is sent,
                    // although the keyboard is already hidden.
                    int id = Integer.parseInt(etSend.getTag(R.id.comment_id).toString());
                    HomeUserLikeListResultBean.DataBean item = adapter.getItem(id);
                    if (item != null) {
                        // A reply passes the replied comment's comment_id as the last argument,
                        // while a top-level comment passes an empty string.
                        if (etSend.getTag(R.id.reply_id) != null) {
                            ((CollectContract.CollectPresenter) presenter).addComment(id, "" + item.getNote().getNote_id(), "note", s, "" + item.getComment_list().get(Integer.parseInt(etSend.getTag(R.id.reply_id).toString())).getComment_id());
                        } else {
                            ((CollectContract.CollectPresenter) presenter).addComment(id, "" + item.getNote().getNote_id(), "note", s, "");
                        }
                    }
                }
            }
        });

        rlFacialBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Only the backdrop and keyboard are hidden here; llFacial keeps its visibility.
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
                    // The send label switches to the accent color while there is text and back to
                    // color_3 when the box is empty.
                    tvSend.setTextColor(getResources().getColor(R.color.color_swl));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.color_3));
                }

                //inputedLim为输入内容的长度，单字节字符计半个
                double inputedLim = 0;

                for (int j = 0; j < etSend.getText().length(); j++) {
                    // Characters with a code of 128 or less count 0.5 and all others count 1. For
                    // example, 100 Chinese characters plus 81 ASCII characters give 100 + 40.5 =
                    // 140.5.
                    if (etSend.getText().charAt(j) <= 128) {
                        inputedLim += 0.5;
                    } else {
                        inputedLim += 1;
                    }
                }
                if (inputedLim > 140) {
                    //设置输入的最大值
                    etSend.getText().delete(etSend.getText().length() - 1, etSend.getText().length());
                }
            }
        });
    }

    @Override
    public void showResult(Object result) {
        // The spinner stops for every result, including null, which leaves the list unchanged.
        stopRefresh(swipeRefreshLayout);

        if (result != null) {
            // loadMoreEnd runs first for every non-null result, and loadMoreComplete follows only
            // when a later page brought data.
            adapter.loadMoreEnd();
            HomeUserLikeListResultBean resultBean = (HomeUserLikeListResultBean) result;
            if (page > 1) {
                if (!StringUtils.isEmptyList(resultBean.getData())) {
                    adapter.addData(resultBean.getData());
                    adapter.loadMoreComplete();
                } else {
                    // For an empty later page, page goes back one step: for example, an empty page
                    // 3 leaves page at 2, so the next scroll asks for 3 again.
                    page--;
                }
            } else {
                if (!StringUtils.isEmptyList(resultBean.getData())) {
                    adapter.setNewData(resultBean.getData());
                } else {
                    // An empty first page shows emptyView and clears any rows left from earlier
                    // loads.
                    adapter.setEmptyView(emptyView);
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showError(String error) {
        showToast(error);
        stopRefresh(swipeRefreshLayout);
        // isLoading is true only during a load-more, so only that increment is undone. A failed
        // refresh or first load keeps page at 1.
        if (adapter.isLoading()) {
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

    @Override
    public void onCommentAdded(int position, BabyNoteCommentResultBean dataBean) {
        // Runs after sendComment succeeds. position is the row taken from the comment_id tag, the
        // new comment is inserted at the top of that row's comment_list, and comment_count rises
        // by one (3 becomes 4).
        etSend.setText("");
        llFacial.setVisibility(View.GONE);
        rlFacialBg.setVisibility(View.GONE);
        //评论成功之后的回调
        adapter.getData().get(position).getComment_list().add(0, dataBean.getData());
        adapter.getData().get(position).setComment_list(adapter.getData().get(position).getComment_list());
        adapter.getData().get(position).getNote().setComment_count(adapter.getData().get(position).getNote().getComment_count() + 1);
        adapter.getData().get(position).setNote(adapter.getData().get(position).getNote());
        // The setter calls above re-set the same objects, so this full notify is what redraws the
        // row.
        adapter.notifyDataSetChanged();
    }
}
