/*
 * Renders each row of a list of notes: the author header, an image banner or a video player sized
 * from the first attached file, like, collect, comment and share controls, and a preview of the
 * note's comments. BaseQuickAdapter calls convert for each row, which hands the recycled
 * SendViewHolder and its DataBean to bindItem. bindItem resets the views, fills them, and installs
 * click handlers that report the holder's layout position to the ItemActionListener set through
 * setListener. fadeOutAndHide and playScalePulse provide the heart and button animations. One
 * BannerHandler per adapter runs the delayed hides of the banner page counter for every row.
 */
package com.beldadex.wj.ui.home.baby.sended;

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
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

public class MySendAdapter extends BaseQuickAdapter<HomeUserLikeListResultBean.DataBean, MySendAdapter.SendViewHolder> {

    /**
     * May stay null. Every handler below checks it before calling, so clicks still animate without
     * a listener but report nothing.
     */
    public ItemActionListener listener;
    /**
     * Shared by all rows for the delayed counter hides. Handler's no-argument constructor binds it
     * to the looper of the thread that constructs the adapter, and the posted runnables run there.
     */
    BannerHandler handler = new BannerHandler();

    /**
     * BaseQuickAdapter's per-row hook. All of the binding work is in bindItem.
     */
    @Override
    protected void convert(SendViewHolder helper, HomeUserLikeListResultBean.DataBean dataBean) {
        bindItem(helper, dataBean);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each position is the holder's layout position, read at the moment of the click rather than
     * at bind time.
     */
    public interface ItemActionListener {

        void onItemClick(int position);

        void onReplyClick(int position);

        void onLikeClick(int position);

        void onCollectClick(int position);

        void onAvatarClick(int position);

        /**
         * comPosition is the index reported by BabyCommentAdapter within the comments it was
         * given, which is the reduced subset when a note has more than three comments.
         */
        void onCommentItemClick(int position, int comPosition);
    }

    /**
     * Every row is inflated from view_my_like_list_item and wrapped in a SendViewHolder.
     */
    public MySendAdapter() {
        super(R.layout.view_my_like_list_item);
    }

    /**
     * Holders are reused, so each visibility, icon and listener that can differ between rows is
     * set again here. llComment starts hidden and is shown again only by the description or
     * comment rules further down.
     */
    protected void bindItem(SendViewHolder holder, HomeUserLikeListResultBean.DataBean item) {
        holder.llComment.setVisibility(View.GONE);
        // The header is filled only when user_info is present. Both the avatar and the nickname
        // report onAvatarClick.
        if (item.getUser_info() != null) {
            GlideUtils.loadCircleHeadImage(mContext, item.getUser_info().getUser_avatar(), holder.ivHeadIcon);
            holder.tvUserName.setText(item.getUser_info().getUser_nickname());
            holder.ivHeadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAvatarClick(holder.getLayoutPosition());
                    }
                }
            });

            holder.tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAvatarClick(holder.getLayoutPosition());
                    }
                }
            });
            // The follow icon is always hidden in this list.
            holder.ivRightGuanzhu.setVisibility(View.GONE);
        }

        if (item.getNote() != null) {
            holder.rlContentLayout.setVisibility(View.VISIBLE);
            holder.tvContentTime.setText(item.getNote().getDisplay_release_datetime());
            // The release address line is shown only when the address is non-empty.
            if (StringUtils.isEmpty(item.getNote().getRelease_address())) {
                holder.tvContentIndex.setVisibility(View.GONE);
            } else {
                holder.tvContentIndex.setVisibility(View.VISIBLE);
                holder.tvContentIndex.setText(item.getNote().getRelease_address());
            }

            // Counts are shown as plain integers by string concatenation.
            holder.tvLikeNumber.setText(item.getNote().getLike_count() + "");
            holder.tvCommentNumber.setText(item.getNote().getComment_count() + "");

            // note_filelist is a JSON string that is parsed again on every bind. The anonymous
            // TypeToken subclass keeps the element type that erasure would otherwise drop.
            List<TimeLineResultBean.DataBean.FileListBean> fileListBeans = new Gson().fromJson(item.getNote().getNote_filelist(), new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
            }.getType());

            // A final alias, so that the banner, page and preview listeners can capture the list.
            final List<TimeLineResultBean.DataBean.FileListBean> fileList = fileListBeans;
            // note_type selects the media: "img" uses the banner, "video" uses the player, and any
            // other value hides both.
            if (item.getNote().getNote_type().equals("img")) {
                holder.ijkVideoView.setVisibility(View.GONE);
                holder.uvpBanner.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmptyList(fileList)) {
                    //处理UltraViewPager 宽高适配
                    int imageHeight = (int) mContext.getResources().getDimension(R.dimen.space_300);
                    // The height is scaled so the banner spans the full screen width at the first
                    // file's aspect ratio. A zero or missing height or width falls back to
                    // space_300. Example: screen 1080, file 800x600 gives 1080*600/800 = 810
                    // before clamping.
                    if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0) {
                        imageHeight = HaLuoApplication.getScreenWidth() * fileList.get(0).getHeight() / fileList.get(0).getWidth();
                    }
                    // The width is pinned to the screen width so that it matches the width used in
                    // the ratio above.
                    holder.uvpBanner.getLayoutParams().width = HaLuoApplication.getScreenWidth();
                    // The clamp keeps the height between space_175 and space_450. For example, a
                    // 1080x1920 file on a 1080 screen gives 1920, which is cut down to space_450.
                    if (imageHeight > (int) mContext.getResources().getDimension(R.dimen.space_450)) {
                        imageHeight = (int) mContext.getResources().getDimension(R.dimen.space_450);
                    } else if (imageHeight < (int) mContext.getResources().getDimension(R.dimen.space_175)) {
                        imageHeight = (int) mContext.getResources().getDimension(R.dimen.space_175);
                    }
                    holder.uvpBanner.getLayoutParams().height = imageHeight;
                    //设置水平方向滚动
                    holder.uvpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
                    // A fresh BabyBannerAdapter is created on every bind, so a reused holder shows
                    // only this row's files.
                    BabyBannerAdapter adapter = new BabyBannerAdapter(fileList);
                    holder.uvpBanner.setAdapter(adapter);
                    adapter.setListener(new BabyBannerAdapter.OnBannerClickListener() {
                        @Override
                        public void onSingleClick(int position) {

                            // A single tap opens a preview of all files. It passes the total, the
                            // tapped index and the list re-serialized to JSON, all as strings.
                            PreviewDialog previewDialog = new PreviewDialog(mContext);
                            previewDialog.setTotalCount("" + fileList.size());
                            previewDialog.setPosition("" + position);
                            previewDialog.setFileListJson(new Gson().toJson(fileList));
                            previewDialog.show();

                        }

                        @Override
                        public void onDoubleClick(int position) {
                            // A double tap floats the big heart up while it fades, and pulses the
                            // like icon.
                            holder.ivLove.setVisibility(View.VISIBLE);

                            fadeOutAndHide(holder.ivLove, 1500);

                            // 对左侧点赞按钮进行屏显操作和相应的动效处理
                            playScalePulse(holder.ivLikeState, 0.8f, 1.1f, 800);
                            // A double tap can only like, never unlike. onLikeClick fires only
                            // when like_flag is 0, and the count is read after the listener
                            // returns, so it shows whatever the item holds by then. The icon is
                            // forced to the _2 heart even when the note was already liked.
                            if (listener != null) {
                                if (item.getNote().getLike_flag() == 0) {
                                    listener.onLikeClick(holder.getLayoutPosition());
                                    holder.tvLikeNumber.setText(item.getNote().getLike_count() + "");
                                }
                                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                            }
                        }
                    });
                    // The banner stops at the first and last pages instead of wrapping around.
                    holder.uvpBanner.setInfiniteLoop(false);
                    // Indicator dots and the page counter are built only for two or more files.
                    // With one file, the counter is hidden and the indicator disabled, which
                    // clears anything left over from an earlier multi-file bind of this holder.
                    if (fileList.size() > 1) {
                        holder.uvpBanner.initIndicator();
                        holder.uvpBanner.getIndicator().setOrientation(UltraViewPager.IndicatorOrientation.HORIZONTAL)
                                .setFocusResId(R.mipmap.icon_point_b)
                                .setNormalResId(R.mipmap.icon_point_a)
                                .setIndicatorPadding((int) mContext.getResources().getDimension(R.dimen.space_8))
                                .setMargin(0, 0, 0, 20)
                                .setGravity(Gravity.CENTER | Gravity.BOTTOM);
                        holder.uvpBanner.getIndicator().build();
                        holder.tvBannerCount.setVisibility(View.VISIBLE);
                        // The counter starts at the first page. With three files it reads "1/3".
                        holder.tvBannerCount.setText("1/" + fileList.size());
                        // 页面监听
                        holder.uvpBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // The counter is updated only while it is visible, so once the
                                // timed hide has run, later swipes leave it hidden. Selecting
                                // position 2 of 4 files shows "3/4".
                                if (holder.tvBannerCount.getVisibility() != View.GONE) {
                                    holder.tvBannerCount.setText((position + 1) + "/" + fileList.size());
                                    // Each selection posts its own hide to the shared handler. The
                                    // counter disappears 3000 ms after the earliest pending post.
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
                        // In the single-file case, any counter or dots left over from an earlier
                        // bind are hidden.
                        holder.tvBannerCount.setVisibility(View.GONE);
                        holder.uvpBanner.disableIndicator();
                    }
                }

            } else if (item.getNote().getNote_type().equals("video")) {
                holder.ijkVideoView.setVisibility(View.VISIBLE);
                holder.uvpBanner.setVisibility(View.GONE);
                if (!StringUtils.isEmptyList(fileList)) {
                    //处理视频宽高适配
                    int videoPlayerHeight = (int) mContext.getResources().getDimension(R.dimen.space_300);
                    // The player uses the same sizing as the banner: screen width times the file's
                    // height over its width, falling back to space_300 when a dimension is not
                    // positive, then clamped between space_175 and space_450.
                    if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0) {
                        videoPlayerHeight = HaLuoApplication.getScreenWidth() * fileList.get(0).getHeight() / fileList.get(0).getWidth();
                    }
                    holder.ijkVideoView.getLayoutParams().width = HaLuoApplication.getScreenWidth();
                    if (videoPlayerHeight > (int) mContext.getResources().getDimension(R.dimen.space_450)) {
                        videoPlayerHeight = (int) mContext.getResources().getDimension(R.dimen.space_450);
                    } else if (videoPlayerHeight < (int) mContext.getResources().getDimension(R.dimen.space_175)) {
                        videoPlayerHeight = (int) mContext.getResources().getDimension(R.dimen.space_175);
                    }
                    holder.ijkVideoView.getLayoutParams().height = videoPlayerHeight;

                    // Only the first file is played. Its content is the video URL, and its cover
                    // is loaded into the controller thumbnail.
                    holder.ijkVideoView.setUrl(fileList.get(0).getContent());
                    holder.ijkVideoView.setTitle(item.getNote().getNote_desc());
                    // A new controller is created on each bind, so the thumbnail and the like
                    // callback belong to the current row.
                    StandardVideoController controller = new StandardVideoController(mContext);
                    GlideUtils.loadDefBlueImage(mContext, fileList.get(0).getCover(),
                            controller.getThumb());
                    holder.ijkVideoView.setVideoController(controller);
                    // A like from the player controller runs the same steps as a double tap on the
                    // banner: the heart animation, the pulse, and a like only when like_flag is 0.
                    controller.setNoteLickClickListener(
                            new StandardVideoController.NoteLikeClickListener() {
                                @Override
                                public void onNoteLikeClick() {
                                    holder.ivLove.setVisibility(View.VISIBLE);

                                    fadeOutAndHide(holder.ivLove, 1500);

                                    // 对左侧点赞按钮进行屏显操作和相应的动效处理
                                    playScalePulse(holder.ivLikeState, 0.8f, 1.1f, 800);

                                    if (listener != null) {
                                        if (item.getNote().getLike_flag() == 0) {
                                            listener.onLikeClick(holder.getLayoutPosition());
                                            holder.tvLikeNumber.setText(item.getNote().getLike_count() + "");
                                        }
                                        holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                                    }

                                }
                            });

                }
            } else {
                // Notes of any other type hide the player, the banner and the counter together.
                holder.ijkVideoView.setVisibility(View.GONE);
                holder.uvpBanner.setVisibility(View.GONE);
                holder.tvBannerCount.setVisibility(View.GONE);
            }

            // Flag value 1 selects the _2 icon, and any other value selects the _1 icon. This is
            // redone on every bind because holders are reused.
            if (item.getNote().getCollect_flag() == 1) { //收藏
                holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_2);
            } else {
                holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_1);
            }
            if (item.getNote().getLike_flag() == 1) { //点赞
                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
            } else {
                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_1);
            }

            // The reply area only reports the row. Opening any input is left to the listener.
            holder.rlComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onReplyClick(holder.getLayoutPosition());
                    }

                }
            });

            holder.rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid taps are filtered by ButterKnife-independent
                    // ButtonUtils.isFastDoubleClickShort, keyed on the rl_like id. That key is the
                    // same for every row, so quick taps on two different rows are treated as
                    // repeats of each other.
                    if (!ButtonUtils.isFastDoubleClickShort(R.id.rl_like)) {
                        playScalePulse(holder.ivLikeState, 0.8f, 1.1f, 800);
                        if (listener != null) {
                            // Unlike the double tap, this path always calls onLikeClick. It then
                            // redraws the icon and the count from like_flag and like_count as they
                            // stand after the listener returns, so the row changes only if the
                            // listener has updated the item by then.
                            listener.onLikeClick(holder.getLayoutPosition());
                            if (item.getNote().getLike_flag() == 1) {
                                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                            } else {
                                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_1);
                            }
                            holder.tvLikeNumber.setText(item.getNote().getLike_count() + "");
                        }
                    }


                }
            });
            holder.ivRightCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playScalePulse(holder.ivRightCollect, 0.8f, 1.1f, 800);

                    if (listener != null) {
                        // Collect follows the same pattern: the icon is redrawn from collect_flag
                        // after onCollectClick returns.
                        listener.onCollectClick(holder.getLayoutPosition());
                        if (item.getNote().getCollect_flag() == 1) { //收藏
                            holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_2);
                        } else {
                            holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_1);
                        }
                    }
                }
            });
            // Only text notes show the description in tvDecs. For image and video notes with a
            // description, tvDecs is hidden and llComment is made visible, overriding the reset at
            // the top of bindItem.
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

        // The comment preview is hidden first, so rows without comments, or without a note, show
        // none.
        holder.llCommentLayout.setVisibility(View.GONE);
        //评论处理
        if (!StringUtils.isEmptyList(item.getComment_list()) && item.getNote() != null) {
            holder.llComment.setVisibility(View.VISIBLE);
            holder.llCommentLayout.setVisibility(View.VISIBLE);
            // Comment count is read from the note here, so the area is shown only when a note
            // is present.
            holder.commentAdapter.setCommentCount(item.getNote().getComment_count());
            holder.lvCommentList.setAdapter(holder.commentAdapter);
            // When the note's count is above three, only the first and the last two entries of
            // comment_list are kept. With 6 entries this gives indices 0, 4 and 5. With 2 entries
            // it gives 0 and 1, and each index is added at most once because the loop visits it
            // once.
            if (item.getNote().getComment_count() > 3) {
                List<BabyNoteCommentResultBean.DataBean> listBeans = new ArrayList<>();
                for (int i = 0; i < item.getComment_list().size(); i++) {
                    if (i == 0 || i == item.getComment_list().size() - 1 || i == item.getComment_list().size() - 2) {
                        listBeans.add(item.getComment_list().get(i));
                    }
                }
                holder.commentAdapter.setItems(listBeans);
            } else {
                holder.commentAdapter.setItems(item.getComment_list());
            }

            // The holder's single comment adapter gets a new listener on each bind, so its clicks
            // report the current row.
            holder.commentAdapter.setListener(new BabyCommentAdapter.CommentListener() {
                @Override
                public void onCommentClick(int position) {

                    if (listener != null) {
                        listener.onCommentItemClick(holder.getLayoutPosition(), position);
                    }
                }

                @Override
                public void onMoreClick(int position) {

                    // "More" opens the comment detail route through ARouter, passing the note id
                    // as a string under str_node_id.
                    ARouter.getInstance()
                            .build("/shuqi/home/baby/note/detail/comment")
                            .withString("str_node_id", item.getNote().getNote_id() + "")
                            .navigation();
                }
            });
        }

        // The share listener is installed for every row, with or without a note. The check at
        // click time returns early when the note or the user is missing, because both are read
        // below.
        holder.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getNote() == null || item.getUser_info() == null) {
                    return;
                }


                UMMin shareMedia = new UMMin("https://m.app.example");
                // A thumbnail is set only when note_filelist is non-empty and parses to at least
                // one file. The list is parsed again here at click time.
                if (!StringUtils.isEmpty(item.getNote().getNote_filelist())) {

                    List<TimeLineResultBean.DataBean.FileListBean> files = new Gson().fromJson(item.getNote().getNote_filelist(), new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
                    }.getType());
                    if (files.size() > 0) {
                        UMImage image = new UMImage(mContext, StringUtils.toString(files.get(0).getCover(), item.getUser_info().getUser_avatar()));
                        shareMedia.setThumb(image);
                    }
                }
                shareMedia.setDescription("＠" + item.getUser_info().getUser_nickname() + " 快来看看我的动态吧");
                shareMedia.setTitle(StringUtils.toString(mContext.getResources().getString(R.string.app_name)) + "-宝宝手记");
                // The share path carries the note id, so the shared card points to this specific
                // note.
                shareMedia.setPath("pages/noteDetail/noteDetail?note_id=" + item.getNote().getNote_id());
                shareMedia.setUserName("gh_xxxxxxxxxxxx");

                // Bundles the card with the WeChat platform and a reference to the note, labelled
                // share_note_detail.
                UmShareInfo umShareInfo = new UmShareInfo();
                umShareInfo.setUmMin(shareMedia);
                umShareInfo.setPlatform(SHARE_MEDIA.WEIXIN);
                umShareInfo.setShareRefId(item.getNote().getNote_id() + "");
                umShareInfo.setShareType("share_note_detail");
                // mContext is cast to BaseActivity, so the adapter must run with such an activity
                // as its context for sharing to work.
                UMShareTools.sendUmShard((BaseActivity) mContext, umShareInfo);
            }
        });
    }

    /**
     * Moves the view up 300 px while fading its alpha from 1 to 0, both over the same duration,
     * and then hides it. Both animators carry explicit start values, so each run starts again from
     * offset 0 and full opacity, even after an earlier run left the view faded. A null view is
     * ignored.
     */
    public void fadeOutAndHide(final View view, long duration) {
        if (view != null) {
            // 创建垂直移动动画
            ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, -300f);
            // 创建透明度动画
            ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
            // 使用 AnimatorSet 将动画组合在一起
            AnimatorSet fadeOutAndHideAnimator = new AnimatorSet();
            // play(...).with(...) starts the two animations together, not one after the other.
            fadeOutAndHideAnimator.play(translateYAnimator).with(fadeOutAnimator);
            fadeOutAndHideAnimator.setDuration(duration);
            // 添加动画结束监听器，在动画结束后将视图设置为 View.GONE
            fadeOutAndHideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // GONE at the end takes the heart out of layout until a later tap makes it
                    // visible again.
                    view.setVisibility(View.GONE);
                }
            });
            // 开始封装后的动画
            fadeOutAndHideAnimator.start();
        }
    }

    /**
     * Scales the view on both axes through keyframes: 1 at the start, smallScale at a quarter,
     * largeScale from half to three quarters, and back to 1. With 0.8, 1.1 and 800 ms, it reaches
     * 0.8 at 200 ms and 1.1 at 400 ms, holds until 600 ms, and returns to 1 at 800 ms. A null view
     * is ignored.
     */
    public void playScalePulse(View view, float smallScale, float largeScale, long duration) {
        if (view != null) {
            // 属性动画模拟ins心脏的跳动
            ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                            Keyframe.ofFloat(0, 1f),
                            Keyframe.ofFloat(0.25f, smallScale),
                            Keyframe.ofFloat(0.5f, largeScale),
                            Keyframe.ofFloat(0.75f, largeScale),
                            Keyframe.ofFloat(1, 1f)
                    ),
                    PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                            Keyframe.ofFloat(0, 1f),
                            Keyframe.ofFloat(0.25f, smallScale),
                            Keyframe.ofFloat(0.5f, largeScale),
                            Keyframe.ofFloat(0.75f, largeScale),
                            Keyframe.ofFloat(1, 1f)
                    )
            );
            scaleAnimator.setDuration(duration); // 设置动画持续时间
            // 开始动画
            scaleAnimator.start();
        }
    }

    /**
     * Holds the row's views. They are filled by ButterKnife in the constructor, through the
     * matching binding class.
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
        @BindView(R.id.iv_love)
        ImageView ivLove;

        /**
         * One comment adapter per holder, reused across binds. bindItem attaches it to
         * lvCommentList and refills it only for rows that have comments.
         */
        BabyCommentAdapter commentAdapter;

        public SendViewHolder(View itemView) {
            super(itemView);
            // Binding must come before any field use, including the ijkVideoView call below.
            ButterKnife.bind(this, itemView);
            commentAdapter = new BabyCommentAdapter();
            // The player configuration is built once per holder, not on every bind.
            PlayerConfig config = new PlayerConfig.Builder()
                    .addToPlayerManager()
                    .build();
            ijkVideoView.setPlayerConfig(config);
        }
    }

    // Used to hide the banner page counter after a delay
    static class BannerHandler extends Handler {
    }

}
