/*
 * Shows one baby note in detail: the note arrives as JSON in the launching intent and fills the
 * header, a picture banner or video player sized from the first file, the like, collect and follow
 * states, and a short comment preview. Like, collect and follow taps flip flags in the shared
 * noteData at once and send the matching request through the presenter. Sending, replying to and
 * deleting comments update noteData, the counter and the adapter. After each like or comment
 * change, postUpdateEvent posts a small JSON note summary on EventBus. The activity subscribes to
 * EventBus only after opening the full comment screen, and initListener and initData depend on
 * noteData and commentAdapter, which initView sets up.
 */
package com.beldadex.wj.ui.home.baby.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeNoteListResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.domain.UmShareInfo;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.ui.home.baby.BabyBannerAdapter;
import com.beldadex.wj.ui.home.baby.BabyCommentAdapter;
import com.beldadex.wj.util.ButtonUtils;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.util.UMShareTools;
import com.beldadex.wj.widget.dialog.PreviewDialog;
import com.beldadex.wj.widget.dialog.SimpleDialog;
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

/**
 * Other screens open this one through this ARouter path, passing the note as JSON under the extra
 * "str_node_note_detail"; the comment screen opened from here gets the same key.
 */
@Route(path = "/shuqi/home/baby/note/detail")
public class BabyNoteDetailActivity extends BaseActivity implements BabyNoteCommentContract.View2 {

    /**
     * Besides the typed text, etSend's tag holds the comment being replied to; a null tag means
     * the next send is a top-level comment on the note.
     */
    @BindView(R.id.et_send)
    EditText etSend;
    @BindView(R.id.ijk_video_view)
    IjkVideoView ijkVideoView;
    @BindView(R.id.iv_baby_head)
    ImageView ivBabyHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_comment_state)
    ImageView ivCommentState;
    @BindView(R.id.iv_left_comment)
    ImageView ivLeftComment;
    @BindView(R.id.iv_like_state)
    ImageView ivLikeState;
    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.iv_right_collect)
    ImageView ivRightCollect;
    @BindView(R.id.iv_right_guanzhu)
    ImageView ivRightGuanzhu;
    @BindView(R.id.iv_share_state)
    ImageView ivShareState;
    @BindView(R.id.ll_comment)
    RelativeLayout llComment;
    @BindView(R.id.ll_facial)
    LinearLayout llFacial;
    @BindView(R.id.ll_right_tools)
    LinearLayout llRightTools;
    @BindView(R.id.lv_note_deail)
    ListView lvContent;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.rl_content_layout)
    RelativeLayout rlContentLayout;
    @BindView(R.id.rl_facial)
    RelativeLayout rlFacial;
    /**
     * Backdrop shown together with the keyboard while composing; tapping it hides both.
     */
    @BindView(R.id.rl_input_bg)
    RelativeLayout rlFacialBg;
    @BindView(R.id.rl_like)
    RelativeLayout rlLike;
    @BindView(R.id.rl_name_layout)
    RelativeLayout rlNameLayout;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    /**
     * Shows "current/total" for multi-image banners and is hidden 3000 ms after a page change.
     */
    @BindView(R.id.tv_banner_count)
    TextView tvBannerCount;
    @BindView(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @BindView(R.id.tv_content_index)
    TextView tvContentIndex;
    @BindView(R.id.tv_content_time)
    TextView tvContentTime;
    @BindView(R.id.tv_like_number)
    TextView tvLikeNumber;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_send_bg)
    TextView tvSendBg;
    @BindView(R.id.uvp_banner)
    UltraViewPager uvpBanner;
    @BindView(R.id.view_bar)
    View viewBar;

    // 评论adapter
    BabyCommentAdapter commentAdapter;
    int pageNum = 1;
    int pageSize = 20;
    /**
     * Shared page state: parsed in initView, mutated in place by the like, collect, follow and
     * comment handlers, and serialized again for the comment screen and for EventBus events.
     */
    HomeNoteListResultBean.DataBean noteData;
    /**
     * Created when the activity object is constructed, so it posts to that thread's looper; it is
     * used only to delay hiding the banner counter.
     */
    DelayHandler handler = new DelayHandler();

    /**
     * Adds nothing to Handler; it only serves postDelayed calls.
     */
    static class DelayHandler extends Handler {
    }

    /**
     * Delegates to newPresenter, so the presenter field can be cast to
     * BabyNoteCommentContract.Presenter in the click handlers.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_note_detail;
    }

    @Override
    public void initView() {
        // Gson returns null when the extra is missing, and every later use of noteData in
        // initListener sits behind the null check there.
        noteData = new Gson().fromJson(getIntent().getStringExtra("str_node_note_detail"), HomeNoteListResultBean.DataBean.class);
        commentAdapter = new BabyCommentAdapter();
        lvContent.setAdapter(commentAdapter);
        // The input bar stays hidden until a comment or reply tap opens it.
        llFacial.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        // The player configuration is applied before any URL is set in the video branch below.
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .usingSurfaceView()
                .disableAudioFocus()
                .build();
        ijkVideoView.setPlayerConfig(playerConfig);

        if (noteData != null) {
            if (noteData.getBaby() != null) {
                GlideUtils.loadCircleHeadImage(this, noteData.getBaby().getBaby_avatar(), ivBabyHead);
                tvBabyName.setText(noteData.getBaby().getBaby_name());
                // Follow flag 1 shows the "unfollow" button image; any other value shows the
                // "follow" one.
                if (noteData.getBaby().getFollow_flag() == 1) {
                    ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow_list);
                } else {
                    ivRightGuanzhu.setImageResource(R.mipmap.btn_follow_list);
                }
            }
            if (noteData.getNote() != null) {
                tvContentTime.setText(noteData.getNote().getDisplay_release_datetime());
                // An empty release address shows the fixed "unknown location" text instead.
                if (StringUtils.isEmpty(noteData.getNote().getRelease_address())) {
                    tvContentIndex.setText("住地未知");
                } else {
                    tvContentIndex.setText(noteData.getNote().getRelease_address());
                }
                tvLikeNumber.setText(noteData.getNote().getLike_count() + "");
                tvCommentNumber.setText(noteData.getNote().getComment_count() + "");
                // note_filelist is itself a JSON string holding the list of media files; both the
                // image and video branches use only the first entry for sizing.
                List<TimeLineResultBean.DataBean.FileListBean> fileList = new Gson().fromJson(noteData.getNote().getNote_filelist(), new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
                }.getType());

                // note_type "img" fills the banner, "video" fills the player, and any other value
                // hides the whole content area.
                if (noteData.getNote().getNote_type().equals("img")) {
                    if (!StringUtils.isEmptyList(fileList)) {
                        int mHeight = (int) getResources().getDimension(R.dimen.space_300);
                        if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0) {
                            // Height follows the first file's aspect ratio at full screen width,
                            // e.g. width 1080, file 1000x750 gives 1080*750/1000 = 810 px before
                            // clamping; a zero file width keeps the default height.
                            mHeight = HaLuoApplication.getScreenWidth() * fileList.get(0).getHeight() / fileList.get(0).getWidth();
                        }
                        uvpBanner.getLayoutParams().width = HaLuoApplication.getScreenWidth();
                        // The computed height is clamped between the space_175 and space_450
                        // dimensions, so an extreme aspect ratio cannot make the banner too short
                        // or too tall.
                        if (mHeight > (int) getResources().getDimension(R.dimen.space_450)) {
                            mHeight = (int) getResources().getDimension(R.dimen.space_450);
                        } else if (mHeight < (int) getResources().getDimension(R.dimen.space_175)) {
                            mHeight = (int) getResources().getDimension(R.dimen.space_175);
                        }
                        uvpBanner.getLayoutParams().height = mHeight;
                        uvpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
                        // The banner adapter gets the parsed list directly, and the click listener
                        // below uses the same list for the preview dialog.
                        BabyBannerAdapter bannerAdapter = new BabyBannerAdapter(fileList);
                        uvpBanner.setAdapter(bannerAdapter);
                        bannerAdapter.setListener(new BabyBannerAdapter.OnBannerClickListener() {
                            @Override
                            public void onDoubleClick(int position) {
                                // A double tap floats the heart overlay up and out over 1500 ms
                                // and pulses the like icon; it only calls likeNote when the note
                                // is not yet liked, so it never unlikes.
                                ivLove.setVisibility(View.VISIBLE);
                                hideWithAnimation(ivLove, 1500);
                                ivLikeState.setSelected(true);
                                playScaleAnimation(ivLikeState, 0.8f, 1.1f, 800);
                                // 图片双击如果是未点赞 则点赞
                                if (noteData.getNote().getLike_flag() == 0) {
                                    likeNote();
                                }
                            }

                            @Override
                            public void onSingleClick(int position) {
                                // A single tap opens the full-screen preview; count and position
                                // are passed as strings and the file list is serialized back to
                                // JSON for the dialog.
                                PreviewDialog previewDialog = new PreviewDialog(BabyNoteDetailActivity.this);
                                previewDialog.setTotalCount(fileList.size() + "");
                                previewDialog.setPosition(position + "");
                                previewDialog.setFileListJson(new Gson().toJson(fileList));
                                previewDialog.show();
                            }
                        });


                        // Infinite looping is turned off, so the pager index is the file index and
                        // the counter text stays correct.
                        uvpBanner.setInfiniteLoop(false);
                        // The indicator dots and the counter appear only for more than one file; a
                        // single file gets neither.
                        if (fileList.size() > 1) {
                            uvpBanner.initIndicator();
                            uvpBanner.getIndicator()
                                    .setOrientation(UltraViewPager.IndicatorOrientation.HORIZONTAL)
                                    .setFocusResId(R.mipmap.icon_point_b)
                                    .setNormalResId(R.mipmap.icon_point_a)
                                    .setIndicatorPadding((int) getResources().getDimension(R.dimen.space_8))
                                    .setMargin(0, 0, 0, 20).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                            uvpBanner.getIndicator().build();
                            tvBannerCount.setVisibility(View.VISIBLE);
                            // The counter starts on the first page, e.g. "1/4" for four files.
                            tvBannerCount.setText("1/" + fileList.size());
                            uvpBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {

                                }

                                @Override
                                public void onPageSelected(int i) {
                                    // Once the counter is GONE, later page changes neither update
                                    // nor show it again.
                                    if (tvBannerCount.getVisibility() != View.GONE) {
                                        tvBannerCount.setText(i + 1 + "/" + fileList.size());
                                        // Each page change posts its own hide; the first posted
                                        // hide that runs makes the counter GONE.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                tvBannerCount.setVisibility(View.GONE);
                                            }
                                        }, 3000);
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });
                        } else {
                            tvBannerCount.setVisibility(View.GONE);
                            uvpBanner.disableIndicator();
                        }
                    }
                } else if (noteData.getNote().getNote_type().equals("video")) {
                    // For a video note, the banner is hidden and the player shown before the file
                    // list is checked, so an empty list leaves a visible player with no URL.
                    ijkVideoView.setVisibility(View.VISIBLE);
                    uvpBanner.setVisibility(View.GONE);
                    if (!StringUtils.isEmptyList(fileList)) {
                        int mHeight = (int) getResources().getDimension(R.dimen.space_300);
                        if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0) {
                            mHeight = HaLuoApplication.getScreenWidth() * fileList.get(0).getHeight() / fileList.get(0).getWidth();
                        }
                        ijkVideoView.getLayoutParams().width = HaLuoApplication.getScreenWidth();
                        if (mHeight > (int) getResources().getDimension(R.dimen.space_450)) {
                            mHeight = (int) getResources().getDimension(R.dimen.space_450);
                        } else if (mHeight < (int) getResources().getDimension(R.dimen.space_175)) {
                            mHeight = (int) getResources().getDimension(R.dimen.space_175);
                        }
                        ijkVideoView.getLayoutParams().height = mHeight;
                        // Only the first file is played; its cover becomes the controller's
                        // thumbnail.
                        ijkVideoView.setUrl(fileList.get(0).getContent());
                        ijkVideoView.setTitle(noteData.getNote().getNote_desc());
                        StandardVideoController videoController = new StandardVideoController(this);
                        GlideUtils.loadDefBlueImage(this, fileList.get(0).getCover(), videoController.getThumb());
                        ijkVideoView.setVideoController(videoController);
                        // The controller's like gesture mirrors the banner double tap: overlay,
                        // icon pulse, and likeNote only if not yet liked.
                        videoController.setNoteLickClickListener(new StandardVideoController.NoteLikeClickListener() {
                            @Override
                            public void onNoteLikeClick() {
                                ivLove.setVisibility(View.VISIBLE);
                                hideWithAnimation(ivLove, 1500);
                                ivLikeState.setSelected(true);
                                playScaleAnimation(ivLikeState, 0.8f, 1.1f, 800);
                                // 如果是未点赞 则点赞
                                if (noteData.getNote().getLike_flag() == 0) {
                                    likeNote();
                                }
                            }
                        });
                    }
                } else {
                    // 其他类型隐藏内容区域
                    rlContentLayout.setVisibility(View.GONE);
                }

                // Collect flag 1 shows the filled collect icon; any other value shows the empty
                // one.
                if (noteData.getNote().getCollect_flag() == 1) {
                    ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_2);
                } else {
                    ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_1);
                }

                // Like flag 1 shows the filled heart, the same rule likeNote uses after toggling.
                if (noteData.getNote().getLike_flag() == 1) {
                    ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                } else {
                    ivLikeState.setImageResource(R.mipmap.icon_ins_heart_1);
                }
            }

            // The adapter receives the total count separately from its items, because it may hold
            // only a trimmed preview of the comments.
            commentAdapter.setCommentCount(noteData.getNote().getComment_count());
            if (!StringUtils.isEmptyList(noteData.getComment_list())) {
                // With more than three comments in total, the preview keeps the first item and the
                // last two; e.g. a five-item list gives indices 0, 3 and 4. The loop visits each
                // index once, so a two-item list gives 0 and 1 with no duplicate.
                if (noteData.getNote().getComment_count() > 3) {
                    List<BabyNoteCommentResultBean.DataBean> mList = new ArrayList<>();
                    for (int i = 0; i < noteData.getComment_list().size(); i++) {
                        if (i == 0 || i == noteData.getComment_list().size() - 1 || i == noteData.getComment_list().size() - 2) {
                            mList.add(noteData.getComment_list().get(i));
                        }
                    }
                    commentAdapter.setItems(mList);
                } else {
                    commentAdapter.setItems(noteData.getComment_list());
                }
            }
        }
    }

    @Override
    public void initData() {
        /**
         * 隐藏评论
         */
        rlFacialBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the backdrop closes the keyboard and hides the backdrop, but leaves the
                // input bar and any reply target in place.
                hideKeyboard();
                rlFacialBg.setVisibility(View.GONE);
            }
        });

        /**
         *  返回
         */
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /**
         * 点赞
         */
        rlLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action below that needs an account returns early when checkLogin fails.
                if (!checkLogin()) {
                    return;
                }
                // Fast repeated taps on the like area are ignored, so one burst does not like and
                // unlike in a row.
                if (ButtonUtils.isFastDoubleClickShort(R.id.rl_like)) {
                    return;
                }
                likeNote();
            }
        });
        /**
         * 收藏
         */
        ivRightCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLogin()) {
                    return;
                }
                // The pulse plays before the null check, so it shows even when there is no note.
                playScaleAnimation(ivRightCollect, 0.8f, 1.1f, 800);
                if (noteData == null) {
                    return;
                }
                // The flag is flipped locally and the toast shown right after the request is
                // issued; showResult and showError have empty bodies, so a server reply changes
                // nothing here.
                if (noteData.getNote().getCollect_flag() == 0) {
                    ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "收藏成功");
                    ((BabyNoteCommentContract.Presenter) presenter).collectNote(noteData.getNote().getNote_id() + "", "note");
                    noteData.getNote().setCollect_flag(1);
                } else {
                    ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "取消收藏");
                    ((BabyNoteCommentContract.Presenter) presenter).uncollectNote(noteData.getNote().getNote_id() + "", "note");
                    noteData.getNote().setCollect_flag(0);
                }
                // Stores the same note object back on noteData.
                noteData.setNote(noteData.getNote());

                if (noteData.getNote().getCollect_flag() == 1) {
                    ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_2);
                } else {
                    ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_1);
                }
            }
        });
        /**
         * 关注
         */
        ivRightGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLogin()) {
                    return;
                }
                if (noteData == null) {
                    return;
                }
                // Follow works like collect: request through the presenter, then flip follow_flag
                // locally with type "baby".
                if (noteData.getBaby().getFollow_flag() == 0) {
                    ((BabyNoteCommentContract.Presenter) presenter).followUser(noteData.getBaby().getBaby_id() + "", "baby");
                    noteData.getBaby().setFollow_flag(1);
                } else {
                    ((BabyNoteCommentContract.Presenter) presenter).unfollowUser(noteData.getBaby().getBaby_id() + "", "baby");
                    noteData.getBaby().setFollow_flag(0);
                }
                noteData.setBaby(noteData.getBaby());
                // The toast and button image follow the flag just written, so a follow shows the
                // "unfollow" image.
                if (noteData.getBaby().getFollow_flag() == 1) {
                    ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "关注成功");
                    ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow_list);
                } else {
                    ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "取消成功");
                    ivRightGuanzhu.setImageResource(R.mipmap.btn_follow_list);
                }
            }
        });

        /**
         * 评论
         */
        rlComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLogin()) {
                    return;
                }
                // Opening the composer for a top-level comment clears the text and the tag, so an
                // earlier reply target is not reused.
                llFacial.setVisibility(View.VISIBLE);
                etSend.setHint("夸夸我吧（＾ω＾）");
                etSend.setFocusable(true);
                etSend.setFocusableInTouchMode(true);
                etSend.requestFocus();
                etSend.setText("");
                etSend.setTag(null);

                showKeyboard(etSend);
                rlFacialBg.setVisibility(View.VISIBLE);
            }
        });

        /**
         * 评论
         */
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text does nothing; otherwise the keyboard closes and the request is sent,
                // and the text is cleared later in onCommentAdded.
                String commentContent = etSend.getText().toString();
                if (!StringUtils.isEmpty(commentContent)) {
                    hideKeyboard();
                    // A non-null tag makes this a reply: the parent comment's id goes as the last
                    // argument, while a top-level comment sends an empty string there.
                    if (etSend.getTag() != null) {
                        BabyNoteCommentResultBean.DataBean parentComment = (BabyNoteCommentResultBean.DataBean) etSend.getTag();
                        ((BabyNoteCommentContract.Presenter) presenter).sendComment(noteData.getNote().getNote_id() + "", "note", commentContent, parentComment.getComment_id() + "");
                    } else {
                        ((BabyNoteCommentContract.Presenter) presenter).sendComment(noteData.getNote().getNote_id() + "", "note", commentContent, "");
                    }
                }
            }
        });

        /**
         * 跳转详情页面
         */
        rlNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the baby's detail page, passing the baby id as a string.
                ARouter.getInstance().build("/shuqi/home/baby/detail")
                        .withString("str_baby_id", noteData.getBaby().getBaby_id() + "")
                        .navigation();
            }
        });

        /**
         * 分享
         */

        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thumbnail comes from the first media file's cover, passed together with the
                // baby's or user's avatar to StringUtils.toString.
                UMMin shareMedia = new UMMin("https://m.notes.example");
                if (!StringUtils.isEmpty(noteData.getNote().getNote_filelist())) {
                    List<TimeLineResultBean.DataBean.FileListBean> mFileList = new Gson().fromJson(noteData.getNote().getNote_filelist(), new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
                    }.getType());
                    if (mFileList.size() > 0) {
                        // show_avatar_type "baby" selects the baby's avatar and name; any other
                        // value selects the user's.
                        if (noteData.getShow_avatar_type().equals("baby")) {
                            shareMedia.setThumb(new UMImage(BabyNoteDetailActivity.this, StringUtils.toString(mFileList.get(0).getCover(), noteData.getBaby().getBaby_avatar())));
                        } else {
                            shareMedia.setThumb(new UMImage(BabyNoteDetailActivity.this, StringUtils.toString(mFileList.get(0).getCover(), noteData.getUser_info().getUser_avatar())));
                        }
                    }
                }
                if (noteData.getShow_avatar_type().equals("baby")) {
                    shareMedia.setDescription("＠" + noteData.getBaby().getBaby_name() + " 快来看看我的动态吧");
                } else {
                    shareMedia.setDescription("＠" + noteData.getUser_info().getUser_nickname() + " 快来看看我的动态吧");
                }
                shareMedia.setTitle(StringUtils.toString(getResources().getString(R.string.app_name)) + "-宝宝手记");
                // The mini-program path carries the note id as a query parameter so the shared
                // page can load this note.
                shareMedia.setPath("pages/noteDetail/noteDetail?note_id=" + noteData.getNote().getNote_id());
                shareMedia.setUserName("MINI_PROGRAM_USER_NAME");

                // The share record is tagged with the note id and the type "share_note_detail"
                // before UMShareTools sends it to the WEIXIN platform.
                UmShareInfo shareInfo = new UmShareInfo();
                shareInfo.setUmMin(shareMedia);
                shareInfo.setPlatform(SHARE_MEDIA.WEIXIN);
                shareInfo.setShareRefId(noteData.getNote().getNote_id() + "");
                shareInfo.setShareType("share_note_detail");
                UMShareTools.sendUmShard(BabyNoteDetailActivity.this, shareInfo);
            }
        });


        /**
         * 删除自己的评论，回复别人的评论
         */
        commentAdapter.setListener(new BabyCommentAdapter.CommentListener() {
            @Override
            public void onMoreClick(int position) {
                // 查看更多评论
                if (!EventBus.getDefault().isRegistered(BabyNoteDetailActivity.this)) {
                    // Registration happens only here, just before the full comment screen opens,
                    // so this page can receive that screen's comment events; onMoonEvent and
                    // onDestroy unregister it.
                    EventBus.getDefault().register(BabyNoteDetailActivity.this);
                }
                // The whole current noteData, including local like and comment changes, is handed
                // to the comment screen as JSON.
                ARouter.getInstance().build("/shuqi/home/baby/note/detail/comment")
                        .withString("str_node_note_detail", new Gson().toJson(noteData))
                        .navigation();
            }

            @Override
            public void onCommentClick(int position) {
                // The position indexes the adapter's items, which may be the trimmed preview
                // rather than the note's full list.
                BabyNoteCommentResultBean.DataBean clickCommentData = commentAdapter.getItems().get(position);
                if (clickCommentData != null) {
                    // my_flag 1 marks the user's own comment, which offers deletion; any other
                    // comment opens a reply.
                    if (clickCommentData.getMy_flag() == 1) {
                        SimpleDialog simpleDialog = new SimpleDialog(BabyNoteDetailActivity.this);
                        simpleDialog.setTitleText("提示");
                        simpleDialog.setContentText("要删除该条评论吗？");
                        simpleDialog.setCancelButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                simpleDialog.dismiss();
                            }
                        });
                        simpleDialog.setConfirmButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                simpleDialog.dismiss();
                                // The dialog is dismissed before the delete request, and the local
                                // list changes only after the reply arrives.
                                ApiRequests.deleteComment(new SimpleObserver() {
                                    @Override
                                    public void onNext(Object o) {
                                        BasicResultBean resultBean = (BasicResultBean) o;
                                        // Only a result code equal to "0000" removes the comment
                                        // locally; any other reply leaves the page unchanged.
                                        if (StringUtils.isEquals(resultBean.getCode(), "0000")) {
                                            ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "删除成功");
                                            // The counter drops by one on noteData, the label and
                                            // the adapter, e.g. 5 becomes 4.
                                            int count = noteData.getNote().getComment_count() - 1;
                                            noteData.getNote().setComment_count(count);
                                            tvCommentNumber.setText(count + "");
                                            commentAdapter.setCommentCount(count);
                                            // The item is removed by position from the adapter's
                                            // list and by object from the note's own list, since
                                            // the two lists can differ when the preview is
                                            // trimmed.
                                            commentAdapter.getItems().remove(position);
                                            if (!StringUtils.isEmptyList(noteData.getComment_list())) {
                                                noteData.getComment_list().remove(clickCommentData);
                                            }
                                            commentAdapter.notifyDataSetChanged();
                                            // The "remove" type tells receivers of the detail
                                            // event, including onMoonEvent, to drop this comment
                                            // by id instead of adding it.
                                            clickCommentData.setComment_type("remove");
                                            postUpdateEvent(1, clickCommentData);
                                        }
                                    }
                                }, clickCommentData.getComment_id() + "");
                            }
                        });
                        simpleDialog.show();
                        // Any pending reply target is cleared when the delete dialog opens.
                        etSend.setTag(null);

                    } else {
                        // Reply mode: the hint names the author, and the tag keeps the clicked
                        // comment so the send handler posts a reply to it.
                        llFacial.setVisibility(View.VISIBLE);
                        etSend.setText("");
                        etSend.setHint("回复" + clickCommentData.getUser_nickname() + "：");
                        etSend.setFocusable(true);
                        etSend.setFocusableInTouchMode(true);
                        etSend.requestFocus();
                        etSend.setTag(clickCommentData);

                        showKeyboard(etSend);
                        rlFacialBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        /**
         * 评论文字输入
         */
        etSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send label changes color as soon as there is any text, and changes back when
                // the field is empty.
                if (editable.length() > 0) {
                    tvSend.setTextColor(getResources().getColor(R.color.color_swl));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.color_3));
                }
                // Characters up to 0x0080 count as half and all others as one, e.g. 10 Latin
                // letters plus 3 Chinese characters weigh 5 + 3 = 8.
                double cn = 0;
                for (int i = 0; i < etSend.getText().length(); i++) {
                    char temp = etSend.getText().charAt(i);
                    if (temp <= 0x0080) {
                        cn += 0.5;
                    } else {
                        cn += 1;
                    }
                }
                // Over 140, the last character is deleted; editing the Editable here calls this
                // watcher again, so trimming repeats until the weight is at most 140.
                if (cn > 140) {
                    etSend.getText().delete(etSend.getText().length() - 1, etSend.getText().length());
                }
            }
        });
    }

    /**
     * Toggles the like locally and through the presenter, updates icon and count, then broadcasts
     * the new state; callers that also pulse the icon play the animation twice.
     */
    private void likeNote() {
        playScaleAnimation(ivLikeState, 0.8f, 1.1f, 800);
        if (noteData == null) {
            return;
        }
        // Liking adds one to like_count and sets the flag to 1; unliking subtracts one and sets it
        // to 0, e.g. 12 becomes 13 or 11.
        if (noteData.getNote().getLike_flag() == 0) {
            ((BabyNoteCommentContract.Presenter) presenter).likeNote(noteData.getNote().getNote_id() + "", "note");
            noteData.getNote().setLike_count(noteData.getNote().getLike_count() + 1);
            noteData.getNote().setLike_flag(1);
        } else {
            ((BabyNoteCommentContract.Presenter) presenter).unlikeNote(noteData.getNote().getNote_id() + "", "note");
            noteData.getNote().setLike_count(noteData.getNote().getLike_count() - 1);
            noteData.getNote().setLike_flag(0);
        }
        // Stores the same note object back on noteData.
        noteData.setNote(noteData.getNote());

        if (noteData.getNote().getLike_flag() == 1) {
            ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
        } else {
            ivLikeState.setImageResource(R.mipmap.icon_ins_heart_1);
        }
        // The count label is refreshed from the value just written, not from a server reply.
        tvLikeNumber.setText(noteData.getNote().getLike_count() + "");
        // 更新事件
        postUpdateEvent(0, null);
    }

    /**
     * Builds a fresh NoteBean that carries only the note id and the changed fields, so receivers
     * see just what changed.
     */
    private void postUpdateEvent(int state, BabyNoteCommentResultBean.DataBean commentResultBean) {
        HomeNoteListResultBean.DataBean.NoteBean noteBean = new HomeNoteListResultBean.DataBean.NoteBean();
        noteBean.setNote_id(noteData.getNote().getNote_id());
        // State 0 sends the like count and flag under "str_event_like_tag"; any other state sends
        // the comment count under "str_event_comment_tag".
        if (state == 0) {
            noteBean.setLike_count(noteData.getNote().getLike_count());
            noteBean.setLike_flag(noteData.getNote().getLike_flag());
            EventBus.getDefault().post(new MessageEvent("str_event_like_tag", new Gson().toJson(noteBean)));
        } else {
            noteBean.setComment_count(noteData.getNote().getComment_count());
            EventBus.getDefault().post(new MessageEvent("str_event_comment_tag", new Gson().toJson(noteBean)));
            // When a comment is given, it is stamped with this note's id and also sent whole under
            // "str_event_comment_detail_tag", so receivers can add or remove it.
            if (commentResultBean != null) {
                commentResultBean.setNote_id(noteBean.getNote_id());
                EventBus.getDefault().post(new MessageEvent("str_event_comment_detail_tag", new Gson().toJson(commentResultBean)));
            }
        }
    }

    /**
     * These view callbacks have empty bodies; the page changes itself in its click handlers and in
     * onCommentAdded.
     */
    @Override
    public void showResult(Object datas) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The presenter is built with this activity as its view, so its results come back through the
     * View2 methods here.
     */
    public BabyNoteCommentContract.Presenter newPresenter() {
        return new BabyNoteCommentPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears down, and a registration left from
        // opening the comment screen is removed.
        ijkVideoView.release();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * Runs on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // 评论事件
        if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_comment_tag")) {
            // The first comment-count event ends the subscription, so later events of either kind
            // are not received until the comment screen is opened again.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            HomeNoteListResultBean.DataBean.NoteBean noteBean = new Gson().fromJson(messageEvent.getContent(), HomeNoteListResultBean.DataBean.NoteBean.class);
            if (noteBean != null) {
                // The count is applied only when the event's note id matches this note's id.
                if (noteBean.getNote_id() == this.noteData.getNote().getNote_id()) {
                    tvCommentNumber.setText(noteBean.getComment_count() + "");
                    this.noteData.getNote().setComment_count(noteBean.getComment_count());
                    this.noteData.setNote(this.noteData.getNote());
                }
            }
        } else if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_comment_detail_tag")) {
            // The detail event does not unregister, so it can be followed by the comment-count
            // event while still subscribed.
            BabyNoteCommentResultBean.DataBean commentResultBean = new Gson().fromJson(messageEvent.getContent(), BabyNoteCommentResultBean.DataBean.class);
            // Type "remove" drops adapter items whose comment id equals the event's id; any other
            // type inserts the comment at the top of the adapter's list.
            if (commentResultBean.getComment_type().equals("remove")) {
                for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                    if (commentAdapter.getItems().get(i).getComment_id() == commentResultBean.getComment_id()) {
                        commentAdapter.removeItem(i);
                    }
                }
            } else {
                commentAdapter.getItems().add(0, commentResultBean);
            }
        }
    }

    /**
     * 上滑并淡出，结束后隐藏
     */
    public void hideWithAnimation(View view, long delay) {
        if (view != null) {
            // Both animators start from explicit values, 0 and 1.0, so each run starts from the
            // resting position even after an earlier run left the view moved and transparent.
            ObjectAnimator heartUpAnimator = ObjectAnimator.ofFloat(view,
                    "translationY", 0, -300);
            ObjectAnimator heartAlphaAnimator = ObjectAnimator.ofFloat(view,
                    "alpha", 1.0f, 0.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(heartUpAnimator).with(heartAlphaAnimator);
            animatorSet.setDuration(delay);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Hiding at the end leaves the view ready for a caller to set VISIBLE again
                    // before the next run.
                    view.setVisibility(View.GONE);
                }
            });
            animatorSet.start();
        }
    }

    /**
     * 缩放动画
     */
    @Override
    public void playScaleAnimation(View view, float scale1, float scale2, long delay) {
        if (view != null) {
            // The keyframes scale to scale1 at a quarter, to scale2 at half, hold until three
            // quarters, then return to 1; with 0.8, 1.1 and 800 ms, the view shrinks to 0.8 by 200
            // ms, grows to 1.1 by 400 ms, holds to 600 ms and is back to 1 at 800 ms.
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                    Keyframe.ofFloat(0, 1),
                    Keyframe.ofFloat(.25f, scale1),
                    Keyframe.ofFloat(.50f, scale2),
                    Keyframe.ofFloat(.75f, scale2),
                    Keyframe.ofFloat(1, 1));
            // The Y axis uses the same keyframes as X, so the view scales evenly.
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                    Keyframe.ofFloat(0, 1),
                    Keyframe.ofFloat(.25f, scale1),
                    Keyframe.ofFloat(.50f, scale2),
                    Keyframe.ofFloat(.75f, scale2),
                    Keyframe.ofFloat(1, 1));
            ObjectAnimator object = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY);

            object.setDuration(delay);
            object.start();
        }
    }

    @Override
    public void onCommentAdded(BabyNoteCommentResultBean bean) {
        // The reply target and text are cleared first, even when the reply carries no comment.
        etSend.setTag(null);
        etSend.setText("");
        if (bean != null && bean.getData() != null) {
            // The new comment is put first in the note's own comment list (the adapter's when the
            // note has none); the adapter's list is then replaced by the trimmed copy of that list.
            (StringUtils.isEmptyList(noteData.getComment_list()) ? commentAdapter.getItems() : noteData.getComment_list()).add(0, bean.getData());
            // The counter rises by one on noteData, the label and the adapter, e.g. 3 becomes 4.
            int count = noteData.getNote().getComment_count() + 1;
            noteData.getNote().setComment_count(count);
            tvCommentNumber.setText(count + "");
            commentAdapter.setCommentCount(count);
            if (!StringUtils.isEmptyList(noteData.getComment_list())) {
                // The preview is trimmed by the same rule as in initListener: over three comments,
                // the first item and the last two are shown.
                if (noteData.getNote().getComment_count() > 3) {
                    List<BabyNoteCommentResultBean.DataBean> mList = new ArrayList<>();
                    for (int i = 0; i < noteData.getComment_list().size(); i++) {
                        if (i == 0 || i == noteData.getComment_list().size() - 1 || i == noteData.getComment_list().size() - 2) {
                            mList.add(noteData.getComment_list().get(i));
                        }
                    }
                    commentAdapter.setItems(mList);
                } else {
                    commentAdapter.setItems(noteData.getComment_list());
                }
            } else {
                // When the note has no comment list, the comment was added to the adapter's own
                // list above, which only needs a refresh.
                commentAdapter.notifyDataSetChanged();
            }
            // The added comment is broadcast with the new count so any subscriber can insert it.
            postUpdateEvent(1, bean.getData());
        }
    }
}
