package com.beldadex.wj.ui.baby.detail.growth;

import android.graphics.Bitmap;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BaseListAdapter;
import com.beldadex.wj.domain.BabyAllNoteListResultBean;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.ui.baby.detail.BabyDetailAdapter;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.TimeUtils;
import com.beldadex.wj.util.ViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.beldadex.wj.widget.nineview.ExpandGridView;
import com.beldadex.wj.widget.nineview.NineGridAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for a baby's growth notes; each row shows text, time, a like toggle, and either one
 * video player or a nine-grid of media.
 */
public class GrowthAdapter extends BaseListAdapter<BabyAllNoteListResultBean.DataBean> {
    BabyDetailAdapter.OnLikeListener likeListener;

    @Override
    protected int getLayoutId() {
        return R.layout.view_baby_detail_list_item;
    }

    @Override
    protected void convert(final ViewHolder viewHolder, final BabyAllNoteListResultBean.DataBean bean, final int position) {
        // A new holder is built on every bind, so the controller, player config and grid adapter
        // are recreated each time the row is shown.
        final BabyDetaiViewHolder holder = new BabyDetaiViewHolder(viewHolder.getConvertView());
        if (StringUtils.isEmpty(bean.getNote_desc())) {
            holder.tvContent.setVisibility(View.GONE);
        } else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(bean.getNote_desc());
        }
        // Release time is taken as epoch milliseconds and shown with minute precision.
        holder.tvTime.setText(TimeUtils.millis2String(bean.getRelease_datetime(),//日期
                new SimpleDateFormat("yyyy年MM月dd日  HH:mm")));
        holder.ivLikeState.setVisibility(View.VISIBLE);
        holder.tvLikeNumber.setVisibility(View.VISIBLE);
        holder.tvLikeNumber.setText(bean.getLike_count() + "");
        if (bean.getLike_flag() == 1) {
            holder.ivLikeState.setImageResource(R.mipmap.btn_like_pressed);
            // The click listener is replaced on each bind, so the like state read here decides
            // whether the next tap calls onUnlike or onLike.
            holder.llRightTools.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (likeListener != null)
                        likeListener.onUnlike(position);
                    // The scale animation only runs when the row's context is a BaseActivity; in
                    // any other context the like still goes to the listener.
                    if (viewHolder.getContext() instanceof BaseActivity)
                        ((BaseActivity) viewHolder.getContext()).startScaleAnimation(holder.ivLikeState, 0.8f, 1.2f, 1000);
                }
            });
        } else {
            holder.ivLikeState.setImageResource(R.mipmap.btn_like_normal);
            holder.llRightTools.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (likeListener != null)
                        likeListener.onLike(position);
                    if (viewHolder.getContext() instanceof BaseActivity)
                        ((BaseActivity) viewHolder.getContext()).startScaleAnimation(holder.ivLikeState, 0.8f, 1.2f, 1000);
                }
            });
        }
        // Note_filelist holds a JSON array; an empty string yields an empty list, which falls
        // through to the grid branch with zero items.
        List<HotNoteResultBean> list = new ArrayList<>();
        if (!StringUtils.isEmpty(bean.getNote_filelist())) {
            JsonArray jsonArray = new JsonParser().parse(bean.getNote_filelist()).getAsJsonArray();
            for (JsonElement jsonElement : jsonArray) {
                list.add(new Gson().fromJson(jsonElement, HotNoteResultBean.class));
            }
        }

        // Only exactly one non-image entry uses the player; several entries, or a single image, go
        // to the grid.
        if (list.size() == 1 && list.get(0) != null && !list.get(0).getType().equals("img")) {//单个视频，用播放器显示
            final HotNoteResultBean bean1 = list.get(0);
            holder.rlContentMovie.setVisibility(View.VISIBLE);
            holder.egvNineView.setVisibility(View.GONE);
            holder.ivVideoBegin.setVisibility(View.GONE);
            holder.ivVideoBeginShu.setVisibility(View.GONE);
            if (StringUtils.isEmpty(bean1.getCover())) {
                if (!StringUtils.isEmpty(bean1.getContent()) && bean1.getContent().contains("file://")) {
                    Bitmap bitmap = AppUtil.getVideoThumbnail(bean1.getContent().substring(6, bean1.getContent().length()));
                    if (bitmap != null) {
                        holder.videoController.getThumb().setImageBitmap(bitmap);
                        // Width above height picks the landscape views; square or portrait picks
                        // the views with the Shu suffix.
                        if (bitmap.getWidth() > bitmap.getHeight()) {
                            holder.ivIconRoundConner.setVisibility(View.VISIBLE);
                            holder.ivIconRoundConnerShu.setVisibility(View.GONE);
                            holder.ivVideoBegin.setVisibility(View.VISIBLE);
                            holder.ivVideoBegin.setImageBitmap(bitmap);
                            holder.ivVideoPlayShu.setVisibility(View.GONE);
                            holder.ivVideoPlay.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivIconRoundConnerShu.setVisibility(View.VISIBLE);
                            holder.ivIconRoundConner.setVisibility(View.GONE);
                            holder.ivVideoBeginShu.setVisibility(View.VISIBLE);
                            holder.ivVideoBeginShu.setImageBitmap(bitmap);
                            holder.ivVideoPlayShu.setVisibility(View.VISIBLE);
                            holder.ivVideoPlay.setVisibility(View.GONE);
                        }
                    } else {
                        holder.videoController.getThumb().setImageResource(R.mipmap.icon_def_grid_img);
                        holder.ivIconRoundConner.setVisibility(View.VISIBLE);
                        holder.ivIconRoundConnerShu.setVisibility(View.GONE);
                        holder.ivVideoBegin.setVisibility(View.VISIBLE);
                        holder.ivVideoBegin.setImageResource(R.mipmap.icon_def_grid_img);
                    }
                }
            } else {
                GlideUtils.loadDefImage(viewHolder.getContext(), bean1.getCover(), holder.videoController.getThumb());
                // With a cover, orientation comes from the reported width and height, not the
                // loaded image.
                if (bean1.getWidth() > bean1.getHeight()) {
                    holder.ivIconRoundConner.setVisibility(View.VISIBLE);
                    holder.ivIconRoundConnerShu.setVisibility(View.GONE);
                    holder.ivVideoBegin.setVisibility(View.VISIBLE);
                    holder.ivVideoPlayShu.setVisibility(View.GONE);
                    holder.ivVideoPlay.setVisibility(View.VISIBLE);
                    GlideUtils.loadDefImage(viewHolder.getContext(), StringUtils.toString(bean1.getCover()), holder.ivVideoBegin);
                } else {
                    holder.ivIconRoundConnerShu.setVisibility(View.VISIBLE);
                    holder.ivIconRoundConner.setVisibility(View.GONE);
                    holder.ivVideoBeginShu.setVisibility(View.VISIBLE);
                    holder.ivVideoPlayShu.setVisibility(View.VISIBLE);
                    holder.ivVideoPlay.setVisibility(View.GONE);
                    GlideUtils.loadDefImage(viewHolder.getContext(), StringUtils.toString(bean1.getCover()), holder.ivVideoBeginShu);
                }
            }
            // The config must be set before the URL and controller so caching and player-manager
            // registration apply to this video.
            holder.ijkVideo.setPlayerConfig(holder.playerConfig);
            holder.ijkVideo.setUrl(bean1.getContent());
            holder.ijkVideo.setTitle("");
            holder.ijkVideo.setVideoController(holder.videoController);
            // Tapping the video area opens the note detail page; the player's own controls are not
            // involved.
            holder.rlContentMovie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/shuqi/home/hot/note/detail")
                            .withString("str_node_id", bean.getNote_id() + "")
                            .navigation();
                }
            });
        } else {
            holder.egvNineView.setVisibility(View.VISIBLE);
            holder.rlContentMovie.setVisibility(View.GONE);
            // Item count is set before the data so the grid sizes itself for the list length.
            holder.nineAdapter.setItemCount(list.size());
            holder.nineAdapter.setDisplayType(1);
            holder.nineAdapter.setData(list, holder.egvNineView);
            holder.egvNineView.setAdapter(holder.nineAdapter);
            holder.nineAdapter.setOnItemClickListener(new NineGridAdapter.NineGridClickListener() {
                @Override
                public void onItemClick(int position) {
                    ARouter.getInstance().build("/shuqi/home/hot/note/detail")
                            .withString("str_node_id", bean.getNote_id() + "")
                            .navigation();
                }
            });
        }
        // Taps on empty grid space also open the detail page; returning false leaves the touch
        // unconsumed.
        holder.egvNineView.setOnTouchInvalidPositionListener(new ExpandGridView.OnTouchInvalidPositionListener() {
            @Override
            public boolean onTouchInvalidPosition(int motionEvent) {
                ARouter.getInstance().build("/shuqi/home/hot/note/detail")
                        .withString("str_node_id", bean.getNote_id() + "")
                        .navigation();
                return false;
            }
        });
    }

    /**
     * Receives onLike and onUnlike for a row position; while it is null, taps still animate but
     * report nothing.
     */
    public void setLikeListener(BabyDetailAdapter.OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    class BabyDetaiViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.egv_nine_view)
        ExpandGridView egvNineView;
        @BindView(R.id.iv_video_begin)
        ImageView ivVideoBegin;
        @BindView(R.id.iv_video_begin_shu)
        ImageView ivVideoBeginShu;
        @BindView(R.id.iv_video_play)
        ImageView ivVideoPlay;
        @BindView(R.id.iv_video_play_shu)
        ImageView ivVideoPlayShu;
        @BindView(R.id.ijk_video)
        IjkVideoView ijkVideo;
        @BindView(R.id.iv_icon_round_conner)
        ImageView ivIconRoundConner;
        @BindView(R.id.iv_icon_round_conner2)
        ImageView ivIconRoundConnerShu;
        @BindView(R.id.rl_content_movie)
        RelativeLayout rlContentMovie;
        @BindView(R.id.ll_content_layout)
        LinearLayout llContentLayout;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_like_state)
        ImageView ivLikeState;
        @BindView(R.id.tv_like_number)
        TextView tvLikeNumber;
        @BindView(R.id.ll_right_tools)
        LinearLayout llRightTools;
        @BindView(R.id.rl_content_layout)
        RelativeLayout rlContentLayout;
        @BindView(R.id.tv_newly_post)
        TextView tvNewlyPost;
        @BindView(R.id.tv_null_content)
        TextView tvNullContent;
        @BindView(R.id.rl_null_content_layout)
        RelativeLayout rlNullContentLayout;
        @BindView(R.id.rl_detail_item_layout)
        RelativeLayout rlDetailItemLayout;
        StandardVideoController videoController;
        PlayerConfig playerConfig;
        NineGridAdapter nineAdapter;

        /**
         * Binding happens first because the views below are read from the bound fields.
         */
        BabyDetaiViewHolder(View view) {
            ButterKnife.bind(this, view);
            videoController = new StandardVideoController(view.getContext());
            // Each holder gets its own player config, with caching on and registration with the
            // player manager.
            playerConfig = new PlayerConfig.Builder().enableCache().addToPlayerManager().build();
            nineAdapter = new NineGridAdapter(view.getContext());
        }
    }

    /**
     * Declared here but not used by this adapter; likes are reported through
     * BabyDetailAdapter.OnLikeListener.
     */
    public interface OnLikeListener {
        void onLikeClick(int position);

        void onUnlikeClick(int position);
    }
}
