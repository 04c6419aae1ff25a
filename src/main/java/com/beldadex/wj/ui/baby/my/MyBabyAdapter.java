/*
 * Feeds the my-baby list. For each row it binds a fresh MyBabyViewHolder to the row view and
 * copies one BabyMineResultBean.DataBean into it. Name, avatar, follower count, age with
 * constellation, intro, energy and ID are set for every row. The card background and the per-field
 * text colors come from the item's current skin and are touched only when that skin is present.
 * Only the row at position 0 shows the top spacer view.
 */
package com.beldadex.wj.ui.baby.my;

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
 * 我的娃适配器
 */
public class MyBabyAdapter extends BaseViewHolderAdapter<BabyMineResultBean.DataBean> {
    @Override
    protected int getLayoutId() {
        return R.layout.view_baby_mine_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, BabyMineResultBean.DataBean item, int position) {
        // A holder is built and bound on every call, so its fields always point at the views of
        // the row being filled.
        MyBabyViewHolder myBabyHolder = new MyBabyViewHolder(holder.getConvertView());
        // Both branches set visibility, so the spacer state never depends on what the row view
        // showed before.
        if (position == 0) {
            myBabyHolder.viewTop.setVisibility(View.VISIBLE);
        } else {
            myBabyHolder.viewTop.setVisibility(View.GONE);
        }

        myBabyHolder.tvBabyName.setText(StringUtils.toString(item.getBaby_name()));
        // Only the exact values "男" and "女" choose an icon; any other value leaves the image view
        // as it was.
        if (StringUtils.isEquals(item.getBaby_sex(), "男")) {
            myBabyHolder.ivBabySex.setImageResource(R.mipmap.icon_boy_sex);
        } else if (StringUtils.isEquals(item.getBaby_sex(), "女")) {
            myBabyHolder.ivBabySex.setImageResource(R.mipmap.icon_girl_sex);
        }


        // 娃头像
        GlideUtils.loadCircleHeadImage(holder.getContext(), StringUtils.toString(item.getBaby_avatar()), myBabyHolder.ivBabyHead);

        // 被关注人数
        myBabyHolder.tvBabyPeopleNumber.setText(StringUtils.toString(item.getFans_count()));

        // 年龄和星座
        myBabyHolder.tvBabyYear.setText(item.getBaby_age() + " " + item.getBaby_constellation());

        // 简介
        myBabyHolder.tvBabyIntroduce.setText("" + item.getBaby_intro());

        // 能量
        myBabyHolder.tvBabyEnergy.setText(StringUtils.toKgString(item.getEnergy_total()));

        // 娃ID
        myBabyHolder.tvBabyId.setText("ID:" + item.getBaby_id());

        // 娃卡背景
        if (item.getCurrent_skin_code() != null) {
            // With no current skin, none of the background or color steps in this block run, so
            // these views keep what they already had.
            GlideUtils.loadImageToFitCenter(holder.getContext(), StringUtils.toString(item.getCurrent_skin_code().getPath()), myBabyHolder.ivBabyCardBackground);

            // 关注人数字体颜色
            if (!StringUtils.isEmpty(item.getCurrent_skin_code().getFollow_text_color())) {
                // Each color string goes through Color.parseColor, which accepts forms such as
                // "#RRGGBB" and "#AARRGGBB" (for example, "#FFFFFF" gives opaque white) and throws
                // IllegalArgumentException on text it cannot parse. An empty value skips the step.
                myBabyHolder.tvBabyPeopleNumber.setTextColor(Color.parseColor(item.getCurrent_skin_code().getFollow_text_color()));
            }

            // 年龄星座字体颜色
            if (!StringUtils.isEmpty(item.getCurrent_skin_code().getAge_constellation_text_color())) {
                myBabyHolder.tvBabyYear.setTextColor(Color.parseColor(item.getCurrent_skin_code().getAge_constellation_text_color()));
            }

            // 简介字体颜色
            if (!StringUtils.isEmpty(item.getCurrent_skin_code().getIntro_text_color())) {
                myBabyHolder.tvBabyIntroduce.setTextColor(Color.parseColor(item.getCurrent_skin_code().getIntro_text_color()));
            }

            // 能量字体颜色
            if (!StringUtils.isEmpty(item.getCurrent_skin_code().getEnergy_text_color())) {
                myBabyHolder.tvBabyEnergy.setTextColor(Color.parseColor(item.getCurrent_skin_code().getEnergy_text_color()));
            }

            // 娃ID字体颜色
            if (!StringUtils.isEmpty(item.getCurrent_skin_code().getId_text_color())) {
                myBabyHolder.tvBabyId.setTextColor(Color.parseColor(item.getCurrent_skin_code().getId_text_color()));
            }

            // 娃昵称字体颜色
            if (!StringUtils.isEmpty(item.getCurrent_skin_code().getName_text_color())) {
                myBabyHolder.tvBabyName.setTextColor(Color.parseColor(item.getCurrent_skin_code().getName_text_color()));
            }
        }
    }


    /**
     * Holds the views of one row; the constructor fills them through
     * MyBabyAdapter$MyBabyViewHolder_ViewBinding.
     */
    class MyBabyViewHolder {
        @BindView(R.id.rl_baby_view)
        RelativeLayout rlBabyView;
        @BindView(R.id.iv_baby_head)
        ImageView ivBabyHead;
        @BindView(R.id.iv_baby_sex)
        ImageView ivBabySex;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.iv_baby_card_background)
        ImageView ivBabyCardBackground;
        @BindView(R.id.rl_baby_card_layout)
        RelativeLayout rlBabyCardLayout;
        @BindView(R.id.tv_baby_year)
        TextView tvBabyYear;
        @BindView(R.id.tv_baby_energy)
        TextView tvBabyEnergy;
        @BindView(R.id.tv_baby_people_number)
        TextView tvBabyPeopleNumber;
        @BindView(R.id.tv_baby_introduce)
        TextView tvBabyIntroduce;
        @BindView(R.id.tv_baby_id)
        TextView tvBabyId;
        @BindView(R.id.view_top)
        View viewTop;

        MyBabyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
