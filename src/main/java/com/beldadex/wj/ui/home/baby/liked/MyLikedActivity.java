/*
 * Shows the signed-in user's liked notes as a paged, pull-to-refresh list, and lets the user like,
 * collect, comment on and reply to each note in place. initData parses the cached user info and
 * asks the presenter for page 1. Refresh and load-more reuse the shared page counter, and the
 * presenter calls back into showResult or showError, which append rows, replace them or roll the
 * counter back. List taps change the item beans at once and send the matching request through the
 * presenter. Comment input is one shared EditText whose comment_id and reply_id tags record which
 * note and which comment the next send belongs to, so the tap handlers must set these tags before
 * the send button reads them.
 */
package com.beldadex.wj.ui.home.baby.liked;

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
import com.beldadex.wj.base.BasePresenter;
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
 * 我赞过的
 */
@Route(path = "/shuqi/baby/my/like")
public class MyLikedActivity extends BaseActivity implements MyLikedContract.MyLikedView {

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

    MyLikedAdapter adapter;
    LinearLayoutManager layoutManager;

    View emptyView;

    /**
     * page is the 1-based page last requested. Load-more raises it before asking, refresh resets
     * it to 1, and showResult or showError step it back when a later page comes back empty or
     * fails.
     */
    int page = 1;
    int pageSize = 20;

    /**
     * userId stays 0 until initData parses the cached user info, and refresh and load-more send it
     * as a string either way.
     */
    int userId = 0;

    @Override
    public BasePresenter createPresenter() {
        // The listeners cast presenter to MyLikedPresenter, which the object built by newPresenter
        // implements.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    public void initView() {
        adapter = new MyLikedAdapter();
        layoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);
        // The empty view is inflated once with no parent and is attached to the adapter only when
        // page 1 returns no data.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_layout, null);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_null_content);
        tvEmpty.setText("暂无赞过的内容");
        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    public void initData() {
        tvTitle.setText("我赞过的");
        page = 1;
        // The cached user info is JSON parsed into LoginResultBean.DataBean. When the parse yields
        // null, no request is made, the spinner never starts and userId keeps 0.
        String user_info = cache.getString("user_info");
        Gson gson = new Gson();
        LoginResultBean.DataBean userInfo = gson.fromJson(user_info, LoginResultBean.DataBean.class);
        if (userInfo != null) {
            swipeRefreshLayout.setRefreshing(true);
            userId = userInfo.getUser_id();
            ((MyLikedContract.MyLikedPresenter) presenter).loadLikedNotes(page, pageSize, userId + "");
        }
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Load-more raises page before the request, so a failed or empty answer has to undo that
        // step, which showError and showResult do.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                ((MyLikedContract.MyLikedPresenter) presenter).loadLikedNotes(page, pageSize, userId + "");
            }
        }, rvContent);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes showResult replace the list rather than append to it.
                page = 1;
                ((MyLikedContract.MyLikedPresenter) presenter).loadLikedNotes(page, pageSize, userId + "");
            }
        });

        adapter.setListener(new MyLikedAdapter.LikedActionListener() {

            @Override
            public void onUserClick(int position) {
                // position indexes the adapter's data, and a null item skips the navigation.
                HomeUserLikeListResultBean.DataBean bean = adapter.getItem(position);
                if (bean != null) {
                    ARouter
                            .getInstance()
                            .build("/shuqi/baby/personal")
                            .withString("str_user_id", bean.getUser_info().getUser_id() + "")
                            .navigation();
                }
            }

            @Override
            public void onLikeClick(int position) {
                HomeUserLikeListResultBean.DataBean item = adapter.getItem(position);
                if (item != null) {
                    // The like state flips locally before any answer, with flag 0 meaning not
                    // liked. For example, count 5 with flag 0 becomes 6 with flag 1 as likeNote is
                    // sent. The presenter only reports a failed request as an error, so the local
                    // change stays as toggled.
                    if (item.getNote().getLike_flag() == 0) {
                        // 未点赞
                        // 调用点赞接口
                        ((MyLikedContract.MyLikedPresenter) presenter).likeNote(item.getNote().getNote_id() + "", "note");
                        item.getNote().setLike_count(item.getNote().getLike_count() + 1);
                        item.getNote().setLike_flag(1);
                    } else {
                        // 已点赞
                        // 调用取消点赞的接口
                        ((MyLikedContract.MyLikedPresenter) presenter).unlikeNote(item.getNote().getNote_id() + "", "note");
                        item.getNote().setLike_count(item.getNote().getLike_count() - 1);
                        item.getNote().setLike_flag(0);
                    }
                    item.setNote(item.getNote());
                }
            }

            @Override
            public void onCollectClick(int position) {
                HomeUserLikeListResultBean.DataBean item = adapter.getItem(position);
                if (item != null) {
                    // Collect toggles the flag the same way, and the toast here is shown before
                    // the request answers.
                    if (item.getNote().getCollect_flag() == 0) {
                        // 未收藏
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "收藏成功");
                        // 收藏内容
                        ((MyLikedContract.MyLikedPresenter) presenter).collectNote(item.getNote().getNote_id() + "", "note");
                        item.getNote().setCollect_flag(1);
                    } else {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "取消收藏");
                        // 取消收藏
                        ((MyLikedContract.MyLikedPresenter) presenter).uncollectNote(item.getNote().getNote_id() + "", "note");
                        item.getNote().setCollect_flag(0);
                    }
                    item.setNote(item.getNote());
                }
            }

            @Override
            public void onMoreClick(int position) {

            }

            @Override
            public void onCommentClick(int position) {
                //评论
                EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                // Opens the input for a top-level comment. comment_id holds the note's adapter
                // position and reply_id is cleared, which the send handler reads as a new comment
                // rather than a reply.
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
            public void onCommentReply(int position, int childPosition) {
                HomeUserLikeListResultBean.DataBean item = adapter.getItem(position);
                if (item != null) {
                    // my_flag 1 marks the user's own comment, and tapping it offers deletion
                    // instead of a reply.
                    if (item.getComment_list().get(childPosition).getMy_flag() == 1) {
                        //自己的评论
                        final SimpleDialog dialog = new SimpleDialog(MyLikedActivity.this);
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
                                //删除请求
                                ApiRequests.deleteComment(new SimpleObserver<BasicResultBean>() {
                                    @Override
                                    public void onNext(BasicResultBean value) {
                                        handleDeleteResult(value);
                                    }

                                    public void handleDeleteResult(BasicResultBean resultBean) {
                                        if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                                            ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "删除成功");
                                            // On code 0000 the comment is removed from the
                                            // captured item by its child index, the note's count
                                            // drops by one and the whole list redraws.
                                            item.getComment_list().remove(childPosition);
                                            item.getNote().setComment_count(item.getNote().getComment_count() - 1);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }, item.getComment_list().get(childPosition).getComment_id() + "");
                            }
                        });
                        dialog.show();
                        // Clears the field's untagged tag and the keyed comment_id and reply_id
                        // tags set by an earlier tap.
                        etSend.setTag(null);
                        etSend.setTag(R.id.comment_id, null);
                        etSend.setTag(R.id.reply_id, null);
                    } else {
                        //回复别人的评论
                        EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                        llFacial.setVisibility(View.VISIBLE);
                        etSend.setHint("回复:" + item.getComment_list().get(childPosition).getUser_nickname());
                        etSend.setFocusable(true);
                        etSend.setFocusableInTouchMode(true);
                        etSend.requestFocus();
                        etSend.setText("");
                        // A reply keeps both indexes. For example, position 2 and childPosition 1
                        // make the send target the second comment of the third note.
                        etSend.setTag(R.id.comment_id, position);
                        etSend.setTag(R.id.reply_id, childPosition);
                        showKeyboard(etSend);
                        rlFacialBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etSend.getText().toString();
                // Empty input is ignored. Otherwise the note comes from the comment_id tag, and if
                // reply_id is set, that comment's id becomes the reply target; if it is not set,
                // an empty reply id is sent.
                if (!StringUtils.isEmpty(content)) {
                    hideKeyboard();
                    // Without a comment_id tag, such as after the delete branch cleared it,
                    // nothing is sent.
                    if (etSend.getTag(R.id.comment_id) != null) {
                        int pos = Integer.parseInt(etSend.getTag(R.id.comment_id).toString());
                        HomeUserLikeListResultBean.DataBean item = adapter.getItem(pos);
                        if (item != null) {
                            if (etSend.getTag(R.id.reply_id) != null) {
                                // 回复别人
                                ((MyLikedContract.MyLikedPresenter) presenter).addComment(pos, item.getNote().getNote_id() + "", "note", content, item.getComment_list().get(Integer.parseInt(etSend.getTag(R.id.reply_id).toString())).getComment_id() + "");
                            } else {
                                // 自己评论
                                ((MyLikedContract.MyLikedPresenter) presenter).addComment(pos, item.getNote().getNote_id() + "", "note", content, "");
                            }
                        }
                    }
                }
            }
        });

        // Tapping the backdrop hides only the keyboard and the backdrop, and llFacial keeps its
        // visibility.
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
                if (s.length() > 0) {
                    //设置发布按钮颜色
                    tvSend.setTextColor(getResources().getColor(R.color.color_swl));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.color_3));
                }

                // ss weighs the text: chars with code up to 128 count half and all others count
                // one, and above 140 the last char is deleted. For example, 280 ASCII chars give
                // exactly 140 and stay, while a 281st gives 140.5 and is removed. The delete edits
                // the text, so this watcher runs again and recounts.
                double ss = 0;
                for (int i = 0; i < etSend.getText().length(); i++) {
                    char chart = etSend.getText().charAt(i);
                    if (chart <= 128) {
                        ss = ss + 0.5;
                    } else {
                        ss++;
                    }
                }
                if (ss > 140) {
                    etSend.getText().delete(etSend.getText().length() - 1, etSend.getText().length());
                }
            }
        });
    }

    public MyLikedContract.MyLikedPresenter newPresenter() {
        return new MyLikedPresenterImpl(this);
    }

    @Override
    public void showResult(Object object) {
        // Any answer stops the spinner. loadMoreEnd is called first, and loadMoreComplete follows
        // it when a later page adds rows.
        stopRefresh(swipeRefreshLayout);
        if (object != null) {
            adapter.loadMoreEnd();
            HomeUserLikeListResultBean resultBean = (HomeUserLikeListResultBean) object;
            if (page > 1) {
                if (!StringUtils.isEmptyList(resultBean.getData())) {
                    adapter.addData(resultBean.getData());
                    adapter.loadMoreComplete();
                } else {
                    // An empty later page steps page back. For example, an empty page 3 leaves
                    // page at 2, so the next load-more asks for 3 again.
                    page = page - 1;
                }
            } else {
                if (!StringUtils.isEmptyList(resultBean.getData())) {
                    adapter.setNewData(resultBean.getData());
                } else {
                    // An empty first page clears the existing rows and shows the empty view.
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
        // Only a load-more in flight rolls page back: a failed page 4 leaves page at 3, and the
        // adapter marks that load as failed.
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
    public void onCommentAdded(int position, BabyNoteCommentResultBean resultBean) {
        // Runs after the presenter's add succeeds. It closes the input and inserts the new comment
        // at the head of the note's comment list, so the new comment shows first and the existing
        // child indexes shift by one. It then raises the note's comment count by one and redraws
        // the list.
        etSend.setText("");
        llFacial.setVisibility(View.GONE);
        rlFacialBg.setVisibility(View.GONE);
        adapter.getData().get(position).getComment_list().add(0, resultBean.getData());
        //刷新回复列表
        adapter.getData().get(position).setComment_list(adapter.getData().get(position).getComment_list());
        //刷新评论数量
        adapter.getData().get(position).getNote().setComment_count(adapter.getData().get(position).getNote().getComment_count() + 1);
        adapter.getData().get(position).setNote(adapter.getData().get(position).getNote());
        adapter.notifyDataSetChanged();
    }
}
