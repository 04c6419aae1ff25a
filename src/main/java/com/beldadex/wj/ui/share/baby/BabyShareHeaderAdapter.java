/*
 * List adapter for the baby avatars at the top of the share screen. Each row draws a round avatar
 * and shows its border only while the row's bean is marked selected. A tap flips that flag,
 * redraws the whole list and then reports the tapped position to an optional listener. Selection
 * is not exclusive, so several babies can be marked at once.
 */
package com.beldadex.wj.ui.share.baby;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.HomeMyBabyListResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.ViewHolder;

public class BabyShareHeaderAdapter extends BaseViewHolderAdapter<HomeMyBabyListResultBean.DataBean> {
    /**
     * Optional; taps still toggle selection when no listener is set.
     */
    OnItemSelectedListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.view_share_baby_head_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, HomeMyBabyListResultBean.DataBean bean, int position) {
        // A fresh holder is built for every convert call, binding the four widgets straight from
        // the row's convert view.
        HeadViewHolder headHolder = new HeadViewHolder(holder.getConvertView());
        // Only the first row makes the tvMore label visible.
        if (position == 0) {
            headHolder.tvMore.setVisibility(View.VISIBLE);
            headHolder.ivBabyBorder.setVisibility(View.VISIBLE);
            headHolder.ivBabyBorder.setImageResource(R.mipmap.sign_border_avatar_2);
            GlideUtils.loadCircleHeadImage(holder.getContext(), bean.getBaby_avatar(), headHolder.ivBaby);
        } else {
            headHolder.ivBabyBorder.setImageResource(R.mipmap.sign_border_avatar_2);
            GlideUtils.loadCircleHeadImage(holder.getContext(), bean.getBaby_avatar(), headHolder.ivBaby);
        }
        // Whatever was set above, this check decides the border's final visibility for every row,
        // position 0 included.
        if (bean.isSelected()) {
            headHolder.ivBabyBorder.setVisibility(View.VISIBLE);
        } else {
            headHolder.ivBabyBorder.setVisibility(View.GONE);
        }
        // The listener is reattached on each bind, so it always refers to the current bean and
        // position.
        headHolder.rlBaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the data bean, so it survives view recycling;
                // notifyDataSetChanged reruns convert so the border follows the new state.
                bean.setSelected(!bean.isSelected());
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
    }


    class HeadViewHolder {
        @BindView(R.id.iv_baby)
        ImageView ivBaby;
        @BindView(R.id.iv_baby_border)
        ImageView ivBabyBorder;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.rl_baby)
        RelativeLayout rlBaby;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
