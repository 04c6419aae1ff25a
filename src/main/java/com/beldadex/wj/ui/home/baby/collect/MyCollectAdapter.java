/*
 * Binds each row of a list of liked notes in a BaseQuickAdapter. convert hands every row to
 * bindData, which resets sections that recycled rows may still show and fills the author header.
 * bindData then picks an image banner, a video player or neither from the note type, sets the like
 * and collect icons, trims the comments and wires the click handlers. The handlers capture the
 * holder and the item, report the row's layout position to the OnItemActionListener given to
 * setListener, and then redraw icons and counts from the item. Those icons and counts therefore
 * reflect whatever the item holds when the listener returns. hideWithAnimation and pulseScale give
 * the tap feedback, and one Handler on the adapter delays hiding the banner page counter.
 */
package com.beldadex.wj.ui.home.baby.collect;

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
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

/**
 * 我喜欢的笔记
 */
public class MyCollectAdapter extends BaseQuickAdapter<HomeUserLikeListResultBean.DataBean, MyCollectAdapter.SendViewHolder> {

    /**
     * BaseQuickAdapter calls this for every row it binds. bindData is protected, so a subclass can
     * replace the binding while this stays the entry point.
     */
    @Override
    protected void convert(SendViewHolder holder, HomeUserLikeListResultBean.DataBean item) {
        bindData(holder, item);
    }


    /**
     * May be null. Every handler reads this field at click time and checks it, so with no listener
     * set, taps on the like area, collect icon and video like only play their animations. The
     * banner double tap also shows the big heart.
     */
    public OnItemActionListener listener;       // item的监听器

    /**
     * view_my_like_list_item is inflated for each row and must contain every id that
     * SendViewHolder binds.
     */
    public MyCollectAdapter() {
        super(R.layout.view_my_like_list_item);
    }

    /**
     * Can be called after rows are already bound, because the handlers read the field when clicked
     * rather than capturing its value.
     */
    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * 根据数据绑定item
     *
     * @param holder
     * @param item
     */
    protected void bindData(final SendViewHolder holder, final HomeUserLikeListResultBean.DataBean item) {
        // Hidden first because a recycled row may still show it. Further down it is made visible
        // again when a non-text note has a description or the item carries comments.
        holder.llComment.setVisibility(View.GONE);

        // Without user info, the avatar, the name and their click handlers keep whatever a
        // recycled row last held. The share handler does nothing without user info.
        if (item.getUser_info() != null) {
            GlideUtils.loadCircleHeadImage(mContext, item.getUser_info().getUser_avatar(), holder.ivHeadIcon);
            holder.tvUserName.setText(item.getUser_info().getUser_nickname());
            holder.ivHeadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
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
            // Only hidden when user info is present; rows without it keep the recycled visibility.
            holder.ivRightGuanzhu.setVisibility(View.GONE);
        }

        // All note-dependent UI is inside this block. The comment section and share handler
        // further down check the note themselves.
        if (item.getNote() != null) {
            holder.rlContentLayout.setVisibility(View.VISIBLE);

            holder.tvContentTime.setText(item.getNote().getDisplay_release_datetime());
            if (StringUtils.isEmpty(item.getNote().getRelease_address())) {
                holder.tvContentIndex.setVisibility(View.GONE);
            } else {
                holder.tvContentIndex.setVisibility(View.VISIBLE);
                holder.tvContentIndex.setText(item.getNote().getRelease_address());
            }
            holder.tvLikeNumber.setText(item.getNote().getLike_count() + "");
            holder.tvCommentNumber.setText(item.getNote().getComment_count() + "");

            Gson gson = new Gson();
            // Parsed from the note's JSON file list on every bind. The final local is shared by
            // the banner adapter, the preview dialog and the page counter listener.
            final List<TimeLineResultBean.DataBean.FileListBean> fileList = gson.fromJson(item.getNote()
                    .getNote_filelist(), new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
            }.getType());

            // note_type picks the media view: "img" shows the banner, "video" shows the player,
            // and any other value hides both along with the page counter.
            if (item.getNote().getNote_type().equals("img")) {
                holder.ijkVideoView.setVisibility(View.GONE);
                holder.uvpBanner.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmptyList(fileList)) {
                    // The height starts at space_300 and follows the first file's aspect ratio
                    // when both its sides are positive. The product is taken before the division
                    // so integer math keeps precision. For example, screen width 1080 with a
                    // 800x600 file gives 1080*600/800 = 810, which is then clamped between
                    // space_175 and space_450.
                    int height = (int) mContext.getResources().getDimension(R.dimen.space_300);
                    if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0) {
                        height = HaLuoApplication.getScreenWidth() * fileList.get(0).getHeight() / fileList.get(0)
                                .getWidth();
                    }

                    holder.uvpBanner.getLayoutParams().width = HaLuoApplication.getScreenWidth();
                    if (height > (int) mContext.getResources().getDimension(R.dimen.space_450)) {
                        height = (int) mContext.getResources()
                                .getDimension(R.dimen.space_450);
                    } else if (height < (int) mContext.getResources().getDimension(R.dimen.space_175)) {
                        height = (int) mContext.getResources()
                                .getDimension(R.dimen.space_175);
                    }
                    holder.uvpBanner.getLayoutParams().height = height;

                    holder.uvpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);

                    // A new banner adapter is created on each bind, so a recycled row never shows
                    // the previous note's images.
                    BabyBannerAdapter adapter = new BabyBannerAdapter(fileList);
                    holder.uvpBanner.setAdapter(adapter);
                    adapter.setListener(new BabyBannerAdapter.OnBannerClickListener() {
                        @Override
                        public void onDoubleClick(int position) {
                            // On a double tap the big heart appears, rises and fades over 1.5 s,
                            // and the like icon pulses. onLikeClick is only sent while like_flag
                            // is 0, so a double tap never unlikes. The filled heart is set
                            // whenever a listener exists, and the count is read after the listener
                            // returns.
                            holder.ivLove.setVisibility(View.VISIBLE);
                            hideWithAnimation(holder.ivLove, 1500);
                            pulseScale(holder.ivLikeState, 0.8f, 1.1f, 800);
                            if (listener != null) {
                                if (item.getNote().getLike_flag() == 0) {      // 点赞处理
                                    listener.onLikeClick(holder.getLayoutPosition());
                                    holder.tvLikeNumber.setText(item.getNote().getLike_count() + "");
                                }
                                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                            }
                        }

                        @Override
                        public void onSingleClick(int position) {
                            // Opens the preview at the tapped page. The count and position are
                            // passed as strings and the file list is serialized back to JSON.
                            PreviewDialog previewDialog = new PreviewDialog(mContext);
                            previewDialog.setCount(fileList.size() + "");
                            previewDialog.setPosition(position + "");
                            previewDialog.setImageListJson(new Gson().toJson(fileList));
                            previewDialog.show();
                        }
                    });

                    // The counter below shows pos + 1 over fileList.size(), which fits page
                    // positions running from 0 to size - 1.
                    holder.uvpBanner.setInfiniteLoop(false);        // 取消无限滚动
                    // The indicator and counter appear only for two or more files. With a single
                    // file the counter is hidden and the indicator is disabled.
                    if (fileList.size() > 1) {
                        holder.uvpBanner.initIndicator();
                        holder.uvpBanner.getIndicator()
                                .setOrientation(UltraViewPager.IndicatorOrientation.HORIZONTAL)
                                .setFocusResId(R.mipmap.icon_point_b).setNormalResId(R.mipmap.icon_point_a)
                                .setIndicatorPadding((int) mContext.getResources().getDimension(R.dimen.space_8))
                                .setMargin(0, 0, 0, 20)
                                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                        holder.uvpBanner.getIndicator().build();

                        holder.tvBannerCount.setVisibility(View.VISIBLE);
                        // Shown as "1/N" on bind, e.g. "1/4" for four images.
                        holder.tvBannerCount.setText("1" + "/" + fileList.size());

                        // 页面切换监听器
                        holder.uvpBanner.setOnPageChangeListener(new ViewPager
                                .OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int pos, float arg1, int arg2) {

                            }

                            @Override
                            public void onPageSelected(int pos) {
                                // Once the counter is GONE, later page changes leave it hidden
                                // until the row is bound again. While it is visible, each
                                // selection writes the page, e.g. "3/4" for pos 2, and posts a
                                // hide to run 3000 ms later.
                                if (holder.tvBannerCount.getVisibility() != View
                                        .GONE) {
                                    holder.tvBannerCount.setText((pos + 1) + "/" + fileList.size());
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.tvBannerCount.setVisibility(View.GONE);
                                        }
                                    }, 3000);
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int pos) {

                            }
                        });

                    } else {
                        holder.tvBannerCount.setVisibility(View.GONE);
                        holder.uvpBanner.disableIndicator();
                    }
                }
            } else if (item.getNote().getNote_type().equals("video")) {
                // Uses the same height rule as the banner. Only the first file is used: its
                // content is the video URL and its cover is the controller's thumbnail.
                holder.ijkVideoView.setVisibility(View.VISIBLE);
                holder.uvpBanner.setVisibility(View.GONE);
                if (!StringUtils.isEmptyList(fileList)) {
                    int height = (int) mContext.getResources().getDimension(R.dimen.space_300);
                    if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0) {
                        height = HaLuoApplication.getScreenWidth() * fileList.get(0).getHeight() / fileList.get(0)
                                .getWidth();
                    }

                    holder.ijkVideoView.getLayoutParams().width = HaLuoApplication.getScreenWidth();
                    if (height > (int) mContext.getResources().getDimension(R.dimen.space_450)) {
                        height = (int) mContext.getResources()
                                .getDimension(R.dimen.space_450);
                    } else if (height < (int) mContext.getResources().getDimension(R.dimen.space_175)) {
                        height = (int) mContext.getResources()
                                .getDimension(R.dimen.space_175);
                    }
                    holder.ijkVideoView.getLayoutParams().height = height;
                    holder.ijkVideoView.setUrl(fileList.get(0).getContent());
                    holder.ijkVideoView.setTitle(item.getNote().getNote_desc());

                    // A new controller is created on each bind and takes over the player's
                    // controls for this note.
                    StandardVideoController controller = new StandardVideoController(mContext);
                    GlideUtils.loadDefBlueImage(mContext, fileList.get(0).getCover(), controller.getThumb());
                    holder.ijkVideoView.setVideoController(controller);

                    // 视频点击监听器
                    controller.setNoteLickClickListener(new StandardVideoController
                            .NoteLikeClickListener() {
                        @Override
                        public void onNoteLikeClick() {
                            holder.ivLove.setVisibility(View.VISIBLE);
                            hideWithAnimation(holder.ivLove, 1500);
                            pulseScale(holder.ivLikeState, 0.8f, 1.1f, 800);
                            if (listener != null) {
                                if (item.getNote().getLike_flag() == 0) {      // 点赞处理
                                    listener.onLikeClick(holder.getLayoutPosition());
                                    holder.tvLikeNumber.setText(item.getNote().getLike_count() + "");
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

            // collect_flag 1 picks icon_ins_collect_2, and any other value picks
            // icon_ins_collect_1. The like icon below follows the same rule with like_flag.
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
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCommentClick(holder.getLayoutPosition());
                    }
                }
            });
            // The debounce key is R.id.rl_like, which is the same id on every row, so a quick
            // second tap on any row's like area is dropped. This path calls onLikeClick whatever
            // like_flag is, then draws the icon and count from the item after the call.
            holder.rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ButtonUtils.isFastDoubleClickShort(R.id.rl_like)) {
                        pulseScale(holder.ivLikeState, 0.8f, 1.1f, 800);
                        if (listener != null) {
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

            // There is no debounce here. The icon is redrawn from collect_flag as it stands after
            // onCollectClick returns.
            holder.ivRightCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pulseScale(holder.ivRightCollect, 0.8f, 1.1f, 800);
                    if (listener != null) {
                        listener.onCollectClick(holder.getLayoutPosition());
                        if (item.getNote().getCollect_flag() == 1) {
                            holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_2);
                        } else {
                            holder.ivRightCollect.setImageResource(R.mipmap.icon_ins_collect_1);
                        }
                    }
                }
            });

            // The description is shown in tvDecs only for "text" notes. For other note types a
            // non-empty description keeps tvDecs hidden and reveals llComment instead.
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

        // 这里处理评论的显示和隐藏
        holder.llCommentLayout.setVisibility(View.GONE);
        // Runs only when there is a note and the item's comment list passes the emptiness check.
        // Otherwise llCommentLayout stays hidden from the line above.
        if (item.getNote() != null && !StringUtils.isEmptyList(item.getComment_list())) {
            holder.llComment.setVisibility(View.VISIBLE);
            holder.llCommentLayout.setVisibility(View.VISIBLE);

            // The note's total comment count is passed on, not the size of the list shown.
            holder.commentAdapter.setCommentCount(item.getNote().getComment_count());

            holder.lvCommentList.setAdapter(holder.commentAdapter);

            // The choice depends on the note's comment_count, not on the list length. When it is
            // above 3, only the first and last two entries are kept: for a 5-entry list that is
            // indices 0, 3 and 4, and for a 2-entry list both indices. No index is added twice
            // because each one is checked once.
            if (item.getNote().getComment_count() > 3) {      // 根据评论数量显示评论
                List dataList = new ArrayList<>();
                for (int i = 0; i < item.getComment_list().size(); i++) {
                    if (i == 0 || i == item.getComment_list().size() - 1 || i == item
                            .getComment_list().size() - 2) {
                        dataList.add(item.getComment_list().get(i));
                    }
                }
                // The comment adapter belongs to the holder, so each bind replaces the items left
                // from the previous note.
                holder.commentAdapter.setItems(dataList);
            } else {
                holder.commentAdapter.setItems(item.getComment_list());
            }

            // More opens the comment route with the note id as the string extra str_node_id. A
            // comment tap reports the row's layout position together with the position
            // BabyCommentAdapter gives.
            holder.commentAdapter.setListener(new BabyCommentAdapter.CommentListener() {
                @Override
                public void onMoreClick(int position) {
                    ARouter.getInstance().build("/shuqi/home/baby/note/detail/comment").withString(
                            "str_node_id", item.getNote().getNote_id() + "").navigation();
                }

                @Override
                public void onCommentClick(int position) {
                    if (listener != null) {
                        listener.onCommentItemClick(holder.getLayoutPosition(), position);
                    }
                }
            });
        }

        // Share needs both the note and the user info; without either, the tap does nothing.
        holder.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getNote() == null || item.getUser_info() == null) {
                    return;
                }
                UMMin media = new UMMin("https://m.appsite.example");

                // The file list is parsed again at tap time. A thumbnail is set only when
                // note_filelist is non-empty and the parse yields at least one file; it is built
                // from the first file's cover, with the avatar as the second argument to
                // StringUtils.toString.
                if (!StringUtils.isEmpty(item.getNote().getNote_filelist())) {
                    Gson gson = new Gson();
                    List<TimeLineResultBean.DataBean.FileListBean> dataList = gson.fromJson
                            (item.getNote().getNote_filelist(), new TypeToken<List<TimeLineResultBean.DataBean
                                    .FileListBean>>() {
                            }.getType());
                    if (dataList.size() > 0) {
                        media.setThumb(new UMImage(mContext, StringUtils.toString(dataList.get(0)
                                .getCover(), item.getUser_info().getUser_avatar())));
                    }
                }
                // The card text uses the author's nickname, the title is the app name plus a fixed
                // suffix, and the mini-program path carries the note id.
                media.setDescription("＠" + item.getUser_info().getUser_nickname() + " 快来看看我的动态吧");
                media.setTitle(StringUtils.toString(mContext.getResources().getString(R.string.app_name))
                        + "-宝宝手记");
                media.setPath("pages/noteDetail/noteDetail?note_id=" + item.getNote().getNote_id());
                media.setUserName("YOUR_MINI_PROGRAM_ID");

                UmShareInfo umShareInfo = new UmShareInfo();
                umShareInfo.setUmMin(media);
                umShareInfo.setPlatform(SHARE_MEDIA.WEIXIN);
                umShareInfo.setShareRefId(item.getNote().getNote_id() + "");
                umShareInfo.setShareType("share_note_detail");
                // mContext is cast to BaseActivity, so the adapter must be attached inside a
                // BaseActivity or a share tap throws ClassCastException.
                UMShareTools.sendUmShard(((BaseActivity) mContext), umShareInfo);
            }
        });
    }

    /**
     * 点击动画
     *
     * @param view
     * @param duration
     */
    public void hideWithAnimation(final View view, long duration) {
        // A null view does nothing. Otherwise the view rises 300 px while fading from opaque to
        // transparent, both over duration, and is set GONE when the animation ends.
        if (view != null) {
            ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, -300);    // 上移
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);       // 隐藏
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(translationY).with(alpha);
            animatorSet.setDuration(duration);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                }
            });
            animatorSet.start();
        }
    }

    /**
     * 点击动画
     *
     * @param view
     * @param currentScale 当前大小
     * @param afterScale   变化后大小
     * @param duration     time
     */
    public void pulseScale(View view, float currentScale, float afterScale, long duration) {
        // Both axes share the same keyframes. With 0.8, 1.1 and 800 ms, the view shrinks to 0.8 by
        // 200 ms, grows to 1.1 by 400 ms, holds until 600 ms and returns to 1 at 800 ms. A null
        // view does nothing.
        if (view != null) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f),
                            Keyframe.ofFloat(.25f, currentScale), Keyframe.ofFloat(.5f, afterScale),
                            Keyframe.ofFloat(.75f, afterScale), Keyframe.ofFloat(1f, 1f)),
                    PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f),
                            Keyframe.ofFloat(.25f, currentScale), Keyframe.ofFloat(.5f, afterScale),
                            Keyframe.ofFloat(.75f, afterScale), Keyframe.ofFloat(1f, 1f))
            );
            animator.setDuration(duration);
            animator.start();
        }
    }

    /**
     * Every position is the row's layout position at click time. comment_position is the index
     * BabyCommentAdapter reports within its possibly trimmed list.
     */
    public interface OnItemActionListener {
        void onUserClick(int position);

        void onLikeClick(int position);

        void onCollectClick(int position);

        void onMoreClick(int position);

        void onCommentClick(int position);

        void onCommentItemClick(int position, int comment_position);
    }

    public static class SendViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head_icon)     // 用户头像
                ImageView ivHeadIcon;
        @BindView(R.id.tv_user_name)     // 用户名
                TextView tvUserName;
        @BindView(R.id.tv_content_time)  // 内容的时间信息
                TextView tvContentTime;
        @BindView(R.id.tv_content_index)  // 内容的位置信息
                TextView tvContentIndex;
        @BindView(R.id.rl_name_layout)
        RelativeLayout rlNameLayout;
        @BindView(R.id.iv_right_guanzhu)  // 关注
                ImageView ivRightGuanzhu;
        @BindView(R.id.uvp_banner)
        UltraViewPager uvpBanner;    // 放置图片
        @BindView(R.id.tv_banner_count)
        TextView tvBannerCount;
        @BindView(R.id.ijk_video_view)
        IjkVideoView ijkVideoView;
        @BindView(R.id.iv_love)
        ImageView ivLove;          // 大红爱心
        @BindView(R.id.rl_content_layout)
        RelativeLayout rlContentLayout;
        @BindView(R.id.iv_like_state)
        ImageView ivLikeState;    // 点赞状态
        @BindView(R.id.tv_like_number)
        TextView tvLikeNumber;     // 点赞数量
        @BindView(R.id.rl_like)
        RelativeLayout rlLike;    // 点赞区域
        @BindView(R.id.iv_comment_state)
        ImageView ivCommentState;         // 评论区域
        @BindView(R.id.tv_comment_number)
        TextView tvCommentNumber;
        @BindView(R.id.rl_comment)
        RelativeLayout rlComment;
        @BindView(R.id.iv_share_state)
        ImageView ivShareState;           // 分享
        @BindView(R.id.rl_share)
        RelativeLayout rlShare;
        @BindView(R.id.ll_right_tools)
        LinearLayout llRightTools;   // 右边的菜单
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
        BabyCommentAdapter commentAdapter;

        /**
         * 初始化
         */
        public SendViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the binding class by the holder's class name plus
            // _ViewBinding, which fills every @BindView field; the player setup below needs
            // ijkVideoView already bound.
            ButterKnife.bind(this, itemView);
            // One comment adapter per holder, reused on every bind of this row.
            commentAdapter = new BabyCommentAdapter();
            // 视频
            PlayerConfig playerConfig = new PlayerConfig.Builder()
                    .addToPlayerManager()//将IjkVideoView添加到PlayerManager中管理起来
                    .build();
            // The config is set once per holder, so each bind only changes the URL, title, size
            // and controller.
            ijkVideoView.setPlayerConfig(playerConfig);
        }
    }

    /**
     * The no-argument Handler constructor ties it to the Looper of the thread that creates it.
     */
    static class PostHandler extends Handler {
    }

    /**
     * Created together with the adapter. Hide runnables posted here touch views, so the adapter
     * has to be built on the main thread.
     */
    PostHandler handler = new PostHandler();
}
