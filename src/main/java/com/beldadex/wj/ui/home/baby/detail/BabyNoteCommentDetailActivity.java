/*
 * Shows a paged list of comments on one note and lets the user comment on the note, reply to
 * another user's comment or delete their own. The note comes from intent extras. Page answers from
 * the presenter's loadCommentList arrive in showResult, which fills or extends the adapter and
 * recomputes unloadedCount. The input box's tag holds the comment being replied to, and is null
 * when posting to the note itself. Each added or deleted comment is posted on EventBus with a new
 * comment total.
 */
package com.beldadex.wj.ui.home.baby.detail;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeNoteListResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.NoteCommentListResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.dialog.SimpleDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Reached by this route path. The intent carries either str_node_note_detail, a note as JSON, or
 * just str_node_id.
 */
@Route(path = "/shuqi/home/baby/note/detail/comment")
public class BabyNoteCommentDetailActivity extends BaseActivity implements BabyNoteCommentContract.View2 {
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rl_my_baby)
    RecyclerView rlMyBaby;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout splListview;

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

    BabyNoteCommentDetailAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Set only when the note arrived as JSON; it stays null when only an id was passed, and
     * postCommentEvent then parses noteId instead.
     */
    HomeNoteListResultBean.DataBean noteData;
    /**
     * Page numbers start at 1. The number is raised before a load-more request and lowered again
     * in showResult when that page comes back empty, so the next load-more asks for the same page
     * again.
     */
    int pageIndex = 1;
    int pageSize = 20;
    String noteId = "";
    /** The note's comments on the server that are not loaded here (the answer's count less the rows loaded). */
    int unloadedCount;

    /**
     * Delegates to buildPresenter. The inherited presenter field is typed as BasePresenter, so
     * every call site casts it back to BabyNoteCommentContract.Presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_baby;
    }

    /**
     * Reuses the activity_my_baby layout, hides the right-hand title icon and shows the comment
     * bar llFacial.
     */
    @Override
    public void initView() {
        layoutManager = new LinearLayoutManager(this);
        rlMyBaby.setLayoutManager(layoutManager);
        adapter = new BabyNoteCommentDetailAdapter();
        rlMyBaby.setAdapter(adapter);
        splListview.setColorSchemeResources(R.color.color_swl);
        splListview.setBackgroundColor(Color.WHITE);

        ivRight.setVisibility(View.GONE);
        llFacial.setVisibility(View.VISIBLE);
    }

    /**
     * Works out which note to show and starts loading its first page; the JSON extra takes
     * precedence over the bare id. The click and scroll listeners are set up in initData.
     */
    @Override
    public void initListener() {
        if (getIntent().getStringExtra("str_node_note_detail") != null) {
            noteData = new Gson().fromJson(getIntent().getStringExtra("str_node_note_detail"), HomeNoteListResultBean.DataBean.class);
            // Appending "" turns the numeric note id into the String that the requests take.
            noteId = noteData.getNote().getNote_id() + "";
        } else {
            noteId = getIntent().getStringExtra("str_node_id");
        }

        tvTitle.setText("评论");
        etSend.setHint("夸夸我吧（＾ω＾）");

        ((BabyNoteCommentContract.Presenter) presenter).loadCommentList(noteId, "note", pageIndex, pageSize);
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the dim overlay cancels a reply in progress: the keyboard closes, the tag and
        // the text are cleared, and the hint goes back to the note prompt.
        rlFacialBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                etSend.setHint("夸夸我吧（＾ω＾）");
                etSend.setTag(null);
                etSend.setText("");
                rlFacialBg.setVisibility(View.GONE);
            }
        });
        splListview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always starts over at page 1, so showResult replaces the list
                // instead of appending to it.
                pageIndex = 1;
                ((BabyNoteCommentContract.Presenter) presenter).loadCommentList(noteId, "note", pageIndex, pageSize);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request is sent; showResult undoes the step
                // if the page comes back empty.
                pageIndex++;
                ((BabyNoteCommentContract.Presenter) presenter).loadCommentList(noteId, "note", pageIndex, pageSize);
            }
        }, rlMyBaby);
        //发表评论
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank text sends nothing. The tag and the text are cleared only in
                // onCommentAdded, so both are still there if the post fails.
                String content = etSend.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    return;
                }
                hideKeyboard();
                rlFacialBg.setVisibility(View.GONE);
                //回复别人的评论
                if (etSend.getTag() != null) {
                    BabyNoteCommentResultBean.DataBean data = (BabyNoteCommentResultBean.DataBean) etSend.getTag();
                    ((BabyNoteCommentContract.Presenter) presenter).sendComment(noteId, "note", content, data.getComment_id() + "");
                }
                //评论笔记
                else {
                    ((BabyNoteCommentContract.Presenter) presenter).sendComment(noteId, "note", content, "");
                }
            }
        });
        //点击评论
        adapter.setListener(new BabyNoteCommentDetailAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClick(final int position) {
                final BabyNoteCommentResultBean.DataBean data = adapter.getItem(position);
                if (data != null) {
                    if (data.getMy_flag() == 1) {
                        final SimpleDialog dialog = new SimpleDialog(BabyNoteCommentDetailActivity.this);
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
                            public void onClick(View view) {
                                dialog.dismiss();
                                // position and data are the ones captured at the click. On a
                                // success code, the row at that position is removed, the comment
                                // is marked "remove" and it is posted out with the new total. Any
                                // other code is ignored here.
                                ApiRequests.deleteComment(new SimpleObserver<BasicResultBean>() {
                                    @Override
                                    public void onNext(BasicResultBean result) {
                                        handleResult(result);
                                    }

                                    public void handleResult(BasicResultBean result) {
                                        if (StringUtils.isEquals(result.getCode(), "0000")) {
                                            ToastUtil.show(HaLuoApplication.getApplication().getApplicationContext(), "删除成功");
                                            adapter.remove(position);
                                            data.setComment_type("remove");
                                            postCommentEvent(data);
                                        }
                                    }
                                }, data.getComment_id() + "");
                            }
                        });
                        dialog.show();
                        // Opening the delete prompt also drops a reply target left over from an
                        // earlier tap.
                        etSend.setTag(null);
                    } else {
                        llFacial.setVisibility(View.VISIBLE);
                        etSend.setText("");
                        etSend.setHint("回复" + data.getUser_nickname() + "：");
                        // etSend is made focusable and focused before showKeyboard, so the
                        // keyboard opens for this field.
                        etSend.setFocusable(true);
                        etSend.setFocusableInTouchMode(true);
                        etSend.requestFocus();
                        etSend.setTag(data);
                        showKeyboard(etSend);
                        rlFacialBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        etSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the input shows the overlay, so that a tap on the overlay can then
                // cancel.
                rlFacialBg.setVisibility(View.VISIBLE);
            }
        });
        etSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send label takes the accent colour only while there is text.
                if (editable.length() > 0) {
                    tvSend.setTextColor(getResources().getColor(R.color.color_swl));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.color_3));
                }
                //一个汉字就算2个字符，限制140个汉字280个字符
                //限制140个字
                double sendTextCount = 0;
                int maxCount = 140;
                // Characters with a code up to 128 weigh 0.5 and all others weigh 1. So 140
                // Chinese characters or 280 ASCII ones reach the limit exactly, and 281 ASCII
                // characters make 140.5, which is over.
                for (int m = 0; m < etSend.getText().length(); m++) {
                    if (etSend.getText().charAt(m) <= 128) {
                        sendTextCount += 0.5;
                    } else {
                        sendTextCount += 1;
                    }
                }
                // 超过140字不让输入
                if (sendTextCount > maxCount) {
                    // Only the final character is removed. The deletion fires this watcher again,
                    // so a longer paste is trimmed one character per pass until the total is 140
                    // or less.
                    etSend.getText().delete(etSend.getText().length() - 1, etSend.getText().length());
                }
            }
        });
    }

    /**
     * Creates the presenter with this activity as its view.
     */
    public BabyNoteCommentContract.Presenter buildPresenter() {
        return new BabyNoteCommentPresenter(this);
    }

    /**
     * Posts the note's new comment total and, when a comment is given, that comment too. The note
     * id comes from noteData when it is present; otherwise noteId must hold a number, since
     * Integer.parseInt throws on anything else.
     */
    private void postCommentEvent(BabyNoteCommentResultBean.DataBean data) {
        HomeNoteListResultBean.DataBean.NoteBean note = new HomeNoteListResultBean.DataBean.NoteBean();
        if (noteData != null) {
            note.setNote_id(noteData.getNote().getNote_id());
        } else {
            note.setNote_id(Integer.parseInt(noteId));
        }
        // Comment count sent is the number of loaded rows plus those the server holds beyond them.
        note.setComment_count(adapter.getData().size() + unloadedCount);
        // Example: with a server count of 45 and 20 rows loaded, unloadedCount is 25. After a new
        // comment the total is 21 + 25 = 46, and after a delete it is 19 + 25 = 44. That total is
        // sent as note JSON.
        EventBus.getDefault().post(new MessageEvent("str_event_comment_tag", new Gson().toJson(note)));
        if (data != null) {
            // The comment is given its note id before the second event, so the detail event
            // carries both.
            data.setNote_id(note.getNote_id());
            EventBus.getDefault().post(new MessageEvent("str_event_comment_detail_tag", new Gson().toJson(data)));
        }
    }

    /**
     * Runs after a successful post. It clears the reply target and the text, puts the new comment
     * at the top of the list and posts the new total.
     */
    @Override
    public void onCommentAdded(BabyNoteCommentResultBean result) {
        etSend.setTag(null);
        etSend.setText("");
        if (result != null && result.getData() != null) {
            adapter.addData(0, result.getData());
            adapter.notifyDataSetChanged();
            postCommentEvent(result.getData());
        }
    }

    /**
     * Handles each page answer. loadMoreEnd is called on every answer, before anything else. A
     * later page is appended and then loadMoreComplete is called, or pageIndex steps back if that
     * page is empty. Page 1 either replaces the list or empties it.
     */
    @Override
    public void showResult(Object result) {
        stopRefreshDelayed(splListview);
        if (result != null) {
            NoteCommentListResultBean commentResult = (NoteCommentListResultBean) result;
            adapter.loadMoreEnd();
            if (pageIndex > 1) {
                if (!StringUtils.isEmptyList(commentResult.getData())) {
                    adapter.addData(commentResult.getData());
                    adapter.loadMoreComplete();
                } else {
                    pageIndex--;
                }
            } else {
                if (!StringUtils.isEmptyList(commentResult.getData())) {
                    adapter.setNewData(commentResult.getData());
                } else {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
            // The count is turned into text, parsed as a double and truncated, so a value printed
            // as 45.0 becomes 45. With 20 rows shown this leaves 25.
            unloadedCount = (int) Double.parseDouble(String.valueOf(commentResult.getCount())) - adapter.getData().size();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Presenter errors and rejected requests appear as a toast.
     */
    @Override
    public void showError(String message) {
        showToast(message);
    }
}
