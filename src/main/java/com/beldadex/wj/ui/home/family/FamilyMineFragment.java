/*
 * Shows a paged feed of family notes in a RecyclerView and lets the user like, collect or comment
 * on each note, and reply to or delete its comments. Requests go to a FamilyPresenter built in
 * newPresenter. Feed pages come back through showResult and new comments through addComment, and
 * the page counter is rolled back when a later page is empty or fails. All rows share one comment
 * box: tapping comment or reply stores the target row and comment index as tags on the EditText,
 * and the send button reads them back. Scrolling posts bottom-tab events, and once the list
 * settles the first fully visible video auto-plays, while rows leaving the window stop theirs.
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

import com.alibaba.android.arouter.launcher.ARouter;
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

import org.greenrobot.eventbus.EventBus;

public class FamilyMineFragment extends BaseFragment implements FamilyMineContract.FamilyMineView {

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
    @BindView(R.id.rl_input_bg)
    RelativeLayout rlFacialBg;

    /**
     * Holds the feed items; the listeners below read rows from it by adapter position.
     */
    FamilyMineAdapter adapter;

    /**
     * Page number of the last requested feed page, starting at 1. Load-more raises it before the
     * request, and showResult or showError lower it again when that page brings nothing or fails.
     */
    int page = 1;

    int pageSize = 20;

    /**
     * Kept so the scroll listener can read the first and last visible positions.
     */
    LinearLayoutManager layoutManager;

    @Override
    public BasePresenter createPresenter() {
        // The presenter field is later cast to FamilyMinePresenter, which holds because
        // newPresenter is declared to return that type.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family_mine;
    }

    String familyId = "0"; //族群id

    @Override
    protected void initView(View view) {
        adapter = new FamilyMineAdapter();
        layoutManager = new LinearLayoutManager(getActivity());
        lvFamily.setLayoutManager(layoutManager);
        lvFamily.setAdapter(adapter);

        // The adapter shows this view when the feed holds no items; its text is replaced with the
        // no-posts message.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_top_layout, null);
        TextView tvNullContent = emptyView.findViewById(R.id.tv_null_content);
        tvNullContent.setText("暂无动态");
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        // Reads the family id cached under cache_family_id and starts again from page 1, so
        // showResult will replace whatever the list held.
        familyId = StringUtils.toString(CacheHelper.getInstance(getActivity()).getString("cache_family_id"));
        page = 1;
        ((FamilyMineContract.FamilyMinePresenter) presenter).loadFamilyMine(page, pageSize, familyId);
    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page rises before the request. After page 1 loads, reaching the end asks for
                // page 2 with 20 items per page.
                page++;
                ((FamilyMineContract.FamilyMinePresenter) presenter).loadFamilyMine(page, pageSize, familyId);
            }
        }, lvFamily);

        lvFamily.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Stops a video whose row leaves the window, unless that video is in full screen.
                IjkVideoView common_video_player = view.findViewById(R.id.ijk_video_view);
                if (common_video_player != null && !common_video_player.isFullScreen()) {
                    common_video_player.stopPlayback();
                }
            }
        });

        lvFamily.addOnScrollListener(createScrollListener(lvFamily));

        adapter.setListener(new FamilyMineAdapter.ItemActionListener() {
            @Override
            public void onHeadClick(int position) {
                HomeFamilyMineResultBean.DataBean item = adapter.getData().get(position);
                if (item == null) return;
                // Opens the poster's personal page, passing the user id as a string under
                // str_user_id.
                ARouter.getInstance().build("/shuqi/baby/personal")
                        .withString("str_user_id", "" + item.getUser_info().getUser_id())
                        .navigation();
            }

            @Override
            public void onLikeClick(int position) {
                // getItem gives null for a position outside the data, and the guard then turns the
                // tap into a no-op.
                HomeFamilyMineResultBean.DataBean item = (HomeFamilyMineResultBean.DataBean) adapter.getItem(position);
                if (item == null) return;
                // The toggle is optimistic: the request is sent and the local flag and count flip
                // at once, without waiting for a reply. For example, like_flag 0 with like_count 4
                // sends likeNote and leaves flag 1 and count 5.
                if (item.getNote().getLike_flag() == 0) {
                    ((FamilyMineContract.FamilyMinePresenter) presenter).likeNote("" + item.getNote().getNote_id(), "note");
                    item.getNote().setLike_count(item.getNote().getLike_count() + 1);
                    item.getNote().setLike_flag(1);
                } else {
                    ((FamilyMineContract.FamilyMinePresenter) presenter).unlikeNote("" + item.getNote().getNote_id(), "note");
                    item.getNote().setLike_count(item.getNote().getLike_count() - 1);
                    item.getNote().setLike_flag(0);
                }
                item.setNote(item.getNote());
            }

            @Override
            public void onCollectClick(int position) {
                HomeFamilyMineResultBean.DataBean item = (HomeFamilyMineResultBean.DataBean) adapter.getItem(position);
                if (item == null) return;
                // Collect uses the same optimistic toggle, with a toast shown before the request;
                // there is no count to adjust.
                if (item.getNote().getCollect_flag() == 0) {
                    ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "收藏成功");
                    ((FamilyMineContract.FamilyMinePresenter) presenter).collectNote("" + item.getNote().getNote_id(), "note");
                    item.getNote().setCollect_flag(1);
                } else {
                    ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "取消收藏");
                    ((FamilyMineContract.FamilyMinePresenter) presenter).uncollectNote("" + item.getNote().getNote_id(), "note");
                    item.getNote().setCollect_flag(0);
                }
                item.setNote(item.getNote());
            }

            @Override
            public void onCommentClick(int position) {
                // Posts the same bottom-tab value 0 that a downward scroll sends, then opens the
                // comment panel with the keyboard.
                EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                llFacial.setVisibility(View.VISIBLE);
                etSend.setHint("夸夸我吧（＾ω＾）");
                etSend.setFocusable(true);
                etSend.setFocusableInTouchMode(true);
                etSend.requestFocus();
                etSend.setText("");
                // The row position goes under comment_id and reply_id is cleared, so the send
                // button posts a top-level comment on this note.
                etSend.setTag(R.id.comment_id, position);
                etSend.setTag(R.id.reply_id, null);
                activity.showKeyboard(etSend);
                rlFacialBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCommentReplyClick(int position, int index) {
                HomeFamilyMineResultBean.DataBean item = (HomeFamilyMineResultBean.DataBean) adapter.getItem(position);
                if (item == null) return;
                // A my_flag of 1 marks the user's own comment, which offers deletion. Any other
                // comment opens a reply addressed to its author.
                if (item.getComment_list().get(index).getMy_flag() == 1) {
                    final SimpleDialog dialog = new SimpleDialog(getActivity());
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
                            // The request sends the comment id at index; position and index are
                            // captured for the result handler below.
                            ApiRequests.deleteComment(new SimpleObserver() {
                                @Override
                                public void onNext(Object value) {
                                    handleDeleteResult((BasicResultBean) value);
                                }

                                public void handleDeleteResult(BasicResultBean result) {
                                    // Only the code 0000 changes anything. The comment at index is
                                    // removed from the row, the note's comment count drops by one,
                                    // and the whole list redraws. Any other code leaves the row as
                                    // it was and shows nothing.
                                    if (StringUtils.isEquals(result.getCode(), "0000")) {
                                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "删除成功");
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
                } else {
                    EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                    llFacial.setVisibility(View.VISIBLE);
                    etSend.setHint("回复:" + item.getComment_list().get(index).getUser_nickname());
                    etSend.setFocusable(true);
                    etSend.setFocusableInTouchMode(true);
                    etSend.requestFocus();
                    etSend.setText("");
                    // With both tags set, the send button replies to the comment at index within
                    // this row.
                    etSend.setTag(R.id.comment_id, position);
                    etSend.setTag(R.id.reply_id, index);
                    activity.showKeyboard(etSend);
                    rlFacialBg.setVisibility(View.VISIBLE);
                }
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent when the text is empty or when no row tag is set, for instance
                // after the delete path cleared the tags.
                String sendContent = etSend.getText().toString();
                if (!StringUtils.isEmpty(sendContent)) {
                    activity.hideKeyboard();
                    if (etSend.getTag(R.id.comment_id) != null) {
                        // Tags are read back through toString and parsed because they were stored
                        // as boxed ints.
                        int commentPosition = Integer.parseInt(etSend.getTag(R.id.comment_id).toString());
                        HomeFamilyMineResultBean.DataBean item = (HomeFamilyMineResultBean.DataBean) adapter.getItem(commentPosition);
                        if (item == null) return;
                        // With a reply index, the id of the comment at that index becomes replyId.
                        // Otherwise replyId is empty and the comment is top-level.
                        if (etSend.getTag(R.id.reply_id) != null) {
                            int replyPosition = Integer.parseInt(etSend.getTag(R.id.reply_id).toString());
                            ((FamilyMineContract.FamilyMinePresenter) presenter).sendComment(commentPosition, "" + item.getNote().getNote_id(), "note", sendContent, "" + item.getComment_list().get(replyPosition).getComment_id());
                        } else {
                            ((FamilyMineContract.FamilyMinePresenter) presenter).sendComment(commentPosition, "" + item.getNote().getNote_id(), "note", sendContent, "");
                        }
                    }
                }
            }
        });

        rlFacialBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dimmed background behind the input hides the keyboard and the
                // background itself.
                activity.hideKeyboard();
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
                // The send label takes the active color whenever the box holds any text.
                if (s.length() > 0) {
                    tvSend.setTextColor(getResources().getColor(R.color.color_swl));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.color_3));
                }
                // Length is counted in units: characters up to 0x80 count as half a unit and all
                // others as one, with a cap of 140 units. So 280 ASCII letters fit exactly, while
                // a 141st Chinese character makes 141 units.
                double length = 0;
                for (int i = 0; i < etSend.getText().length(); i++) {
                    if (etSend.getText().charAt(i) <= 0x80) { // 不超过0x80的字符按半角计
                        length += 0.5;
                    } else {
                        length += 1;
                    }
                }
                if (length > 140) {
                    // Deleting edits the same Editable, which calls this watcher again to recount
                    // until the length is back within 140.
                    etSend.getText().delete(etSend.getText().length() - 1, etSend.getText().length());
                }
            }
        });
    }

    public FamilyMineContract.FamilyMinePresenter newPresenter() {
        // Hands this fragment to the presenter as its view.
        return new FamilyPresenter(this);
    }

    @Override
    public void showFamilies(boolean isSelf, HomeFamilyResultBean bean) {
    }

    @Override
    public void showResult(Object data) {
        // A null result is ignored. Page 1 replaces the list, or empties it so the empty view
        // shows; a later page appends its items.
        if (data != null) {
            HomeFamilyMineResultBean bean = (HomeFamilyMineResultBean) data;
            adapter.loadMoreEnd();
            if (page > 1) {
                if (!StringUtils.isEmptyList(bean.getData())) {
                    adapter.addData(bean.getData());
                    adapter.loadMoreComplete();
                } else {
                    // An empty later page, such as page 3, sets page back to 2 so the next
                    // load-more asks for page 3 again.
                    page--;
                }
            } else {
                if (!StringUtils.isEmptyList(bean.getData())) {
                    adapter.setNewData(bean.getData());
                } else {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showError(String msg) {
        // Only a failed load-more is rolled back: page returns to the last loaded page and the
        // adapter shows its load-more failure view. A failed first load changes nothing here.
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

    protected RecyclerView.OnScrollListener createScrollListener(final RecyclerView recyclerView) {
        return new RecyclerView.OnScrollListener() {
            // Updated on each vertical scroll and read when the scrolling stops.
            int firstVisibleItem, lastVisibleItem, visibleItemCount;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down posts bottom-tab value 0 and scrolling up posts 1; purely
                // horizontal moves are ignored.
                if (dy != 0) {
                    if (dy > 0) {
                        EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                    } else {
                        EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "1"));
                    }
                    super.onScrolled(recyclerView, dx, dy);
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // This is a difference, not an inclusive count: first 3 and last 5 give 2.
                    visibleItemCount = lastVisibleItem - firstVisibleItem;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Videos start only once the list comes to rest, not during a drag or
                        // fling.
                        playVisibleVideo(recyclerView);
                        break;
                }
            }

            private void playVisibleVideo(RecyclerView recyclerView) {
                // getChildAt indexes the views attached to the list, topmost first, so i is a
                // child index rather than an adapter position. For example, visibleItemCount 2
                // checks children 0 and 1.
                for (int i = 0; i < visibleItemCount; i++) {
                    if (recyclerView == null) {
                        return;
                    }
                    if (recyclerView.getChildAt(i) == null) {
                        continue;
                    }
                    IjkVideoView common_video_player = recyclerView.getChildAt(i).findViewById(R.id.ijk_video_view);
                    if (common_video_player == null) {
                        continue;
                    }
                    Rect rect = new Rect();
                    common_video_player.getLocalVisibleRect(rect);
                    int videoHeight = common_video_player.getHeight();
                    // A video counts as fully visible only when its visible rect starts at top 0
                    // and spans its whole height.
                    if (rect.top == 0 && rect.bottom == videoHeight) {    // 视频完全可见
                        if (!common_video_player.isPlaying() && common_video_player.getVisibility() == View.VISIBLE) {
                            // Playback is handed to a hosting BaseActivity; any other host gets no
                            // autoplay.
                            if (getActivity() instanceof BaseActivity) {
                                ((BaseActivity) getActivity()).autoPlayVideo(common_video_player);
                            }
                        }
                        // The loop stops at the first fully visible video, even one already
                        // playing, so each stop starts at most one video.
                        break;
                    }

                }
            }
        };
    }

    @Override
    public void addComment(int position, BabyNoteCommentResultBean commentResultBean) {
        // Runs when a comment sent through sendComment comes back. It clears and hides the input,
        // then adds the comment to the row at position and raises that note's comment count by
        // one.
        etSend.setText("");
        llFacial.setVisibility(View.GONE);
        rlFacialBg.setVisibility(View.GONE);
        // Index 0 puts the new comment first in the row's comment list.
        adapter.getData().get(position).getComment_list().add(0, commentResultBean.getData());
        adapter.getData().get(position).setComment_list(adapter.getData().get(position).getComment_list());
        adapter.getData().get(position).getNote().setComment_count(adapter.getData().get(position).getNote().getComment_count() + 1);
        adapter.getData().get(position).setNote(adapter.getData().get(position).getNote());
        adapter.notifyDataSetChanged();
    }
}
