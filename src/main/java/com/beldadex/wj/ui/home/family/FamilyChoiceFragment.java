/*
 * Shows a family circle's chosen posts as a paged RecyclerView list. From that list the user can
 * like, collect, comment, reply and delete their own comments, and fully visible videos play on
 * their own. The presenter from buildPresenter loads pages through loadFamilyChosen and answers
 * through showResult and addComment. The fields page, pageSize and familyId are shared by
 * initData, the load-more listener and showResult. One shared etSend field holds the comment being
 * written, and its comment_id and reply_id tags carry the target post and reply positions from the
 * tap handlers to the send button. initListener uses the adapter that initView creates, so
 * initView must run first.
 */
package com.beldadex.wj.ui.home.family;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeFamilyMineResultBean;
import com.beldadex.wj.domain.HomeFamilyResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.dialog.SimpleDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;

/**
 * 圈子精选列表
 */
public class FamilyChoiceFragment extends BaseFragment implements FamilyMineContract.FamilyMineView {


    /**
     * Views below are filled in by FamilyChoiceFragment_ViewBinding and set back to null by its
     * unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.lv_family)
    RecyclerView lvFamily;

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
    /**
     * Full-screen background behind the comment input; tapping it hides the keyboard and the
     * background.
     */
    @BindView(R.id.rl_input_bg)
    RelativeLayout rlFacialBg;


    /**
     * page is 1-based and grows by one per load-more request; showResult undoes the step when a
     * later page comes back empty.
     */
    int page = 1, pageSize = 20;
    /**
     * Placeholder id used until initData replaces it with the cached family id.
     */
    String familyId = "0";

    FamilyChosenAdapter adapter;
    LinearLayoutManager layoutManager;


    @Override
    public BasePresenter createPresenter() {
        // The returned presenter is later cast to FamilyMineContract.FamilyMinePresenter
        // everywhere it is used, so it must implement that interface.
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family_mine;
    }

    @Override
    protected void initView(View view) {

        adapter = new FamilyChosenAdapter();
        layoutManager = new LinearLayoutManager(getActivity());
        lvFamily.setLayoutManager(layoutManager);
        lvFamily.setAdapter(adapter);

        // The empty view replaces the list only while the adapter's data is empty, for example
        // after showResult clears it for an empty first page.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_top_layout, null);
        TextView tvHint = (TextView) emptyView.findViewById(R.id.tv_null_content);
        tvHint.setText("暂无精选");
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        // Re-reads the cached family id on each initData, so a changed family takes effect on the
        // next reload, which always restarts at page 1.
        familyId = StringUtils.toString(CacheHelper.getInstance(getActivity()).get("cache_family_id"));
        page = 1;
        ((FamilyMineContract.FamilyMinePresenter) presenter).loadFamilyChosen(page, pageSize, familyId);

    }

    @Override
    protected void initListener() {

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before asking for it; with pageSize 20, page 2 requests
                // items 21 to 40.
                page++;
                ((FamilyMineContract.FamilyMinePresenter) presenter).loadFamilyChosen(page, pageSize, familyId);
            }
        }, lvFamily);

        lvFamily.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A recycled row stops its video when it leaves the window, unless that player is
                // in full screen, so playback can go on after rotating or expanding.
                IjkVideoView ijkVideoView = (IjkVideoView) view.findViewById(R.id.ijk_video_view);
                if (ijkVideoView != null && !ijkVideoView.isFullScreen()) {
                    ijkVideoView.stopPlayback();
                }
            }
        });

        // The scroll listener relies on layoutManager, which initView has already assigned.
        lvFamily.addOnScrollListener(createScrollListener(lvFamily));

        adapter.setActionListener(new FamilyChosenAdapter.ItemActionListener() {
            @Override
            public void onUserClick(int position) {
                // The tapped author's id is turned into a string and passed to the personal page
                // route.
                HomeFamilyMineResultBean.DataBean dataBean = adapter.getData().get(position);
                if (dataBean != null) {
                    ARouter.getInstance().build("/shuqi/baby/personal")
                            .withString("str_user_id", dataBean.getUser_info().getUser_id() + "")
                            .navigation();
                }
            }

            @Override
            public void onLike(int position) {
                HomeFamilyMineResultBean.DataBean dataBean = adapter.getItem(position);
                if (dataBean != null) {
                    // The counters change locally right after the request is sent, without waiting
                    // for its result. For example, like_count 5 with like_flag 0 becomes 6 with
                    // flag 1, and a second tap sends unlike and goes back to 5 with flag 0.
                    if (dataBean.getNote().getLike_flag() == 0) {
                        ((FamilyMineContract.FamilyMinePresenter) presenter).likeNote(dataBean.getNote().getNote_id() + "", "note");
                        dataBean.getNote().setLike_count(dataBean.getNote().getLike_count() + 1);
                        dataBean.getNote().setLike_flag(1);
                    } else {
                        ((FamilyMineContract.FamilyMinePresenter) presenter).unlikeNote(dataBean.getNote().getNote_id() + "", "note");
                        dataBean.getNote().setLike_count(dataBean.getNote().getLike_count() - 1);
                        dataBean.getNote().setLike_flag(0);
                    }
                    // Writes the same note object back onto the item, which it already holds after
                    // the changes above.
                    dataBean.setNote(dataBean.getNote());
                }
            }

            @Override
            public void onCollect(int position) {
                HomeFamilyMineResultBean.DataBean dataBean = adapter.getItem(position);
                if (dataBean != null) {
                    // The toast is shown before the request is made, and the collect flag is
                    // flipped locally in the same way as likes.
                    if (dataBean.getNote().getCollect_flag() == 0) {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "收藏成功");
                        ((FamilyMineContract.FamilyMinePresenter) presenter).collectNote(dataBean.getNote().getNote_id() + "", "note");
                        dataBean.getNote().setCollect_flag(1);
                    } else {
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "取消收藏");
                        ((FamilyMineContract.FamilyMinePresenter) presenter).uncollectNote(dataBean.getNote().getNote_id() + "", "note");
                        dataBean.getNote().setCollect_flag(0);
                    }
                    dataBean.setNote(dataBean.getNote());
                }
            }

            @Override
            public void onComment(int position) {
                // Posts the bottom-tab event with value 0 before opening the input panel, the same
                // value sent when the list scrolls down.
                EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                llFacial.setVisibility(View.VISIBLE);
                etSend.setHint("夸夸我吧（＾ω＾）");
                etSend.setFocusable(true);
                etSend.setFocusableInTouchMode(true);
                etSend.requestFocus();

                etSend.setText("");
                // Stores the post position for the send button; the reply tag is cleared so the
                // comment goes to the note itself.
                etSend.setTag(R.id.comment_id, position);
                etSend.setTag(R.id.reply_id, null);
                activity.showKeyboard(etSend);
                rlFacialBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCommentReply(int position, int replyPosition) {
                HomeFamilyMineResultBean.DataBean dataBean = adapter.getItem(position);
                if (dataBean != null) {
                    // The user's own comment (my_flag 1) gets a delete confirmation, and any other
                    // comment opens a reply input.
                    if (dataBean.getComment_list().get(replyPosition).getMy_flag() == 1) {//删除自己的评论
                        SimpleDialog dlg = new SimpleDialog(getActivity());
                        dlg.setTitleText("提示"); dlg.setContentText("要删除该条评论吗？");
                                dlg.setCancelButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dlg.dismiss();
                                    }
                                }); dlg.setConfirmButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dlg.dismiss();
                                // Deletes on the server first; the local list and count change
                                // only when the response code equals "0000".
                                ApiRequests.deleteComment(new SimpleObserver() {
                                    @Override
                                    public void onNext(Object o) {
                                        onDeleteResult((BasicResultBean) o);
                                    }

                                    public void onDeleteResult(BasicResultBean result) {
                                        if (StringUtils.isEquals(result.getCode(), "0000")) {
                                            ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "删除成功");
                                            // Removes by replyPosition as captured when the dialog
                                            // opened, then lowers comment_count by one and redraws
                                            // the whole list.
                                            dataBean.getComment_list().remove(replyPosition);
                                            dataBean.getNote().setComment_count(dataBean.getNote().getComment_count() - 1);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }, dataBean.getComment_list().get(replyPosition).getComment_id() + "");
                            }
                        }); dlg.show();

                        // Clears the field's untagged tag and the keyed comment_id and reply_id
                        // tags set by an earlier tap.
                        etSend.setTag(null);
                        etSend.setTag(R.id.comment_id, null);
                        etSend.setTag(R.id.reply_id, null);
                    } else {
                        EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                        llFacial.setVisibility(View.VISIBLE);
                        etSend.setHint("回复:" + dataBean.getComment_list().get(replyPosition).getUser_nickname());
                        etSend.setFocusable(true);
                        etSend.setFocusableInTouchMode(true);
                        etSend.requestFocus();

                        etSend.setText("");
                        // Both tags are set, so the send button will treat the text as a reply to
                        // the comment at replyPosition within the post at position.
                        etSend.setTag(R.id.comment_id, position);
                        etSend.setTag(R.id.reply_id, replyPosition);
                        activity.showKeyboard(etSend);
                        rlFacialBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text is ignored, so the keyboard stays open and nothing is sent.
                String msg = etSend.getText().toString();
                if (StringUtils.isEmpty(msg)) {
                    return;
                }
                activity.hideKeyboard();
                // With no comment_id tag, for example after the delete branch cleared it, tapping
                // send only hides the keyboard.
                if (etSend.getTag(R.id.comment_id) != null) {
                    int position = Integer.parseInt(etSend.getTag(R.id.comment_id).toString());
                    HomeFamilyMineResultBean.DataBean dataBean = adapter.getItem(position);
                    if (dataBean != null) {
                        // For a reply, the parent comment id is read again from the current list
                        // at the stored reply position; for a top-level comment an empty parent id
                        // is passed.
                        if (etSend.getTag(R.id.reply_id) != null) {
                            ((FamilyMineContract.FamilyMinePresenter) presenter).sendComment(position, dataBean.getNote().getNote_id()
                                    + "", "note", msg, dataBean.getComment_list()
                                    .get(Integer.parseInt(etSend.getTag(R.id.reply_id).toString()))
                                    .getComment_id() + "");
                        } else {
                            ((FamilyMineContract.FamilyMinePresenter) presenter).sendComment(position, dataBean.getNote().getNote_id()
                                    + "", "note", msg, "");
                        }
                    }
                }
            }
        });

        // Closes the input overlay without clearing the text or tags, so reopening through a tap
        // handler resets them.
        rlFacialBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.hideKeyboard();
                rlFacialBg.setVisibility(View.GONE);
            }
        });

        etSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is recoloured as soon as the text goes from empty to non-empty
                // or back.
                if (s.length() > 0) {
                    tvSend.setTextColor(getResources().getColor(R.color.color_swl));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.color_3));
                }
                // ASCII characters count as half, others as one; limit is 140
                double count = 0;
                // Sums half points and whole points over the whole text, so the limit allows 280
                // single-byte characters or 140 wider ones.
                for (int i = 0; i < etSend.getText().length(); i++) {
                    if (etSend.getText().charAt(i) <= 0x80) {
                        count += 0.5;
                    } else {
                        count += 1;
                    }
                }
                // Only the last character is cut. Editing the Editable inside afterTextChanged
                // starts this callback again, so it repeats until the sum is back under the limit.
                // For example, 281 ASCII characters sum to 140.5, and one is removed, leaving 140.
                if (count > 140) {
                    etSend.getText().delete(etSend.getText().length() - 1,
                            etSend.getText().length());
                }
            }
        });
    }

    public FamilyMineContract.FamilyMinePresenter buildPresenter() {
        // Passes this fragment as the view, so the presenter's results come back to showResult,
        // addComment and showFamilies.
        return new FamilyPresenter(this);
    }


    @Override
    public void showResult(Object o) {
        if (o != null) {
            // The result is cast without a type check, so any non-null object other than
            // HomeFamilyMineResultBean throws ClassCastException.
            HomeFamilyMineResultBean resultBean = (HomeFamilyMineResultBean) o;
            adapter.loadMoreEnd();
            // Later pages are appended to the list, while page 1 replaces the whole list.
            if (page > 1) {
                if (!StringUtils.isEmptyList(resultBean.getData())) {
                    adapter.addData(resultBean.getData());
                    adapter.loadMoreComplete();
                } else {
                    // An empty later page steps page back, so the next load-more asks for the same
                    // page number again.
                    page--;
                }
            } else {
                if (!StringUtils.isEmptyList(resultBean.getData())) {
                    adapter.setNewData(resultBean.getData());
                } else {
                    // An empty first page clears the old items in place and redraws, which shows
                    // the empty view.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showFamilies(boolean flag, HomeFamilyResultBean resultBean) {

    }

    protected RecyclerView.OnScrollListener createScrollListener(RecyclerView recyclerView) {
        return new RecyclerView.OnScrollListener() {

            // These fields exist only for this listener instance and are refreshed on every
            // vertical scroll, then read when scrolling stops.
            private int lastFirstPosition;
            private int lastLastPosition;
            private int mVisibleCount;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Horizontal-only scrolls (dy 0) post no event and leave the recorded visible
                // range unchanged.
                if (dy != 0) {
                    if (dy > 0) {
                        EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                    } else {
                        EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "1"));
                    }
                    super.onScrolled(recyclerView, dx, dy);

                    lastFirstPosition = layoutManager.findFirstVisibleItemPosition();
                    lastLastPosition = layoutManager.findLastVisibleItemPosition();
                    // This is the difference of positions, not their count. For example, first 3
                    // and last 5 give 2, so playVisibleVideo checks only the first two attached
                    // children.
                    mVisibleCount = lastLastPosition - lastFirstPosition;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    // 滚动停止
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Autoplay is attempted only once the list comes to rest, not while
                        // dragging or settling.
                        playVisibleVideo(recyclerView);
                        break;

                    // 拖动中
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;

                    // 惯性滚动
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            private void playVisibleVideo(RecyclerView recyclerView) {
                // getChildAt indexes the attached child views from 0, not adapter positions.
                for (int i = 0; i < mVisibleCount; i++) {
                    if (recyclerView == null || recyclerView.getChildAt(i) == null) {
                        continue;
                    }

                    IjkVideoView ijkVideoView = (IjkVideoView) recyclerView.getChildAt(i).findViewById(R.id.ijk_video_view);
                    if (ijkVideoView != null) {
                        Rect rect = new Rect();
                        ijkVideoView.getLocalVisibleRect(rect);
                        int videoHeight = ijkVideoView.getHeight();

                        // A video counts as fully shown when its local visible rect spans from 0
                        // to its full height. For example, a 400 px view scrolled so that the rect
                        // starts at 100 is skipped.
                        if (rect.top == 0 && rect.bottom == videoHeight) {
                            // 当视频区域完全显示，且未播放时才触发播放
                            if (!ijkVideoView.isPlaying() && ijkVideoView.getVisibility() == View.VISIBLE) {
                                if (getActivity() instanceof BaseActivity) {
                                    ((BaseActivity) getActivity()).autoPlayVideo(ijkVideoView);
                                }
                            }
                            // Stops at the first fully visible video even when it is already
                            // playing, so at most one autoplay starts per scroll stop.
                            return;
                        }
                    }
                }
            }
        };
    }

    @Override
    public void addComment(int position, BabyNoteCommentResultBean commentResultBean) {
        // Clears and hides the input only once the presenter reports the comment was added, not
        // when send is tapped.
        etSend.setText("");
        llFacial.setVisibility(View.GONE);
        rlFacialBg.setVisibility(View.GONE);

        // The new comment goes in at index 0, so it shows first and the stored reply positions of
        // older comments move up by one.
        adapter.getData().get(position)
                .getComment_list()
                .add(0, commentResultBean.getData());

        adapter.getData().get(position)
                .setComment_list(adapter.getData().get(position)
                        .getComment_list());

        // Adds one to the note's comment count to match the inserted comment.
        adapter.getData().get(position).getNote()
                .setComment_count(adapter.getData()
                        .get(position).getNote()
                        .getComment_count() + 1);

        adapter.getData().get(position)
                .setNote(adapter.getData()
                        .get(position).getNote());

        // Redraws the whole list, since the changed row's position is not passed to the adapter.
        adapter.notifyDataSetChanged();
    }
}
