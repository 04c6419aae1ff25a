/*
 * Shows a list of HotNoteResultBean items as rows with a cover image, plus a visible play overlay
 * and duration label for any item whose type is not "img". BaseQuickAdapter inflates
 * view_time_line_detail_item for each row and calls convert with that row's item. convert binds
 * the row's views through the inner ViewHolder and fills them in.
 */
package com.beldadex.wj.ui.baby.detail.timeline.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;

import java.util.List;

/**
 * 笔记详情适配器
 */

public class TimeLineDetailAdapter extends BaseQuickAdapter<HotNoteResultBean,
        BaseViewHolder> {
    public TimeLineDetailAdapter(List<HotNoteResultBean> data) {
        super(R.layout.view_time_line_detail_item, data);
    }

    public TimeLineDetailAdapter() {
        super(R.layout.view_time_line_detail_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotNoteResultBean item) {

        // Each call makes a fresh ViewHolder, which binds its annotated fields to the views inside
        // this row's itemView.
        ViewHolder holder = new ViewHolder(helper.itemView);
        GlideUtils.loadImage(mContext, item.getCover(), holder.ivIcon);

        if (item.getType().equals("img")) {
            holder.rlPlay.setVisibility(View.GONE);
        } else {
            holder.rlPlay.setVisibility(View.VISIBLE);
            // A one-character time gets a zero pad and a two-character one gets none: "7" shows as
            // "00:07" and "45" as "00:45".
            holder.tvMovieSize.setText(item.getVideo_time().length() > 1 ? "00:" +
                    StringUtils.toString(item.getVideo_time()) : "00:0" + StringUtils.toString(item.getVideo_time()));
        }
    }

    class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.tv_movie_size)
        TextView tvMovieSize;
        @BindView(R.id.rl_play)
        RelativeLayout rlPlay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
