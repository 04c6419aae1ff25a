/*
 * Adapts a list of string maps to rows inflated from view_message_list_item, each held in a
 * HeadViewHolder whose fields are bound when the holder is made. convert passes every row to
 * bindHeadItem, a protected step that a subclass can override to fill the views from the map.
 */
package com.beldadex.wj.ui.home.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;

import java.util.HashMap;

public class MessageAdapter extends BaseQuickAdapter<HashMap<String, String>, MessageAdapter.HeadViewHolder> {

    public MessageAdapter() {
        super(R.layout.view_message_list_item);
    }

    @Override
    protected void convert(HeadViewHolder holder, HashMap<String, String> item) {
        bindHeadItem(holder, item);
    }

    protected void bindHeadItem(HeadViewHolder holder, HashMap<String, String> item) {


    }

    public static class HeadViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head_icon)
        ImageView ivHeadIcon;
        @BindView(R.id.tv_from_name)
        TextView tvFromName;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.rl_name_layout)
        RelativeLayout rlNameLayout;
        @BindView(R.id.tv_right)
        TextView tvRight;

        /**
         * Binding runs in the constructor, so the five fields are set before convert first sees
         * this holder.
         */
        public HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
