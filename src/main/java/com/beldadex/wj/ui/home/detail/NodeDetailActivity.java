/*
 * Shows one growth note, whose id comes from the "str_node_id" intent extra, and lets the viewer
 * like, share, delete it or change its privacy. The BaseActivity hooks create a
 * NodeDetailPresenter, read the id, build one video controller for both players and then request
 * the detail. The presenter answers through the NodeDetailView callbacks, mainly showResult, which
 * fills the header, the body and the like row. showResult also leaves state that later clicks
 * read: the more button's tag, privacyScope, the like icon's tag, tvTitle's text and nineAdapter.
 * Like and delete go back through the presenter, whose success callbacks update the screen or post
 * EventBus messages.
 */
package com.beldadex.wj.ui.home.detail;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.NodeDetailResultBean;
import com.beldadex.wj.domain.UmShareInfo;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.PopUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.UMShareTools;
import com.beldadex.wj.widget.ConcealSettingDialog;
import com.beldadex.wj.widget.PileLayout;
import com.beldadex.wj.widget.dialog.SimpleDialog;
import com.dueeeke.videocontroller.StandardVideoController;
import com.beldadex.wj.widget.nineview.ExpandGridView;
import com.beldadex.wj.widget.nineview.NineImageAdapter;
import com.beldadex.wj.widget.roundimageview.CircleImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as an ARouter route, so other screens open it by this path and pass the note id as a
 * string extra.
 */
@Route(path = "/shuqi/home/hot/note/detail")
public class NodeDetailActivity extends BaseActivity implements NodeDetailContract.NodeDetailView {

    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Its tag holds 1 for the viewer's own note and 0 otherwise, as set in showResult; the click
     * listener reads it to decide whether to open the menu.
     */
    @BindView(R.id.iv_right_btn)
    ImageView ivRightBtn;
    @BindView(R.id.egv_nine_view)
    ExpandGridView egvNineView;
    @BindView(R.id.tv_content_time)
    TextView tvContentTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Container for both players; its visibility is also what the share click uses to choose
     * between the video cover and the grid's first image.
     */
    @BindView(R.id.rl_content_movie)
    RelativeLayout rlContentMovie;
    @BindView(R.id.iv_fans_icon)
    ImageView ivFansIcon;
    @BindView(R.id.pl_fans)
    PileLayout plFans;
    @BindView(R.id.ll_content_layout)
    LinearLayout llContentLayout;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @BindView(R.id.rl_name_layout)
    RelativeLayout rlNameLayout;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Its tag holds the current like flag, which the like click reads to choose between liking and
     * cancelling.
     */
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left_btn2)
    ImageView ivLeftBtn2;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right_btn2)
    ImageView ivRightBtn2;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.rl_fans)
    RelativeLayout rlFans;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    /**
     * Shown instead of rlNoteDetailLayout and the bottom bar when showResult receives null.
     */
    @BindView(R.id.rl_null_content_layout)
    RelativeLayout rlNullContentLayout;
    @BindView(R.id.rl_note_detail_layout)
    RelativeLayout rlNoteDetailLayout;

    /**
     * Player used for videos wider than tall; ijkVideoShu plays the rest, and at most one of the
     * two is made visible by showResult.
     */
    @BindView(R.id.ijk_video)
    IjkVideoView ijkVideo;
    @BindView(R.id.ijk_video_shu)
    IjkVideoView ijkVideoShu;

    /**
     * Corner overlay shown and hidden together with ijkVideo; the second one pairs with
     * ijkVideoShu.
     */
    @BindView(R.id.iv_icon_round_conner)
    ImageView ivIconRoundConner;
    @BindView(R.id.iv_icon_round_conner2)
    ImageView ivIconRoundConner2;

    /**
     * Read once in initView and used by every presenter request, the share path and the share
     * reference.
     */
    String nodeId;

    /**
     * Null until showResult first takes the grid branch, then replaced with a new adapter each
     * time that branch runs; the share click checks it before reading item 0.
     */
    NineImageAdapter nineAdapter;

    /**
     * One controller for both players: showResult sets its screen and landscape flags for the
     * chosen player and loads the cover into its thumb, which the share click reads back.
     */
    StandardVideoController videoController;
    /**
     * Built once in initView and applied to whichever player showResult sets up.
     */
    PlayerConfig playerConfig;

    /**
     * Kept in a field so onDeleteSuccess can dismiss it once the presenter reports the deletion.
     */
    SimpleDialog deleteDialog;

    /**
     * Delegates to newPresenter; the base class exposes the result as presenter, which this class
     * casts to NodeDetailPresenterContract before each call.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_note_detail;
    }

    /**
     * Sets up the title bar with only a back icon; tvTitle stays hidden but still receives the
     * baby name, because the share text reads it.
     */
    @Override
    public void initView() {
        tvTitle.setVisibility(View.GONE);
        viewTitileLine.setVisibility(View.VISIBLE);
        ivLeftBtn.setVisibility(View.VISIBLE);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);

        // The extra is passed through StringUtils.toString before use, and the result is used as
        // the note id in every request.
        nodeId = StringUtils.toString(getIntent().getStringExtra("str_node_id"));

        // Created here, before initData, because showResult needs it as soon as the first detail
        // arrives.
        videoController = new StandardVideoController(this);

        playerConfig = new PlayerConfig.Builder()
                .enableCache()//启用边播边缓存功能
                .addToPlayerManager()//单独使用IjkPlayer时需要调用该方法将IjkPlayer添加至PlayerManager方可使用
                .build();
    }

    /**
     * First detail request, with 1 as its second argument; onLikeStateChanged repeats the request
     * with 0.
     */
    @Override
    public void initData() {
        ((NodeDetailContract.NodeDetailPresenterContract) presenter).loadDetail(nodeId, 1);
    }

    @Override
    public void initListener() {
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag 1 is set in showResult only when my_flag is non-zero, so the menu opens only
                // for the viewer's own note; with tag 0 the button is also hidden.
                if ((int) ivRightBtn.getTag() == 1) {
                    //弹框
                    new PopUtils(NodeDetailActivity.this, R.layout.view_note_detail_pop,
                            (int) getResources().getDimension(R.dimen.space_100),
                            (int) getResources().getDimension(R.dimen.space_120),
                            ivRightBtn, Gravity.TOP | Gravity.RIGHT, 60, 160, new PopUtils.ClickListener() {
                        // Wires the two rows of view_note_detail_pop; each row dismisses the popup
                        // before opening its own dialog.
                        @Override
                        public void setUplistener(PopUtils.PopBuilder builder) {

                            builder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    builder.dismiss();
                                    // A new dialog is built on every tap and stored in
                                    // deleteDialog, replacing any earlier one.
                                    deleteDialog = new SimpleDialog(NodeDetailActivity.this);
                                    deleteDialog.setInfoText("确认删除该条手记吗");
                                    deleteDialog.setLeftButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            deleteDialog.dismiss();
                                        }
                                    });
                                    deleteDialog.setRightButton("删除", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The dialog closes before deleteNote is sent;
                                            // onDeleteSuccess later calls dismiss on the same
                                            // field again.
                                            deleteDialog.dismiss();
                                            ((NodeDetailContract.NodeDetailPresenterContract) presenter).deleteNote(nodeId);
                                        }
                                    });
                                    deleteDialog.show();

                                }
                            });

                            //手记隐私设置
                            builder.getView(R.id.tv_setting).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    builder.dismiss();
                                    ConcealSettingDialog concealSettingDialog = new ConcealSettingDialog(NodeDetailActivity.this);
                                    // Preselects privacyScope, which is the server's current scope
                                    // once showResult has seen the viewer's own note, or 100
                                    // before that.
                                    concealSettingDialog.selectMode(privacyScope);
                                    concealSettingDialog.setTargetId(nodeId);
                                    concealSettingDialog.show();

                                    // The listener only stores the new type in privacyScope, so
                                    // the next opening of the dialog preselects it without
                                    // reloading the detail.
                                    concealSettingDialog.setConcealListener(new ConcealSettingDialog.ConcealListener() {
                                        @Override
                                        public void onConcealChanged(int type) {
                                            privacyScope = type;
                                        }
                                    });

                                }
                            });
                        }
                    });

                }
            }
        });

        //分享
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new share card is built on each tap; only its thumbnail depends on how the
                // note is shown.
                UMMin umMin = new UMMin("https://m.app.example");

                // Thumbnail order: the video cover when the player area is visible, else the first
                // grid item's cover URL when it has one, else the launcher icon, which is also
                // used when the grid was never built or is empty.
                if (rlContentMovie.getVisibility() == View.VISIBLE) {
                    // The cast assumes the thumb currently holds a BitmapDrawable, as set by the
                    // cover load in showResult; a null bitmap falls back to the launcher icon.
                    Bitmap bmp = ((BitmapDrawable) videoController.getThumb().getDrawable()).getBitmap();
                    if (bmp != null) {
                        UMImage thumb = new UMImage(NodeDetailActivity.this, bmp);
                        umMin.setThumb(thumb);

                    } else {
                        UMImage thumb = new UMImage(NodeDetailActivity.this, R.mipmap.ic_launcher); //小程序消息封面图片
                        umMin.setThumb(thumb);
                    }
                } else {
                    if (nineAdapter != null && nineAdapter.getCount() > 0) {
                        // Item 0 is the first entry of the parsed file list, so its cover is
                        // whatever the server sent for that entry.
                        HotNoteResultBean bean = (HotNoteResultBean) nineAdapter.getItem(0);
                        if (!StringUtils.isEmpty(bean.getCover())) {
                            UMImage thumb = new UMImage(NodeDetailActivity.this, bean.getCover()); //小程序消息封面图片
                            umMin.setThumb(thumb);
                        } else {
                            UMImage thumb = new UMImage(NodeDetailActivity.this, R.mipmap.ic_launcher); //小程序消息封面图片
                            umMin.setThumb(thumb);
                        }

                    } else {
                        UMImage thumb = new UMImage(NodeDetailActivity.this, R.mipmap.ic_launcher); //小程序消息封面图片
                        umMin.setThumb(thumb);
                    }
                }


                // The share description is built from tvTitle, which holds the baby's name set in
                // showResult, so it reads correctly only after the detail has loaded.
                umMin.setDescription(tvTitle.getText().toString() + "来啦，都来看看我的成长手记吧~");  //小程序消息title
                // Title is the app name resource followed by a fixed suffix, independent of the
                // note.
                umMin.setTitle(StringUtils.toString(getResources().getString(R.string.app_name)) + "-宝宝手记");

                //小程序的页面地址
                umMin.setPath("pages/noteDetail/noteDetail?note_id=" + nodeId);
                //小程序的原始id
                umMin.setUserName("gh_placeholder");

                // Bundles the card with the WeChat platform, the note id as share reference and a
                // share type string, then hands it to UMShareTools, which performs the send.
                UmShareInfo umShareInfo = new UmShareInfo();
                umShareInfo.setUmMin(umMin);
                umShareInfo.setPlatform(SHARE_MEDIA.WEIXIN);
                umShareInfo.setShareRefId(nodeId);
                umShareInfo.setShareType("share_note_detail");
                UMShareTools.sendUmShard(NodeDetailActivity.this, umShareInfo);

            }
        });

        //点赞
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while checkLogin returns false, before any animation or
                // request.
                if (!checkLogin())
                    return;

                //放大动画
                playScaleAnimation(ivLike, 0.9f, 1.1f, 1000);

                // Tag 1 means the note is already liked, so the tap cancels; a null tag (detail
                // not yet loaded) or any other value sends a like.
                if (ivLike.getTag() != null && (int) ivLike.getTag() == 1) {
                    ((NodeDetailContract.NodeDetailPresenterContract) presenter).cancelLikeNote("" + nodeId);

                    // The cache stores the expected new state as soon as the request is sent, not
                    // when its result arrives.
                    cache.put("cache_str_node_like_tag", "0");
                } else {
                    ((NodeDetailContract.NodeDetailPresenterContract) presenter).likeNote("" + nodeId);

                    cache.put("cache_str_node_like_tag", "1");
                }

                // Written in both branches, so the cached like tag is always paired with the note
                // it refers to.
                cache.put("cache_str_node_id", "" + nodeId);
            }
        });
    }

    /**
     * Builds a presenter bound to this view; createPresenter returns this instance.
     */
    public NodeDetailContract.NodeDetailPresenterContract newPresenter() {
        return new NodeDetailPresenter(this);
    }


    /**
     * Privacy scope passed to the settings dialog; it stays 100 until showResult copies the server
     * value, which happens only when my_flag is non-zero.
     */
    int privacyScope = 100;

    @Override
    public void showResult(Object object) {
        // Null means nothing could be loaded: the detail layout and bottom bar are hidden and a
        // message with an image takes their place.
        if (object == null) {
            Drawable drawable = getResources().getDrawable(R.mipmap.pic_wufajiazai);
            // setCompoundDrawables draws the drawable within its own bounds, so the bounds must be
            // set here or the image would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNullContent.setCompoundDrawables(null, drawable, null, null);
            tvNullContent.setText("无法查看成长手记");

            rlNullContentLayout.setVisibility(View.VISIBLE);
            rlNoteDetailLayout.setVisibility(View.GONE);
            llBottomLayout.setVisibility(View.GONE);

        } else {
            rlNullContentLayout.setVisibility(View.GONE);
            rlNoteDetailLayout.setVisibility(View.VISIBLE);
            llBottomLayout.setVisibility(View.VISIBLE);

            // Any non-null result is cast to NodeDetailResultBean; if its data is null, the detail
            // layout stays visible but nothing in it is filled.
            NodeDetailResultBean bean = (NodeDetailResultBean) object;
            if (bean.getData() != null) {


                // my_flag 0 hides the more button and tags it 0; any other value shows it, tags it
                // 1 and takes the server's current privacy scope.
                if (bean.getData().getMy_flag() == 0) {
                    ivRightBtn.setVisibility(View.GONE);
                    ivRightBtn.setTag(0);
                } else {
                    ivRightBtn.setVisibility(View.VISIBLE);
                    ivRightBtn.setTag(1);
                    ivRightBtn.setImageResource(R.mipmap.icon_more);

                    privacyScope = bean.getData().getCurrent_privacy_scope();
                }

                if (bean.getData().getBaby_info() != null) {
                    //宝宝标题
                    tvTitle.setText("" + bean.getData().getBaby_info().getBaby_name());

                    //头像
                    GlideUtils.loadCircleHeadImage(this, StringUtils.toString(bean.getData().getBaby_info().getBaby_avatar()), ivHeadIcon);

                    //名字
                    tvUserName.setTag(StringUtils.toString(bean.getData().getBaby_info().getBaby_avatar()));
                    tvUserName.setText(StringUtils.toString(bean.getData().getBaby_info().getBaby_name()));

                    //简介
                    tvContentTime.setText(StringUtils.toString(bean.getData().getBaby_info().getBaby_intro()));

                    //头像
                    ivHeadIcon.setOnClickListener(buildBabyClickListener(bean.getData().getBaby_info().getBaby_id() + ""));

                    tvUserName.setOnClickListener(buildBabyClickListener(bean.getData().getBaby_info().getBaby_id() + ""));
                    tvContentTime.setOnClickListener(buildBabyClickListener(bean.getData().getBaby_info().getBaby_id() + ""));

                }



                if (bean.getData().getNote_info() != null) {
                    //手记内容
                    if (StringUtils.isEmpty(bean.getData().getNote_info().getNote_desc())) {
                        tvContent.setVisibility(View.GONE);
                    } else {
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(bean.getData().getNote_info().getNote_desc());
                    }

                    List<HotNoteResultBean> notes = new ArrayList<>();
                    // The file list arrives as a JSON string; an empty value skips parsing and
                    // leaves notes empty.
                    String note_filelist = StringUtils.toString(bean.getData().getNote_info().getNote_filelist());

                    if (!StringUtils.isEmpty(note_filelist)) {
                        // The string must parse as a JSON array; each element becomes one
                        // HotNoteResultBean, kept in array order, with a new Gson per element.
                        JsonArray arry = new JsonParser().parse(note_filelist).getAsJsonArray();
                        for (JsonElement jsonElement : arry) {
                            HotNoteResultBean user = new Gson().fromJson(jsonElement, HotNoteResultBean.class);
                            notes.add(user);
                        }
                    }

                    // Exactly one entry whose type is not "img" is played as a video; one image,
                    // several entries or an empty list all go to the grid, the empty case with a
                    // count of 0.
                    if (notes.size() == 1 && notes.get(0) != null && !notes.get(0).getType().equals("img")) {
                        //只有一个视频

                        final HotNoteResultBean resultBean = notes.get(0);

                        rlContentMovie.setVisibility(View.VISIBLE);
                        egvNineView.setVisibility(View.GONE);


                        // The cover is loaded into the controller's thumb view, which the share
                        // click later reads as a bitmap.
                        GlideUtils.loadDefImage(this, StringUtils.toString(resultBean.getCover()), videoController.getThumb());


                        // Width above height picks ijkVideo, for example 1920 by 1080; 1080 by
                        // 1920 and a square 720 by 720 both go to ijkVideoShu.
                        if (resultBean.getWidth() > resultBean.getHeight()) {
                            //横屏视频

                            videoController.setScreen(true);
                            videoController.setLandscape(true);

                            ijkVideoShu.setVisibility(View.GONE);
                            ivIconRoundConner2.setVisibility(View.GONE);

                            ijkVideo.setVisibility(View.VISIBLE);
                            ivIconRoundConner.setVisibility(View.VISIBLE);
                            ijkVideo.setPlayerConfig(playerConfig);
                            ijkVideo.setUrl(resultBean.getContent());
                            // The player title copies tvContent, which was filled just above from
                            // note_desc.
                            ijkVideo.setTitle(tvContent.getText().toString());
                            ijkVideo.setVideoController(videoController);
                            ijkVideo.muteStart();

                        } else {
                            //竖屏视频

                            videoController.setScreen(false);
                            videoController.setLandscape(false);

                            ijkVideo.setVisibility(View.GONE);
                            ivIconRoundConner.setVisibility(View.GONE);

                            ijkVideoShu.setVisibility(View.VISIBLE);
                            ivIconRoundConner2.setVisibility(View.VISIBLE);

                            ijkVideoShu.setPlayerConfig(playerConfig);
                            ijkVideoShu.setUrl(resultBean.getContent());
                            ijkVideoShu.setTitle(tvContent.getText().toString());
                            ijkVideoShu.setVideoController(videoController);

                            ijkVideoShu.muteStart();
                        }

                    } else {
                        // The grid branch builds a new adapter sized to the full list, replacing
                        // any adapter left from an earlier load.
                        egvNineView.setVisibility(View.VISIBLE);
                        rlContentMovie.setVisibility(View.GONE);

                        nineAdapter = new NineImageAdapter(this);
                        nineAdapter.setImageCount(notes.size());
                        nineAdapter.setMode(1);
                        nineAdapter.setData(notes, egvNineView);
                        egvNineView.setAdapter(nineAdapter);
                    }

                }

                // Called only when data is non-null, which showLikeAndFans relies on because it
                // reads getData() without checking.
                showLikeAndFans(bean);
            }


        }
    }

    @Override
    public void showLikeAndFans(NodeDetailResultBean bean) {

        //点赞
        if (bean.getData().getLike_flag() == 1) {
            ivLike.setImageResource(R.mipmap.icon_like_pressed_2);
            tvLike.setText("点赞");
        } else {
            ivLike.setImageResource(R.mipmap.icon_like_2);
            tvLike.setText("点赞");
        }

        // The tag stores like_flag unchanged, so the like click treats only 1 as liked.
        ivLike.setTag(bean.getData().getLike_flag());

        //粉丝头像
        if (!StringUtils.isEmptyList(bean.getData().getLiker_avatar_list())) {
            // Clears earlier avatars first, because the detail is reloaded after each like change
            // and would otherwise add the avatars again.
            plFans.removeAllViews();
            rlFans.setVisibility(View.VISIBLE);
            for (String img : bean.getData().getLiker_avatar_list()) {

                // Inflated without attaching, then added explicitly, so each URL adds one avatar
                // view, in list order.
                View view = LayoutInflater.from(this).inflate(R.layout.view_baby_pile_raise_item, plFans, false);
                CircleImageView circleImageView = view.findViewById(R.id.civ_content);
                circleImageView.setBorderWidth(0);
                GlideUtils.loadImage(this, StringUtils.toString(img), circleImageView);
                plFans.addView(view);
            }

        } else {
            // When the list has no entries, the whole liker row is hidden.
            rlFans.setVisibility(View.GONE);

        }
    }

    /**
     * Builds a listener that opens the baby detail route with the given id as the "str_baby_id"
     * extra.
     */
    View.OnClickListener buildBabyClickListener(final String baby_id) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/shuqi/baby/detail").
                        withString("str_baby_id", baby_id).navigation();
            }
        };
    }

    /**
     * Shows the message and posts an update event for the baby detail screen.
     */
    @Override
    public void onUpdateSuccess(String msg) {
        showToast(msg);
        EventBus.getDefault().post(new MessageEvent("str_event_update_baby_detail"));
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * The dialog is dismissed if one was created, the activity finishes, and two events are posted
     * for the home hot list and the baby detail.
     */
    @Override
    public void onDeleteSuccess() {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }

        finish();
        EventBus.getDefault().post(new MessageEvent("str_event_update_home_hot"));
        EventBus.getDefault().post(new MessageEvent("str_event_update_baby_detail"));
    }

    /**
     * Updates the icon and the tag at once from the reported state, then requests the detail again
     * with 0 so the liker avatars are refilled.
     */
    @Override
    public void onLikeStateChanged(int isLike) {

        if (isLike == 1) {
            ivLike.setImageResource(R.mipmap.icon_like_pressed_2);
            tvLike.setText("点赞");
        } else {
            ivLike.setImageResource(R.mipmap.icon_like_2);
            tvLike.setText("点赞");
        }
        ivLike.setTag(isLike);

        ((NodeDetailContract.NodeDetailPresenterContract) presenter).loadDetail(nodeId, 0);
    }


    /**
     * Releases the player held by the VideoViewManager singleton each time the activity pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        VideoViewManager.instance().releaseVideoPlayer();
    }


    /**
     * Back first leaves fullscreen on whichever player is visible and stays on this screen; only a
     * second back, or a back when no player is visible, closes the activity.
     */
    @Override
    public void onBackPressed() {

        if (ijkVideo.getVisibility() == View.VISIBLE) {
            if (ijkVideo.isFullScreen()) {
                // The orientation is set back to portrait before leaving fullscreen, so the page
                // returns upright.
                Activity activity = WindowUtil.scanForActivity(this);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                ijkVideo.stopFullScreen();
                ijkVideo.stopFullScreen();

                return;
            }
            super.onBackPressed();
        } else if (ijkVideoShu.getVisibility() == View.VISIBLE) {
            if (ijkVideoShu.isFullScreen()) {
                Activity activity = WindowUtil.scanForActivity(this);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                ijkVideoShu.stopFullScreen();

                return;
            }
            super.onBackPressed();

        } else {
            super.onBackPressed();
        }
    }
}
