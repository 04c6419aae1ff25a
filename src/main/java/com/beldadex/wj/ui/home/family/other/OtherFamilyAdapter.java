/*
 * Binds family-feed cards into rows of a RecyclerView list through BaseQuickAdapter. Each card has
 * an optional user header, an optional note with images, video or text, and a preview of its
 * comments. convert hands every card to bindItem, which resets the recycled row, fills it from the
 * card and attaches click handlers. Those handlers report the row's layout position minus one to
 * the OnFamilyItemListener set by setListener. The like-button, collect and follow handlers call
 * the listener first and then redraw icons from the same card object, so the listener is expected
 * to update that object before it returns. fadeOutAndHide and pulseView run the heart and icon
 * animations, and the shared UiHandler delays hiding the banner page counter.
 */
package com.beldadex.wj.ui.home.family.other;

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
import com.beldadex.wj.domain.OtherFamilyResultBean;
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
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.List;

public class OtherFamilyAdapter extends BaseQuickAdapter<OtherFamilyResultBean.DataBean.CardInfoListBean, OtherFamilyAdapter.HeadViewHolder> {

    /**
     * Receives all row events. Every handler checks it for null, so when it is unset, clicks do
     * nothing beyond the local animations and icon redraws.
     */
    public OnFamilyItemListener listener;

    /**
     * One handler serves all rows and is tied to the looper of the thread that creates the
     * adapter. It runs the delayed hiding of tvBannerCount.
     */
    UiHandler handler = new UiHandler();

    /**
     * BaseQuickAdapter calls this for each row it binds, and all the work is done in bindItem.
     */
    @Override
    protected void convert(final HeadViewHolder holder, final OtherFamilyResultBean.DataBean.CardInfoListBean item) {

        bindItem(holder, item);
    }

    public OtherFamilyAdapter() {
        // Every card uses the same row layout, and HeadViewHolder binds that layout's views.
        super(R.layout.view_home_baby_list_item);
    }

    /**
     * The holder may have shown another card before, so the comment area starts hidden and the
     * note branches below set visibility, text and images explicitly. Each setOnClickListener call
     * replaces any handler left from the earlier card.
     */
    protected void bindItem(final HeadViewHolder holder, final OtherFamilyResultBean.DataBean.CardInfoListBean item) {
        // Made visible again further down only for a non-text note with a description, or for a
        // card that has comments.
        holder.llComment.setVisibility(View.GONE);

        if (item.getUser_info() != null) {
            GlideUtils.loadCircleHeadImage(mContext, item.getUser_info().getUser_avatar(), holder.ivHeadIcon);
            holder.tvUserName.setText(item.getUser_info().getUser_nickname());
            holder.ivHeadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener gets the layout position minus one, so the row at
                        // RecyclerView position 3 reports 2.
                        listener.onAvatarClick(holder.getLayoutPosition() - 1);
                    }
                }
            });
            holder.tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAvatarClick(holder.getLayoutPosition() - 1);
                    }
                }
            });

            // A my_flag of 1 hides the follow button. Any other value shows it, with the image
            // chosen by whether follow_flag is 1.
            if (item.getUser_info().getMy_flag() == 1) {
                holder.ivRightGuanzhu.setVisibility(View.GONE);
            } else {
                holder.ivRightGuanzhu.setVisibility(View.VISIBLE);
                if (item.getUser_info().getFollow_flag() == 1) {
                    holder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow_list);
                } else {
                    holder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow_list);
                }
                holder.ivRightGuanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The context must be a BaseActivity, and checkLogin decides whether the
                        // click goes ahead. The image is redrawn from follow_flag after the
                        // listener call, so it changes only if the listener has already updated
                        // this card's user info.
                        if (((BaseActivity) mContext).checkLogin()) {
                            if (item.getUser_info().getMy_flag() == 1) {
                                return;
                            }
                            if (listener != null) {
                                listener.onFollowClick(holder.getLayoutPosition() - 1);
                            }
                            if (item.getUser_info().getFollow_flag() == 1) {
                                holder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow_list);
                            } else {
                                holder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow_list);
                            }

                        }
                    }
                });
            }

        }

        // With no note, the content area, media, counts and icons are reset below, and the share
        // click does nothing.
        if (item.getNote() != null) {

            holder.rlContentLayout.setVisibility(View.VISIBLE);
            holder.tvContentTime.setText(item.getNote().getDisplay_release_datetime());

            // An empty release address hides the location line, so a value from an earlier card is
            // not left showing.
            if (StringUtils.isEmpty(item.getNote().getRelease_address())) {
                holder.tvContentIndex.setVisibility(View.GONE);
            } else {
                holder.tvContentIndex.setVisibility(View.VISIBLE);
                holder.tvContentIndex.setText(item.getNote().getRelease_address());
            }
            holder.tvLikeNumber.setText("" + item.getNote().getLike_count());
            holder.tvCommentNumber.setText("" + item.getNote().getComment_count());

            // note_filelist holds a JSON array that is parsed into file entries. This one list
            // feeds the banner, the preview dialog, and the video URL and cover.
            final List<TimeLineResultBean.DataBean.FileListBean> fileList = new Gson().fromJson(item.getNote().getNote_filelist(), new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
            }.getType());

            // note_type chooses the media: "img" shows the banner, "video" shows the player, and
            // any other value hides both.
            if (item.getNote().getNote_type().equals("img")) {
                holder.ijkVideoView.setVisibility(View.GONE);
                holder.uvpBanner.setVisibility(View.VISIBLE);

                if (!StringUtils.isEmptyList(fileList)) {


                    // The 300-unit dimension is used only when the first file has no positive
                    // height or width.
                    int height = (int) mContext.getResources().getDimension(R.dimen.space_300);
                    if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0) {
                        // Height follows the first file's aspect ratio at full screen width,
                        // multiplying before dividing so integer division loses less. For example,
                        // a 1080-pixel screen and an image 800 wide and 600 high give 1080 * 600 /
                        // 800 = 810.
                        height = HaLuoApplication.getScreenWidth() * fileList.get(0).getHeight() / fileList.get(0).getWidth();
                    }

                    //设置宽度
                    holder.uvpBanner.getLayoutParams().width = HaLuoApplication.getScreenWidth();

                    // The height is then clamped between the space_175 and space_450 dimensions,
                    // so very tall or very wide images still get a bounded banner.
                    if (height > (int) mContext.getResources().getDimension(R.dimen.space_450)) {
                        height = (int) mContext.getResources().getDimension(R.dimen.space_450);
                    } else if (height < (int) mContext.getResources().getDimension(R.dimen.space_175)) {
                        height = (int) mContext.getResources().getDimension(R.dimen.space_175);
                    }
                    //设置高度
                    holder.uvpBanner.getLayoutParams().height = height;

                    holder.uvpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
                    // A new BabyBannerAdapter is made on every bind, so the pages come from the
                    // current card's files.
                    BabyBannerAdapter bannerAdapter = new BabyBannerAdapter(fileList);
                    holder.uvpBanner.setAdapter(bannerAdapter);
                    bannerAdapter.setListener(new BabyBannerAdapter.OnBannerClickListener() {
                        @Override
                        public void onDoubleClick(int position) {
                            // A double-tap shows the large heart, which floats up and fades over
                            // 1.5 seconds, and pulses the like icon. The listener is called only
                            // when like_flag is 0, so repeated double-taps do not unlike.
                            holder.ivLove.setVisibility(View.VISIBLE);

                            fadeOutAndHide(holder.ivLove, 1500);

                            pulseView(holder.ivLikeState, 0.8f, 1.1f, 800);
                            if (listener != null) {
                                if (item.getNote().getLike_flag() == 0) {
                                    listener.onLikeClick(holder.getLayoutPosition() - 1);
                                    // The count is reread from the card after the listener call,
                                    // so it goes up only if the listener has already updated
                                    // like_count.
                                    holder.tvLikeNumber.setText("" + item.getNote().getLike_count());
                                }
                                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                            }
                        }

                        @Override
                        public void onSingleClick(int position) {
                            // A single tap opens a preview of all the files at the tapped page. It
                            // passes the count and position as strings and the file list back as
                            // JSON.
                            PreviewDialog previewDialog = new PreviewDialog(mContext);
                            previewDialog.setTotalCount("" + fileList.size());
                            previewDialog.setPosition("" + position);
                            previewDialog.setFileListJson(new Gson().toJson(fileList));

                            previewDialog.show();
                        }
                    });
                    holder.uvpBanner.setInfiniteLoop(false);
                    //若资源大于1，设置轮播图标点

                    if (fileList.size() > 1) {
                        // With more than one file, a dot indicator is built and the counter starts
                        // at "1/N", for example "1/4". With a single file, both are hidden in the
                        // else branch.
                        holder.uvpBanner.initIndicator();
                        holder.uvpBanner
                                .getIndicator()
                                .setOrientation(UltraViewPager.IndicatorOrientation.HORIZONTAL)
                                .setFocusResId(R.mipmap.icon_point_b)
                                .setNormalResId(R.mipmap.icon_point_a)
                                .setRadius((int) mContext.getResources().getDimension(R.dimen.space_8))
                                .setMargin(0, 0, 0, 20)
                                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                        // Called after the setters, so the indicator uses the focus and normal
                        // images, radius, margin and gravity configured above.
                        holder.uvpBanner.getIndicator().build();

                        holder.tvBannerCount.setVisibility(View.VISIBLE);
                        holder.tvBannerCount.setText("1/" + fileList.size());
                        //监听轮播图滚动
                        holder.uvpBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Once hidden, the counter is no longer updated. While it is
                                // shown, selecting page index 2 of 4 displays "3/4" and schedules
                                // hiding three seconds later.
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
                        // A single file shows no page counter and no indicator.
                        holder.tvBannerCount.setVisibility(View.GONE);
                        holder.uvpBanner.disableIndicator();
                    }
                }
            } else if (item.getNote().getNote_type().equals("video")) {
                holder.ijkVideoView.setVisibility(View.VISIBLE);
                holder.uvpBanner.setVisibility(View.GONE);

                if (!StringUtils.isEmptyList(fileList)) {

                    int height = (int) mContext.getResources().getDimension(R.dimen.space_300);
                    if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0) {
                        // Same sizing as the banner: the first file's aspect ratio at screen
                        // width, clamped between space_175 and space_450.
                        height = HaLuoApplication.getScreenWidth() * fileList.get(0).getHeight() / fileList.get(0).getWidth();
                    }

                    //设置宽度
                    holder.ijkVideoView.getLayoutParams().width = HaLuoApplication.getScreenWidth();
                    //设置高度

                    if (height > (int) mContext.getResources().getDimension(R.dimen.space_450)) {
                        height = (int) mContext.getResources().getDimension(R.dimen.space_450);
                    } else if (height < (int) mContext.getResources().getDimension(R.dimen.space_175)) {
                        height = (int) mContext.getResources().getDimension(R.dimen.space_175);
                    }

                    holder.ijkVideoView.getLayoutParams().height = height;

                    // Only the first file is played. Its content field is given as the video URL,
                    // and its cover becomes the controller's thumbnail.
                    holder.ijkVideoView.setUrl(fileList.get(0).getContent());
                    holder.ijkVideoView.setTitle(item.getNote().getNote_desc());

                    // A new controller is made on each bind, which keeps the like callback below
                    // tied to this card and holder.
                    StandardVideoController controller = new StandardVideoController(mContext);
                    GlideUtils.loadDefBlueImage(mContext, fileList.get(0).getCover(), controller.getThumb());
                    holder.ijkVideoView.setVideoController(controller);

                    controller.setNoteLickClickListener(new StandardVideoController.NoteLikeClickListener() {
                        @Override
                        public void onNoteLikeClick() {
                            holder.ivLove.setVisibility(View.VISIBLE);

                            fadeOutAndHide(holder.ivLove, 1500);

                            pulseView(holder.ivLikeState, 0.8f, 1.1f, 800);
                            if (listener != null) {
                                if (item.getNote().getLike_flag() == 0) {
                                    listener.onLikeClick(holder.getLayoutPosition() - 1);
                                    // Here the shown count is like_count + 1, so 7 becomes 8,
                                    // without waiting for the card to change.
                                    holder.tvLikeNumber.setText("" + (item.getNote().getLike_count() + 1));
                                }
                                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                            }
                        }
                    });
                }
            } else {
                holder.ijkVideoView.setVisibility(View.GONE);
                holder.uvpBanner.setVisibility(View.GONE);
                holder.tvBannerCount.setVisibility(View.GONE);
            }

            // A flag of 1 selects the _2 image and any other value the _1 image, for both collect
            // and like.
            if (item.getNote().getCollect_flag() == 1) {
                holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_2);
            } else {
                holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_1);
            }
            if (item.getNote().getLike_flag() == 1) {
                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
            } else {
                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_1);
            }

            holder.rlComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCommentClick(holder.getLayoutPosition() - 1);
                    }
                }
            });

            holder.rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs login and drops taps that ButtonUtils reports as a fast repeat for
                    // this id. After the listener call, the icon and count are redrawn from
                    // like_flag and like_count, so they change only when the listener has updated
                    // the card.
                    if (((BaseActivity) mContext).checkLogin() && !ButtonUtils.isFastDoubleClick(R.id.rl_like)) {
                        pulseView(holder.ivLikeState, 0.8f, 1.1f, 800);
                        if (listener != null) {

                            listener.onLikeClick(holder.getLayoutPosition() - 1);
                            if (item.getNote().getLike_flag() == 1) {
                                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                            } else {
                                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_1);
                            }
                            holder.tvLikeNumber.setText("" + item.getNote().getLike_count());
                        }
                    }
                }
            });

            holder.ivRightCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Follows the like button's pattern (login check, pulse, listener call, then
                    // icon redrawn from collect_flag) but without the fast-tap guard.
                    if (((BaseActivity) mContext).checkLogin()) {
                        pulseView(holder.ivRightCollect, 0.8f, 1.1f, 800);
                        if (listener != null) {
                            listener.onCollectClick(holder.getLayoutPosition() - 1);
                            if (item.getNote().getCollect_flag() == 1) {
                                holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_2);
                            } else {
                                holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_1);
                            }
                        }
                    }
                }
            });

            // The description appears in tvDecs only for text notes. For other note types it is
            // hidden here and llComment is shown instead.
            if (StringUtils.isEmpty(item.getNote().getNote_desc())) {
                holder.tvDecs.setVisibility(View.GONE);
            } else {
                if (item.getNote().getNote_type().equals("text")) {
                    holder.tvDecs.setText(item.getNote().getNote_desc());
                    holder.tvDecs.setVisibility(View.VISIBLE);
                } else {
                    holder.tvDecs.setVisibility(View.GONE);
                    holder.llComment.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.rlContentLayout.setVisibility(View.GONE);
            holder.ijkVideoView.setVisibility(View.GONE);
            holder.uvpBanner.setVisibility(View.GONE);
            holder.tvBannerCount.setVisibility(View.GONE);
            holder.tvContentIndex.setVisibility(View.GONE);
            holder.tvDecs.setVisibility(View.GONE);
            holder.tvContentTime.setText("");
            holder.tvLikeNumber.setText("");
            holder.tvCommentNumber.setText("");
            holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_1);
            holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_1);
        }

        //评论列表设置

        holder.llCommentLayout.setVisibility(View.GONE);
        // llCommentLayout was hidden just above, so a card without comments never shows an earlier
        // card's comment list.
        if (!StringUtils.isEmptyList(item.getComment_list())) {
            holder.llComment.setVisibility(View.VISIBLE);
            holder.llCommentLayout.setVisibility(View.VISIBLE);

            // The comment count is taken from the note only when the card has one.
            if (item.getNote() != null) {
                holder.commentAdapter.setCommentCount(item.getNote().getComment_count());
            }

            // The holder's single comment adapter is reattached, refilled with this card's
            // comments and given a new listener on each bind.
            holder.lvCommentList.setAdapter(holder.commentAdapter);
            holder.commentAdapter.setItems(item.getComment_list());
            holder.commentAdapter.setListener(new BabyCommentAdapter.CommentListener() {
                @Override
                public void onMoreClick(int position) {

                    // "More" opens the comment detail route, passing the whole card serialized to
                    // JSON under the key str_node_note_detail.
                    ARouter.getInstance().build("/shuqi/home/baby/note/detail/comment").withString("str_node_note_detail", new Gson().toJson(item)).navigation();
                }

                @Override
                public void onCommentClick(int position) {
                    if (listener != null) {
                        // Reports both the row index (layout position minus one) and the tapped
                        // comment's position.
                        listener.onCommentReply(holder.getLayoutPosition() - 1, position);
                    }
                }
            });
        }

        //分享监听
        holder.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getNote() == null) {
                    return;
                }
                // Shares the note as a WeChat mini-program card whose path opens the note detail
                // page for this note_id.
                UMMin umShareMedia = new UMMin("https://m.sharehost.example");

                // A thumbnail is set only when note_filelist is non-empty and parses to at least
                // one file. It uses the first file's cover, with the avatar passed to
                // StringUtils.toString as its second argument.
                if (!StringUtils.isEmpty(item.getNote().getNote_filelist())) {
                    List<TimeLineResultBean.DataBean.FileListBean> fileListBeans = new Gson().fromJson(item.getNote().getNote_filelist(), new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
                    }.getType());
                    if (fileListBeans.size() > 0) {
                        UMImage umShareImage = new UMImage(mContext,
                                StringUtils.toString(fileListBeans.get(0).getCover(),
                                        item.getUser_info() != null ? item.getUser_info().getUser_avatar() : null));
                        umShareMedia.setThumb(umShareImage);
                    }
                }

                // Like the binding above, this tolerates a missing user by leaving out the name.
                umShareMedia.setDescription((item.getUser_info() != null ? "＠" + item.getUser_info().getUser_nickname() + " " : "") + "快来看看我的动态吧");
                // The title is the app name followed by a fixed suffix.
                umShareMedia.setTitle(StringUtils.toString(mContext.getResources().getString(R.string.app_name)) + "-宝宝手记");
                umShareMedia.setPath("pages/noteDetail/noteDetail?note_id=" + item.getNote().getNote_id());
                umShareMedia.setUserName("YOUR_MINI_PROGRAM_ID");

                UmShareInfo umShareInfo = new UmShareInfo();
                umShareInfo.setUmMin(umShareMedia);
                umShareInfo.setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
                umShareInfo.setShareRefId("" + item.getNote().getNote_id());
                umShareInfo.setShareType("share_note_detail");

                // UMShareTools takes a BaseActivity, so the context must be one.
                UMShareTools.sendUmShard((BaseActivity) mContext, umShareInfo);
            }
        });
    }

    // used to hide the banner page counter after a delay
    static class UiHandler extends Handler {
    }


    //子监听事件
    public interface OnFamilyItemListener {
        /**
         * Every parentPos is the layout position minus one, as computed in bindItem.
         */
        void onAvatarClick(int parentPos);

        /**
         * commentPos is the position that BabyCommentAdapter reports within the card's comment
         * list.
         */
        void onCommentReply(int parentPos, int commentPos);

        /**
         * Called for double-taps, the video like and like-button taps. After the like-button call,
         * the adapter redraws from like_flag and like_count.
         */
        void onLikeClick(int parentPos);

        void onCollectClick(int parentPos);

        void onFollowClick(int parentPos);

        void onCommentClick(int parentPos);
    }

    /**
     * Can be called before or after rows are bound, because the handlers read this field at click
     * time.
     */
    public void setListener(OnFamilyItemListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the view 300 pixels up while fading alpha from 1 to 0 over duration milliseconds, then
     * sets it GONE. The start values are given explicitly, so a repeated call starts again from
     * fully visible at the view's original position. A null view is ignored.
     */
    public void fadeOutAndHide(final View target, long duration) {
        if (target == null) return;
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(target, "translationY", 0, -300);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 1, 0);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.play(fadeOut).with(alpha);
        animatorSet.setDuration(duration);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                target.setVisibility(View.GONE);
            }
        });
        animatorSet.start();
    }

    /**
     * Scales the view on both axes through five keyframes: 1 at the start, firstScalePercent at a
     * quarter, secondScalePercent from half to three quarters, and 1 at the end. With 0.8, 1.1 and
     * 800 ms, the view shrinks to 80% by 200 ms, grows to 110% by 400 ms, holds until 600 ms and
     * returns to full size at 800 ms.
     */
    public void pulseView(final View target, float firstScalePercent, float secondScalePercent, long duration) {
        if (target == null) return;
        PropertyValuesHolder holderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(1 / 4f, firstScalePercent),
                Keyframe.ofFloat(1 / 2f, secondScalePercent),
                Keyframe.ofFloat(3 / 4f, secondScalePercent),
                Keyframe.ofFloat(1, 1)
        );
        PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(1 / 4f, firstScalePercent),
                Keyframe.ofFloat(1 / 2f, secondScalePercent),
                Keyframe.ofFloat(3 / 4f, secondScalePercent),
                Keyframe.ofFloat(1, 1)
        );

        ObjectAnimator holder = ObjectAnimator.ofPropertyValuesHolder(target, holderX, holderY);
        holder.setDuration(duration);
        holder.start();
    }

    /**
     * 头部布局
     */
    public static class HeadViewHolder extends BaseViewHolder {
        /**
         * The generated binding class fills these package-private fields, so the ids must exist in
         * view_home_baby_list_item.
         */
        @BindView(R.id.iv_head_icon)
        ImageView ivHeadIcon;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_content_time)
        TextView tvContentTime;
        @BindView(R.id.tv_content_index)
        TextView tvContentIndex;
        @BindView(R.id.rl_name_layout)
        RelativeLayout rlNameLayout;
        @BindView(R.id.iv_right_guanzhu)
        ImageView ivRightGuanzhu;
        @BindView(R.id.uvp_banner)
        UltraViewPager uvpBanner;
        @BindView(R.id.tv_banner_count)
        TextView tvBannerCount;
        @BindView(R.id.iv_love)
        ImageView ivLove;
        @BindView(R.id.rl_content_layout)
        RelativeLayout rlContentLayout;

        @BindView(R.id.iv_like_state)
        ImageView ivLikeState;
        @BindView(R.id.tv_like_number)
        TextView tvLikeNumber;
        @BindView(R.id.tv_decs)
        TextView tvDecs;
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

        @BindView(R.id.ijk_video_view)
        IjkVideoView ijkVideoView;


        /**
         * One comment adapter per holder, reused across binds and refilled in bindItem.
         */
        BabyCommentAdapter commentAdapter;

        /**
         * Binding must come first, because ijkVideoView stays null until ButterKnife.bind has run.
         */
        public HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            commentAdapter = new BabyCommentAdapter();

            // Each holder's player gets its own configuration, built with addToPlayerManager.
            PlayerConfig playerConfig = new PlayerConfig.Builder().addToPlayerManager().build();
            ijkVideoView.setPlayerConfig(playerConfig);
        }
    }


}
