/*
 * Shows a list of family feed entries. Each has an author header, a note that is an image
 * carousel, a video or plain text, like, collect, comment and share controls, and a short comment
 * preview. convert hands each item and its reused HeadViewHolder to bindHolder, which resets row
 * state, sizes the media from the screen width and the first file's aspect ratio, and wires click
 * handlers. The handlers do not change the data themselves. They report the row's current layout
 * position to the ItemActionListener, then redraw icons and counts from the same DataBean, so the
 * row shows whatever the listener changed there. pulseScale and hideWithFloat provide the small
 * animations, and DelayHandler hides the page counter after a delay.
 */
package com.beldadex.wj.ui.home.family;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.HomeFamilyMineResultBean;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.domain.UmShareInfo;
import com.beldadex.wj.ui.home.baby.BabyBannerAdapter;
import com.beldadex.wj.ui.home.baby.BabyCommentAdapter;
import com.beldadex.wj.util.ButtonUtils;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.UMShareTools;
import com.beldadex.wj.widget.NoneListView;
import com.beldadex.wj.widget.dialog.PreviewDialog;
import com.beldadex.wj.widget.roundimageview.RoundImageView;
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Items are HomeFamilyMineResultBean.DataBean, and each row uses HeadViewHolder, whose views are
 * bound by ButterKnife.
 */
public class FamilyChosenAdapter extends BaseQuickAdapter<HomeFamilyMineResultBean
        .DataBean, FamilyChosenAdapter.HeadViewHolder> {

    /**
     * Receives all row actions. It may stay null; every handler checks it before calling, so rows
     * still render and animate without one.
     */
    public ItemActionListener actionListener;
    /**
     * One handler for the whole adapter, created on the thread that builds the adapter. Delayed
     * banner-counter hides from every row are posted to it.
     */
    DelayHandler handler = new DelayHandler();

    /**
     * Every row is inflated from view_family_mine_list_item, which must contain every id
     * HeadViewHolder binds.
     */
    public FamilyChosenAdapter() {
        super(R.layout.view_family_mine_list_item);
    }


    /**
     * Called by the base adapter for each item it shows. All the binding work is in bindHolder.
     */
    @Override
    protected void convert(HeadViewHolder helper, final HomeFamilyMineResultBean.DataBean item) {
        bindHolder(helper, item);
    }

    /**
     * Holders are reused between items, so visibility is set explicitly on the paths where it
     * matters. A branch that does not touch a view leaves what the previous item set. The click
     * listeners capture data and holder and are replaced on each bind, so a click acts on the item
     * last bound to this holder.
     */
    protected void bindHolder(final HeadViewHolder holder, final HomeFamilyMineResultBean.DataBean
            data) {
        // Hidden first. Later steps show it again only for a non-text note with a description, or
        // when a comment preview is present.
        holder.llComment.setVisibility(View.GONE);

        if (data.getUser_info() != null) {
            GlideUtils.loadHeadImage(mContext, data.getUser_info().getUser_avatar(), holder
                    .ivHeadIcon);
            // The position is read at click time with getLayoutPosition rather than captured now,
            // so it stays right after rows above are inserted or removed. Avatar and name both
            // report onUserClick.
            holder.ivHeadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onUserClick(holder.getLayoutPosition());
                    }
                }
            });
            holder.tvUserName.setText(data.getUser_info().getUser_nickname());
            holder.tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onUserClick(holder.getLayoutPosition());
                    }
                }
            });
            // Shown whenever user info exists; the note block below also shows it.
            holder.rlContentLayout.setVisibility(View.VISIBLE);
            // The time and address come from the note, so they are set only when a note exists.
            if (data.getNote() != null) {
                holder.tvContentTime.setText(data.getNote().getDisplay_release_datetime());
                if (StringUtils.isEmpty(data.getNote().getRelease_address())) {
                    holder.tvContentIndex.setVisibility(View.GONE);
                } else {
                    holder.tvContentIndex.setVisibility(View.VISIBLE);
                    holder.tvContentIndex.setText(data.getNote().getRelease_address());
                }
            }

        }

        // When a note exists, the name row is hidden and the chosen badge shown. The name row is
        // shown again further down only for text notes with a description.
        if (data.getNote() != null) {
            holder.rlContentLayout.setVisibility(View.VISIBLE);
            holder.rlNameLayout.setVisibility(View.GONE);
            holder.ivChosen.setVisibility(View.VISIBLE);
            // Counts are ints, turned into text by concatenating them with an empty string.
            holder.tvLikeNumber.setText(data.getNote().getLike_count() + "");
            holder.tvCommentNumber.setText(data.getNote().getComment_count() + "");

            Type listType = new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
            }.getType();
            // note_filelist holds the files as a JSON array string. Gson turns it into beans
            // carrying content, cover, width and height; a null string gives a null list.
            List<TimeLineResultBean.DataBean.FileListBean> fileList = new Gson().fromJson(data.getNote().getNote_filelist(), listType);


            // note_type picks the media: img uses the carousel, video uses the player, and any
            // other value hides both.
            if (data.getNote().getNote_type().equals("img")) {
                holder.ijkVideoView.setVisibility(View.GONE);
                holder.uvpBanner.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmptyList(fileList)) {
                    // Height follows the first file's aspect ratio at full screen width. For
                    // example, a 1080 px wide screen with a 1000×750 file gives 1080*750/1000 =
                    // 810, before clamping. Integer division truncates the result. A zero height
                    // or width keeps the space_300 default.
                    int average = (int) mContext.getResources().getDimension(R.dimen.space_300);
                    if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0)
                        average = HaLuoApplication.getScreenWidth() * fileList
                                .get(0).getHeight() / fileList.get(0).getWidth();

                    // The banner is always as wide as the screen; only its height depends on the
                    // file.
                    holder.uvpBanner.getLayoutParams().width = HaLuoApplication.getScreenWidth();

                    // A result above space_450 is cut to space_450 and one below space_175 is
                    // raised to it, so a very tall portrait image never takes more than space_450
                    // of the row.
                    if (average > (int) mContext.getResources().getDimension(R.dimen.space_450)) {
                        average = (int) mContext.getResources().getDimension(R.dimen.space_450);
                    } else if (average < (int) mContext.getResources().getDimension(R.dimen.space_175)) {
                        average = (int) mContext.getResources().getDimension(R.dimen.space_175);
                    }
                    holder.uvpBanner.getLayoutParams().height = average;

                    holder.uvpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
                    // A new BabyBannerAdapter is built on each bind, so the carousel always shows
                    // this item's files.
                    final BabyBannerAdapter bannerAdapter = new BabyBannerAdapter(fileList);
                    holder.uvpBanner.setAdapter(bannerAdapter);
                    bannerAdapter.setListener(new BabyBannerAdapter.OnBannerClickListener() {
                        // Double tap only ever likes. It floats the big heart away and pulses the
                        // small one, and it calls onLike only when like_flag is 0, so a second
                        // double tap on a liked note does not unlike it.
                        @Override
                        public void onDoubleClick(int position) {
                            holder.ivLove.setVisibility(View.VISIBLE);
                            hideWithFloat(holder.ivLove, 1500);

                            pulseScale(holder.ivLikeState, 0.8f, 1.1f, 800);

                            if (actionListener != null) {
                                if (data.getNote().getLike_flag() == 0) {
                                    actionListener.onLike(holder.getLayoutPosition());
                                    holder.tvLikeNumber.setText(data.getNote().getLike_count() + "");
                                }
                                // The filled heart is set even when the note was already liked,
                                // but only when a listener exists.
                                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                            }

                        }

                        // Single tap opens the full preview at the tapped page. The count and
                        // position are passed as strings, and the files as JSON re-serialised from
                        // the parsed list.
                        @Override
                        public void onSingleClick(int position) {
                            PreviewDialog dialog = new PreviewDialog(mContext);
                            dialog.setTotalCount(fileList.size() + "");
                            dialog.setPosition(position + "");
                            dialog.setFileListJson(new Gson().toJson(fileList));
                            dialog.show();
                        }
                    });
                    // Looping is off, so page positions run from 0 to size - 1 and the counter
                    // never wraps.
                    holder.uvpBanner.setInfiniteLoop(false);

                    // The dot indicator and the counter appear only for two or more files. A
                    // single file disables the indicator and hides the counter.
                    if (fileList.size() > 1) {
                        holder.uvpBanner.initIndicator();
                        holder.uvpBanner.getIndicator()
                                .setOrientation(UltraViewPager.IndicatorOrientation.HORIZONTAL)
                                .setFocusResId(R.mipmap.icon_point_b)
                                .setNormalResId(R.mipmap.icon_point_a)
                                .setIndicatorPadding((int) mContext.getResources().getDimension(R.dimen.space_8))
                                .setMargin(0, 0, 0, 20)
                                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                        holder.uvpBanner.getIndicator().build();
                        holder.tvBannerCount.setVisibility(View.VISIBLE);
                        // The counter starts at the first page, so three files show 1/3.
                        holder.tvBannerCount.setText(1 + "/" + fileList.size());
                        holder.uvpBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int
                                    positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Once the counter is hidden it stays hidden: later page changes
                                // neither update it nor post another hide. For example, swiping to
                                // the second of three pages shows 2/3, and the handler hides it
                                // 3000 ms later.
                                if (holder.tvBannerCount.getVisibility() != View.GONE) {
                                    holder.tvBannerCount.setText((position + 1) + "/" + fileList.size());
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.tvBannerCount.setVisibility(View.GONE);
                                        }
                                    }, 3000);
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    } else {
                        // Needed for reused holders that earlier showed a multi-file item.
                        holder.tvBannerCount.setVisibility(View.GONE);
                        holder.uvpBanner.disableIndicator();
                    }
                }
            } else if (data.getNote().getNote_type().equals("video")) {
                // Video notes play only the first file. The player is sized with the same width,
                // ratio and clamp rules as the image branch.
                holder.ijkVideoView.setVisibility(View.VISIBLE);
                holder.uvpBanner.setVisibility(View.GONE);

                if (!StringUtils.isEmptyList(fileList)) {
                    int average = (int) mContext.getResources().getDimension(R.dimen.space_300);
                    if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0)
                        average = HaLuoApplication.getScreenWidth() * fileList
                                .get(0).getHeight() / fileList.get(0).getWidth();

                    holder.ijkVideoView.getLayoutParams().width = HaLuoApplication.getScreenWidth();

                    if (average > (int) mContext.getResources().getDimension(R.dimen.space_450)) {
                        average = (int) mContext.getResources().getDimension(R.dimen.space_450);
                    } else if (average < (int) mContext.getResources().getDimension(R.dimen.space_175)) {
                        average = (int) mContext.getResources().getDimension(R.dimen.space_175);
                    }
                    holder.ijkVideoView.getLayoutParams().height = average;
                    holder.ijkVideoView.setUrl(fileList.get(0).getContent()); //设置视频地址
                    holder.ijkVideoView.setTitle(data.getNote().getNote_desc());


                    // A new controller per bind carries the cover image as its thumbnail and the
                    // like button inside the player.
                    StandardVideoController controller = new StandardVideoController(mContext);
                    GlideUtils.loadDefBlueImage(mContext, fileList.get(0).getCover(), controller.getThumb());
                    holder.ijkVideoView.setVideoController(controller);
                    // Liking from inside the player follows the same rules as a double tap on the
                    // carousel: it likes but never unlikes.
                    controller.setNoteLickClickListener(new StandardVideoController.NoteLikeClickListener() {
                        @Override
                        public void onNoteLikeClick() {
                            holder.ivLove.setVisibility(View.VISIBLE);
                            hideWithFloat(holder.ivLove, 1500);

                            pulseScale(holder.ivLikeState, 0.8f, 1.1f, 800);

                            if (actionListener != null) {
                                if (data.getNote().getLike_flag() == 0) {
                                    actionListener.onLike(holder.getLayoutPosition());
                                    holder.tvLikeNumber.setText(data.getNote().getLike_count() + "");
                                }
                                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                            }

                        }
                    });
                }
            } else {
                // Any other note_type, such as text, has no media. The counter is hidden too, in
                // case this holder showed a carousel before.
                holder.ijkVideoView.setVisibility(View.GONE);
                holder.uvpBanner.setVisibility(View.GONE);
                holder.tvBannerCount.setVisibility(View.GONE);
            }
            // For both flags, 1 shows the filled icon and any other value shows the outline icon.
            if (data.getNote().getCollect_flag() == 1) {
                holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_2);
            } else {
                holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_1);
            }

            if (data.getNote().getLike_flag() == 1) {
                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
            } else {
                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_1);
            }

            holder.rlComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onComment(holder.getLayoutPosition());
                    }
                }
            });

            // Tapping like hands the toggle to the listener, then redraws the heart and the count
            // from the note, so they show whatever state the listener left in it.
            holder.rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When ButtonUtils.isFastDoubleClickShort returns true for this id, the tap is
                    // ignored entirely, with no animation.
                    if (!ButtonUtils.isFastDoubleClickShort(R.id.rl_like)) {
                        pulseScale(holder.ivLikeState, 0.8f, 1.1f, 800);
                        if (actionListener != null) {
                            actionListener.onLike(holder.getLayoutPosition());
                            if (data.getNote().getLike_flag() == 1) {
                                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                            } else {
                                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_1);
                            }
                            holder.tvLikeNumber.setText(data.getNote().getLike_count() + "");
                        }
                    }

                }
            });
            // Collect works like the like button but has no fast-tap check: onCollect runs first,
            // then the icon is read back from collect_flag.
            holder.ivRightCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    pulseScale(holder.ivRightCollect, 0.8f, 1.1f, 800);

                    if (actionListener != null) {
                        actionListener.onCollect(holder.getLayoutPosition());
                        if (data.getNote().getCollect_flag() == 1) {
                            holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_2);
                        } else {
                            holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_1);
                        }
                    }
                }
            });
            // An empty description hides both the text and the name row.
            if (StringUtils.isEmpty(data.getNote().getNote_desc())) {
                holder.tvDecs.setVisibility(View.GONE);
                holder.rlNameLayout.setVisibility(View.GONE);
            } else {
                // Only text notes show the description in tvDecs. Other types keep it hidden and
                // open llComment instead; video notes already use the description as the player
                // title.
                if (data.getNote().getNote_type().equals("text")) {
                    holder.tvDecs.setText(data.getNote().getNote_desc());
                    holder.tvDecs.setVisibility(View.VISIBLE);
                    holder.rlNameLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.tvDecs.setVisibility(View.GONE);
                    holder.llComment.setVisibility(View.VISIBLE);
                }
            }


        }
        // Reset on every bind, so an item without comments does not show the previous item's
        // preview.
        holder.llCommentLayout.setVisibility(View.GONE);

        // Each holder keeps its own BabyCommentAdapter, which is given this item's count and
        // comments and attached again here.
        if (!StringUtils.isEmptyList(data.getComment_list()) && data.getNote() != null) {
            holder.llComment.setVisibility(View.VISIBLE);
            holder.llCommentLayout.setVisibility(View.VISIBLE);
            // Comment count is read from the note here, so the area is shown only when a note
            // is present.
            holder.commentAdapter.setCommentCount(data.getNote().getComment_count());
            holder.lvCommentList.setAdapter(holder.commentAdapter);
            // The test uses the note's total count, not the list size. With five comments at
            // indexes 0 to 4, the loop keeps 0, 3 and 4. A list of two keeps both, because indexes
            // 0 and size - 2 are the same.
            if (data.getNote().getComment_count() > 3) {
                // 评论多于3条时只显示第一条和最后两条
                List<BabyNoteCommentResultBean.DataBean> list = new ArrayList<>();
                for (int i = 0; i < data.getComment_list().size(); i++) {
                    if (i == 0 || i == data.getComment_list().size() - 1 || i == data.getComment_list().size() - 2) {
                        list.add(data.getComment_list().get(i));
                    }
                }

                holder.commentAdapter.setItems(list);
            } else {
                holder.commentAdapter.setItems(data.getComment_list());
            }
            // The more action opens the comment page for this note id through ARouter. Tapping a
            // comment sends the row position and the comment position reported by
            // BabyCommentAdapter to onCommentReply.
            holder.commentAdapter.setListener(new BabyCommentAdapter.CommentListener() {
                @Override
                public void onMoreClick(int position) {
                    //更多评论
                    ARouter.getInstance().build("/shuqi/home/baby/note/detail/comment")
                            .withString("str_node_id", data.getNote().getNote_id() + "")
                            .navigation();
                }

                @Override
                public void onCommentClick(int commentPostion) {
                    if (actionListener != null) {
                        actionListener.onCommentReply(holder.getLayoutPosition(), commentPostion);
                    }
                }
            });
        }
        // Share is wired even without a note; in that case the click returns at once.
        holder.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getNote() == null) {
                    return;
                }
                UMMin miniPramgram = new UMMin("https://m.shareapp.example");
                // The thumbnail comes from the first file's cover together with the baby or user
                // avatar, chosen by show_avatar_type. With no files, the card has no thumbnail.
                if (!StringUtils.isEmpty(data.getNote().getNote_filelist())) {
                    Type listType = new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
                    }.getType();
                    List<TimeLineResultBean.DataBean.FileListBean> fileList = new Gson().fromJson(data.getNote().getNote_filelist(), listType);
                    if (fileList.size() > 0) {
                        if (data.getShow_avatar_type().equals("baby")) {
                            miniPramgram.setThumb(new UMImage(mContext, StringUtils.toString(fileList.get(0).getCover(),
                                    data.getBaby().getBaby_avatar())));
                        } else {
                            miniPramgram.setThumb(new UMImage(mContext, StringUtils.toString(fileList.get(0).getCover(),
                                    data.getUser_info().getUser_avatar())));
                        }
                    }
                }
                // A show_avatar_type of baby addresses the card to the baby's name, and any other
                // value to the user's nickname. The matching baby or user_info object is read, so
                // it must be present.
                if (data.getShow_avatar_type().equals("baby")) {
                    miniPramgram.setDescription("＠" + data.getBaby().getBaby_name() + " 快来看看我的动态吧");

                } else {
                    miniPramgram.setDescription("＠" + data.getUser_info().getUser_nickname() + " 快来看看我的动态吧");
                }


                // The title is the app name plus a fixed suffix, and the path opens this note's
                // detail page by note_id.
                miniPramgram.setTitle(StringUtils.toString(mContext.getResources().getString(R.string.app_name)) + "-宝宝手记");
                miniPramgram.setPath("pages/noteDetail/noteDetail?note_id=" + data.getNote().getNote_id());
                miniPramgram.setUserName("MINI_PROGRAM_USERNAME");

                // The share goes to WeChat, with the note id as its reference and
                // share_note_detail as its type.
                UmShareInfo shareInfo = new UmShareInfo();
                shareInfo.setUmMin(miniPramgram);
                shareInfo.setPlatform(SHARE_MEDIA.WEIXIN);
                shareInfo.setShareRefId(data.getNote().getNote_id() + "");
                shareInfo.setShareType("share_note_detail");
                // mContext must be a BaseActivity here, or the cast throws ClassCastException.
                UMShareTools.sendUmShard((BaseActivity) mContext, shareInfo);
            }
        });
    }

    /**
     * The handlers read the field when clicked, so a listener set after binding still receives
     * events.
     */
    public void setActionListener(ItemActionListener listener) {
        actionListener = listener;
    }


    /**
     * Moves the view 300 px up from its resting position while fading it from opaque to clear over
     * duration ms, then sets it GONE; a null view is ignored. Start values are given explicitly,
     * so a view left raised and transparent by an earlier run starts again from 0 and fully
     * opaque.
     */
    public void hideWithFloat(final View view, long duration) {
        if (view != null) {
            ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, -300);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(translationY).with(alpha);
            animatorSet.setDuration(duration);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // A view with alpha 0 can still take touches, so hiding it at the end keeps it
                    // out of touch and layout until the next like shows it again.
                    view.setVisibility(View.GONE);
                }
            });
            animatorSet.start();
        }
    }

    /**
     * 缩放到 scaleStart，再到 scaleEnd，最后还原
     */
    public void pulseScale(View view, float scaleStart, float scaleEnd, long duration) {
        // With the 800 ms used here, the scale goes from 1 to 0.8 over the first 200 ms, then from
        // 0.8 to 1.1 over the next 200 ms. It holds 1.1 for 200 ms and returns to 1 in the last
        // 200 ms. X and Y use the same keyframes, so the view keeps its proportions.
        if (view != null) {
            PropertyValuesHolder kfX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                    Keyframe.ofFloat(0f, 1),
                    Keyframe.ofFloat(.25f, scaleStart),
                    Keyframe.ofFloat(.5f, scaleEnd),
                    Keyframe.ofFloat(.75f, scaleEnd),
                    Keyframe.ofFloat(1f, 1)
            );
            PropertyValuesHolder kfY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                    Keyframe.ofFloat(0f, 1),
                    Keyframe.ofFloat(.25f, scaleStart),
                    Keyframe.ofFloat(.5f, scaleEnd),
                    Keyframe.ofFloat(.75f, scaleEnd),
                    Keyframe.ofFloat(1f, 1)
            );
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, kfX, kfY);
            objectAnimator.setDuration(duration);
            objectAnimator.start();
        }
    }

    /**
     * Every callback gets the row's layout position, and onCommentReply also gets the comment
     * position.
     */
    public interface ItemActionListener {
        void onUserClick(int postion);

        void onCommentReply(int dataPosition, int commentPosition);

        void onLike(int position);

        void onCollect(int position);

        void onComment(int position);
    }

    /**
     * Adds nothing to Handler. The no-argument Handler constructor ties it to the Looper of the
     * thread that creates the adapter, so that thread must have one.
     */
    static class DelayHandler extends Handler {

    }

    /**
     * Views are bound in the constructor, so they are ready before convert first runs.
     */
    public static class HeadViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_decs)
        TextView tvDecs;
        @BindView(R.id.uvp_banner)
        UltraViewPager uvpBanner;
        @BindView(R.id.tv_banner_count)
        TextView tvBannerCount;
        @BindView(R.id.ijk_video_view)
        IjkVideoView ijkVideoView;
        @BindView(R.id.iv_love)
        ImageView ivLove;
        @BindView(R.id.iv_head_icon)
        RoundImageView ivHeadIcon;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_content_time)
        TextView tvContentTime;
        @BindView(R.id.tv_content_index)
        TextView tvContentIndex;
        @BindView(R.id.rl_name_layout)
        RelativeLayout rlNameLayout;
        @BindView(R.id.rl_content_layout)
        RelativeLayout rlContentLayout;
        @BindView(R.id.iv_chosen)
        ImageView ivChosen;
        @BindView(R.id.iv_like_state)
        ImageView ivLikeState;
        @BindView(R.id.tv_like_number)
        TextView tvLikeNumber;
        @BindView(R.id.rl_like)
        RelativeLayout rlLike;
        @BindView(R.id.iv_comment_state)
        ImageView ivCommentState;
        @BindView(R.id.tv_comment_number)
        TextView tvCommentNumber;
        @BindView(R.id.rl_comment)
        RelativeLayout rlComment;
        @BindView(R.id.iv_share_state)
        ImageView ivShareState;
        @BindView(R.id.rl_share)
        RelativeLayout rlShare;
        @BindView(R.id.ll_right_tools)
        LinearLayout llRightTools;
        @BindView(R.id.iv_right_collect)
        ImageView ivRightCollect;
        @BindView(R.id.iv_left_comment)
        ImageView ivLeftComment;
        @BindView(R.id.lv_comment_list)
        NoneListView lvCommentList;
        @BindView(R.id.ll_comment_layout)
        LinearLayout llCommentLayout;
        @BindView(R.id.ll_comment)
        RelativeLayout llComment;
        @BindView(R.id.view_content_layout)
        RelativeLayout viewContentLayout;
        /**
         * One comment adapter per holder, reused for every item this holder shows.
         */
        BabyCommentAdapter commentAdapter;

        public HeadViewHolder(View view) {
            super(view);
            // Must come before the ijkVideoView use below, which would otherwise meet a null
            // field.
            ButterKnife.bind(this, view);
            commentAdapter = new BabyCommentAdapter();

            // The player config is applied once, when the holder is created, not on every bind.
            PlayerConfig playerConfig = new PlayerConfig.Builder()
                    .addToPlayerManager()
                    .build();
            ijkVideoView.setPlayerConfig(playerConfig);
        }
    }

}
