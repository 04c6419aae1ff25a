/*
 * Renders one row per skin in a skin list and turns taps on a row's icon area into one of four
 * listener callbacks. BaseQuickAdapter calls convert for each row, and convert hands off to
 * bindSkinItem. bindSkinItem sets the icon, the name, a status label (in use, owned, free, or a
 * battery price) and a highlight for the selected skin. A tap clears the selected flag on every
 * item in the adapter's data, selects the tapped skin and redraws all rows. It then picks a
 * callback from the owned flag, the label text and the exchange type.
 */
package com.beldadex.wj.ui.baby.detail.skin;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.BabySkinListResultBean;
import com.beldadex.wj.util.GlideUtils;

import java.util.List;

public class BabySkinAdapter extends BaseQuickAdapter<BabySkinListResultBean.DataBean.SkinListBean, BaseViewHolder> {

    /**
     * Null until setOnSkinClickListener is called; every callback site checks for null, so taps
     * before then only change the selection.
     */
    OnSkinClickListener listener;

    public BabySkinAdapter() {
        super(R.layout.view_baby_skin_recycler_item, null);
    }

    public BabySkinAdapter(@Nullable List<BabySkinListResultBean.DataBean.SkinListBean> data) {
        super(R.layout.view_baby_skin_recycler_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BabySkinListResultBean.DataBean.SkinListBean skinListBean) {
        bindSkinItem(helper, skinListBean);
    }

    /**
     * 绑定皮肤shopitem数据
     *
     * @param holder
     * @param skin
     */
    protected void bindSkinItem(final BaseViewHolder holder, final BabySkinListResultBean.DataBean.SkinListBean skin) {

        // A fresh holder is built on every bind, so ButterKnife looks the views up in itemView
        // again each time a row is bound.
        final ViewHolder viewHolder = new ViewHolder(holder.itemView);

        //皮肤图标
        GlideUtils.loadImage(mContext, skin.getSkin_code().getPath_thumb(), viewHolder.ivSkinIcon);
        //皮肤名称
        viewHolder.tvSkinName.setText(skin.getSkin_title());

        // The compound drawable is cleared because a recycled row may still carry the battery icon
        // from an earlier "energy" item.
        if (skin.getHas_flag() == 1) {
            viewHolder.tvSkinIng.setCompoundDrawables(null, null, null, null);
            //已拥有
            if (skin.getUse_flag() == 1) {
                //使用中
                viewHolder.tvSkinIng.setText("使用中");
            } else {
                //已拥有
                viewHolder.tvSkinIng.setText("已拥有");
            }
        } else {
            // An exchange type other than "free" or "energy" clears both text and icon, so a
            // recycled view does not keep what the previous item showed.
            if (skin.getExchange_type().equals("free")) {
                //免费
                viewHolder.tvSkinIng.setCompoundDrawables(null, null, null, null);
                viewHolder.tvSkinIng.setText("免费");
            } else if (skin.getExchange_type().equals("energy")) {
                //电池兑换
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_detail_dianchi);
                // setCompoundDrawables draws nothing unless the bounds are set; the dimension
                // values are pixel floats and are truncated to int.
                drawable.setBounds(0, 0, (int) mContext.getResources().getDimension(R.dimen.space_8),
                        (int) mContext.getResources().getDimension(R.dimen.space_16));
                viewHolder.tvSkinIng.setCompoundDrawables(drawable, null, null, null);
                // The padding is a raw pixel count, not a dimension resource.
                viewHolder.tvSkinIng.setCompoundDrawablePadding(10);

                // For example, an exchange_battery of 30 shows as "x30" next to the battery icon.
                viewHolder.tvSkinIng.setText("x" + skin.getExchange_battery());
            } else {
                viewHolder.tvSkinIng.setCompoundDrawables(null, null, null, null);
                viewHolder.tvSkinIng.setText("");
            }
        }

        // Only the selected flag decides the highlight, so a row's background follows the data and
        // not the recycled view.
        if (skin.isSelected()) {
            viewHolder.rlSkinIconLayout.setBackgroundResource(R.color.color_8);
        } else {
            viewHolder.rlSkinIconLayout.setBackgroundResource(R.color.color_white_tra);
        }

        viewHolder.rlSkinIconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every item first means that, after a tap, the tapped skin is the only
                // selected one, and notifyDataSetChanged rebinds every row so the old highlight
                // disappears.
                for (BabySkinListResultBean.DataBean.SkinListBean bean : getData()) {
                    bean.setSelected(false);
                }
                skin.setSelected(true);
                notifyDataSetChanged();

                // Owned skins are split by the label set at bind time rather than by use_flag:
                // "已拥有" leads to onUse, and any other label (in practice "使用中") leads to onUnlock.
                if (skin.getHas_flag() == 1) {
                    //已拥有,看是否使用
                    if (viewHolder.tvSkinIng.getText().toString().equals("已拥有")) {
                        //已拥有准备使用
                        if (listener != null) {
                            // The layout position is read when the tap happens, not when the row
                            // was bound.
                            listener.onUse(holder.getLayoutPosition());
                        }
                    } else {
                        //使用中
                        if (listener != null) {
                            listener.onUnlock(holder.getLayoutPosition());
                        }
                    }
                } else {
                    if (skin.getExchange_type().equals("free")) {
                        //免费领取
                        if (listener != null) {
                            listener.onUse(holder.getLayoutPosition());
                        }
                    } else if (skin.getExchange_type().equals("energy")) {
                        //电池兑换
                        if (listener != null) {
                            listener.onEnergyExchange(holder.getLayoutPosition());
                        }
                    } else {
                        if (listener != null) {
                            // Any exchange type other than "free" or "energy" lands here, even
                            // though the label for such items was left empty.
                            listener.onExchange(holder.getLayoutPosition());
                        }
                    }

                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setOnSkinClickListener(OnSkinClickListener onSkinClickListener) {
        this.listener = onSkinClickListener;
    }

    //定义一个监听接口
    public interface OnSkinClickListener {
        void onUnlock(int position);//解锁皮肤

        void onUse(int position);//使用皮肤

        void onExchange(int position);//兑换皮肤

        void onEnergyExchange(int position);//电池兑换皮肤
    }

    /**
     * Holds the row's views; the annotated fields are filled by
     * BabySkinAdapter$ViewHolder_ViewBinding through ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.iv_skin_icon)
        ImageView ivSkinIcon;
        @BindView(R.id.rl_skin_icon_layout)
        RelativeLayout rlSkinIconLayout;
        @BindView(R.id.tv_skin_name)
        TextView tvSkinName;
        @BindView(R.id.tv_skin_ing)
        TextView tvSkinIng;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
