package com.beldadex.wj.ui.baby.detail.skin;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabySkinListResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.dialog.SimpleDialog;
import com.beldadex.wj.widget.springview.container.SpringFooter;
import com.beldadex.wj.widget.springview.widget.SpringView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/shuqi/baby/skin")
public class BabySkinActivity extends BaseActivity implements BabySkinContract.BabySkinView {

    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.iv_left_btn2)
    ImageView ivLeftBtn2;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_btn2)
    ImageView ivRightBtn2;
    @BindView(R.id.iv_right_btn)
    ImageView ivRightBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view_top)
    View viewTop;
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
    @BindView(R.id.rl_baby_view)
    RelativeLayout rlBabyView;
    @BindView(R.id.rb_baby_skin)
    RecyclerView rbBabySkin;
    @BindView(R.id.sv_hot_list)
    SpringView svHotList;
    @BindView(R.id.btn_buy_skin)
    Button btnBuySkin;

    BabySkinAdapter adapter;

    /**
     * One-based page index sent with every list request; pageSize stays fixed at 10.
     */
    int page = 1;
    int pageSize = 10;

    String babyId;
    //当前电池值
    int batteryRemaining = 0;

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_skin;
    }


    @Override
    public void initViews() {
        ivLeftBtn.setVisibility(View.VISIBLE);
        viewTitileLine.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        ivRightBtn.setImageResource(R.mipmap.icon_share_grey);
        adapter = new BabySkinAdapter();
        // Two skins per row.
        rbBabySkin.setLayoutManager(new GridLayoutManager(this, 2));
        svHotList.setFooter(new SpringFooter(this));
        rbBabySkin.setAdapter(adapter);
    }


    @Override
    public void initData() {
        // A missing extra is passed through StringUtils.toString before being sent with every
        // request.
        babyId = StringUtils.toString(getIntent().getStringExtra("str_baby_id"));
        tvTitle.setText("皮肤");
        showLoading();
        ((BabySkinContract.BabySkinPresenter) presenter).getSkinList(babyId, page, pageSize);
    }


    @Override
    public void setListeners() {
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (svHotList != null) {
            svHotList.setListener(new SpringView.OnSpringListener() {
                @Override
                public void onRefresh() {
                    // Refresh and load-more close the spinner right after issuing the request, not
                    // when its result arrives.
                    page = 1;
                    ((BabySkinContract.BabySkinPresenter) presenter).getSkinList(babyId, page, pageSize);
                    svHotList.finishRefreshAndLoad();
                }

                @Override
                public void onLoadMore() {
                    // The page is advanced before the response, and nothing here rolls it back, so
                    // a failed or empty load-more still moves the next request one page further.
                    page++;
                    ((BabySkinContract.BabySkinPresenter) presenter).getSkinList(babyId, page, pageSize);
                    svHotList.finishRefreshAndLoad();
                }
            });
        }
        adapter.setOnSkinClickListener(new BabySkinAdapter.OnSkinClickListener() {
            @Override
            public void onUnlock(int position) {
                // The tapped position is parked in the button tag so the later button click knows
                // which item to act on.
                btnBuySkin.setTag(position);
                // Unlocking previews the skin with no action button; the other callbacks preview
                // and show a button whose label selects the action.
                btnBuySkin.setVisibility(View.GONE);
                // A null skin code still yields a non-null wrapper here, so showCurrentSkin
                // receives an object; what that wrapper holds is decided by its constructor.
                showCurrentSkin(new BabySkinListResultBean.DataBean.BabyCardBean.CurrentSkinCodeBean
                        (adapter.getItem(position) != null && adapter.getItem(position).getSkin_code() != null ?
                                adapter.getItem(position).getSkin_code() : null));
            }

            @Override
            public void onUse(int position) {
                btnBuySkin.setTag(position);
                btnBuySkin.setText("使用皮肤");
                btnBuySkin.setVisibility(View.VISIBLE);
                showCurrentSkin(new BabySkinListResultBean.DataBean.BabyCardBean.CurrentSkinCodeBean
                        (adapter.getItem(position) != null && adapter.getItem(position).getSkin_code() != null ?
                                adapter.getItem(position).getSkin_code() : null));

            }

            @Override
            public void onExchange(int position) {
                btnBuySkin.setTag(position);
                btnBuySkin.setText("购买皮肤");
                btnBuySkin.setVisibility(View.VISIBLE);
                showCurrentSkin(new BabySkinListResultBean.DataBean.BabyCardBean.CurrentSkinCodeBean
                        (adapter.getItem(position) != null && adapter.getItem(position).getSkin_code() != null ?
                                adapter.getItem(position).getSkin_code() : null));
            }

            @Override
            public void onEnergyExchange(int position) {
                btnBuySkin.setTag(position);
                btnBuySkin.setText("兑换皮肤");
                btnBuySkin.setVisibility(View.VISIBLE);
                showCurrentSkin(new BabySkinListResultBean.DataBean.BabyCardBean.CurrentSkinCodeBean
                        (adapter.getItem(position) != null && adapter.getItem(position).getSkin_code() != null ?
                                adapter.getItem(position).getSkin_code() : null));

            }
        });
        btnBuySkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label decides the action, so these literals must match the texts set
                // in the onUse, onExchange and onEnergyExchange callbacks exactly; a changed label
                // silently turns the click into a no-op.
                if (btnBuySkin.getText().equals("兑换皮肤")) {
                    // With no tag yet, the action falls back to item 0.
                    int position = 0;
                    if (btnBuySkin.getTag() != null) {
                        position = (int) btnBuySkin.getTag();
                    }
                    int skinId = 0;
                    if (adapter.getItem(position) != null) {
                        skinId = adapter.getItem(position).getSkin_id();
                    }
                    // This reads getItem(position) again without the null check above, so a
                    // missing item fails here rather than falling back to skinId 0. The comparison
                    // uses the battery value from the latest list response, not from the last
                    // exchange.
                    if (batteryRemaining < StringUtils.toInt(adapter.getItem(position).getExchange_battery())) {
                        showMessage("电池不足");
                        return;
                    }
                    SimpleDialog simpleDialog = new SimpleDialog(BabySkinActivity.this);
                    simpleDialog.setMessage("确认使用电池兑换吗");
                    // The dialog listener captures copies taken at click time, so a later tap that
                    // changes the button tag does not retarget an already open dialog.
                    int finalSkinId = skinId;
                    int finalPosition = position;
                    simpleDialog.setPositiveButton("兑换", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((BabySkinContract.BabySkinPresenter) presenter).exchangeSkin(babyId, finalSkinId + "", finalPosition);
                            simpleDialog.dismiss();
                        }
                    });
                    simpleDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            simpleDialog.dismiss();
                        }
                    });
                    simpleDialog.show();
                } else if (btnBuySkin.getText().equals("使用皮肤")) {
                    int position = 0;
                    if (btnBuySkin.getTag() != null) {
                        position = (int) btnBuySkin.getTag();
                    }
                    int skinId = 0;
                    if (adapter.getItem(position) != null) {
                        skinId = adapter.getItem(position).getSkin_id();
                    }
                    ((BabySkinContract.BabySkinPresenter) presenter).useSkin(babyId, skinId + "", position);
                }
            }
        });
    }


    public BabySkinContract.BabySkinPresenter buildPresenter() {
        return new BabySkinPresenterImpl(this);
    }

    @Override
    public void showSkinList(Object data) {
        if (data != null) {
            BabySkinListResultBean resultBean = (BabySkinListResultBean) data;
            if (resultBean.getData() != null && !StringUtils.isEmptyList(resultBean.getData().getSkin_list())) {
                // Battery is taken from every non-empty page, so the latest page wins; an empty
                // skin list leaves the previous value and the list untouched.
                batteryRemaining = resultBean.getData().getBaby_card().getBattery_remaining();
                for (BabySkinListResultBean.DataBean.SkinListBean skin : resultBean.getData().getSkin_list()) {
                    // Only a skin that is both owned and in use starts selected; every other row
                    // is cleared so a reload does not keep stale selection.
                    if (skin.getHas_flag() == 1 && skin.getUse_flag() == 1) {
                        skin.setSelected(true);
                    } else {
                        skin.setSelected(false);
                    }
                }
                // Pages after the first append; page 1 (also after a pull-to-refresh) replaces the
                // list and is the only time the card header and its skin are redrawn.
                if (resultBean.getCur_page() > 1) {
                    adapter.addData(resultBean.getData().getSkin_list());
                } else {
                    adapter.setNewData(resultBean.getData().getSkin_list());
                    BabySkinListResultBean.DataBean.BabyCardBean babyCard = resultBean.getData().getBaby_card();
                    if (babyCard != null) {
                        GlideUtils.loadCircleHeadImage(this, StringUtils.toString(babyCard.getBaby_avatar()), ivBabyHead);
                        tvBabyName.setText(StringUtils.toString(babyCard.getBaby_name()));
                        if (StringUtils.isEquals(babyCard.getBaby_sex(), "男")) {
                            ivBabySex.setImageResource(R.mipmap.icon_boy_sex);
                        } else {
                            ivBabySex.setImageResource(R.mipmap.icon_girl_sex);
                        }
                        tvBabyPeopleNumber.setText(StringUtils.toString(babyCard.getFans_count()) + "");
                        tvBabyYear.setText(babyCard.getBaby_age() + " " + babyCard.getBaby_constellation());
                        tvBabyIntroduce.setText(babyCard.getBaby_intro());
                        tvBabyEnergy.setText(StringUtils.toKgString(babyCard.getEnergy_total()));
                        tvBabyId.setText("ID:" + babyCard.getBaby_id());
                        showCurrentSkin(resultBean.getData().getBaby_card().getCurrent_skin_code());
                    }
                }
            }
        }
    }

    @Override
    public void showCurrentSkin(BabySkinListResultBean.DataBean.BabyCardBean.CurrentSkinCodeBean currentSkinCode) {
        // Only non-empty colours are applied, so a skin that omits a colour keeps the colour left
        // by the previously shown skin. Color.parseColor throws on a malformed colour string.
        if (currentSkinCode != null) {
            Glide.with(this).load(StringUtils.toString(currentSkinCode.getPath())).into(ivBabyCardBackground);
            if (!StringUtils.isEmpty(currentSkinCode.getFollow_text_color())) {
                tvBabyPeopleNumber.setTextColor(Color.parseColor(currentSkinCode.getFollow_text_color()));
            }
            if (!StringUtils.isEmpty(currentSkinCode.getAge_constellation_text_color())) {
                tvBabyYear.setTextColor(Color.parseColor(currentSkinCode.getAge_constellation_text_color()));
            }
            if (!StringUtils.isEmpty(currentSkinCode.getIntro_text_color())) {
                tvBabyIntroduce.setTextColor(Color.parseColor(currentSkinCode.getIntro_text_color()));
            }
            if (!StringUtils.isEmpty(currentSkinCode.getEnergy_text_color())) {
                tvBabyEnergy.setTextColor(Color.parseColor(currentSkinCode.getEnergy_text_color()));
            }
            if (!StringUtils.isEmpty(currentSkinCode.getId_text_color())) {
                tvBabyId.setTextColor(Color.parseColor(currentSkinCode.getId_text_color()));
            }
            if (!StringUtils.isEmpty(currentSkinCode.getName_text_color())) {
                tvBabyName.setTextColor(Color.parseColor(currentSkinCode.getName_text_color()));
            }
        }
    }

    @Override
    public void onSkinExchanged(int position) {
        // Any skin in use is demoted to use_flag 2 before the exchanged one is marked owned and in
        // use, keeping a single skin in use. Broadcasts and finish happen even when the item is
        // missing.
        if (adapter.getItem(position) != null && adapter.getItem(position).getSkin_code() != null) {
            for (BabySkinListResultBean.DataBean.SkinListBean skin : adapter.getData()) {
                if (skin.getUse_flag() == 1) {
                    skin.setUse_flag(2);
                }
                skin.setSelected(false);
            }
            btnBuySkin.setVisibility(View.GONE);
            adapter.getItem(position).setUse_flag(1);
            adapter.getItem(position).setHas_flag(1);
            adapter.getItem(position).setSelected(true);
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new MessageEvent("str_event_update_baby_detail"));
        EventBus.getDefault().post(new MessageEvent("str_event_update_my_baby_list"));
        finish();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
