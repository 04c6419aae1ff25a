/*
 * Renders each baby record as a card row in the list. convert receives one DataBean with its
 * position and the row's ViewHolder, and binds the row's child views through a new
 * MyBabyViewHolder. It then writes the name, sex icon, avatar, fan count, age and constellation,
 * introduction, energy and id into those views. When the record carries a skin, its picture
 * becomes the card background and each color it provides is applied to the matching text.
 */
package com.beldadex.wj.ui.baby.detail.energy.baby;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.BabyMineResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ViewHolder;

/**
 * 娃列表的适配器
 */
public class EnergyBabyAdapter extends BaseViewHolderAdapter<BabyMineResultBean.DataBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.view_baby_mine_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, BabyMineResultBean.DataBean entity, int position) {

        // A new holder is built and bound on every call, so the row's child views are looked up
        // again each time the row is filled.
        MyBabyViewHolder viewHolder = new MyBabyViewHolder(holder.getConvertView());
        // Only the first row shows viewTop; every later row hides it with GONE, so it takes no
        // space there.
        if (position == 0) {
            viewHolder.viewTop.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewTop.setVisibility(View.GONE);
        }

        viewHolder.tvBabyName.setText(StringUtils.toString(entity.getBaby_name()));

        //设置性别
        if (StringUtils.isEquals(entity.getBaby_sex(), "男")) {
            viewHolder.ivBabySex.setImageResource(R.mipmap.icon_boy_sex);
        } else if (StringUtils.isEquals(entity.getBaby_sex(), "女")) {
            viewHolder.ivBabySex.setImageResource(R.mipmap.icon_girl_sex);
        }

        //设置头像
        GlideUtils.loadCircleHeadImage(holder.getContext(), StringUtils.toString(entity.getBaby_avatar()), viewHolder.ivBabyHead);

        //粉丝数量
        viewHolder.tvBabyPeopleNumber.setText(StringUtils.toString(entity.getFans_count()));
        // Age and constellation share one line, joined by a single space.
        viewHolder.tvBabyYear.setText(entity.getBaby_age() + " " + entity.getBaby_constellation());
        viewHolder.tvBabyIntroduce.setText("" + entity.getBaby_intro());
        viewHolder.tvBabyEnergy.setText(StringUtils.toKgString(entity.getEnergy_total()));
        // Example: a baby id of 42 is shown as ID:42.
        viewHolder.tvBabyId.setText("ID:" + entity.getBaby_id());

        //设置背景图片和颜色
        if (entity.getCurrent_skin_code() != null) {
            GlideUtils.loadImageToFitCenter(holder.getContext(), StringUtils.toString(entity.getCurrent_skin_code().getPath()), viewHolder.ivBabyCardBackground);
            if (!StringUtils.isEmpty(entity.getCurrent_skin_code().getFollow_text_color())) {
                viewHolder.tvBabyPeopleNumber.setTextColor(Color.parseColor(entity.getCurrent_skin_code().getFollow_text_color()));
            }
            if (!StringUtils.isEmpty(entity.getCurrent_skin_code().getAge_constellation_text_color())) {
                viewHolder.tvBabyYear.setTextColor(Color.parseColor(entity.getCurrent_skin_code().getAge_constellation_text_color()));
            }
            if (!StringUtils.isEmpty(entity.getCurrent_skin_code().getIntro_text_color())) {
                viewHolder.tvBabyIntroduce.setTextColor(Color.parseColor(entity.getCurrent_skin_code().getIntro_text_color()));
            }
            if (!StringUtils.isEmpty(entity.getCurrent_skin_code().getEnergy_text_color())) {
                viewHolder.tvBabyEnergy.setTextColor(Color.parseColor(entity.getCurrent_skin_code().getEnergy_text_color()));
            }
            if (!StringUtils.isEmpty(entity.getCurrent_skin_code().getId_text_color())) {
                viewHolder.tvBabyId.setTextColor(Color.parseColor(entity.getCurrent_skin_code().getId_text_color()));
            }
            if (!StringUtils.isEmpty(entity.getCurrent_skin_code().getName_text_color())) {
                viewHolder.tvBabyName.setTextColor(Color.parseColor(entity.getCurrent_skin_code().getName_text_color()));
            }
        }
    }

    /**
     * Holds one row's child views; EnergyBabyAdapter$MyBabyViewHolder_ViewBinding fills its fields
     * when the constructor binds the row view.
     */
    class MyBabyViewHolder {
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
        @BindView(R.id.rl_baby_card_layout)
        RelativeLayout rlBabyCardLayout;

        MyBabyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
