/*
 * Renders a list of family notes, one row per HomeFamilyMineResultBean.DataBean, and turns taps on
 * a row into callbacks. convert hands each row to bindData. bindData sets every section's
 * visibility, builds either an image banner or a video player sized from the first attached file,
 * fills the comment preview, and wires click handlers. The handlers forward the row's layout
 * position to the ItemActionListener installed with setListener, then redraw the like and collect
 * icons and counts from the same item object. fadeOutAndHide and pulseScale supply the heart and
 * icon animations, and the shared handler schedules the delayed hiding of the banner page counter.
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
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are inflated from view_family_mine_list_item and wrapped in HeadViewHolder, whose
 * constructor binds the views and prepares the comment adapter and player config.
 */
public class FamilyMineAdapter extends BaseQuickAdapter<HomeFamilyMineResultBean.DataBean, FamilyMineAdapter.HeadViewHolder> {
    /**
     * One instance serves every row; this adapter uses it only to post the delayed hiding of the
     * banner page counter.
     */
    FamilyChosenAdapter.DelayHandler handler = new FamilyChosenAdapter.DelayHandler();
    /**
     * May stay null; every handler checks it before forwarding, so taps then only animate and
     * change nothing.
     */
    public ItemActionListener listener;

    public FamilyMineAdapter() {
        super(R.layout.view_family_mine_list_item);
    }

    /**
     * Called by the base adapter for each row it binds; all work happens in bindData.
     */
    @Override
    protected void convert(HeadViewHolder baseViewHolder, HomeFamilyMineResultBean.DataBean dataBean) {
        bindData(baseViewHolder, dataBean);
    }

    /**
     * Holders are reused across rows, so each visibility and listener is set again on every bind
     * rather than relying on what a previous item left behind.
     */
    protected void bindData(HeadViewHolder holder, HomeFamilyMineResultBean.DataBean item) {
        holder.llComment.setVisibility(View.GONE);
        if (item.getUser_info() != null) {
            holder.ivHeadIcon.setVisibility(View.VISIBLE);
            GlideUtils.loadHeadImage(mContext, item.getUser_info().getUser_avatar(), holder.ivHeadIcon);
            // Avatar and name both report onHeadClick, using the position at tap time because the
            // holder may have moved since it was bound.
            holder.ivHeadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onHeadClick(holder.getLayoutPosition());
                    }
                }
            });

            holder.tvUserName.setText(item.getUser_info().getUser_nickname());
            holder.tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onHeadClick(holder.getLayoutPosition());
                    }
                }
            });
            holder.rlContentLayout.setVisibility(View.VISIBLE);
            // This block reads getNote() only when a note is present, like the block below.
            if (item.getNote() != null) {
                holder.tvContentTime.setText(item.getNote().getDisplay_release_datetime());
                if (StringUtils.isEmpty(item.getNote().getRelease_address())) {
                    holder.tvContentIndex.setVisibility(View.GONE);
                } else {
                    holder.tvContentIndex.setVisibility(View.VISIBLE);
                    holder.tvContentIndex.setText(item.getNote().getRelease_address());
                }
            }

        }
        // A note hides the name layout here; for a "text" note with a description it is shown
        // again further down.
        if (item.getNote() != null) {
            holder.rlContentLayout.setVisibility(View.VISIBLE);
            holder.rlNameLayout.setVisibility(View.GONE);
            // Counts are turned into strings with + "" because TextView.setText(int) would treat a
            // bare int as a string resource id.
            holder.tvLikeNumber.setText(item.getNote().getLike_count() + "");
            holder.tvCommentNumber.setText(item.getNote().getComment_count() + "");
            // note_filelist holds the attachments as a JSON string. It is parsed once per bind,
            // and the banner and video code below, including the tap callbacks, share this parsed
            // list.
            List<TimeLineResultBean.DataBean.FileListBean> fileList = new Gson().fromJson(item.getNote().getNote_filelist(),
                    new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
                    }.getType());
            // Chooses the media area from note_type: "img" shows the banner, "video" shows the
            // player, and any other type hides both along with the page counter.
            if (item.getNote().getNote_type().equals("img")) {
                holder.ijkVideoView.setVisibility(View.GONE);
                holder.uvpBanner.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmptyList(fileList)) {
                    // Falls back to space_300 when the first file has no positive width and
                    // height. Otherwise the height keeps that file's aspect ratio at full screen
                    // width. For example, width 1080 and a 1500x1000 (w x h) file give 1080 * 1000
                    // / 1500 = 720. The product is taken before dividing so the ratio is not
                    // truncated to a whole number.
                    int realHeight = (int) (mContext.getResources().getDimension(R.dimen.space_300));
                    if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0) {
                        // Integer division truncates.
                        realHeight = (HaLuoApplication.getScreenWidth() * (fileList.get(0).getHeight()) / (fileList.get(0).getWidth()));
                    }
                    holder.uvpBanner.getLayoutParams().width = (HaLuoApplication.getScreenWidth());
                    // Bounds the height to the range space_175 to space_450, so very tall or very
                    // flat images cannot take over or vanish from the row.
                    if (realHeight > (int) mContext.getResources().getDimension(R.dimen.space_450)) {
                        realHeight = (int) mContext.getResources().getDimension(R.dimen.space_450);
                    } else if (realHeight < (int) (mContext.getResources().getDimension(R.dimen.space_175))) {
                        realHeight = (int) (mContext.getResources().getDimension(R.dimen.space_175));
                    }
                    holder.uvpBanner.getLayoutParams().height = realHeight;
                    holder.uvpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
                    // A fresh banner adapter is made on each bind, so its click callbacks see this
                    // row's fileList and item.
                    BabyBannerAdapter bannerAdapter = new BabyBannerAdapter(fileList);
                    holder.uvpBanner.setAdapter(bannerAdapter);
                    bannerAdapter.setListener(new BabyBannerAdapter.OnBannerClickListener() {
                        // A double tap plays the heart and pulse animations. It calls onLikeClick
                        // only when like_flag is 0, so a double tap can like a note but never
                        // unlike it. The count is then read back from the item after the listener
                        // returns. The filled heart is set whenever a listener exists, whatever
                        // like_flag became.
                        @Override
                        public void onDoubleClick(int position) {
                            holder.ivLove.setVisibility(View.VISIBLE);
                            fadeOutAndHide(holder.ivLove, 1500);
                            pulseScale(holder.ivLikeState, 0.8f, 1.1f, 800);
                            if (listener != null) {
                                if (item.getNote().getLike_flag() == 0) {
                                    listener.onLikeClick(holder.getLayoutPosition());
                                    holder.tvLikeNumber.setText(item.getNote().getLike_count() + "");
                                }
                                holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                            }
                        }

                        @Override
                        public void onSingleClick(int position) {
                            PreviewDialog dialog = new PreviewDialog(mContext);
                            dialog.setTotalCount(fileList.size() + "");
                            dialog.setPosition(position + "");
                            dialog.setFileListJson(new Gson().toJson(fileList));
                            dialog.show();
                        }
                    });
                    holder.uvpBanner.setInfiniteLoop(false);
                    // With more than one file, the indicator dots and a "1/n" counter are shown,
                    // for example "1/4" for four images.
                    if (fileList.size() > 1) {
                        holder.uvpBanner.initIndicator();
                        holder.uvpBanner.getIndicator().setOrientation(UltraViewPager.IndicatorOrientation.HORIZONTAL)
                                .setFocusResId(R.mipmap.icon_point_b).setNormalResId(R.mipmap.icon_point_a)
                                .setIndicatorPadding((int) (mContext.getResources().getDimension(R.dimen.space_8)))
                                .setMargin(0, 0, 0, 20)
                                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                        holder.uvpBanner.getIndicator().build();
                        holder.tvBannerCount.setVisibility(View.VISIBLE);
                        holder.tvBannerCount.setText("1/" + fileList.size());
                        holder.uvpBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                // Once the delayed hide has run, the counter stays hidden for
                                // later page changes on this row. While it is visible, page index
                                // 2 of 4 shows "3/4". Each selection posts its own hide 3000 ms
                                // later.
                                if (holder.tvBannerCount.getVisibility() != View.GONE) {
                                    holder.tvBannerCount.setText((i + 1) + "/" + fileList.size());
                                    // hide the page counter a while after paging
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.tvBannerCount.setVisibility(View.GONE);
                                        }
                                    }, 3000);
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });
                    } else {
                        // A single image needs neither counter nor dots, so both are switched off.
                        holder.tvBannerCount.setVisibility(View.GONE);
                        holder.uvpBanner.disableIndicator();
                    }
                }
            } else if (item.getNote().getNote_type().equals("video")) {
                // Uses the same aspect-ratio sizing and clamping as the banner. The first file's
                // content is used as the video URL and its cover as the controller thumbnail.
                holder.ijkVideoView.setVisibility(View.VISIBLE);
                holder.uvpBanner.setVisibility(View.GONE);
                if (!StringUtils.isEmptyList(fileList)) {
                    int realHeight = (int) (mContext.getResources().getDimension(R.dimen.space_300));
                    if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0) {
                        realHeight = (HaLuoApplication.getScreenWidth() * (fileList.get(0).getHeight()) / (fileList.get(0).getWidth()));
                    }
                    holder.ijkVideoView.getLayoutParams().width = HaLuoApplication.getScreenWidth();
                    if (realHeight > ((int) mContext.getResources().getDimension(R.dimen.space_450))) {
                        realHeight = (int) mContext.getResources().getDimension(R.dimen.space_450);
                    } else if (realHeight < (int) (mContext.getResources().getDimension(R.dimen.space_175))) {
                        realHeight = (int) (mContext.getResources().getDimension(R.dimen.space_175));
                    }
                    holder.ijkVideoView.getLayoutParams().height = realHeight;
                    holder.ijkVideoView.setUrl(fileList.get(0).getContent());
                    holder.ijkVideoView.setTitle(item.getNote().getNote_desc());
                    // A new controller per bind binds the thumbnail and like callback to this
                    // row's data.
                    StandardVideoController controller = new StandardVideoController(mContext);
                    GlideUtils.loadDefBlueImage(mContext, fileList.get(0).getCover(), controller.getThumb());
                    holder.ijkVideoView.setVideoController(controller);
                    // Liking from inside the player follows the same rule as the banner double
                    // tap: it only ever adds a like.
                    controller.setNoteLickClickListener(new StandardVideoController.NoteLikeClickListener() {
                        @Override
                        public void onNoteLikeClick() {
                            holder.ivLove.setVisibility(View.VISIBLE);
                            fadeOutAndHide(holder.ivLove, 1500);
                            pulseScale(holder.ivLikeState, 0.8f, 1.1f, 800);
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
                holder.ijkVideoView.setVisibility(View.GONE);
                holder.uvpBanner.setVisibility(View.GONE);
                holder.tvBannerCount.setVisibility(View.GONE);
            }
            // collect_flag and like_flag equal to 1 mean set and show the filled icons; any other
            // value shows the outline icons.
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
            // Taps that ButtonUtils reports as too quick for R.id.rl_like are dropped before any
            // animation. Unlike the double tap, this calls onLikeClick in either state, then
            // redraws the icon and count from the item. They change only if the listener updated
            // the note before returning.
            holder.rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ButtonUtils.isFastDoubleClickShort(R.id.rl_like)) {
                        return;
                    }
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
            });
            // Collect works the same way as the like button but without the fast-tap check; the
            // icon reflects collect_flag as it stands after onCollectClick returns.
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
            // An empty description hides both the text and the name layout. Only "text" notes show
            // the description inline.
            if (StringUtils.isEmpty(item.getNote().getNote_desc())) {
                holder.tvDecs.setVisibility(View.GONE);
                holder.rlNameLayout.setVisibility(View.GONE);
            } else {
                if (item.getNote().getNote_type().equals("text")) {
                    holder.tvDecs.setText(item.getNote().getNote_desc());
                    holder.tvDecs.setVisibility(View.VISIBLE);
                    holder.rlNameLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.tvDecs.setVisibility(View.GONE);
                    holder.llComment.setVisibility(View.VISIBLE);
                }
            }
        }
        // The comment preview is shown only when the item has comments and a note, whatever
        // earlier steps set.
        holder.llComment.setVisibility(View.GONE);
        if (!StringUtils.isEmptyList(item.getComment_list()) && item.getNote() != null) {
            holder.llComment.setVisibility(View.VISIBLE);
            holder.llCommentLayout.setVisibility(View.VISIBLE);
            // Comment count is read from the note here, so the area is shown only when a note
            // is present.
            holder.commentAdapter.setCommentCount(item.getNote().getComment_count());
            holder.lvCommentList.setAdapter(holder.commentAdapter);
            if (item.getNote().getComment_count() > 3) {
                // keep only the first and the last two comments
                List list = new ArrayList<>();
                // With comment_count above 3, keeps indices 0, size-2 and size-1 of the list that
                // came with the item. A list of 5 keeps 0, 3 and 4; a list of 2 keeps both; a list
                // of 1 keeps its one entry.
                for (int j = 0; j < item.getComment_list().size(); j++) {
                    if (j == 0 || j == (item.getComment_list().size() - 1)
                            || j == (item.getComment_list().size() - 2)) {
                        list.add(item.getComment_list().get(j));
                    }
                }
                holder.commentAdapter.setItems(list);
            } else {
                holder.commentAdapter.setItems(item.getComment_list());
            }
            // "More" opens the comment detail page through ARouter with the note id as a string.
            // Tapping a comment reports both the row position and the comment's position in the
            // preview list.
            holder.commentAdapter.setListener(new BabyCommentAdapter.CommentListener() {
                @Override
                public void onMoreClick(int position) {
                    ARouter.getInstance().build("/shuqi/home/baby/note/detail/comment")
                            .withString("str_node_id", item.getNote().getNote_id() + "").navigation();
                }

                @Override
                public void onCommentClick(int position) {
                    if (listener != null) {
                        listener.onCommentReplyClick(holder.getLayoutPosition(), position);
                    }
                }
            });
        }

        // Builds a WeChat mini-program share for the note. It does nothing for items without a
        // note.
        holder.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getNote() == null) {
                    return;
                }
                UMMin share = new UMMin("https://m.app.example");
                // The thumbnail comes from the first attachment's cover, with the baby avatar or
                // the user avatar passed as the second argument depending on show_avatar_type.
                // With no attachments, no thumbnail is set.
                if (!StringUtils.isEmpty(item.getNote().getNote_filelist())) {
                    List<TimeLineResultBean.DataBean.FileListBean> list = new Gson().fromJson(item.getNote().getNote_filelist(),
                            new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
                            }.getType());
                    if (list.size() > 0) {
                        if (item.getShow_avatar_type().equals("baby")) {
                            share.setThumb(new UMImage(mContext, StringUtils.toString(list.get(0).getCover(),
                                    item.getBaby().getBaby_avatar())));
                        } else {
                            share.setThumb(new UMImage(mContext, StringUtils.toString(list.get(0).getCover(),
                                    item.getUser_info().getUser_avatar())));
                        }
                    }
                }
                // The description names the baby when show_avatar_type is "baby" and the user
                // otherwise, matching the thumbnail choice above.
                if (item.getShow_avatar_type().equals("baby")) {
                    share.setDescription("＠" + item.getBaby().getBaby_name() + " 快来看看我的动态吧");
                } else {
                    share.setDescription("＠" + item.getUser_info().getUser_nickname() + " 快来看看我的动态吧");
                }
                share.setTitle(StringUtils.toString((mContext.getResources().getString(R.string.app_name))) + "-宝宝手记");
                // The mini-program page path carries the note id, and so does shareRefId, so both
                // refer to the same note.
                share.setPath("pages/noteDetail/noteDetail?note_id=" + item.getNote().getNote_id());
                share.setUserName("YOUR_MINI_PROGRAM_ID");
                UmShareInfo info = new UmShareInfo();
                info.setUmMin(share);
                info.setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
                info.setShareRefId(item.getNote().getNote_id() + "");
                info.setShareType("share_note_detail");
                // Casts mContext to BaseActivity, so the adapter must be created with a
                // BaseActivity as its context or a share tap throws ClassCastException.
                UMShareTools.sendUmShard((BaseActivity) mContext, info);
            }
        });
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    static class DelayHandler extends Handler {
    }

    /**
     * Moves the view 300 px up while fading it from opaque to transparent over duration ms, then
     * sets it GONE. The explicit start values 0 and 1 reset a view left faded by an earlier run,
     * but callers must make it VISIBLE first.
     */
    public void fadeOutAndHide(final View view, long duration) {
        if (view != null) {
            ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, -300);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
            AnimatorSet animation = new AnimatorSet();
            animation.play(translationAnimator).with(alphaAnimator);
            animation.setDuration(duration);
            animation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                }
            });
            animation.start();
        }
    }

    /**
     * Scales the view in both axes through keyframes 1 → v → big → big → 1 at fractions 0, .25,
     * .5, .75 and 1. With the values used here (0.8, 1.1, 800 ms), it shrinks to 0.8 by 200 ms,
     * grows to 1.1 by 400 ms, holds until 600 ms and is back to 1.0 at 800 ms.
     */
    public void pulseScale(View view, float v, float big, long duration) {
        if (view != null) {
            Keyframe scaleXk0 = Keyframe.ofFloat(0, 1.0f);
            Keyframe scaleXk1 = Keyframe.ofFloat(.25f, v);
            Keyframe scaleXk2 = Keyframe.ofFloat(.5f, big);
            Keyframe scaleXk3 = Keyframe.ofFloat(.75f, big);
            Keyframe scaleXk4 = Keyframe.ofFloat(1.0f, 1.0f);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, scaleXk0, scaleXk1, scaleXk2, scaleXk3, scaleXk4);

            Keyframe scaleYk0 = Keyframe.ofFloat(0, 1.0f);
            Keyframe scaleYk1 = Keyframe.ofFloat(.25f, v);
            Keyframe scaleYk2 = Keyframe.ofFloat(.5f, big);
            Keyframe scaleYk3 = Keyframe.ofFloat(.75f, big);
            Keyframe scaleYk4 = Keyframe.ofFloat(1.0f, 1.0f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, scaleYk0, scaleYk1, scaleYk2, scaleYk3, scaleYk4);

            ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
            anim1.setDuration(duration);
            anim1.start();
        }
    }

    /**
     * Every position passed to these callbacks is the row's layout position at tap time. For like
     * and collect, the implementation is expected to update the item's flags and counts before
     * returning, because the adapter redraws from them right after.
     */
    public interface ItemActionListener {
        void onHeadClick(int position);

        /**
         * parentPosition is the row; position is the index within that row's comment preview,
         * which may be a trimmed subset of the comment list.
         */
        void onCommentReplyClick(int parentPosition, int position);

        void onLikeClick(int position);

        void onCollectClick(int position);

        void onCommentClick(int position);
    }

    public static class HeadViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_head_icon)
        RoundImageView ivHeadIcon;
        @BindView(R.id.rl_name_layout)
        RelativeLayout rlNameLayout;

        @BindView(R.id.rl_content_layout)
        RelativeLayout rlContentLayout;

        @BindView(R.id.tv_user_name)
        TextView tvUserName;

        @BindView(R.id.tv_content_time)
        TextView tvContentTime;
        @BindView(R.id.tv_content_index)
        TextView tvContentIndex;

        @BindView(R.id.uvp_banner)
        UltraViewPager uvpBanner;
        @BindView(R.id.tv_banner_count)
        TextView tvBannerCount;
        @BindView(R.id.ijk_video_view)
        IjkVideoView ijkVideoView;
        @BindView(R.id.tv_decs)
        TextView tvDecs;

        @BindView(R.id.view_content_layout)
        RelativeLayout viewContentLayout;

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

        @BindView(R.id.iv_love)
        ImageView ivLove;

        /**
         * One per holder, kept across binds; bindData replaces its items and listener on every
         * bind.
         */
        BabyCommentAdapter commentAdapter;

        public HeadViewHolder(View view) {
            super(view);
            // Must run before the player is configured below, since ijkVideoView is null until the
            // views are bound.
            ButterKnife.bind(this, view);
            commentAdapter = new BabyCommentAdapter();
            // Builds the player config once per holder rather than once per bind, with
            // addToPlayerManager set on the builder.
            PlayerConfig playerConfig = new PlayerConfig.Builder()
                    .addToPlayerManager()
                    .build();
            ijkVideoView.setPlayerConfig(playerConfig);

        }
    }
}
