/*
 * Fills each row of a list of liked notes and turns the row's taps into calls on a
 * LikedActionListener. For every row, convert hands the holder and its item to bindItem. bindItem
 * shows the author, the note's time and place, counts, and a media area chosen by note type: an
 * image pager, a video player or nothing. It also shows the collect and like icons, the
 * description and a comment preview, then wires handlers for like, collect, comment, share and the
 * author. The handlers report the row's layout position to the listener and then redraw icons and
 * counts from the same item object. fadeOutAndHide and pulseScale animate the taps, and one shared
 * handler hides the image counter after a delay.
 */
package com.beldadex.wj.ui.home.baby.liked;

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
import com.beldadex.wj.domain.HomeUserLikeListResultBean;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：我赞过的列表
 */

public class MyLikedAdapter extends BaseQuickAdapter<HomeUserLikeListResultBean.DataBean, MyLikedAdapter.SendViewHolder> {

    /**
     * Called by BaseQuickAdapter for each row it binds; all the binding work lives in bindItem.
     */
    @Override
    protected void convert(SendViewHolder helper, HomeUserLikeListResultBean.DataBean item) {
        bindItem(helper, item);
    }

    public void setListener(LikedActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receiver of every row action. It may stay null, and each handler checks it before calling,
     * so taps then only animate.
     */
    public LikedActionListener listener;

    /**
     * Every row inflates view_my_like_list_item, which must contain each id SendViewHolder binds.
     */
    public MyLikedAdapter() {
        super(R.layout.view_my_like_list_item);
    }

    /**
     * One handler shared by all rows; it only runs the delayed hides of the image counter. A
     * Handler built with no arguments uses the Looper of the thread that constructs this adapter.
     */
    DelayHandler handler = new DelayHandler();

    static class DelayHandler extends Handler {

    }


    /**
     * Rows are recycled, so views one item may change are set again here; llComment starts hidden
     * and is shown again only further down. Listeners are created anew on each bind and capture
     * holder and item, so a tap acts on the item last bound to that holder. The like, collect and
     * comment handlers need the note, so they are set only when the item has one; the share
     * handler is set on every bind and checks for itself.
     */
    protected void bindItem(SendViewHolder holder, HomeUserLikeListResultBean.DataBean item) {
        holder.llComment.setVisibility(View.GONE);
        if (item.getUser_info() != null) {
            GlideUtils.loadCircleHeadImage(mContext, item.getUser_info().getUser_avatar(), holder.ivHeadIcon);
            holder.tvUserName.setText(item.getUser_info().getUser_nickname());
            holder.ivHeadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read when the tap happens rather than captured during
                        // binding.
                        listener.onUserClick(holder.getLayoutPosition());
                    }
                }
            });
            holder.tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onUserClick(holder.getLayoutPosition());
                    }
                }
            });
            holder.ivRightGuanzhu.setVisibility(View.GONE);
        }
        if (item.getNote() != null) {
            holder.rlContentLayout.setVisibility(View.VISIBLE);
            holder.tvContentTime.setText(item.getNote().getDisplay_release_datetime());
            // The place line is shown only when the note has a release address.
            if (StringUtils.isEmpty(item.getNote().getRelease_address())) {
                holder.tvContentIndex.setVisibility(View.GONE);
            } else {
                holder.tvContentIndex.setVisibility(View.VISIBLE);
                holder.tvContentIndex.setText(item.getNote().getRelease_address());
            }

            // Counts are joined to an empty string so setText receives text; an int argument would
            // be read as a string resource id.
            holder.tvLikeNumber.setText("" + item.getNote().getLike_count());
            holder.tvCommentNumber.setText("" + item.getNote().getComment_count());
            // note_filelist holds the note's files as a JSON array. It is parsed again on each
            // bind, and the image branch, the video branch and their callbacks all use the result.
            List<TimeLineResultBean.DataBean.FileListBean> fileList = new Gson().fromJson(item.getNote().getNote_filelist(), new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
            }.getType());
            // note_type picks the media area: "img" shows the pager, "video" the player, and any
            // other value hides both and the counter.
            if (item.getNote().getNote_type().equals("img")) {
                holder.ijkVideoView.setVisibility(View.GONE);
                holder.uvpBanner.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmptyList(fileList)) {
                    // Default height when the first file gives no usable size.
                    int imageHeight = (int) mContext.getResources().getDimension(R.dimen.space_300);
                    if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0) {
                        // Scales the first file to the given width, keeping its aspect ratio.
                        // Example: width 1080, file 800x600 gives 1080*600/800 = 810. A zero file
                        // width keeps the fallback height.
                        imageHeight = (HaLuoApplication.getScreenWidth() * fileList.get(0).getHeight()) / fileList.get(0).getWidth();
                    }
                    // The banner spans the screen width; only its height follows the image.
                    holder.uvpBanner.getLayoutParams().width = HaLuoApplication.getScreenWidth();
                    // The height is clamped to the range from space_175 to space_450. Example:
                    // width 1080 and a 600x1200 portrait file give 2160, which drops to space_450.
                    // A wide 1200x300 file gives 270, which rises to space_175 if that dimension
                    // is larger.
                    if (imageHeight > (int) mContext.getResources().getDimension(R.dimen.space_450)) {
                        imageHeight = (int) mContext.getResources().getDimension(R.dimen.space_450);
                    } else if (imageHeight < (int) mContext.getResources().getDimension(R.dimen.space_175)) {
                        imageHeight = (int) mContext.getResources().getDimension(R.dimen.space_175);
                    }
                    holder.uvpBanner.getLayoutParams().height = imageHeight;
                    holder.uvpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
                    // A new banner adapter is built on every bind from this row's file list.
                    BabyBannerAdapter bannerAdapter = new BabyBannerAdapter(fileList);
                    holder.uvpBanner.setAdapter(bannerAdapter);
                    bannerAdapter.setListener(new BabyBannerAdapter.OnBannerClickListener() {
                        @Override
                        public void onDoubleClick(int position) {
                            holder.ivLove.setVisibility(View.VISIBLE);
                            fadeOutAndHide(holder.ivLove, 1500);
                            pulseScale(holder.ivLikeState, 0.8f, 1.1f, 800);
                            if (listener != null) {
                                if (item.getNote().getLike_flag() == 0) {
                                    listener.onLikeClick(holder.getLayoutPosition());
                                    holder.tvLikeNumber.setText("" + item.getNote().getLike_count());
                                }
                                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                            }
                        }

                        @Override
                        public void onSingleClick(int position) {
                            // A single tap opens a preview of all files, starting at the tapped
                            // page. The count and position are passed as strings, and the list is
                            // passed back as JSON.
                            PreviewDialog dialog = new PreviewDialog(mContext);
                            dialog.setTotalCount("" + fileList.size());
                            dialog.setPosition("" + position);
                            dialog.setFileListJson(new Gson().toJson(fileList));
                            dialog.show();
                        }
                    });
                    holder.uvpBanner.setInfiniteLoop(false);
                    // The dot indicator and the "1/n" counter appear only for more than one file;
                    // with a single file both are turned off.
                    if (fileList.size() > 1) {
                        holder.uvpBanner.initIndicator();
                        holder.uvpBanner.getIndicator().setOrientation(UltraViewPager.IndicatorOrientation.HORIZONTAL)
                                .setFocusResId(R.mipmap.icon_point_b).setNormalResId(R.mipmap.icon_point_a).setIndicatorPadding((int) (mContext.getResources().getDimension(R.dimen.space_8))).setMargin(0, 0, 0, 20).setGravity(Gravity.BOTTOM | Gravity.CENTER);
                        holder.uvpBanner.getIndicator().build();
                        holder.tvBannerCount.setVisibility(View.VISIBLE);
                        holder.tvBannerCount.setText("1/" + fileList.size());
                        holder.uvpBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Pages are zero-based, so selecting index 2 of 5 shows "3/5".
                                // Once the counter is GONE it stays so until the row is bound
                                // again, because this check skips it.
                                if (holder.tvBannerCount.getVisibility() != View.GONE) {
                                    holder.tvBannerCount.setText((position + 1) + "/" + fileList.size());

                                    // Each selection that finds the counter visible posts another
                                    // hide, and earlier posts are not removed. The counter
                                    // therefore goes away 3 s after the first such selection.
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
                        holder.tvBannerCount.setVisibility(View.GONE);
                        holder.uvpBanner.disableIndicator();
                    }
                }
            } else if (item.getNote().getNote_type().equals("video")) {
                holder.ijkVideoView.setVisibility(View.VISIBLE);
                holder.uvpBanner.setVisibility(View.GONE);
                //初始化控制器
                if (!StringUtils.isEmptyList(fileList)) {
                    // Same height rule and clamp as the image branch, applied to the player.
                    int imageHeight = (int) mContext.getResources().getDimension(R.dimen.space_300);
                    if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0) {
                        imageHeight = (HaLuoApplication.getScreenWidth() * fileList.get(0).getHeight()) / fileList.get(0).getWidth();
                    }
                    holder.ijkVideoView.getLayoutParams().width = HaLuoApplication.getScreenWidth();
                    if (imageHeight > (int) mContext.getResources().getDimension(R.dimen.space_450)) {
                        imageHeight = (int) mContext.getResources().getDimension(R.dimen.space_450);
                    } else if (imageHeight < (int) mContext.getResources().getDimension(R.dimen.space_175)) {
                        imageHeight = (int) mContext.getResources().getDimension(R.dimen.space_175);
                    }
                    holder.ijkVideoView.getLayoutParams().height = imageHeight;
                    // Only the first file is played: its content is the URL and its cover becomes
                    // the controller's thumbnail.
                    holder.ijkVideoView.setUrl(fileList.get(0).getContent());
                    holder.ijkVideoView.setTitle(item.getNote().getNote_desc());                      //设置视频标题
                    StandardVideoController controller = new StandardVideoController(mContext);   //创建控制器
                    GlideUtils.loadDefBlueImage(mContext, fileList.get(0).getCover(), controller.getThumb());
                    // A fresh controller is attached on every bind.
                    holder.ijkVideoView.setVideoController(controller);
                    controller.setNoteLickClickListener(new StandardVideoController.NoteLikeClickListener() {
                        @Override
                        public void onNoteLikeClick() {
                            holder.ivLove.setVisibility(View.VISIBLE);
                            fadeOutAndHide(holder.ivLove, 1500);
                            pulseScale(holder.ivLikeState, 0.8f, 1.1f, 800);
                            if (listener != null) {
                                if (item.getNote().getLike_flag() == 0) {
                                    listener.onLikeClick(holder.getLayoutPosition());
                                    holder.tvLikeNumber.setText("" + item.getNote().getLike_count());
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
            //收藏操作
            if (item.getNote().getCollect_flag() == 1) {
                holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_2);
            } else {
                holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_1);
            }
            //喜欢状态（ 0 未喜欢，1：已喜欢）
            if (item.getNote().getLike_flag() == 1) {
                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
            } else {
                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_1);
            }

            holder.rlComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCommentClick(holder.getLayoutPosition());
                    }
                }
            });
            holder.rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the like button goes through only when
                    // ButtonUtils.isFastDoubleClickShort returns false for this id. Unlike the
                    // double tap, this path calls onLikeClick in either like state.
                    if (!ButtonUtils.isFastDoubleClickShort(R.id.rl_like)) {
                        pulseScale(holder.ivLikeState, 0.8f, 1.1f, 800);
                        if (listener != null) {
                            // Icon and count are re-read from the item after onLikeClick returns,
                            // so they show whatever like_flag and like_count the listener leaves
                            // there.
                            listener.onLikeClick(holder.getLayoutPosition());
                            //喜欢状态（ 0 未喜欢，1：已喜欢）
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
                    // Collect taps have no repeat-tap check. The icon is redrawn from collect_flag
                    // after onCollectClick returns, the same way as on the like button.
                    pulseScale(holder.ivRightCollect, 0.8f, 1.1f, 800);
                    if (listener != null) {
                        listener.onCollectClick(holder.getLayoutPosition());
                        //收藏操作
                        if (item.getNote().getCollect_flag() == 1) {
                            holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_2);
                        } else {
                            holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_1);
                        }
                    }
                }
            });
            // An empty description hides tvDecs. For "text" notes the description is shown there;
            // for other types tvDecs stays hidden and llComment is made visible, even when there
            // are no comments.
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
        }

        // The comment preview starts hidden and is shown only when the note exists and
        // comment_list is not empty.
        holder.llCommentLayout.setVisibility(View.GONE);
        if (item.getNote() != null && !StringUtils.isEmptyList(item.getComment_list())) {
            holder.llComment.setVisibility(View.VISIBLE);
            holder.llCommentLayout.setVisibility(View.VISIBLE);
            // Comments are shown only when the note is present, since the count and the detail
            // link come from it.
            holder.commentAdapter.setCommentCount(item.getNote().getComment_count());
            holder.lvCommentList.setAdapter(holder.commentAdapter);
            // With more than three comments in total, at most three entries go to the preview: the
            // first and the last two of comment_list. Example: five entries keep indices 0, 3 and
            // 4; two entries keep 0 and 1, each once, since every index is tested once.
            if (item.getNote().getComment_count() > 3) {
                List commentList = new ArrayList<>();
                for (int i = 0; i < item.getComment_list().size(); i++) {
                    if (i == 0 || i == item.getComment_list().size() - 1 || i == item.getComment_list().size() - 2) {
                        commentList.add(item.getComment_list().get(i));
                    }
                }
                holder.commentAdapter.setItems(commentList);
            } else {
                holder.commentAdapter.setItems(item.getComment_list());
            }
            // The comment adapter belongs to the holder and is reused across binds, so its count,
            // items and listener are all replaced here.
            holder.commentAdapter.setListener(new BabyCommentAdapter.CommentListener() {
                @Override
                public void onMoreClick(int position) {
                    // Asking for more comments opens the comment route with the note id as a
                    // string extra, without going through LikedActionListener.
                    ARouter.getInstance()
                            .build("/shuqi/home/baby/note/detail/comment")
                            .withString("str_node_id", "" + item.getNote().getNote_id())
                            .navigation();
                }

                @Override
                public void onCommentClick(int position) {
                    if (listener != null) {
                        // comment_position indexes the list given to commentAdapter. With more
                        // than three comments that is the shortened list, not comment_list.
                        listener.onCommentReply(holder.getLayoutPosition(), position);
                    }
                }
            });
        }
        holder.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs both the note and the author, since the thumbnail, text and path
                // use both.
                if (item.getNote() == null || item.getUser_info() == null) {
                    return;
                }
                UMMin mUmShareMedia = new UMMin("https://m.babynotes.example");
                // The thumbnail comes from the first file's cover, with the avatar passed to
                // StringUtils.toString as the second argument. Without files no thumbnail is set.
                if (!StringUtils.isEmpty(item.getNote().getNote_filelist())) {
                    List<TimeLineResultBean.DataBean.FileListBean> fileList = new Gson().fromJson(item.getNote().getNote_filelist(), new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
                    }.getType());
                    if (fileList.size() > 0) {
                        UMImage umShareImage = new UMImage(mContext, StringUtils.toString(fileList.get(0).getCover(), item.getUser_info().getUser_avatar()));
                        mUmShareMedia.setThumb(umShareImage);
                    }
                }
                mUmShareMedia.setDescription("＠" + item.getUser_info().getUser_nickname() + " " + "快来看看我的动态吧");
                mUmShareMedia.setTitle(StringUtils.toString(mContext.getResources().getString(R.string.app_name)) + "-宝宝手记");
                // The path and the share ref id both carry the note id.
                mUmShareMedia.setPath("pages/noteDetail/noteDetail?note_id=" + item.getNote().getNote_id());
                mUmShareMedia.setUserName("YOUR_MINI_PROGRAM_USERNAME");
                UmShareInfo umShareInfo = new UmShareInfo();
                umShareInfo.setUmMin(mUmShareMedia);
                umShareInfo.setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
                umShareInfo.setShareRefId("" + item.getNote().getNote_id());
                umShareInfo.setShareType("share_note_detail");
                // mContext is cast to BaseActivity, so this adapter must be used from such an
                // activity or the tap throws ClassCastException.
                UMShareTools.sendUmShard((BaseActivity) mContext, umShareInfo);
            }
        });
    }


    //淡出效果
    public void fadeOutAndHide(final View view, final long duration) {
        if (view == null) {
            return;
        }
        // Over the given duration the view rises 300 px and fades from opaque to clear at the same
        // time. Both start values are given explicitly, so a view left faded and shifted by an
        // earlier run starts again from rest.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationY", 0, -300);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        AnimatorSet set = new AnimatorSet();
        set.play(animator1).with(animator2);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hiding at the end stops the clear view from taking layout space; callers make it
                // VISIBLE before each run.
                view.setVisibility(View.GONE);
            }
        });
        set.start();
    }

    //放大缩小效果
    public void pulseScale(View view, float b1, float b2, long duration) {
        if (view == null) {
            return;
        }
        // Both axes share one curve over the duration: scale 1 at the start, b1 at a quarter, b2
        // at half, held until three quarters, then back to 1. With 0.8, 1.1 and 800 ms, the view
        // shrinks to 0.8 by 200 ms, grows to 1.1 by 400 ms, holds until 600 ms and settles at 1 by
        // 800 ms.
        Keyframe kx0 = Keyframe.ofFloat(0f, 1f);
        Keyframe kx1 = Keyframe.ofFloat(0.25f, b1);
        Keyframe kx2 = Keyframe.ofFloat(0.5f, b2);
        Keyframe kx3 = Keyframe.ofFloat(0.75f, b2);
        Keyframe kx4 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kx0, kx1, kx2, kx3, kx4);
        Keyframe ky0 = Keyframe.ofFloat(0f, 1f);
        Keyframe ky1 = Keyframe.ofFloat(0.25f, b1);
        Keyframe ky2 = Keyframe.ofFloat(0.5f, b2);
        Keyframe ky3 = Keyframe.ofFloat(0.75f, b2);
        Keyframe ky4 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, ky0, ky1, ky2, ky3, ky4);
        // Scaling X and Y in one animator keeps the two axes in step.
        ObjectAnimator scalePulse = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY).setDuration(duration);
        scalePulse.start();
    }

    /**
     * Holder for one row; ButterKnife fills its view fields, and bindItem reads them.
     */
    public static class SendViewHolder extends BaseViewHolder {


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
        @BindView(R.id.ijk_video_view)
        IjkVideoView ijkVideoView;
        @BindView(R.id.iv_love)
        ImageView ivLove;
        @BindView(R.id.rl_content_layout)
        RelativeLayout rlContentLayout;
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
        @BindView(R.id.tv_decs)
        TextView tvDecs;
        @BindView(R.id.lv_comment_list)
        NoneListView lvCommentList;
        @BindView(R.id.ll_comment_layout)
        LinearLayout llCommentLayout;
        @BindView(R.id.ll_comment)
        RelativeLayout llComment;
        @BindView(R.id.view_content_layout)
        RelativeLayout viewContentLayout;
        /**
         * One comment adapter per holder, created once and refilled on each bind.
         */
        BabyCommentAdapter commentAdapter;

        public SendViewHolder(View view) {
            super(view);
            // Binding must come before the player setup below, which reads ijkVideoView.
            ButterKnife.bind(this, view);
            commentAdapter = new BabyCommentAdapter();
            // Each row's player gets its own config, built with addToPlayerManager.
            PlayerConfig config = new PlayerConfig.Builder()
                    .addToPlayerManager()
                    .build();
            ijkVideoView.setPlayerConfig(config);
        }
    }

    /**
     * Row actions; every position passed is the row's layout position, read when the tap happens.
     */
    public interface LikedActionListener {
        void onMoreClick(int position);

        void onLikeClick(int position);

        void onCommentClick(int position);

        void onUserClick(int position);

        void onCollectClick(int position);

        /**
         * comment_position is the index within the row's comment preview.
         */
        void onCommentReply(int position,int comment_position);


    }
}
