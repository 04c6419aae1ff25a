/*
 * Binds one list row for each HomeConcernResultBean.DataBean: a baby header, a follow button, the
 * note text, either one video or an image grid parsed from a JSON file list, a like button and a
 * share button. getLayoutId names the row layout, and convert fills it, building a fresh
 * NineViewHolder over the row's view on every call. Follow and like taps are only forwarded, by
 * position, to the listeners set through setFollowListener and setLikeListener; when a listener is
 * null the tap does nothing apart from the like animation. Header taps and taps on empty grid
 * space navigate through ARouter, and the share button builds a mini-program share that is sent
 * through UMShareTools.
 */
package com.beldadex.wj.ui.home.concern;

import android.view.View;
import android.view.ViewGroup;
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
import com.beldadex.wj.domain.HomeConcernResultBean;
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
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.List;

public class ConcernAdapter extends BaseViewHolderAdapter<HomeConcernResultBean.DataBean> {

    @Override
    protected int getLayoutId() {
        // Every row inflates this one layout, so it must contain every id the holder binds, or
        // binding throws.
        return R.layout.view_home_hot_recycler_item;
    }

    /**
     * =============================================================================================
     * 获取控件
     */
    class NineViewHolder {

        @BindView(R.id.ijk_video)
        IjkVideoView       ijkVideo;

        @BindView(R.id.view_top_layout)
        TextView           viewTopLayout;
        @BindView(R.id.iv_head_icon)
        ImageView          ivHeadIcon;
        @BindView(R.id.tv_user_name)
        TextView           tvUserName;
        @BindView(R.id.tv_content_time)
        TextView           tvContentTime;
        @BindView(R.id.rl_name_layout)
        RelativeLayout     rlNameLayout;
        @BindView(R.id.iv_right_guanzhu)
        ImageView          ivRightGuanzhu;
        @BindView(R.id.tv_content)
        TextView           tvContent;
        @BindView(R.id.egv_nine_view)
        ExpandGridView     egvNineView;

        @BindView(R.id.rl_content_movie)
        RelativeLayout     rlContentMovie;
        @BindView(R.id.iv_icon_round_conner)
        ImageView          ivIconRoundConner;
        @BindView(R.id.rl_content_layout)
        RelativeLayout     rlContentLayout;
        @BindView(R.id.iv_like_state)
        ImageView          ivLikeState;
        @BindView(R.id.tv_like_number)
        TextView           tvLikeNumber;
        @BindView(R.id.rl_like)
        RelativeLayout     rlLike;
        @BindView(R.id.iv_share)
        ImageView          ivShare;
        @BindView(R.id.ll_right_tools)
        LinearLayout       llRightTools;
        @BindView(R.id.pl_fans)
        PileLayout         plFans;
        @BindView(R.id.view_content_layout)
        RelativeLayout     viewContentLayout;
        /**
         * The video controller, player config and grid adapter are created per holder. Because
         * convert builds a new holder each time, none of their state carries over from one bind to
         * the next.
         */
        StandardVideoController videoController;
        PlayerConfig            playerConfig;
        NineImageAdapter        nineGridAdapter;


        /**
         * Views are bound first because both this constructor and convert depend on the bound
         * fields.
         */
        NineViewHolder(View view) {
            ButterKnife.bind(this, view);

            //--------配置播放器控制器---------
            videoController = new StandardVideoController(view.getContext());
            playerConfig = new PlayerConfig.Builder()
                    .enableCache()        //启动边播边存功能
                    .addToPlayerManager()//添加到PlayerManager
                    .build();

            nineGridAdapter = new NineImageAdapter(view.getContext());
        }
    }

    /**
     * =============================================================================================
     * 绑定页面数据
     */

    @Override
    protected void convert(ViewHolder holder, HomeConcernResultBean.DataBean bean, int position) {
        // A null item returns without resetting anything, so the row keeps whatever the previous
        // bind put in it.
        if (bean == null) {
            return;
        }

        // A new holder on each bind means the view lookups run again and a new controller, config
        // and grid adapter are made every time the row is shown.
        final NineViewHolder nineHolder = new NineViewHolder(holder.getConvertView());
        // 创建宝宝点击事件
        View.OnClickListener babyClickListener = createBabyClickListener(bean.getBaby_id() + "");
        // 先隐藏视频
        nineHolder.rlContentMovie.setVisibility(View.GONE);
        // 头像为空时隐藏头像
        if (StringUtils.isEmpty(bean.getBaby_avatar())) {
            // INVISIBLE, unlike GONE, keeps the space the avatar takes in the layout.
            nineHolder.ivHeadIcon.setVisibility(View.INVISIBLE);
        } else {
            nineHolder.ivHeadIcon.setVisibility(View.VISIBLE);

        }
        // 设置头像
        GlideUtils.loadCircleHeadImage(holder.getContext(), StringUtils.toString(bean.getBaby_avatar()), nineHolder.ivHeadIcon);
        // 设置昵称
        nineHolder.tvUserName.setText(StringUtils.toString(bean.getBaby_name()));
        // 设置简介
        nineHolder.tvContentTime.setText(StringUtils.toString(bean.getBaby_intro()));

        // One listener is shared by the avatar, name and intro. It carries the baby id as a
        // string; for example, id 42 becomes "42".
        nineHolder.ivHeadIcon.setOnClickListener(babyClickListener);
        nineHolder.tvUserName.setOnClickListener(babyClickListener);
        nineHolder.tvContentTime.setOnClickListener(babyClickListener);

        // 设置关注/取消关注
        if (bean.getMy_flag() == 1) {
            nineHolder.ivRightGuanzhu.setVisibility(View.INVISIBLE);
        } else {
            nineHolder.ivRightGuanzhu.setVisibility(View.VISIBLE);
            if (bean.getFollow_flag() == 1) {
                nineHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_yiguanzhu_normal);
                // Only the position captured at bind time is passed on. The adapter changes
                // neither the flag nor the image itself, so the button shows the new state only
                // after the row is bound again.
                nineHolder.ivRightGuanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != followListener) {
                            followListener.unfollow(position);
                        }
                    }
                });
            } else {
                nineHolder.ivRightGuanzhu.setImageResource(R.mipmap.btn_guanzhu_normal);
                nineHolder.ivRightGuanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != followListener) {
                            followListener.follow(position);
                        }
                    }
                });
            }
        }

        // 设置内容
        if (StringUtils.isEmpty(bean.getNote_desc())) {
            // An empty description collapses the text view, and its text is left unchanged in that
            // case.
            nineHolder.tvContent.setVisibility(View.GONE);
        } else {
            nineHolder.tvContent.setVisibility(View.VISIBLE);
            nineHolder.tvContent.setText(bean.getNote_desc());
        }
        // 设置图片组数据
        if (!StringUtils.isEmpty(bean.getNote_filelist())) {
            // note_filelist is a JSON array parsed into HotNoteResultBean items; malformed JSON
            // makes Gson throw here. The share click parses the same string again on each tap.
            List<HotNoteResultBean> mJsonResult = new Gson().fromJson(bean.getNote_filelist(), new TypeToken<List<HotNoteResultBean>>() {
            }.getType());
            // Video mode needs exactly one non-null entry whose type is not "img". One entry of
            // any other type shows the player, while one image, two videos or an empty list all go
            // to the grid.
            if (mJsonResult.size() == 1 && mJsonResult.get(0) != null && !mJsonResult.get(0).getType().equals("img")) {

                HotNoteResultBean resultBean = mJsonResult.get(0);
                nineHolder.rlContentMovie.setVisibility(View.VISIBLE);
                nineHolder.egvNineView.setVisibility(View.GONE);
                // The cover is loaded into the controller's thumbnail view rather than into a view
                // of the row.
                GlideUtils.loadDefImage(holder.getContext(), StringUtils.toString(resultBean.getCover()), nineHolder.videoController.getThumb());
                //视频
                nineHolder.ijkVideo.setVisibility(View.VISIBLE);
                // Landscape sources, such as 1280 by 720, fill the row width at space_180 height.
                // Portrait or square ones, such as 720 by 1280 or equal sides, get a fixed
                // space_200 by space_300 box.
                if (resultBean.getWidth() > resultBean.getHeight()) {
                    nineHolder.videoController.setScreen(true);
                    nineHolder.videoController.setWideVideo(true);
                    nineHolder.ijkVideo.setLayoutParams(new RelativeLayout
                            .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) holder.getContext().getResources().getDimension(R.dimen.space_180)));

                } else {
                    nineHolder.videoController.setScreen(false);
                    nineHolder.videoController.setWideVideo(false);
                    nineHolder.ijkVideo.setLayoutParams(new RelativeLayout
                            .LayoutParams((int) holder.getContext().getResources().getDimension(R.dimen.space_200), (int) holder.getContext().getResources().getDimension(R.dimen.space_300)));
                }

                // The config, URL, title and controller are set again on every bind. The title
                // copies whatever text tvContent holds at this point.
                nineHolder.ijkVideo.setPlayerConfig(nineHolder.playerConfig);
                // 设置视频播放地址
                nineHolder.ijkVideo.setUrl(resultBean.getContent());

                //---------设置视频标题---------
                nineHolder.ijkVideo.setTitle(nineHolder.tvContent.getText().toString());

                //---------设置自定义视频控制器---------

                nineHolder.ijkVideo.setVideoController(nineHolder.videoController);

            } else {
                nineHolder.rlContentMovie.setVisibility(View.GONE);
                nineHolder.egvNineView.setVisibility(View.VISIBLE);
                // The item count is set before the data, and the adapter is attached only after
                // both are in place. Each list that is not in video mode ends up here with
                // mJsonResult.size() items.
                nineHolder.nineGridAdapter.setItemCount(mJsonResult.size());
                nineHolder.nineGridAdapter.setData(mJsonResult, nineHolder.egvNineView);
                nineHolder.egvNineView.setAdapter(nineHolder.nineGridAdapter);
            }
            // A touch that lands on no grid cell opens the note detail, passing the note id as a
            // string under str_node_id.
            nineHolder.egvNineView.setOnTouchInvalidPositionListener(new ExpandGridView.OnTouchInvalidPositionListener() {
                @Override
                public boolean onTouchInvalidPosition(int motionEvent) {
                    ARouter.getInstance()
                            .build("/shuqi/home/hot/note/detail")
                            .withString("str_node_id", "" + bean.getNote_id())
                            .navigation();
                    return false;
                }
            });
        } else {
            // Without a file list, both the grid and the video block stay hidden; the video block
            // was already hidden by the reset at the top.
            nineHolder.egvNineView.setVisibility(View.GONE);
        }
        // 设置喜欢按钮
        nineHolder.ivLikeState.setVisibility(View.VISIBLE);
        // Like follows the same pattern as follow. like_flag picks the image, and a click forwards
        // like or unlike with the bind-time position. When the context is a BaseActivity, the
        // click then scales the icon from 0.8 to 1.2 over 1000 ms.
        if (bean.getLike_flag() == 1) {

            nineHolder.ivLikeState.setImageResource(R.mipmap.btn_like_pressed);
            nineHolder.rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != likeListener) {
                        likeListener.unlike(position);
                    }
                    if (holder.getContext() instanceof BaseActivity) {
                        ((BaseActivity) holder.getContext()).startScaleAnimation(nineHolder.ivLikeState, 0.8f, 1.2f, 1000L);
                    }
                }
            });
        } else {
            nineHolder.ivLikeState.setImageResource(R.mipmap.btn_like_normal);
            nineHolder.rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != likeListener) {
                        likeListener.like(position);
                    }
                    if (holder.getContext() instanceof BaseActivity) {
                        ((BaseActivity) holder.getContext()).startScaleAnimation(nineHolder.ivLikeState, 0.8f, 1.2f, 1000L);
                    }
                }
            });
        }
        // 设置分享
        nineHolder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new share from the item's current fields: thumbnail,
                // description, title, page path and platform.
                UMMin miniShare = new UMMin("https://m.share-host.example");
                if (!StringUtils.isEmpty(bean.getNote_filelist())) {
                    List<HotNoteResultBean> mJsonResult = new Gson().fromJson(bean.getNote_filelist(), new TypeToken<List<HotNoteResultBean>>() {
                    }.getType());
                    // The first file's cover is used as the share image; the two-argument toString
                    // is passed the baby avatar as a second value. An empty parsed list leaves
                    // the thumb unset.
                    if (!mJsonResult.isEmpty()) {
                        UMImage image = new UMImage(holder.getContext(), StringUtils.toString(mJsonResult.get(0).getCover(), bean.getBaby_avatar()));
                        miniShare.setThumb(image);
                    }
                }
                // The description is the baby's name followed by fixed text; a null name is joined
                // as the text "null".
                miniShare.setDescription(bean.getBaby_name() + "来啦，都来看看我的成长手记吧~");
                // The title is the app name resource followed by a fixed suffix.
                miniShare.setTitle(StringUtils.toString(holder.getContext().getResources().getString(R.string.app_name)) + "-宝宝手记");// 设置分享标题
                // The note id becomes the note_id query value; for example, note 7 gives
                // pages/noteDetail/noteDetail?note_id=7.
                miniShare.setPath("pages/noteDetail/noteDetail?note_id=" + bean.getNote_id());
                miniShare.setUserName("YOUR_WECHAT_MINI_PROGRAM_ID");
                // UmShareInfo bundles the mini-program content with the target platform, the note
                // id as reference and a share type string, and UMShareTools then receives the
                // bundle.
                UmShareInfo umShareInfo = new UmShareInfo();
                umShareInfo.setUmMin(miniShare);
                umShareInfo.setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
                umShareInfo.setShareRefId("" + bean.getNote_id());
                umShareInfo.setShareType("share_note_detail");
                UMShareTools.sendUmShard((BaseActivity) holder.getContext(), umShareInfo);
            }
        });

        // The like count is shown as text, and it changes only when the row is bound again.
        nineHolder.tvLikeNumber.setText(StringUtils.toString(bean.getLike_count()));
        // 统一 显示工具箱
        nineHolder.ivShare.setVisibility(View.VISIBLE);
        nineHolder.llRightTools.setVisibility(View.VISIBLE);
        nineHolder.llRightTools.setVisibility(View.VISIBLE);
        // The fan pile is hidden for every row of this list, while the share button and tool
        // column are always shown.
        nineHolder.plFans.setVisibility(View.GONE);
    }


    //--------------------------------- 监听接口定义 --------------------------------------------------

    /**
     * 点赞的点击监听
     */
    public interface LikeClickListener {
        void like(int position);

        void unlike(int position);
    }

    /**
     * This is null until setLikeListener runs. Each like click checks for null, so without a
     * listener a click only plays the animation.
     */
    LikeClickListener likeListener;

    public void setLikeListener(LikeClickListener likeListener) {
        this.likeListener = likeListener;
    }

    /**
     * 关注的点击监听
     */
    public interface FollowClickListener {
        void follow(int position);

        void unfollow(int position);
    }

    /**
     * This is null until setFollowListener runs, and a follow click with no listener does nothing.
     */
    FollowClickListener followListener;

    public void setFollowListener(FollowClickListener followListener) {
        this.followListener = followListener;
    }

    /**
     * Returns a listener that opens the baby detail page with babyId under the key str_baby_id.
     * The id string is captured once, so later changes to the item do not affect it.
     */
    View.OnClickListener createBabyClickListener(final String babyId) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/shuqi/baby/detail")
                        .withString("str_baby_id", babyId)
                        .navigation();
            }
        };
    }

}
