/*
 * Turns a list of note feed items into rows, each showing an author header, an optional follow
 * button, the note's image banner, video or text, and like, collect, comment and share actions,
 * plus a short preview of comments. The base adapter calls convert for each row, and convert hands
 * the work to bindItem. bindItem resets and fills a reused HeadViewHolder and attaches click
 * handlers that capture that holder and item. The handlers send user actions to one shared
 * OnItemActionListener, passing the row position minus one. After each listener call they re-read
 * the item's flags and counts to redraw icons, so any change the listener makes to the item
 * appears right away. Each holder builds its own comment adapter and video player config once, and
 * binds reuse them.
 */
package com.beldadex.wj.ui.home.baby;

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
import com.beldadex.wj.domain.HomeNoteListResultBean;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.domain.UmShareInfo;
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
 * Each row's data is one HomeNoteListResultBean.DataBean, and each row is held by HeadViewHolder.
 */
public class BabyTimeLineAdapter extends BaseQuickAdapter<HomeNoteListResultBean.DataBean, BabyTimeLineAdapter.HeadViewHolder> {

    /**
     * The Handler is created with no arguments, so it posts to the looper of the thread that
     * builds the adapter. It is used only to hide the banner page counter after a delay.
     */
    MainHandler handler = new MainHandler();
    /**
     * May be null. Every callback below checks it before calling.
     */
    public OnItemActionListener listener;

    public BabyTimeLineAdapter() {
        // The base adapter inflates this layout for every row.
        super(R.layout.view_home_baby_list_item);
    }

    @Override
    protected void convert(HeadViewHolder holder, HomeNoteListResultBean.DataBean mItem) {
        // Called by the base adapter each time a row scrolls into view, possibly with a holder
        // that last showed another item.
        bindItem(holder, mItem);
    }

    // Positions passed to the listener are shifted by one for the list header.
    protected void bindItem(final HeadViewHolder holder, final HomeNoteListResultBean.DataBean item) {
        // Holders are reused, so the comment area starts hidden and is only shown again further
        // down when there are comments to show.
        holder.llComment.setVisibility(View.GONE);

        // Calling equals on show_avatar_type throws if the value is null, so every item must carry
        // it. Any value other than "baby" takes the user branch.
        if (item.getShow_avatar_type().equals("baby")) {
            if (item.getBaby() != null) {
                GlideUtils.loadCircleHeadImage(mContext, item.getBaby().getBaby_avatar(), holder.ivHeadIcon);
                holder.tvUserName.setText(item.getBaby().getBaby_name());
            }
            // A "baby" item with no baby object hides the follow button.
            if (item.getBaby() == null || item.getBaby().getMy_flag() == 1) {
                holder.ivRightGuanzhu.setVisibility(View.GONE);
            } else {
                holder.ivRightGuanzhu.setVisibility(View.VISIBLE);
                // follow_flag 1 shows the unfollow image, and any other value shows the follow
                // image.
                if (item.getBaby().getFollow_flag() == 1) {
                    holder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow_list);
                } else {
                    holder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow_list);
                }
                holder.ivRightGuanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cast requires the adapter's context to be a BaseActivity. Nothing
                        // happens unless checkLogin returns true.
                        if (((BaseActivity) mContext).checkLogin()) {
                            if (item.getBaby().getMy_flag() != 1) {
                                if (listener != null) {
                                    // The position is reduced by one for the header row, so the
                                    // first item is reported as 0.
                                    listener.onFollowClick(holder.getLayoutPosition() - 1);
                                }

                                // The flag is read again after the listener runs, so the icon
                                // shows whatever follow state the listener left on the item.
                                if (item.getBaby().getFollow_flag() == 1) {
                                    holder.ivRightGuanzhu.setImageResource(R.mipmap.btn_unfollow_list);
                                } else {
                                    holder.ivRightGuanzhu.setImageResource(R.mipmap.btn_follow_list);
                                }
                            }
                        }
                    }
                });
            }
        } else {
            // User-authored item: the header shows the user's avatar and nickname instead of the
            // baby's.
            if (item.getUser_info() != null) {
                GlideUtils.loadCircleHeadImage(mContext, item.getUser_info().getUser_avatar(), holder.ivHeadIcon);
                holder.tvUserName.setText(item.getUser_info().getUser_nickname());
            }
            // As in the baby branch, a missing user_info hides the follow button.
            if (item.getUser_info() == null || item.getUser_info().getMy_flag() == 1) {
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
                    public void onClick(View view) {
                        if (((BaseActivity) mContext).checkLogin()) {
                            if (item.getUser_info().getMy_flag() != 1) {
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
                    }
                });
            }
        }
        // The avatar and the name both report the same user click, with the same position shift.
        holder.ivHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onUserClick(holder.getLayoutPosition() - 1);
                }

            }
        });
        holder.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onUserClick(holder.getLayoutPosition() - 1);
                }

            }
        });
        // Everything up to the end of this block needs the note: the time, the address, the
        // counts, the media, the action buttons and the description.
        if (item.getNote() != null) {
            holder.rlContentLayout.setVisibility(View.VISIBLE);
            holder.tvContentTime.setText(item.getNote().getDisplay_release_datetime());
            // With no release address the index line is hidden instead of showing an empty field.
            if (StringUtils.isEmpty(item.getNote().getRelease_address())) {
                holder.tvContentIndex.setVisibility(View.GONE);
            } else {
                holder.tvContentIndex.setVisibility(View.VISIBLE);
                holder.tvContentIndex.setText(item.getNote().getRelease_address());
            }
            // The int is turned into a string first, because TextView.setText(int) would read it
            // as a string resource id.
            holder.tvLikeNumber.setText("" + item.getNote().getLike_count());
            holder.tvCommentNumber.setText("" + item.getNote().getComment_count());

            // note_filelist holds a JSON array of file entries. It is parsed once per bind, and
            // the banner, preview and video code below all share this list.
            final List<TimeLineResultBean.DataBean.FileListBean> fileList = new Gson().fromJson(item.getNote().getNote_filelist(), new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
            }.getType());

            // note_type is also compared with equals, so it must not be null. "img" uses the
            // banner, "video" uses the player, and any other type hides both.
            if (item.getNote().getNote_type().equals("img")) {
                holder.uvpBanner.setVisibility(View.VISIBLE);
                holder.ijkVideoView.setVisibility(View.GONE);
                if (!StringUtils.isEmptyList(fileList)) {

                    // Default height, used when the first file does not give both a positive width
                    // and a positive height.
                    int bannerHeight = (int) mContext.getResources().getDimension(R.dimen.space_300);

                    if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0) {
                        // The banner is scaled to screen width while keeping the first file's
                        // aspect ratio. For example, screen 1080, file 800x600 gives 1080*600/800
                        // = 810 before clamping.
                        bannerHeight = (HaLuoApplication.getScreenWidth() * fileList.get(0).getHeight()) / fileList.get(0).getWidth();
                    }

                    // The banner always fills the screen width, and only its height follows the
                    // file's aspect ratio.
                    holder.uvpBanner.getLayoutParams().width = HaLuoApplication.getScreenWidth();
                    // The height is clamped between space_175 and space_450. For example, the 810
                    // px from above stays 810 if space_450 is larger, and is cut down to space_450
                    // if that is smaller.
                    if (bannerHeight > (int) mContext.getResources().getDimension(R.dimen.space_450)) {
                        bannerHeight = (int) mContext.getResources().getDimension(R.dimen.space_450);
                    } else if (bannerHeight < (int) mContext.getResources().getDimension(R.dimen.space_175)) {
                        bannerHeight = (int) mContext.getResources().getDimension(R.dimen.space_175);
                    }
                    holder.uvpBanner.getLayoutParams().height = bannerHeight;
                    holder.uvpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);

                    // A new banner adapter is made on every bind, so its click handlers always
                    // refer to the current item and list.
                    final BabyBannerAdapter bannerAdapter = new BabyBannerAdapter(fileList);
                    holder.uvpBanner.setAdapter(bannerAdapter);
                    bannerAdapter.setListener(new BabyBannerAdapter.OnBannerClickListener() {
                        @Override
                        public void onDoubleClick(int position) {
                            // Double-tap like: it plays the floating heart, which rises and fades
                            // over 1500 ms, and an 800 ms pulse on the like icon.
                            if (((BaseActivity) mContext).checkLogin()) {

                                holder.ivLove.setVisibility(View.VISIBLE);
                                fadeOutAndHide(holder.ivLove, 1500);
                                playPulseAnimation(holder.ivLikeState, 0.8f, 1.1f, 800);
                                if (listener != null) {
                                    // The listener is told only when the note is not yet liked, so
                                    // a double-tap can like but never unlike. The filled heart is
                                    // set whenever a listener exists.
                                    if (item.getNote().getLike_flag() == 0) {
                                        listener.onLikeClick(holder.getLayoutPosition() - 1);
                                        holder.tvLikeNumber.setText("" + item.getNote().getLike_count());
                                    }
                                    holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                                }
                            }
                        }

                        @Override
                        public void onSingleClick(int position) {
                            // A single tap opens a preview at the tapped page. The total and the
                            // position are passed as strings, along with the file list serialized
                            // again as JSON.
                            PreviewDialog previewDialog = new PreviewDialog(mContext);
                            previewDialog.setTotalCount(fileList.size() + "");
                            previewDialog.setPosition(position + "");
                            previewDialog.setFileListJson(new Gson().toJson(fileList));
                            previewDialog.show();
                        }
                    });

                    // Looping is off, so page positions match file list indexes directly.
                    holder.uvpBanner.setInfiniteLoop(false);
                    // The dot indicator and the page counter are set up only when there is more
                    // than one file.
                    if (fileList.size() > 1) {
                        holder.uvpBanner.initIndicator();

                        holder.uvpBanner.getIndicator()
                                .setOrientation(UltraViewPager.IndicatorOrientation.HORIZONTAL)
                                .setFocusResId(R.mipmap.icon_point_b)
                                .setNormalResId(R.mipmap.icon_point_a)
                                .setIndicatorPadding((int) mContext.getResources().getDimension(R.dimen.space_8))
                                .setMargin(
                                        0, 0, 0, 20)
                                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                        holder.uvpBanner.getIndicator().build();

                        holder.tvBannerCount.setVisibility(View.VISIBLE);
                        // The counter starts on the first page. For example, four files show
                        // "1/4".
                        holder.tvBannerCount.setText("1/" + fileList.size());
                        holder.uvpBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Each page change updates the counter and schedules it to hide
                                // 3000 ms later. Once it is hidden it stays hidden for the rest of
                                // this bind, because of this check.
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
                        // With a single file, the counter and the indicator are both turned off.
                        holder.tvBannerCount.setVisibility(View.GONE);
                        holder.uvpBanner.disableIndicator();
                    }


                }
            } else if (item.getNote().getNote_type().equals("video")) {
                // Video notes are sized with the same screen-width, aspect-ratio and clamping rule
                // as the image banner.
                holder.ijkVideoView.setVisibility(View.VISIBLE);
                holder.uvpBanner.setVisibility(View.GONE);
                if (!StringUtils.isEmptyList(fileList)) {

                    int bannerHeight = (int) mContext.getResources().getDimension(R.dimen.space_300);

                    if (fileList.get(0).getHeight() > 0 && fileList.get(0).getWidth() > 0) {
                        bannerHeight = (HaLuoApplication.getScreenWidth() * fileList.get(0).getHeight()) / fileList.get(0).getWidth();
                    }

                    holder.ijkVideoView.getLayoutParams().width = HaLuoApplication.getScreenWidth();
                    if (bannerHeight > (int) mContext.getResources().getDimension(R.dimen.space_450)) {
                        bannerHeight = (int) mContext.getResources().getDimension(R.dimen.space_450);
                    } else if (bannerHeight < (int) mContext.getResources().getDimension(R.dimen.space_175)) {
                        bannerHeight = (int) mContext.getResources().getDimension(R.dimen.space_175);
                    }
                    holder.ijkVideoView.getLayoutParams().height = bannerHeight;
                    // Only the first file is played, and its cover is loaded into the controller's
                    // thumbnail. The note description is used as the player title.
                    holder.ijkVideoView.setUrl(fileList.get(0).getContent());
                    holder.ijkVideoView.setTitle(item.getNote().getNote_desc());
                    StandardVideoController controller = new StandardVideoController(mContext);
                    GlideUtils.loadDefBlueImage(mContext, fileList.get(0).getCover(), controller.getThumb());
                    holder.ijkVideoView.setVideoController(controller);

                    // The controller's like action does the same as the banner double-tap: it
                    // needs login, plays both animations and can only like, never unlike.
                    controller.setNoteLickClickListener(new StandardVideoController.NoteLikeClickListener() {
                        @Override
                        public void onNoteLikeClick() {
                            if (((BaseActivity) mContext).checkLogin()) {

                                holder.ivLove.setVisibility(View.VISIBLE);
                                fadeOutAndHide(holder.ivLove, 1500);
                                playPulseAnimation(holder.ivLikeState, 0.8f, 1.1f, 800);
                                if (listener != null) {
                                    if (item.getNote().getLike_flag() == 0) {
                                        listener.onLikeClick(holder.getLayoutPosition() - 1);
                                        holder.tvLikeNumber.setText("" + item.getNote().getLike_count());
                                    }
                                    holder.ivLikeState.setImageResource(R.mipmap.icon_ins_heart_2);
                                }
                            }
                        }
                    });
                }
            } else {
                // Notes that are neither image nor video hide both media views and the counter.
                holder.ijkVideoView.setVisibility(View.GONE);
                holder.uvpBanner.setVisibility(View.GONE);
                holder.tvBannerCount.setVisibility(View.GONE);
            }

            // collect_flag 1 shows the filled collect icon, and like_flag 1 below shows the filled
            // heart.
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

                    // Opening comments requires login. The listener gets the shifted position.
                    if (((BaseActivity) mContext).checkLogin()) {
                        if (listener != null) {
                            listener.onCommentClick(holder.getLayoutPosition() - 1);
                        }
                    }
                }
            });

            holder.rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap is ignored without login and is debounced through ButtonUtils under
                    // the rl_like id. Unlike the double-tap, this path lets the listener toggle
                    // the like, then redraws the icon and count from the item.
                    if (((BaseActivity) mContext).checkLogin()) {
                        if (!ButtonUtils.isFastDoubleClickShort(R.id.rl_like)) {
                            playPulseAnimation(holder.ivLikeState, 0.8f, 1.1f, 800);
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
                }
            });

            holder.ivRightCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The pulse plays before the listener and login checks, so the icon animates
                    // even when the collect is not sent.
                    playPulseAnimation(holder.ivRightCollect, 0.8f, 1.1f, 800);
                    if (listener != null) {
                        if (((BaseActivity) mContext).checkLogin()) {
                            // After the listener runs, the collect icon is redrawn from the item's
                            // current collect_flag.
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

            // The description text is shown only for "text" notes. For image and video notes it
            // stays hidden, and for video it is used as the player title instead.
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

        // Whether the comment preview shows is decided only from here on, whatever the note block
        // above set.
        holder.llComment.setVisibility(View.GONE);
        // The preview needs both a non-empty comment list and a note, because the comment count is
        // read from the note.
        if (!StringUtils.isEmptyList(item.getComment_list()) && item.getNote() != null) {
            holder.llComment.setVisibility(View.VISIBLE);
            holder.llCommentLayout.setVisibility(View.VISIBLE);
            // Comment count is read from the note here, so the area is shown only when a note
            // is present.
            holder.commentAdapter.setCommentCount(item.getNote().getComment_count());
            holder.lvCommentList.setAdapter(holder.commentAdapter);

            // The note's total comment count decides whether to trim, not the length of the list
            // the item carries. For a list of five, indexes 0, 3 and 4 are kept. For a list of
            // two, both are kept, since each index is added at most once.
            if (item.getNote().getComment_count() > 3) {
                // Show only the first and the last two comments.
                List<BabyNoteCommentResultBean.DataBean> commentListBeansTemp = new ArrayList<>();
                for (int i = 0; i < item.getComment_list().size(); i++) {
                    if (i == 0
                            || i == item.getComment_list().size() - 1
                            || i == item.getComment_list().size() - 2) {
                        commentListBeansTemp.add(item.getComment_list().get(i));
                    }
                }
                holder.commentAdapter.setItems(commentListBeansTemp);
            } else {
                holder.commentAdapter.setItems(item.getComment_list());
            }
            // The listener is replaced on every bind, so the holder's shared comment adapter
            // always reports for the current item.
            holder.commentAdapter.setListener(new BabyCommentAdapter.CommentListener() {
                @Override
                public void onMoreClick(int position) {
                    // "More" opens the comment detail route, passing the whole item serialized as
                    // JSON.
                    ARouter.getInstance()
                            .build("/shuqi/home/baby/note/detail/comment")
                            .withString("str_node_note_detail", new Gson().toJson(item))
                            .navigation();
                }

                @Override
                public void onCommentClick(int position) {
                    if (listener != null) {
                        // The comment position is the index within the preview list the adapter
                        // holds, which may be the trimmed list.
                        listener.onCommentReply(holder.getLayoutPosition() - 1, position);
                    }
                }
            });
        }

        holder.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Items without a note have nothing to share, so the tap does nothing.
                if (item.getNote() == null) {
                    return;
                }


                // A mini-program share object is built from the note's first file, the author's
                // name and the note id.
                UMMin shareMin = new UMMin("https://m.app.example");

                // The thumbnail uses the first file's cover together with the author's avatar,
                // picked by the same avatar type as the header. It is set only when the file list
                // parses to at least one entry.
                if (!StringUtils.isEmpty(item.getNote().getNote_filelist())) {
                    final List<TimeLineResultBean.DataBean.FileListBean> fileList = new Gson().fromJson(item.getNote().getNote_filelist(),
                            new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
                            }.getType());
                    if (fileList.size() > 0) {
                        if (item.getShow_avatar_type().equals("baby")) {
                            shareMin.setThumb(new UMImage(mContext, StringUtils.toString(fileList.get(0).getCover(), item.getBaby().getBaby_avatar())));
                        } else {
                            shareMin.setThumb(new UMImage(mContext, StringUtils.toString(fileList.get(0).getCover(), item.getUser_info().getUser_avatar())));
                        }
                    }
                }
                // The description starts with the author's name, taken from the baby or the user
                // according to show_avatar_type.
                if (item.getShow_avatar_type().equals("baby")) {
                    shareMin.setDescription("＠" + item.getBaby().getBaby_name() + " 快来看看我的动态吧");
                } else {
                    shareMin.setDescription("＠" + item.getUser_info().getUser_nickname() + " 快来看看我的动态吧");
                }
                shareMin.setTitle(StringUtils.toString(mContext.getResources().getString(R.string.app_name)) + "-宝宝手记");
                // The note id is carried in the mini-program page path, and is also used as the
                // share reference below.
                shareMin.setPath("pages/noteDetail/noteDetail?note_id=" + item.getNote().getNote_id());
                shareMin.setUserName("YOUR_MINI_PROGRAM_ID");

                UmShareInfo shareInfo = new UmShareInfo();
                shareInfo.setUmMin(shareMin);
                shareInfo.setPlatform(SHARE_MEDIA.WEIXIN);
                shareInfo.setShareRefId(item.getNote().getNote_id() + "");
                shareInfo.setShareType("share_note_detail");

                // The cast again requires the context to be a BaseActivity.
                UMShareTools.sendUmShard(((BaseActivity) mContext), shareInfo);
            }
        });
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the view up 300 px while fading it from opaque to clear over the given time, then sets
     * it to GONE. The start values are given explicitly, so each call replays from the view's
     * normal place.
     */
    public void fadeOutAndHide(final View view, long time) {
        if (view != null) {
            ObjectAnimator dropAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, -300);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(dropAnimator).with(alphaAnimator);
            animatorSet.setDuration(time);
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
     * Scales the view in X and Y together: 1 at the start, midScale at 25%, endScale from 50% to
     * 75%, and back to 1 at the end. With 800 ms, 0.8 and 1.1, it shrinks to 0.8 by 200 ms and
     * holds 1.1 from 400 to 600 ms.
     */
    public void playPulseAnimation(View view, float midScale, float endScale, long pulseDuration) {
        if (view != null) {
            ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f),
                            Keyframe.ofFloat(.25f, midScale), Keyframe.ofFloat(.5f, endScale),
                            Keyframe.ofFloat(.75f, endScale), Keyframe.ofFloat(1f, 1f)),
                    PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f),
                            Keyframe.ofFloat(.25f, midScale), Keyframe.ofFloat(.5f, endScale),
                            Keyframe.ofFloat(.75f, endScale), Keyframe.ofFloat(1f, 1f)));
            pulse.setDuration(pulseDuration);
            pulse.start();
        }
    }

    /**
     * A plain Handler subclass with no overrides. Messages and posted tasks just run on its
     * looper.
     */
    static class MainHandler extends Handler {

    }

    /**
     * Row holder. Its view fields are filled by the ButterKnife binding in its constructor, so
     * they must not be private.
     */
    public static class HeadViewHolder extends BaseViewHolder {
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
        /**
         * Not a view binding. It is created once per holder and given new items and a new listener
         * on each bind.
         */
        BabyCommentAdapter commentAdapter;

        @BindView(R.id.ijk_video_view)
        IjkVideoView ijkVideoView;

        /**
         * The views are bound before the video view is configured below, because the configuration
         * needs the bound field.
         */
        public HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            commentAdapter = new BabyCommentAdapter();

            // Every holder registers its own player instance with the player manager when the
            // holder is created.
            PlayerConfig playerConfig = new PlayerConfig.Builder()
                    .addToPlayerManager()  //把该播放器实例添加到VideoViewManager
                    .build();
            ijkVideoView.setPlayerConfig(playerConfig);
        }
    }

    /**
     * Every position passed through this interface is the row's layout position minus one.
     */
    public interface OnItemActionListener {
        void onUserClick(int position);

        void onCommentClick(int position);

        void onLikeClick(int position);

        /**
         * notePosition is the shifted row position. commentPosition is the index within that row's
         * preview comment list.
         */
        void onCommentReply(int notePosition, int commentPosition);

        void onCollectClick(int position);

        void onFollowClick(int position);
    }
}
