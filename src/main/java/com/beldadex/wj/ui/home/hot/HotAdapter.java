/*
 * Binds each hot note in the baby home feed to a row showing the baby's avatar, name and intro, a
 * follow button, the note text, either one video player or a nine-image grid, and like and share
 * controls. For every row, convert builds a fresh NineViewHolder over the row view, resets both
 * media areas, then fills each section from the bean, parsing the note's file list from JSON. Taps
 * on the avatar, name, intro and empty grid space navigate with ARouter, and sharing goes through
 * UMShareTools. Follow and like taps are handed by position to the listeners set with
 * setFollowListener and setLikeListener. When those listeners are unset, follow taps do nothing
 * and like taps only animate.
 */
package com.beldadex.wj.ui.home.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.HomeListResultBean;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.domain.UmShareInfo;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.UMShareTools;
import com.beldadex.wj.util.ViewHolder;
import com.beldadex.wj.widget.PileLayout;
import com.dueeeke.videocontroller.StandardVideoController;
import com.beldadex.wj.widget.nineview.ExpandGridView;
import com.beldadex.wj.widget.nineview.NineImageAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.List;

/**
 * <pre>
 * 宝宝首页 热门数据列表适配器
 * </pre>
 */
public class HotAdapter extends BaseViewHolderAdapter<HomeListResultBean.DataBean.HotNoteListBean> {

    /**
     * Optional callbacks. Every click handler checks for null, so a row still binds without them,
     * but follow and like taps then change nothing.
     */
    OnLikeListener likeListener;
    OnFollowListener followListener;

    /**
     * Each row layout must contain every id that NineViewHolder binds, since its binding requires
     * all of them.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.view_home_hot_recycler_item;
    }

    /**
     * A null bean returns before any view is touched, so the row keeps whatever it already
     * displayed.
     */
    @Override
    protected void convert(final ViewHolder holder, final HomeListResultBean.DataBean.HotNoteListBean bean, final int position) {
        if (bean == null) return;

        // A new holder, with its own video controller, player config and grid adapter, is created
        // on every call rather than kept on the row view. Nothing from an earlier bind is reused
        // through these objects.
        final NineViewHolder nineHolder = new NineViewHolder(holder.getConvertView());
        // Both media areas start hidden, so a row last bound as video or grid does not keep
        // showing it when this note has no file list.
        nineHolder.rlContentMovie.setVisibility(View.GONE);
        nineHolder.egvNineView.setVisibility(View.GONE);
        // 顶部
        if (StringUtils.isEmpty(bean.getBaby_avatar())) {
            // INVISIBLE rather than GONE keeps the avatar's space in the layout. The image load
            // below still runs, with whatever StringUtils.toString returns for the missing avatar.
            nineHolder.ivHeadIcon.setVisibility(View.INVISIBLE);
        } else {
            nineHolder.ivHeadIcon.setVisibility(View.VISIBLE);
        }
        // 头像
        GlideUtils.loadCircleHeadImage(
                holder.getContext(),
                StringUtils.toString(bean.getBaby_avatar())
                , nineHolder.ivHeadIcon);
        // 宝宝昵称
        nineHolder.tvUserName.setText(StringUtils.toString(bean.getBaby_name()));
        // 宝宝说
        nineHolder.tvContentTime.setText(StringUtils.toString(bean.getBaby_intro()));

        // Avatar, name and intro all open the same baby detail route. The id is turned into a
        // string by concatenation, so an id of 42 is passed as "42".
        nineHolder.ivHeadIcon.setOnClickListener(createBabyClickListener("" + bean.getBaby_id()));
        nineHolder.tvUserName.setOnClickListener(createBabyClickListener("" + bean.getBaby_id()));
        nineHolder.tvContentTime.setOnClickListener(createBabyClickListener("" + bean.getBaby_id()));

        // 顶部关注按钮
        if (bean.getMy_flag() == 1) {// 本人
            // my_flag 1 hides the follow button but keeps its space. Any other value shows it, and
            // follow_flag then picks the image and the action.
            nineHolder.ivRightGuanzhu.setVisibility(View.INVISIBLE);
        } else {// 非本人
            nineHolder.ivRightGuanzhu.setVisibility(View.VISIBLE);

            if (bean.getFollow_flag() == 1) {// 已关注
                // follow_flag 1 shows the followed image and makes a tap ask to unfollow. Any
                // other value, including 0, shows the follow image and a tap asks to follow. Both
                // pass the position captured in this bind, not one looked up at tap time.
                nineHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_yiguanzhu_normal);
                nineHolder.ivRightGuanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (followListener != null) {
                            followListener.onUnfollow(position);
                        }
                    }
                });
            } else {// 未关注
                nineHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_guanzhu_normal);
                nineHolder.ivRightGuanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (followListener != null) {
                            followListener.onFollow(position);
                        }
                    }
                });
            }
        }
        // 内容
        if (StringUtils.isEmpty(bean.getNote_desc())) {
            // An empty or missing description hides the text view; otherwise the text is shown.
            nineHolder.tvContent.setVisibility(View.GONE);
        } else {
            nineHolder.tvContent.setVisibility(View.VISIBLE);
            nineHolder.tvContent.setText(bean.getNote_desc());
        }
        // 九宫格数据
        if (!StringUtils.isEmpty(bean.getNote_filelist())) {
            // note_filelist holds a JSON array. Gson turns it into HotNoteResultBean objects, and
            // the TypeToken keeps the generic element type despite erasure.
            List<HotNoteResultBean> hotNoteResultBeanList = new Gson().fromJson(bean.getNote_filelist(), new TypeToken<List<HotNoteResultBean>>() {
            }.getType());
            // Video mode needs exactly one file whose type is not "img". For example, a single
            // item typed video plays it, while a single image, or two items of any type, goes to
            // the grid.
            if (hotNoteResultBeanList.size() == 1
                    && hotNoteResultBeanList.get(0) != null
                    && !hotNoteResultBeanList.get(0).getType().equals("img")) {
                final HotNoteResultBean videoBean = hotNoteResultBeanList.get(0);

                nineHolder.rlContentMovie.setVisibility(View.VISIBLE);
                nineHolder.egvNineView.setVisibility(View.GONE);

                // 封面
                GlideUtils.loadDefImage(
                        holder.getContext(),
                        StringUtils.toString(videoBean.getCover()),
                        nineHolder.videoController.getThumb());

                // Width greater than height counts as landscape: a 1920x1080 video gets a
                // full-width player space_180 tall. Equal sides, such as 720x720, fall to the
                // portrait branch and get a fixed space_200 by space_300 box.
                nineHolder.ijkVideo.setVisibility(View.VISIBLE);
                // 判断横竖屏
                if (videoBean.getWidth() > videoBean.getHeight()) {
                    nineHolder.videoController.setScreen(true);
                    nineHolder.videoController.setLandscape(true);
                    nineHolder.ijkVideo.setLayoutParams(new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            (int) holder.getContext().getResources().getDimension(R.dimen.space_180)));
                } else {
                    nineHolder.videoController.setScreen(false);
                    nineHolder.videoController.setLandscape(false);
                    nineHolder.ijkVideo.setLayoutParams(new RelativeLayout.LayoutParams(
                            (int) holder.getContext().getResources().getDimension(R.dimen.space_200),
                            (int) holder.getContext().getResources().getDimension(R.dimen.space_300)));
                }
                // load
                nineHolder.ijkVideo.setPlayerConfig(nineHolder.playerConfig);
                // The URL and title are set before the controller is attached. The title is read
                // back from tvContent, so the description has to be filled in above before this
                // point.
                nineHolder.ijkVideo.setUrl(videoBean.getContent());
                nineHolder.ijkVideo.setTitle(nineHolder.tvContent.getText().toString());
                nineHolder.ijkVideo.setVideoController(nineHolder.videoController);

            } else {
                // Any other list, including an empty one, shows the grid sized to the list; for
                // example, three files give an item count of 3.
                nineHolder.rlContentMovie.setVisibility(View.GONE);
                nineHolder.egvNineView.setVisibility(View.VISIBLE);
                nineHolder.nineAdapter.setItemCount(hotNoteResultBeanList.size());
                nineHolder.nineAdapter.setData(hotNoteResultBeanList, nineHolder.egvNineView);
                nineHolder.egvNineView.setAdapter(nineHolder.nineAdapter);
            }
            // 点击九宫格空白处跳转至贴子详情页
            nineHolder.egvNineView.setOnTouchInvalidPositionListener(new ExpandGridView.OnTouchInvalidPositionListener() {
                @Override
                public boolean onTouchInvalidPosition(int motionEvent) {
                    // Registered only when a file list exists. A touch outside any cell opens this
                    // note's detail page, and the method returns false in every case.
                    ARouter.getInstance()
                            .build("/shuqi/home/hot/note/detail")
                            .withString("str_node_id", "" + bean.getNote_id())
                            .navigation();
                    return false;
                }
            });
        }
        // 点赞区域
        nineHolder.ivLikeState.setVisibility(View.VISIBLE);
        // like_flag 1 shows the pressed like image and makes a tap ask to unlike; otherwise the
        // normal image shows and a tap asks to like. The image is not swapped on tap, so the row
        // changes only when it is bound again.
        if (bean.getLike_flag() == 1) {// 已经点赞
            nineHolder.ivLikeState.setImageResource(R.mipmap.btn_like_pressed);
            nineHolder.rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (likeListener != null) {
                        likeListener.onUnlike(position);
                    }
                    // The 0.8 to 1.2 scale animation over 1000 ms runs only when the row's context
                    // is a BaseActivity, whether or not a listener is set.
                    if ((holder.getContext()) instanceof BaseActivity) {
                        ((BaseActivity) holder.getContext()).playScaleAnimation(nineHolder.ivLikeState, 0.8f, 1.2f, 1000L);
                    }
                }
            });
        } else {// 未点赞
            nineHolder.ivLikeState.setImageResource(R.mipmap.btn_like_normal);
            nineHolder.rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (likeListener != null) {
                        likeListener.onLike(position);
                    }
                    if ((holder.getContext()) instanceof BaseActivity) {
                        ((BaseActivity) holder.getContext()).playScaleAnimation(nineHolder.ivLikeState, 0.8f, 1.2f, 1000L);
                    }
                }
            });
        }
        // 分享按钮
        nineHolder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share is a WeChat mini-program card whose constructor takes a web address.
                UMMin web = new UMMin("https://m.shareapp.example");
                // The file list is parsed again from the bean when the button is tapped. The
                // thumbnail comes from StringUtils.toString applied to the first file's cover and
                // the baby avatar. An empty list leaves the card without a thumbnail.
                if (!StringUtils.isEmpty(bean.getNote_filelist())) {
                    List<HotNoteResultBean> hotNoteResultBeanList = new Gson().fromJson(bean.getNote_filelist(), new TypeToken<List<HotNoteResultBean>>() {
                    }.getType());

                    if (!hotNoteResultBeanList.isEmpty()) {
                        UMImage image = new UMImage(holder.getContext(), StringUtils.toString(hotNoteResultBeanList.get(0).getCover(), bean.getBaby_avatar()));
                        web.setThumb(image);
                    }
                }
                // 标题
                web.setDescription(bean.getBaby_name() + "来啦，都来看看我的成长手记吧~");
                // 内容
                web.setTitle(StringUtils.toString(holder.getContext().getResources().getString(R.string.app_name)) + "-宝宝手记");
                // 微信小程序路径
                web.setPath("pages/noteDetail/noteDetail?note_id=" + bean.getNote_id());
                // 小程序原始id,在微信平台查询
                web.setUserName("MINI_PROGRAM_ORIGINAL_ID");

                // By this point the card carries the mini-program path with the note id as a query
                // parameter; for example, note 57 gives pages/noteDetail/noteDetail?note_id=57.
                // The platform, reference id and share type are added here for UMShareTools.
                UmShareInfo umShareInfo = new UmShareInfo();
                umShareInfo.setUmMin(web);
                umShareInfo.setPlatform(SHARE_MEDIA.WEIXIN);
                umShareInfo.setShareRefId("" + bean.getNote_id());
                umShareInfo.setShareType("share_note_detail");

                UMShareTools.sendUmShard((BaseActivity) holder.getContext(), umShareInfo);
            }
        });
        // 点赞数
        nineHolder.tvLikeNumber.setText(StringUtils.toString(bean.getLike_count()));
        // The share button and the right tool strip are always shown, and the fan pile is always
        // hidden in this list, whatever an earlier bind left.
        nineHolder.ivShare.setVisibility(View.VISIBLE);
        nineHolder.llRightTools.setVisibility(View.VISIBLE);
        nineHolder.llRightTools.setVisibility(View.VISIBLE);
        nineHolder.plFans.setVisibility(View.GONE);

    }

    /**
     * Replaces any earlier listener. Passing null stops like taps from being forwarded.
     */
    public void setLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setFollowListener(OnFollowListener followListener) {
        this.followListener = followListener;
    }

    /**
     * The positions are the ones passed to convert when the row was bound.
     */
    public interface OnLikeListener {// 点赞
        void onLike(int position);

        void onUnlike(int position);// 取消赞
    }

    /**
     * Receives the position captured when the row was bound, as with the like callbacks.
     */
    public interface OnFollowListener {// 关注
        void onFollow(int position);

        void onUnfollow(int position);
    }

    /**
     * 跳转至宝宝详情的监听器
     */
    View.OnClickListener createBabyClickListener(final String babyId) {
        // Each call returns a new listener that opens the baby detail route with str_baby_id set
        // to babyId.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shuqi/baby/detail").withString("str_baby_id", babyId).navigation();
            }
        };
    }

    /**
     * Binds the row's views through ButterKnife and owns the per-row video controller, player
     * config and nine-image adapter that convert uses.
     */
    class NineViewHolder {

        @BindView(R.id.view_top_layout)
        TextView viewTopLayout;
        @BindView(R.id.iv_head_icon)
        ImageView ivHeadIcon;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_content_time)
        TextView tvContentTime;
        @BindView(R.id.rl_name_layout)
        RelativeLayout rlNameLayout;
        @BindView(R.id.iv_right_guanzhu)
        ImageView ivRightGuanzhu;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.egv_nine_view)
        ExpandGridView egvNineView;
        @BindView(R.id.ijk_video)
        IjkVideoView ijkVideo;
        @BindView(R.id.rl_content_movie)
        RelativeLayout rlContentMovie;
        @BindView(R.id.iv_icon_round_conner)
        ImageView ivIconRoundConner;
        @BindView(R.id.rl_content_layout)
        RelativeLayout rlContentLayout;
        @BindView(R.id.iv_like_state)
        ImageView ivLikeState;
        @BindView(R.id.tv_like_number)
        TextView tvLikeNumber;
        @BindView(R.id.rl_like)
        RelativeLayout rlLike;
        @BindView(R.id.iv_share)
        ImageView ivShare;
        @BindView(R.id.ll_right_tools)
        LinearLayout llRightTools;
        @BindView(R.id.pl_fans)
        PileLayout plFans;

        @BindView(R.id.view_content_layout)
        RelativeLayout viewContentLayout;

        StandardVideoController videoController;
        PlayerConfig playerConfig;
        NineImageAdapter nineAdapter;

        /**
         * ButterKnife.bind runs first and throws if the row view lacks any bound id. The player
         * config enables caching and registers with the player manager.
         */
        NineViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);

            videoController = new StandardVideoController(itemView.getContext());
            playerConfig = new PlayerConfig.Builder().enableCache().addToPlayerManager().build();
            nineAdapter = new NineImageAdapter(itemView.getContext());
        }

    }

}
