package com.beldadex.wj.ui.baby.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.beldadex.wj.domain.BabyDetailResultBean.DataBean.NoteListBean;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.TimeUtils;
import com.beldadex.wj.util.ViewHolder;
import com.beldadex.wj.widget.ShadowLayout;
import com.dueeeke.videocontroller.StandardVideoController;
import com.beldadex.wj.widget.nineview.ExpandGridView;
import com.beldadex.wj.widget.nineview.NineGridAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for a baby's growth notes. When the list is empty it still reports one row, which
 * convert() renders as a placeholder instead of a note.
 */
public class BabyDetailAdapter extends BaseListAdapter<NoteListBean> {

    OnNewlyPostListener newlyPostListener;
    OnLikeListener likeListener;

    @Override
    public int getCount() {
        // Recomputed on every call, so convert() always sees whether the current data is empty;
        // convert() relies on getCount() having run first.
        showEmpty = false;
        int number = 0;
        if (dataList.size() == 0) {
            // 因为让出一个位置显示页面
            number = 1;
            showEmpty = true;
        } else {
            number = dataList.size();
        }
        return number;
    }

    // 数据是否为空
    private boolean showEmpty = false;
    // 展示的位置
    private int sourceType = 0;
    public void setSourceType(int type){
        this.sourceType = type;
    }
    // 宝宝昵称
    private String babyName = "宝宝";
    public void  setBabyName(String babyName){
        this.babyName = babyName;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.view_baby_detail_list_item;
    }

    @Override
    protected void convert(final ViewHolder helper, final NoteListBean bean, final int position) {
        // A new holder is built and bound on every call, so each bind creates a fresh video
        // controller, player config and grid adapter.
        final BabyDetaiViewHolder holder = new BabyDetaiViewHolder(helper.getConvertView());

        if(showEmpty){
            // setCompoundDrawables ignores a drawable without bounds, so the bounds are set to the
            // image's own size first.
            Drawable drawable= helper.getContext().getResources().getDrawable(R.mipmap.pic_kong);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvNullContent.setCompoundDrawables(null,drawable,null,null);
            // sourceType 1 shows an invitation to post; any other value shows that the baby has no
            // notes yet.
            if(sourceType == 1){
                holder.tvNullContent.setText("发布成长手记，记录下"+babyName+"的成长点滴");
            }else{
                holder.tvNullContent.setText(babyName+"还没有成长手记哦");
            }
            holder.rlNullContentLayout.setVisibility(View.VISIBLE);
            holder.rlContentLayout.setVisibility(View.GONE);
            holder.slBabyCard.setVisibility(View.GONE);
            // Returns before any bean field is read, because in the empty state no real note backs
            // this row.
            return;
        }else {
            // Views are reused across rows, so each visibility is reset on every bind rather than
            // assumed.
            holder.rlNullContentLayout.setVisibility(View.GONE);
            holder.rlContentLayout.setVisibility(View.VISIBLE);
            holder.slBabyCard.setVisibility(View.VISIBLE);
        }

        if(StringUtils.isEmpty(bean.getNote_desc())){
            holder.tvContent.setVisibility(View.GONE);
        }else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(bean.getNote_desc());
        }

        holder.ivLikeState.setVisibility(View.VISIBLE);
        holder.tvLikeNumber.setVisibility(View.VISIBLE);
        // Prefixed with an empty string so the count is set as text; passing a bare int to setText
        // would be read as a string resource id.
        holder.tvLikeNumber.setText("" + bean.getLike_count());
        // 1 已点赞，点击取消赞；否则点击点赞
        if(bean.getLike_flag() == 1){
            holder.ivLikeState.setImageResource(R.mipmap.btn_like_pressed);
            // The listener is replaced on every bind, so a recycled row never keeps the like or
            // unlike action of an earlier note.
            holder.llRightTools.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(likeListener!=null){
                        // Only the position is reported; the listener owner is expected to change
                        // the like state and refresh the list.
                        likeListener.onUnlike(position);
                    }
                    if (helper.getContext() instanceof BaseActivity) {
                        ((BaseActivity) helper.getContext()).startScaleAnimation(holder.ivLikeState, 0.8f, 1.2f, 1000L);
                    }
                }
            });
        }else {
            holder.ivLikeState.setImageResource(R.mipmap.btn_like_normal);
            holder.llRightTools.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(likeListener!=null){
                        likeListener.onLike(position);
                    }
                    if (helper.getContext() instanceof BaseActivity) {
                        ((BaseActivity) helper.getContext()).startScaleAnimation(holder.ivLikeState, 0.8f, 1.2f, 1000L);
                    }
                }
            });
        }

        // Release time is in epoch milliseconds, e.g. 0 would show as 1970年01月01日 plus the local
        // offset.
        holder.tvTime.setText(TimeUtils.millis2String(bean.getRelease_datetime(), new SimpleDateFormat("yyyy年MM月dd日  HH:mm")));

        List<HotNoteResultBean> list = new ArrayList<HotNoteResultBean>();
        // 解析数据
        if (!StringUtils.isEmpty(bean.getNote_filelist())) {

            JsonParser parser = new JsonParser();
            // note_filelist must hold a JSON array; any other shape makes getAsJsonArray throw and
            // the bind fails.
            JsonArray Jarray = parser.parse(bean.getNote_filelist()).getAsJsonArray();

            for(JsonElement object : Jarray ) {
                HotNoteResultBean bean1 = new Gson().fromJson(object, HotNoteResultBean.class);
                if (bean.getNote_status().equals("draft")) {
                    Uri uri = Uri.parse("file://" + StringUtils.toString(bean1.getContent()));
                    bean1.setContent(uri.toString());
                }
                list.add(bean1);
            }
        }

        // Exactly one entry whose type is not "img" is shown as a single video; every other case,
        // including an empty list, goes to the grid.
        if (list.size() == 1 && list.get(0) != null && !list.get(0).getType().equals("img")) { // 只有一个视频的时候
            HotNoteResultBean bean1 = list.get(0);
            holder.rlContentMovie.setVisibility(View.VISIBLE);
            holder.egvNineView.setVisibility(View.GONE);
            holder.ivVideoBegin.setVisibility(View.GONE);
            holder.ivVideoBeginShu.setVisibility(View.GONE);

            if(StringUtils.isEmpty(bean1.getCover())){
                if (!StringUtils.isEmpty(bean1.getContent()) && bean1.getContent().contains("file://")) {
                    Bitmap bitmap = AppUtil.getVideoThumbnail(bean1.getContent().substring(6, bean1.getContent().length()));

                    if(bitmap!=null){
                        holder.videoController.getThumb().setImageBitmap(bitmap);
                        // Wider than tall counts as landscape; a square frame falls to the
                        // portrait layout.
                        if(bitmap.getWidth() > bitmap.getHeight()){
                            // 横屏
                            holder.ivIconRoundConner.setVisibility(View.VISIBLE);
                            holder.ivIconRoundConnerShu.setVisibility(View.GONE);
                            holder.ivVideoBegin.setVisibility(View.VISIBLE);
                            holder.ivVideoBegin.setImageBitmap(bitmap);
                            holder.ivVideoPlayShu.setVisibility(View.GONE);
                            holder.ivVideoPlay.setVisibility(View.VISIBLE);
                        }else {
                            // 竖屏
                            holder.ivIconRoundConnerShu.setVisibility(View.VISIBLE);
                            holder.ivIconRoundConner.setVisibility(View.GONE);
                            holder.ivVideoBeginShu.setVisibility(View.VISIBLE);
                            holder.ivVideoBeginShu.setImageBitmap(bitmap);
                            holder.ivVideoPlayShu.setVisibility(View.VISIBLE);
                            holder.ivVideoPlay.setVisibility(View.GONE);
                        }
                    }else {
                        holder.videoController.getThumb().setImageResource(R.mipmap.icon_def_grid_img);
                        holder.ivIconRoundConner.setVisibility(View.VISIBLE);
                        holder.ivIconRoundConnerShu.setVisibility(View.GONE);
                        holder.ivVideoBegin.setVisibility(View.VISIBLE);
                        holder.ivVideoBegin.setImageResource(R.mipmap.icon_def_grid_img);
                    }
                }
            }else {
                // 有大的封面
                GlideUtils.loadDefImage(helper.getContext(), bean1.getCover(), holder.videoController.getThumb());
                // With a cover, orientation comes from the width and height stored in the note
                // instead of the image itself.
                if(bean1.getWidth() > bean1.getHeight()){
                    // 横屏
                    holder.ivIconRoundConner.setVisibility(View.VISIBLE);
                    holder.ivIconRoundConnerShu.setVisibility(View.GONE);
                    holder.ivVideoBegin.setVisibility(View.VISIBLE);
                    holder.ivVideoPlayShu.setVisibility(View.GONE);
                    holder.ivVideoPlay.setVisibility(View.VISIBLE);
                    GlideUtils.loadDefImage(helper.getContext(), StringUtils.toString(bean1.getCover()), holder.ivVideoBegin);
                }else {
                    // 竖屏
                    holder.ivIconRoundConnerShu.setVisibility(View.VISIBLE);
                    holder.ivIconRoundConner.setVisibility(View.GONE);
                    holder.ivVideoBeginShu.setVisibility(View.VISIBLE);
                    holder.ivVideoPlayShu.setVisibility(View.VISIBLE);
                    holder.ivVideoPlay.setVisibility(View.GONE);
                    GlideUtils.loadDefImage(helper.getContext(), StringUtils.toString(bean1.getCover()), holder.ivVideoBeginShu);
                }
            }

            // The config is set before the URL and controller, so the player is fully configured
            // when playback is requested.
            holder.ijkVideo.setPlayerConfig(holder.playerConfig);
            holder.ijkVideo.setUrl(bean1.getContent());
            holder.ijkVideo.setTitle("");
            holder.ijkVideo.setVideoController(holder.videoController);
            holder.rlContentMovie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ARouter.getInstance().build("/shuqi/home/hot/note/detail")
                            .withString("str_node_id", "" + bean.getNote_id())
                            .navigation();
                }
            });
        } else {
            holder.egvNineView.setVisibility(View.VISIBLE);
            holder.rlContentMovie.setVisibility(View.GONE);
            // One column: every media item in the grid is shown on its own row.
            holder.nineGridAdapter.setItemCount(list.size());
            holder.nineGridAdapter.setColumns(1);
            holder.nineGridAdapter.setData(list, holder.egvNineView);
            holder.egvNineView.setAdapter(holder.nineGridAdapter);
            /**
             * 图片点击事件
             */
            holder.nineGridAdapter.setOnItemClickListener(new NineGridAdapter.NineGridClickListener() {
                @Override
                public void onItemClick(int position) {
                    ARouter.getInstance().build("/shuqi/home/hot/note/detail")
                            .withString("str_node_id", "" + bean.getNote_id())
                            .navigation();
                }
            });
        }

        // Taps on empty grid area also open the note detail; returning false leaves the touch for
        // other handling.
        holder.egvNineView.setOnTouchInvalidPositionListener(new ExpandGridView.OnTouchInvalidPositionListener() {
            @Override
            public boolean onTouchInvalidPosition(int motionEvent) {

                ARouter.getInstance().build("/shuqi/home/hot/note/detail")
                        .withString("str_node_id", "" + bean.getNote_id())
                        .navigation();
                return false;
            }
        });

        // The repost button shows only when the note is over ten minutes old (1*60*10*1000 =
        // 600000 ms) and not "active".
        if(System.currentTimeMillis() - bean.getRelease_datetime() > (1 * 60 * 10 * 1000)
                && !bean.getNote_status().equals("active")){
            holder.tvNewlyPost.setVisibility(View.VISIBLE);

            holder.tvNewlyPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(newlyPostListener!=null){
                        newlyPostListener.onNewlyPostClick(position);
                    }
                }
            });
        }else {
            holder.tvNewlyPost.setVisibility(View.GONE);
        }

    }

    // 点击再次发布
    public void setOnNewlyPostListener(OnNewlyPostListener newlyPostListener){
        this.newlyPostListener = newlyPostListener;
    }
    // 点击喜欢不喜欢
    public void setOnLikeListener(OnLikeListener likeListener){
        this.likeListener = likeListener;
    }

    /**
     * Holds this row's bound views together with the per-row player and grid objects.
     */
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
        @BindView(R.id.sl_baby_card)
        ShadowLayout slBabyCard;
        StandardVideoController videoController;
        PlayerConfig playerConfig;


        NineGridAdapter nineGridAdapter;

        BabyDetaiViewHolder(View view) {
            // Binding must come first: the later setup does not read bound views, but convert()
            // uses them right after construction.
            ButterKnife.bind(this, view);
            // 配置控制条
            videoController = new StandardVideoController(view.getContext());
            //配置IjkPlayer
            playerConfig = new PlayerConfig.Builder()
                    .addToPlayerManager()
                    .savingProgress()
                    .build();

            nineGridAdapter = new NineGridAdapter(view.getContext());
        }
    }

    /**
     * Called when the repost button of a note row is tapped.
     */
    interface OnNewlyPostListener {
        /**
         * 点击回调
         *
         * @param position 点击位置
         */
        void onNewlyPostClick(int position);
    }

    /**
     * Receives like and unlike taps; the position is the row index in the adapter.
     */
    public interface OnLikeListener{
        /**
         * 点击喜欢
         * @param position
         */
        void onLike(int position);

        /**
         * 点击不喜欢
         * @param position
         */
        void onUnlike(int position);
    }


}
