/*
 * Shows one baby card and its notes in a list. The list header holds the card, the energy bar and
 * the helper avatars, and an optional footer links to the growth page. initView builds the header
 * and footer holders and registers for events; initData hides the sections and asks the presenter
 * for the detail; showResult fills everything and picks the owner or visitor layout from my_flag.
 * Later presenter callbacks update follow state, likes, energy and re-posted notes. Several values
 * pass between steps in view tags: the avatar URL, the QR code, the follow flag, the battery
 * count, the last refresh time and a note-list snapshot.
 */
package com.beldadex.wj.ui.baby.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyDetailResultBean;
import com.beldadex.wj.domain.BabyPlusEnergyResultBean;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.NoteCacheBean;
import com.beldadex.wj.domain.NoteInfo;
import com.beldadex.wj.domain.UmShareInfo;
import com.beldadex.wj.ui.baby.detail.publish.PublishNoteService;
import com.beldadex.wj.util.ButtonUtils;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.UMShareTools;
import com.beldadex.wj.widget.PileLayout;
import com.beldadex.wj.widget.RemindDialog;
import com.beldadex.wj.widget.ShadowLayout;
import com.beldadex.wj.widget.dialog.SimpleDialog;
import com.beldadex.wj.widget.ViewTooltip;
import com.beldadex.wj.widget.colorfulprogressbar.ColorfulProgressbar;
import com.beldadex.wj.widget.mediapicker.entity.Media;
import com.beldadex.wj.widget.roundimageview.CircleImageView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.wx.goodview.GoodView;

import info.hoang8f.widget.FButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path so the screen can be opened by path. initData reads the
 * baby id from the str_baby_id string extra.
 */
@Route(path = "/shuqi/baby/detail")
public class BabyDetailActivity extends BaseActivity implements BabyDetailContract.BabyDetailView {

    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_baby_follow)
    TextView tvBabyFollow;
    @BindView(R.id.tv_content_time)
    TextView tvContentTime;
    @BindView(R.id.rl_name_layout)
    RelativeLayout rlNameLayout;
    @BindView(R.id.rl_baby_follow)
    RelativeLayout rlBabyFollow;
    @BindView(R.id.rl_bottom_user_layout)
    RelativeLayout rlBottomUserLayout;
    /**
     * Tooltip from the latest showTooltip call, kept so a list scroll can close it; it is null
     * until the first tooltip.
     */
    ViewTooltip tooltip;
    @BindView(R.id.lv_baby_detail)
    ListView lvBabyDetail;
    @BindView(R.id.ib_baby_post)
    ImageButton ibBabyPost;
    /**
     * Header root and its holder, created once in initView. showResult and every listener read the
     * holder's views from then on.
     */
    View headView;
    HeadViewHolder headHolder;
    /**
     * Footer root and holder. showResult sets both to null when there are no more notes and
     * rebuilds them when more appear, so every use checks for null.
     */
    View footView;
    FootViewHolder footHolder;
    /**
     * Reads and writes the cached note JSON and serializes the extras sent to the publish service.
     */
    Gson gson;
    BabyDetailAdapter adapter;
    /**
     * Id of the shown baby, read once in initData and sent with every presenter request and
     * navigation below.
     */
    String babyId;
    /**
     * Floating text animation shown over the energy button after energy is added.
     */
    GoodView goodView;
    /**
     * Latest upload token; onUploadTokenReceived sets it and passes it to the publish service as
     * JSON.
     */
    GetTokenResultBean.DataBean uploadToken;

    /**
     * Builds a new presenter on each call rather than returning a stored one.
     */
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_detail;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        // Header and footer are inflated without a parent, which is why InflateParams is
        // suppressed; the list supplies their layout params once they are added.
        headView = LayoutInflater.from(this).inflate(R.layout.view_baby_detail_list_head, null);
        headHolder = new HeadViewHolder(headView);
        footView = LayoutInflater.from(this).inflate(R.layout.view_baby_detail_list_foot, null);
        footHolder = new FootViewHolder(footView);
        adapter = new BabyDetailAdapter();
        // Header and footer are added before setAdapter, the order that older ListView versions
        // require. The list then wraps the adapter, so item positions count the header as well.
        lvBabyDetail.addHeaderView(headView);
        lvBabyDetail.addFooterView(footView);
        lvBabyDetail.setAdapter(adapter);
        // Only the share button is made visible here; showResult sets the visibility of the other
        // three right buttons once ownership is known.
        headHolder.ivRightBtn1.setImageResource(R.mipmap.icon_share_white);
        headHolder.ivRightBtn2.setImageResource(R.mipmap.icon_erweima);
        headHolder.ivRightBtn3.setImageResource(R.mipmap.icon_pifu);
        headHolder.ivRightBtn4.setImageResource(R.mipmap.icon_fans_white);
        headHolder.ivLeftBtn.setImageResource(R.mipmap.nav_back_white);
        headHolder.ivRightBtn1.setVisibility(View.VISIBLE);
        //礼物块块右上角的的飞翔
        goodView = new GoodView(this);
        // Registered so onMoonEvent receives reload events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // hideContent reads headHolder, so it must run after initView has built the holder.
        hideContent();
        babyId = StringUtils.toString(getIntent().getStringExtra("str_baby_id"));
        ((BabyDetailContract.BabyDetailPresenter) presenter).getBabyDetail(babyId);
        // gson is created only after the detail request is sent. showResult uses it, so this
        // relies on the reply arriving asynchronously.
        gson = new Gson();
    }

    /**
     * Attaches every click and scroll handler. showResult calls this again when it rebuilds the
     * footer, so at that point each handler here is set once more.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initListener() {
        headHolder.ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ibBabyPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post button is visible only when my_flag is 1, so only the owner reaches
                // this route. The name is read from the header at click time, so before showResult
                // it carries whatever the layout holds.
                ARouter.getInstance().build("/shuqi/baby/time/publish")
                        .withString("str_baby_id", babyId)
                        .withString("str_baby_name", headHolder.tvBabyName.getText().toString())
                        .navigation();
            }
        });
        //宝宝时光
        headHolder.tvBabyTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar URL comes from the name view's tag, which bindBabyCard sets.
                ARouter.getInstance().build("/shuqi/baby/time")
                        .withString("str_baby_id", babyId)
                        .withString("str_baby_name", headHolder.tvBabyName.getText().toString())
                        .withString("str_baby_head_icon", StringUtils.toString(headHolder.tvBabyName.getTag()))
                        .navigation();
            }
        });
        //分享
        headHolder.ivRightBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thumbnail uses the avatar URL stored on the name view's tag once the card is
                // bound, and falls back to the launcher icon before that.
                UMMin web = new UMMin("https://m.babycard.example");
                if (headHolder.tvBabyName.getTag() != null) {
                    web.setThumb(new UMImage(BabyDetailActivity.this, headHolder.tvBabyName.getTag().toString()));
                } else {
                    web.setThumb(new UMImage(BabyDetailActivity.this, R.mipmap.ic_launcher));
                }
                web.setTitle("一起来为" + StringUtils.toString(headHolder.tvBabyName.getText().toString()) + "的成长聚能吧~");
                web.setDescription(StringUtils.toString(getResources().getString(R.string.app_name)) + "-宝宝卡");
                //小程序路径
                web.setPath("pages/babyDetail/babyDetail?baby_id=" + babyId);
                web.setUserName("YOUR_MINI_PROGRAM_ID");
                //分享数据统计
                UmShareInfo umShareInfo = new UmShareInfo();
                umShareInfo.setUmMin(web);
                umShareInfo.setPlatform(SHARE_MEDIA.WEIXIN);
                umShareInfo.setShareRefId(babyId);
                umShareInfo.setShareType("share_baby_detail");
                // The share type and ref id are passed along with the share content to
                // UMShareTools.
                UMShareTools.sendUmShard(BabyDetailActivity.this, umShareInfo);
            }
        });
        //扫码
        headHolder.ivRightBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showResult sets the QR code tag only when the reply has a card; until then this
                // click does nothing.
                if (headHolder.ivRightBtn2.getTag() != null) {
                    ARouter.getInstance().build("/shuqi/baby/qrcode")
                            .withString("str_baby_qr_code", StringUtils.toString(headHolder.ivRightBtn2.getTag().toString()))
                            .withString("str_baby_name", headHolder.tvBabyName.getText().toString())
                            .navigation();
                }
            }
        });
        //皮肤
        headHolder.ivRightBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shuqi/baby/skin")
                        .withString("str_baby_id", babyId)
                        .navigation();
            }
        });
        //粉丝列表
        headHolder.ivRightBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Postcard postcard = ARouter.getInstance().build("/shuqi/baby/fans/list");
                postcard.withString("str_baby_id", babyId);
                postcard.withString("str_baby_name", headHolder.tvBabyName.getText().toString());
                // str_my_flag comes from the post button's visibility. showResult makes the button
                // VISIBLE only when my_flag is 1, so here it stands for ownership.
                if (ibBabyPost.getVisibility() == View.VISIBLE) {
                    postcard.withString("str_my_flag", "1");
                } else {
                    postcard.withString("str_my_flag", "0");
                }
                postcard.navigation();
            }
        });
        //聚能榜单
        headHolder.rlEnergyPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shuqi/baby/evokers")
                        .withString("str_baby_id", babyId)
                        .withString("str_baby_name", headHolder.tvBabyName.getText().toString())
                        .navigation();
            }
        });
        //宝宝成长轨迹
        if (footHolder != null) {
            // The footer may have been removed by showResult, hence the null check. A rebuilt
            // footer gets this listener when showResult calls initListener again.
            footHolder.rlBabyDetailFootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Postcard postcard = ARouter.getInstance().build("/shuqi/baby/growth");
                    postcard.withString("str_baby_id", babyId);
                    postcard.withString("str_baby_name", headHolder.tvBabyName.getText().toString());
                    if (ibBabyPost.getVisibility() == View.VISIBLE) {
                        postcard.withString("str_my_flag", "1");
                    } else {
                        postcard.withString("str_my_flag", "0");
                    }
                    postcard.navigation();
                }
            });
        }
        lvBabyDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Positions count the header and footer, whose items are null. The null check
                // skips clicks on them, so only note rows open the detail page.
                BabyDetailResultBean.DataBean.NoteListBean noteListBean = (BabyDetailResultBean.DataBean.NoteListBean) arg0.getItemAtPosition(arg2);
                if (noteListBean != null) {
                    ARouter.getInstance().build("/shuqi/home/hot/note/detail")
                            .withString("str_node_id", "" + noteListBean.getNote_id())
                            .navigation();
                }
            }
        });
        //宝宝头像
        headHolder.ivBabyHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Owners go to the edit page; visitors get the same throttled card refresh as
                // tapping the card.
                if (ibBabyPost.getVisibility() == View.VISIBLE) {
                    //我创建的
                    ARouter.getInstance().build("/shuqi/baby/edit")
                            .withString("str_baby_id", babyId)
                            .navigation();
                } else {
                    //别人的宝宝卡
                    refreshBabyCard();
                }
            }
        });
        //宝宝卡
        headHolder.rlBabyCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshBabyCard();
            }
        });
        //聚能按钮
        headHolder.ibEnergy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick filters repeated taps keyed on this button's id, and
                // checkLogin must also pass before the presenter is asked to add energy.
                // showEnergyAdded handles the reply.
                if (!ButtonUtils.isFastDoubleClick(R.id.ib_energy) && checkLogin()) {
                    ((BabyDetailContract.BabyDetailPresenter) presenter).plusEnergy(babyId);
                }
            }
        });
        //能量皮肤说明
        headHolder.tvNameEnergy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEnergyTip();
            }
        });
        //能量皮肤说明
        headHolder.tvNameEnergyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEnergyTip();
            }
        });
        adapter.setOnNewlyPostListener(new BabyDetailAdapter.OnNewlyPostListener() {
            @Override
            public void onNewlyPostClick(int pos) {
                // The loading dialog stays until onUploadTokenReceived, which hides it whatever
                // the token result. pos is passed through so the reply can find the same row.
                showLoading();
                ((BabyDetailContract.BabyDetailPresenter) presenter).getUploadToken(babyId, pos);
            }
        });
        adapter.setOnLikeListener(new BabyDetailAdapter.OnLikeListener() {
            @Override
            public void onLike(int position) {
                // Like and unlike follow the same steps: a login check, then a lookup by adapter
                // position. updateNoteLikeState later adjusts the count and flag for that
                // position.
                if (checkLogin()) {
                    BabyDetailResultBean.DataBean.NoteListBean noteListBean = adapter.getItem(position);
                    if (noteListBean != null) {
                        ((BabyDetailContract.BabyDetailPresenter) presenter).likeNote(position, "" + noteListBean.getNote_id());
                    }
                }
            }

            @Override
            public void onUnlike(int position) {
                if (checkLogin()) {
                    BabyDetailResultBean.DataBean.NoteListBean noteListBean = adapter.getItem(position);
                    if (noteListBean != null) {
                        ((BabyDetailContract.BabyDetailPresenter) presenter).unlikeNote(position, "" + noteListBean.getNote_id());
                    }
                }
            }
        });

        //关注这个娃
        rlBabyFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    // The tag is set only for non-owners in showResult or by
                    // updateFollowState. Without it the follow state is unknown, so the click is
                    // ignored.
                    if (tvBabyFollow.getTag() == null) {
                        return;
                    }
                    // The tag holds an int. A value of 1 means already followed and leads to a
                    // confirm dialog before unfollowing; any other value follows at once.
                    // updateFollowState writes the new flag once the presenter replies.
                    if ((int) tvBabyFollow.getTag() == 1) {
                        //取消关注二次弹框
                        SimpleDialog dialog = new SimpleDialog(BabyDetailActivity.this);
                        dialog.setInfoText("确认不再关注" + headHolder.tvBabyName.getText().toString() + "吗?");
                        dialog.setLeftButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setRightButton("不再关注", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                ((BabyDetailContract.BabyDetailPresenter) presenter).unfollowBaby(babyId);
                            }
                        });
                        dialog.show();
                    } else {
                        //关注
                        ((BabyDetailContract.BabyDetailPresenter) presenter).followBaby(babyId);
                    }
                }
            }
        });
        lvBabyDetail.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any change of scroll state closes the last tooltip, so it does not stay over a
                // moving header.
                if (tooltip != null) {
                    tooltip.getTooltipView().close();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * 能量皮肤说明
     */
    private void showEnergyTip() {
        // Shows a dialog whose body is HTML. The image tag's source includes its curly quotes, and
        // the ImageGetter below must match that exact text, quotes included, to supply the icon.
        final RemindDialog dialog = new RemindDialog(BabyDetailActivity.this);
        dialog.showTitle("能量有什么用？");
        String charSequence = "<font>" +
                "• 1000g能量= <img src=‘dianchi’> ×1" + "</font>" +
                "<br /><br />" +
                "• 电池可兑换娃名片皮肤，实用母婴用品（不定期推出)" +
                "<br /><br />" +
                "• 每天为同一个娃可聚能一次";
        dialog.showContent((CharSequence) Html.fromHtml(charSequence, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;
                if (source.equals("‘dianchi’")) {
                    drawable = getResources().getDrawable(R.mipmap.icon_detail_dianchi);
                    // The bounds are in pixels, 30 by 60, so the icon size does not follow screen
                    // density.
                    drawable.setBounds(0, 0, 30, 60);
                }
                return drawable;
            }
        }, null));
        dialog.showLeftButton("知道啦", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //刷新当前宝宝卡
    private void refreshBabyCard() {
        // The card layout's tag holds the time of the last refresh in milliseconds, which limits
        // requests to one per two seconds. Example: a tap at t requests and stores t; a tap at
        // t+1500 is ignored; a tap at t+2500 requests again and stores that time.
        if (headHolder.rlBabyCardLayout.getTag() == null) {
            headHolder.rlBabyCardLayout.setTag(System.currentTimeMillis());
            ((BabyDetailContract.BabyDetailPresenter) presenter).refreshBabyCard(babyId);
        } else {
            // The stored Long is read back through its string form.
            long lastTime = StringUtils.toLong(headHolder.rlBabyCardLayout.getTag().toString());
            if (System.currentTimeMillis() - lastTime > 2 * 1000) {
                headHolder.rlBabyCardLayout.setTag(System.currentTimeMillis());
                ((BabyDetailContract.BabyDetailPresenter) presenter).refreshBabyCard(babyId);
            }
        }
    }

    public BabyDetailContract.BabyDetailPresenter createPresenter() {
        return new BabyDetailPresenterImpl(this);
    }

    /**
     * Fills the whole screen from a BabyDetailResultBean. A null object or null data changes
     * nothing, and on the first load the loading dialog from hideContent then stays, because
     * showContent runs only at the end of the filled path.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showResult(Object obj) {
        if (obj != null) {
            final BabyDetailResultBean babyDetailResultBean = (BabyDetailResultBean) obj;
            if (babyDetailResultBean.getData() != null) {
                //Adapter中传值
                adapter.setSourceType(babyDetailResultBean.getData().getMy_flag());
                if (babyDetailResultBean.getData().getMy_flag() == 1) {
                    //我创建的
                    ibBabyPost.setVisibility(View.VISIBLE);
                    headHolder.ivRightBtn4.setVisibility(View.VISIBLE);
                    headHolder.ivRightBtn3.setVisibility(View.VISIBLE);
                    headHolder.ivRightBtn2.setVisibility(View.VISIBLE);
                } else {
                    //别人的宝宝卡
                    ibBabyPost.setVisibility(View.GONE);
                    headHolder.ivRightBtn4.setVisibility(View.GONE);
                    headHolder.ivRightBtn3.setVisibility(View.GONE);
                    headHolder.ivRightBtn2.setVisibility(View.GONE);
                    rlBottomUserLayout.setVisibility(View.VISIBLE);
                    //关注button
                    tvBabyFollow.setTag(babyDetailResultBean.getData().getFollow_flag());
                    if (babyDetailResultBean.getData().getFollow_flag() == 1) {
                        //已关注
                        tvBabyFollow.setText("已关注");
                        tvBabyFollow.setTextColor(getResources().getColor(R.color.color_white));
                        tvBabyFollow.setBackgroundResource(R.drawable.bg_round_pink2);
                    } else {
                        //未关注
                        tvBabyFollow.setText("+ 关注");
                        tvBabyFollow.setTextColor(getResources().getColor(R.color.color_8));
                        tvBabyFollow.setBackgroundResource(R.drawable.bg_round_white_line);
                    }
                    if (babyDetailResultBean.getData().getCreator_info() != null) {
                        GlideUtils.loadCircleHeadImage(BabyDetailActivity.this,
                                StringUtils.toString(babyDetailResultBean.getData().getCreator_info().getUser_avatar()),
                                ivHeadIcon);
                        tvUserName.setText(babyDetailResultBean.getData().getCreator_info().getUser_nickname());
                        tvContentTime.setText("有" + babyDetailResultBean.getData().getCreator_info().getBaby_count() + "娃");
                        // The listener captures the whole reply, so the creator id and nickname
                        // are read at click time.
                        rlNameLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/shuqi/baby/evokers/list")
                                        .withString("str_user_id", "" + babyDetailResultBean.getData().getCreator_info().getUser_id())
                                        .withString("str_user_name", "" + babyDetailResultBean.getData().getCreator_info().getUser_nickname())
                                        .navigation();
                            }
                        });
                    }
                }
                if (babyDetailResultBean.getData().getBaby_card() != null) {
                    //Adapter中传值
                    headHolder.ivRightBtn2.setTag(babyDetailResultBean.getData().getBaby_card().getQr_code());
                    // The adapter gets the baby name and is redrawn before the notes are set
                    // further down.
                    adapter.setBabyName(babyDetailResultBean.getData().getBaby_card().getBaby_name());
                    adapter.notifyDataSetChanged();
                    //宝宝卡
                    bindBabyCard(babyDetailResultBean.getData().getBaby_card());
                    //能量值
                    headHolder.tvEnergyValue.setText("X " + babyDetailResultBean.getData().getBaby_card().getBattery_remaining());
                    // The battery count is also kept as an Integer tag; showEnergyAdded reads it
                    // to work out the new count.
                    headHolder.tvEnergyValue.setTag(babyDetailResultBean.getData().getBaby_card().getBattery_remaining());
                    int cutValue;
                    // The bar shows only the energy left over after whole batteries, each worth
                    // 1000. Example: 2350 energy with 2 batteries gives 350, so the bar sits at
                    // 350 of 1000. With 0 batteries the bar gets the whole energy value.
                    if (babyDetailResultBean.getData().getBaby_card().getBattery_remaining() > 0) {
                        cutValue = babyDetailResultBean.getData().getBaby_card().getEnergy_remaining()
                                - babyDetailResultBean.getData().getBaby_card().getBattery_remaining() * 1000;
                    } else {
                        cutValue = babyDetailResultBean.getData().getBaby_card().getEnergy_remaining();
                    }
                    headHolder.pbJuneng.setStyle("colorful");
                    headHolder.pbJuneng.setShowPercent(false);
                    headHolder.pbJuneng.setMaxProgress(1000L);
                    headHolder.pbJuneng.setAnimation(true);
                    headHolder.pbJuneng.setBackgroundColorRes(R.color.color_white_tra);
                    headHolder.pbJuneng.setProgress(cutValue);
                    // The text beside the bar is read back from the bar's progress, not from
                    // cutValue.
                    headHolder.tvNameEnergyValue.setText(StringUtils.toGString(StringUtils.toInt(Long.valueOf(headHolder.pbJuneng.getProgress()))));
                }
                // showEnergyUsers binds the card a second time and rebuilds the helper avatars.
                showEnergyUsers(babyDetailResultBean);
                //判断是否有下一页
                if (babyDetailResultBean.getData().getNote_has_more() == 0) {
                    // A note_has_more of 0 removes the footer and nulls both footer fields. A
                    // value of 1 with no footer inflates a new one. Any other value leaves the
                    // footer as it is.
                    lvBabyDetail.removeFooterView(footView);
                    footView = null;
                    footHolder = null;
                } else if (babyDetailResultBean.getData().getNote_has_more() == 1 && footView == null) {
                    footView = LayoutInflater.from(BabyDetailActivity.this).inflate(R.layout.view_baby_detail_list_foot, null);
                    footHolder = new FootViewHolder(footView);
                    // initListener runs again below, which attaches the new footer's click and
                    // also sets every other handler again.
                    lvBabyDetail.addFooterView(footView);
                    //因为footView刚开始空的，初始化的时候是没有点击和刷新的效果的，所以这里需要过度一下
                    initListener();
                }
                try {
                    // The copy is taken before the cache step below rewrites file lists, so it
                    // keeps the server's lists. onUploadTokenReceived reads it back from this tag
                    // to get the uploaded file URIs. If copying fails, the tag keeps its previous
                    // value.
                    List<BabyDetailResultBean.DataBean.NoteListBean> noteList = StringUtils.deepCopy(babyDetailResultBean.getData().getNote_list());
                    tvContentTime.setTag(noteList);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                //临时保存参与了的娃
                if (cache.getAsString("cache_temp_note_info") != null) {
                    // The cache holds a JSON list of pending note entries. For each entry with
                    // this baby's id, every note with the same note id whose status is not active
                    // has its file list replaced by the cached list as JSON, so those notes show
                    // the locally kept media. Active notes keep the server list.
                    String noteCacheStr = StringUtils.toString(cache.getAsString("cache_temp_note_info"));
                    List<NoteCacheBean> noteCaches = gson.fromJson(noteCacheStr, new TypeToken<List<NoteCacheBean>>() {
                    }.getType());
                    //从缓存中找当前宝宝的记录给它该id对应的值
                    for (NoteCacheBean noteCache : noteCaches) {
                        String cacheBabyId = noteCache.getBaby_id();
                        if (cacheBabyId.equals(babyId)) {
                            List<BabyDetailResultBean.DataBean.NoteListBean> noteList =
                                    babyDetailResultBean.getData().getNote_list();
                            for (BabyDetailResultBean.DataBean.NoteListBean bean : noteList) {
                                if (noteCache.getNote_id() == bean.getNote_id()) {
                                    //更换上传图片或视频的uri
                                    String status = StringUtils.toString(bean.getNote_status());
                                    if (!status.equals("active")) {
                                        bean.setNote_filelist(gson.toJson(noteCache.getNote_filelist()));
                                    }
                                }
                            }
                        }
                    }
                }
                // The adapter gets the possibly rewritten list, and showContent reveals the
                // sections and ends the loading dialog that hideContent started.
                adapter.setData(babyDetailResultBean.getData().getNote_list());
                showContent();
            }
        }
    }

    /**
     * Writes the card's fields into the header; a null card changes nothing. The avatar URL is
     * also stored on the name view's tag for the share thumbnail and the time page.
     */
    private void bindBabyCard(BabyDetailResultBean.DataBean.BabyCardBean babyCard) {
        if (babyCard != null) {
            GlideUtils.loadCircleHeadImage(BabyDetailActivity.this,
                    StringUtils.toString(babyCard.getBaby_avatar()),
                    headHolder.ivBabyHead);
            headHolder.tvBabyName.setTag(StringUtils.toString(babyCard.getBaby_avatar()));
            headHolder.tvBabyName.setText(StringUtils.toString(babyCard.getBaby_name()));
            // Only the two expected sex values change the icon; any other value leaves the
            // previous one.
            if (StringUtils.isEquals(babyCard.getBaby_sex(), "男")) {
                headHolder.ivBabySex.setImageResource(R.mipmap.icon_boy_sex);
            } else if (StringUtils.isEquals(babyCard.getBaby_sex(), "女")) {
                headHolder.ivBabySex.setImageResource(R.mipmap.icon_girl_sex);
            }
            headHolder.tvBabyPeopleNumber.setText("" + StringUtils.toString(Integer.valueOf(babyCard.getFans_count())));
            headHolder.tvBabyYear.setText(babyCard.getBaby_age() + " " + babyCard.getBaby_constellation());
            headHolder.tvBabyIntroduce.setText(babyCard.getBaby_intro());
            headHolder.tvBabyEnergy.setText(StringUtils.toKgString(babyCard.getEnergy_total()));
            headHolder.tvBabyId.setText("ID:" + babyCard.getBaby_id());
            headHolder.tvNameEnergy.setText(babyCard.getBaby_name());
            //皮肤
            if (babyCard.getCurrent_skin_code() != null) {
                // The background image loads from the skin path. Each text color is applied only
                // when its string is non-empty, otherwise the current color stays.
                // Color.parseColor needs a form such as #RRGGBB.
                GlideUtils.loadImageToInside(BabyDetailActivity.this,
                        StringUtils.toString(babyCard.getCurrent_skin_code().getPath()), headHolder.ivBabyCardBackground);
                if (!StringUtils.isEmpty(babyCard.getCurrent_skin_code().getFollow_text_color())) {
                    headHolder.tvBabyPeopleNumber.setTextColor(Color.parseColor(babyCard.getCurrent_skin_code().getFollow_text_color()));
                }
                if (!StringUtils.isEmpty(babyCard.getCurrent_skin_code().getAge_constellation_text_color())) {
                    headHolder.tvBabyYear.setTextColor(Color.parseColor(babyCard.getCurrent_skin_code().getAge_constellation_text_color()));
                }
                if (!StringUtils.isEmpty(babyCard.getCurrent_skin_code().getIntro_text_color())) {
                    headHolder.tvBabyIntroduce.setTextColor(Color.parseColor(babyCard.getCurrent_skin_code().getIntro_text_color()));
                }
                if (!StringUtils.isEmpty(babyCard.getCurrent_skin_code().getEnergy_text_color())) {
                    headHolder.tvBabyEnergy.setTextColor(Color.parseColor(babyCard.getCurrent_skin_code().getEnergy_text_color()));
                }
                if (!StringUtils.isEmpty(babyCard.getCurrent_skin_code().getId_text_color())) {
                    headHolder.tvBabyId.setTextColor(Color.parseColor(babyCard.getCurrent_skin_code().getId_text_color()));
                }
                if (!StringUtils.isEmpty(babyCard.getCurrent_skin_code().getName_text_color())) {
                    headHolder.tvBabyName.setTextColor(Color.parseColor(babyCard.getCurrent_skin_code().getName_text_color()));
                }
            }
        }
    }

    /**
     * Both branches fill five slots in the pile. With five or more helpers, the first five avatars
     * appear and the fifth also shows the total helper count. With fewer, the first slots hold
     * avatars and the rest load with an empty path. Example: 3 helpers gives cutValue 2, which
     * becomes 3, so slots 0 to 2 get avatars and slots 3 and 4 do not.
     */
    @Override
    public void showEnergyUsers(final BabyDetailResultBean babyDetailResultBean) {
        bindBabyCard(babyDetailResultBean.getData().getBaby_card());
        // The pile is cleared first so repeated calls leave five slots, not more.
        headHolder.plFriends.removeAllViews();
        headHolder.plFriends.setVisibility(View.VISIBLE);
        int cutValue = 5 - babyDetailResultBean.getData().getEnergy_user_list().size();
        if (cutValue < 1) {
            for (int i = 0; i < 5; i++) {
                View view = LayoutInflater.from(BabyDetailActivity.this).inflate(R.layout.view_baby_pile_raise_item, headHolder.plFriends, false);
                RelativeLayout rlContentEnd = (RelativeLayout) view.findViewById(R.id.rl_content_end);
                CircleImageView civContent = (CircleImageView) view.findViewById(R.id.civ_content);
                civContent.setBorderWidth(4);
                GlideUtils.loadHeadImage(BabyDetailActivity.this, StringUtils.toString(babyDetailResultBean.getData()
                        .getEnergy_user_list().get(i).getUser_avatar()), civContent);
                if (i == 4) {
                    rlContentEnd.setVisibility(View.VISIBLE);
                    TextView tvContentEnd = (TextView) view.findViewById(R.id.tv_content_end);
                    tvContentEnd.setText("" + babyDetailResultBean.getData().getEnergy_user_count());
                } else {
                    rlContentEnd.setVisibility(View.GONE);
                }
                headHolder.plFriends.addView(view);
            }
        } else {
            //要补齐的空图减去要遍历的图
            cutValue = 5 - cutValue;
            for (int i = 0; i < 5; i++) {
                View view = LayoutInflater.from(BabyDetailActivity.this).inflate(R.layout.view_baby_pile_raise_item, headHolder.plFriends, false);
                CircleImageView civContent = (CircleImageView) view.findViewById(R.id.civ_content);
                if (i < cutValue) {
                    GlideUtils.loadHeadImage(BabyDetailActivity.this, StringUtils.toString(babyDetailResultBean.getData()
                            .getEnergy_user_list().get(i).getUser_avatar()), civContent);
                } else {
                    GlideUtils.loadHeadImage(BabyDetailActivity.this, "", civContent);
                }
                headHolder.plFriends.addView(view);
            }
        }
    }

    /**
     * Stores the new flag on the follow button's tag, where the follow bar's click reads it, and
     * redraws the button to match. It then posts str_event_update_concern on EventBus for any
     * subscriber.
     */
    @Override
    public void updateFollowState(int followFlag) {
        tvBabyFollow.setTag(followFlag);
        if (followFlag == 1) {
            tvBabyFollow.setText("已关注");
            tvBabyFollow.setTextColor(getResources().getColor(R.color.color_white));
            tvBabyFollow.setBackgroundResource(R.drawable.bg_round_pink2);
        } else {
            tvBabyFollow.setText("+ 关注");
            tvBabyFollow.setTextColor(getResources().getColor(R.color.color_8));
            tvBabyFollow.setBackgroundResource(R.drawable.bg_round_white_line);
        }
        EventBus.getDefault().post(new MessageEvent("str_event_update_concern"));
    }

    //宝宝圆环左上角的文字提示
    @Override
    public void showTooltip(String msg) {
        // The tooltip is anchored to the view over the avatar ring and sits to its left. It hides
        // after 2000 ms and a tap does not close it; the field keeps it so a scroll can close it
        // sooner.
        tooltip = ViewTooltip.on(headHolder.tvBabyHeadBg);
        tooltip.position(ViewTooltip.Position.LEFT);
        tooltip.text(msg);
        tooltip.autoHide(true, 2000L);
        tooltip.clickToHide(false);
        tooltip.animation(new ViewTooltip.TooltipAnimation(200L));
        tooltip.show();
    }

    /**
     * Plays the floating +value text, animates the bar up by the added energy, updates the battery
     * count and then asks the presenter for the helper list. A null result does nothing.
     */
    @Override
    public void showEnergyAdded(final BabyPlusEnergyResultBean.DataBean babyPlusEnergyResultBean) {
        if (babyPlusEnergyResultBean != null) {
            goodView.setTextInfo("+" + StringUtils.toGString(babyPlusEnergyResultBean.getEnergy_value()), 0xffffff00, (int) getResources().getDimension(R.dimen.text_size_8));
            goodView.setDuration(3000);
            goodView.show(headHolder.ibEnergy);

            // Progress is captured before the thread starts, so every step adds to this fixed
            // start rather than to a value the animation has already changed.
            final int progress = StringUtils.toInt(Long.valueOf(headHolder.pbJuneng.getProgress()));
            final int energyValue = babyPlusEnergyResultBean.getEnergy_value();
            // A background thread sleeps 20 ms per step and posts each step to the UI thread,
            // where views may be touched. It runs energyValue + 1 steps, so +350 takes about seven
            // seconds.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i <= energyValue; i++) {
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        final int index = i;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int cutProgress = progress + index;
                                // Past 1000 the bar wraps by subtracting 1000 once, and the
                                // battery icon pulses. Example: a start of 800 at step 201 gives
                                // 1001, shown as 1. At exactly 1000 the bar stays full and does
                                // not wrap.
                                if (cutProgress > 1000) {
                                    cutProgress = cutProgress - 1000;
                                    headHolder.pbJuneng.setProgress(cutProgress);
                                    startScaleAnimation(headHolder.ivEnergy, 0.8f, 1.2f, 1000L);
                                } else {
                                    headHolder.pbJuneng.setProgress(cutProgress);
                                }
                                headHolder.tvNameEnergyValue.setText(StringUtils.toGString(cutProgress));
                            }
                        });
                    }
                }
            }).start();
            // The count below is updated at once while the animation thread is still running. A
            // total of exactly 1000 adds no battery, because the test is strictly greater than.
            int energyChange;
            // The battery count is the remaining batteries plus the whole units of 1000 that the
            // bar passes. Example: 2 batteries, bar at 800, +350 gives 3.
            int battery = headHolder.tvEnergyValue.getTag() != null ? (int) headHolder.tvEnergyValue.getTag() : 0;
            if (progress + energyValue > 1000) {
                energyChange = battery + (progress + energyValue) / 1000;
            } else {
                energyChange = battery;
            }
            headHolder.tvEnergyValue.setTag(energyChange);
            headHolder.tvEnergyValue.setText("X " + energyChange);
            ((BabyDetailContract.BabyDetailPresenter) presenter).getEnergyUsers(babyId);
        }
    }

    /**
     * Handles the token requested by a note row's re-post action. It finds the row's note in the
     * server snapshot saved on tvContentTime, pairs the note's uploaded files with the cached
     * local files, and starts PublishNoteService with the token, the upload list and the note id.
     * When a token with data arrives, the row's release time becomes now; loading ends in every
     * case.
     */
    @Override
    public void onUploadTokenReceived(GetTokenResultBean tokenBean, int pos) {
        if (tokenBean != null && tokenBean.getData() != null) {
            uploadToken = tokenBean.getData();
            BabyDetailResultBean.DataBean.NoteListBean noteBean = null;
            // The snapshot is searched by note id, not position; if several entries match, the
            // last one wins.
            for (BabyDetailResultBean.DataBean.NoteListBean bean
                    : (List<BabyDetailResultBean.DataBean.NoteListBean>) tvContentTime.getTag()) {
                if (bean.getNote_id() == adapter.getItem(pos).getNote_id()) {
                    noteBean = bean;
                }
            }
            if (cache.getAsString("cache_temp_note_info") != null) {
                String noteCacheStr = StringUtils.toString(cache.getAsString("cache_temp_note_info"));
                List<NoteCacheBean> noteCaches = gson.fromJson(noteCacheStr, new TypeToken<List<NoteCacheBean>>() {
                }.getType());
                List<NoteInfo.NodeListBean> uploadData = new ArrayList<>();
                // A cached entry is used only when its note id matches and its file count equals
                // the snapshot's. Files are then paired by index: the server entry gives the URI
                // and type, and the cached entry gives the local content for the Media.
                for (NoteCacheBean noteCache : noteCaches) {
                    if (noteBean.getNote_id() == noteCache.getNote_id()) {
                        List<HotNoteResultBean> oldFileList
                                = gson.fromJson(noteBean.getNote_filelist(), new TypeToken<List<HotNoteResultBean>>() {
                        }.getType());
                        if (oldFileList.size() == noteCache.getNote_filelist().size()) {
                            for (int i = 0; i < oldFileList.size(); i++) {
                                NoteInfo.NodeListBean nodeListBean = new NoteInfo.NodeListBean();
                                HotNoteResultBean fileListBean = oldFileList.get(i);
                                HotNoteResultBean oldFileListBean = noteCache.getNote_filelist().get(i);
                                nodeListBean.setUploadUrl(fileListBean.getUri());
                                // The Media type is 1 when the server file type is img and 3
                                // otherwise; the other constructor values are fixed.
                                Media media = new Media(oldFileListBean.getContent(), "",
                                        System.currentTimeMillis(), fileListBean.getType().equals("img") ?
                                        1 : 3,
                                        0L, 0, "",
                                        0L);
                                nodeListBean.setMedia(media);
                                nodeListBean.setOrderNumber(i);
                                nodeListBean.setTypeId(fileListBean.getType());
                                // Files without an upload URI are left out, so the service
                                // receives only files that have one.
                                if (!StringUtils.isEmpty(nodeListBean.getUploadUrl())) {
                                    uploadData.add(nodeListBean);
                                }
                            }
                        }
                    }
                }
                // The service starts only if at least one file was collected; the release time is
                // refreshed either way.
                if (!StringUtils.isEmptyList(uploadData)) {
                    Intent intent = new Intent(this, PublishNoteService.class);
                    intent.putExtra("obj_upload_token", gson.toJson(uploadToken));
                    intent.putExtra("obj_upload_info", gson.toJson(uploadData));
                    intent.putExtra("str_node_id", "" + noteBean.getNote_id());
                    startService(intent);
                }
                adapter.getItem(pos).setRelease_datetime(System.currentTimeMillis());
                adapter.notifyDataSetChanged();
            } else {
                // Without cached entries nothing is uploaded, but the row still shows a new
                // release time.
                adapter.getItem(pos).setRelease_datetime(System.currentTimeMillis());
                adapter.notifyDataSetChanged();
            }
        }
        hideLoading();
    }

    /**
     * Drops the row at the adapter position and redraws the list.
     */
    @Override
    public void removeNote(int pos) {
        adapter.removeItem(pos);
        adapter.notifyDataSetChanged();
    }

    /**
     * Applies a like (flag 1) or an unlike (any other value) to the row: the count moves up or
     * down by one and the flag is stored. A missing row is ignored.
     */
    @Override
    public void updateNoteLikeState(int pos, int followFlag) {
        if (adapter.getItem(pos) != null) {
            BabyDetailResultBean.DataBean.NoteListBean noteListBean = adapter.getItem(pos);
            if (followFlag == 1) {
                noteListBean.setLike_count(noteListBean.getLike_count() + 1);
            } else {
                noteListBean.setLike_count(noteListBean.getLike_count() - 1);
            }
            noteListBean.setLike_flag(followFlag);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String mess) {
        showToast(mess);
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
     * Hides the card sections, the creator bar and the footer during loading, and keeps the back
     * button visible so the screen can still be left. showContent reverses all of this except the
     * creator bar, which showResult shows only for visitors.
     */
    @Override
    public void hideContent() {
        showLoading();
        headHolder.rlEnergyPeople.setVisibility(View.GONE);
        headHolder.rlEnergy.setVisibility(View.GONE);
        headHolder.llBabyMine.setVisibility(View.GONE);
        headHolder.rlBabyDetailHeadText.setVisibility(View.GONE);
        rlBottomUserLayout.setVisibility(View.GONE);
        headHolder.ivLeftBtn.setVisibility(View.VISIBLE);
        if (footView != null) {
            footView.setVisibility(View.GONE);
        }
    }

    /**
     * Ends the loading dialog and shows the sections again, including the footer only if it still
     * exists.
     */
    @Override
    public void showContent() {
        hideLoading();
        headHolder.rlEnergyPeople.setVisibility(View.VISIBLE);
        headHolder.rlEnergy.setVisibility(View.VISIBLE);
        headHolder.llBabyMine.setVisibility(View.VISIBLE);
        headHolder.rlBabyDetailHeadText.setVisibility(View.VISIBLE);
        if (footView != null) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread. Only the str_event_update_baby_detail message reloads the
     * detail, which then runs through showResult again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (StringUtils.toString(event.getMessage()).equals("str_event_update_baby_detail")) {
            ((BabyDetailContract.BabyDetailPresenter) presenter).getBabyDetail(babyId);
        }
    }

    /**
     * Reconciles a like change read from the cache as a note id and a flag string. The matching
     * row's count moves by one and its flag is replaced only if the flag differs, and the id key
     * is then removed. If no row matches, the key stays for a later resume. Example: a cached flag
     * of 1 on a row with like_flag 0 and 4 likes gives 5 likes and flag 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (cache.getAsString("cache_str_node_id") != null) {
            if (adapter != null) {
                if (!StringUtils.isEmptyList(adapter.getItems())) {
                    String likeNodeId = cache.getAsString("cache_str_node_id");
                    String likeFlag = cache.getAsString("cache_str_node_like_tag");
                    List<BabyDetailResultBean.DataBean.NoteListBean> noteList = adapter.getItems();
                    for (BabyDetailResultBean.DataBean.NoteListBean noteListBean : noteList) {
                        if (likeNodeId.equals(StringUtils.toString(Integer.valueOf(noteListBean.getNote_id())))) {
                            //修改了
                            if (noteListBean.getLike_flag() != StringUtils.toInt(likeFlag)) {
                                if (likeFlag.equals("1")) {
                                    noteListBean.setLike_count(noteListBean.getLike_count() + 1);
                                } else {
                                    noteListBean.setLike_count(noteListBean.getLike_count() - 1);
                                }
                                noteListBean.setLike_flag(StringUtils.toInt(likeFlag));
                                adapter.notifyDataSetChanged();
                            }
                            cache.remove("cache_str_node_id");
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards results to UMShareAPI so share flows started from the share button get their
     * callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Removes the EventBus registration made in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the header views. ButterKnife.bind fills these package-visible fields through the
     * matching ViewBinding class, so the fields must not be private.
     */
    class HeadViewHolder {
        @BindView(R.id.iv_left_btn)
        ImageView ivLeftBtn;
        @BindView(R.id.iv_title)
        ImageView ivTitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_right_btn1)
        ImageView ivRightBtn1;
        @BindView(R.id.iv_right_btn2)
        ImageView ivRightBtn2;
        @BindView(R.id.iv_right_btn3)
        ImageView ivRightBtn3;
        @BindView(R.id.iv_right_btn4)
        ImageView ivRightBtn4;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.view_titile_line)
        View viewTitileLine;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;
        @BindView(R.id.rl_baby_detail_head_view)
        RelativeLayout rlBabyDetailHeadView;
        @BindView(R.id.iv_baby_card_background)
        ImageView ivBabyCardBackground;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.tv_baby_year)
        TextView tvBabyYear;
        @BindView(R.id.tv_baby_energy)
        TextView tvBabyEnergy;
        @BindView(R.id.tv_baby_people_number)
        TextView tvBabyPeopleNumber;
        @BindView(R.id.tv_baby_introduce)
        TextView tvBabyIntroduce;
        @BindView(R.id.iv_baby_sex)
        ImageView ivBabySex;
        @BindView(R.id.iv_baby_head)
        ImageView ivBabyHead;
        @BindView(R.id.tv_baby_id)
        TextView tvBabyId;
        @BindView(R.id.tv_baby_head_bg)
        TextView tvBabyHeadBg;
        @BindView(R.id.rl_baby_view)
        RelativeLayout rlBabyView;
        @BindView(R.id.rl_baby_card_layout)
        RelativeLayout rlBabyCardLayout;
        @BindView(R.id.sl_baby_card)
        ShadowLayout slBabyCard;
        @BindView(R.id.rl_baby_detail_head_layout)
        RelativeLayout rlBabyDetailHeadLayout;
        @BindView(R.id.ll_baby_mine)
        LinearLayout llBabyMine;
        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.pb_juneng)
        ColorfulProgressbar pbJuneng;
        @BindView(R.id.iv_energy)
        ImageView ivEnergy;
        @BindView(R.id.tv_energy_value)
        TextView tvEnergyValue;
        @BindView(R.id.rl_energy_layout)
        RelativeLayout rlEnergyLayout;
        @BindView(R.id.tv_name_energy)
        TextView tvNameEnergy;
        @BindView(R.id.tv_name_energy_icon)
        TextView tvNameEnergyIcon;
        @BindView(R.id.ib_energy)
        FButton ibEnergy;
        @BindView(R.id.tv_name_energy_value)
        TextView tvNameEnergyValue;
        @BindView(R.id.rl_energy)
        RelativeLayout rlEnergy;
        @BindView(R.id.tv_juneng_top)
        TextView tvJunengTop;
        @BindView(R.id.view_people_line)
        View viewPeopleLine;
        @BindView(R.id.pl_friends)
        PileLayout plFriends;
        @BindView(R.id.rl_energy_people)
        RelativeLayout rlEnergyPeople;
        @BindView(R.id.tv_baby_note_text)
        TextView tvBabyNoteText;
        @BindView(R.id.tv_baby_time_text)
        TextView tvBabyTimeText;
        @BindView(R.id.rl_baby_detail_head_text)
        RelativeLayout rlBabyDetailHeadText;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the footer's text and its clickable layout; showResult builds a new holder whenever it
     * rebuilds the footer.
     */
    class FootViewHolder {
        @BindView(R.id.tv_foot_text)
        TextView tvFootText;
        @BindView(R.id.rl_baby_detail_foot_layout)
        RelativeLayout rlBabyDetailFootLayout;

        FootViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
