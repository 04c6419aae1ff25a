/*
 * Shows the baby avatar list of the family share screen, one row per
 * HomeMyBabyListResultBean.DataBean, with each row's selection kept on its data item. convert
 * rebinds a row on every call and attaches a click handler. The handler flips the item's selected
 * flag, redraws the whole list, and then reports the position to the ItemSelectListener if one is
 * set.
 */
package com.beldadex.wj.ui.share.family;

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

public class FamilyShareHeaderAdapter extends BaseViewHolderAdapter<HomeMyBabyListResultBean.DataBean> {

    /**
     * Optional; when it is null a tap still toggles selection, but nobody is told.
     */
    ItemSelectListener itemSelectListener;

    @Override
    protected int getLayoutId() {
        return R.layout.view_share_baby_head_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, final HomeMyBabyListResultBean.DataBean item, final int position) {
        HeadViewHolder headViewHolder = new HeadViewHolder(holder.getConvertView());
        // Hidden first so that a reused row view does not keep the label from the first row.
        headViewHolder.tvMore.setVisibility(View.GONE);

        // Only the first row shows the label and loads a non-circular head image; every other row
        // gets the second border drawable and a circular image.
        if (position == 0) {
            headViewHolder.tvMore.setVisibility(View.VISIBLE);
            headViewHolder.tvMore.setText("标记宝宝");
            GlideUtils.loadHeadImage(holder.getContext(), item.getBaby_avatar(), headViewHolder.ivBaby);
        } else {
            headViewHolder.ivBabyBorder.setImageResource(R.mipmap.sign_border_avatar_2);
            GlideUtils.loadCircleHeadImage(holder.getContext(), item.getBaby_avatar(), headViewHolder.ivBaby);

        }
        // The border is the selection marker: it is visible exactly when the item is selected.
        if (item.isSelected()) {
            headViewHolder.ivBabyBorder.setVisibility(View.VISIBLE);
        } else {
            headViewHolder.ivBabyBorder.setVisibility(View.GONE);
        }
        headViewHolder.rlBaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelected(!item.isSelected());
                notifyDataSetChanged();
                if (itemSelectListener != null) {
                    // position is the value captured when this row was last bound.
                    itemSelectListener.onItemSelected(position);
                }
            }
        });
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public interface ItemSelectListener {
        void onItemSelected(int position);
    }

    class HeadViewHolder {
        @BindView(R.id.rl_baby)
        RelativeLayout rlBaby;
        @BindView(R.id.iv_baby)
        ImageView ivBaby;
        @BindView(R.id.iv_baby_border)
        ImageView ivBabyBorder;
        @BindView(R.id.tv_more)
        TextView tvMore;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
