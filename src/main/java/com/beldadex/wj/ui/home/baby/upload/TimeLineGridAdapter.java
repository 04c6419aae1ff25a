/*
 * Draws each file of a timeline group as a grid cell, with its cover, a lock badge for private
 * files and a frame when the file is marked for deletion. In update mode only, a tap on the
 * overlay flips the file's delete flag, redraws that cell and tells the listener. TimeLineAdapter
 * uses that listener to recompute the group's check box.
 */
package com.beldadex.wj.ui.home.baby.upload;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.util.GlideUtils;

public class TimeLineGridAdapter extends BaseQuickAdapter<TimeLineResultBean.DataBean.FileListBean, TimeLineGridAdapter.GridViewHolder> {

    public interface OnChangeListener {
        void onChanged();
    }

    /**
     * Set by the owning row. It may be null, and taps still flip the flag then.
     */
    OnChangeListener listener;

    public TimeLineGridAdapter() {
        super(R.layout.view_nine_photo_item);
    }

    @Override
    protected void convert(GridViewHolder viewHolder, TimeLineResultBean.DataBean.FileListBean item) {
        bindItem(viewHolder, item);
    }

    protected void bindItem(final GridViewHolder holder, final TimeLineResultBean.DataBean.FileListBean item) {
        // The badge is reset on each bind and shown only when privacy_flag is 1.
        holder.ivNineViewRightBottom.setVisibility(View.GONE);
        if (item.getPrivacy_flag() == 1) {
            holder.ivNineViewRightBottom.setVisibility(View.VISIBLE);
            holder.ivNineViewRightBottom.setImageResource(R.mipmap.sign_lock_mine);
        }
        GlideUtils.loadDefImage(mContext, item.getPalace_cover(), holder.ivNineView);
        // The right image's margins are zeroed on each bind; the cast requires its parent to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.ivNineViewRight.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        holder.ivNineViewRight.setLayoutParams(params);
        holder.tvNineView.setVisibility(View.VISIBLE);
        // The frame needs both update mode and flag 1; a marked file outside update mode stays
        // transparent.
        if (item.isUpdate() && item.getDeleteFlag() == 1) {
            holder.tvNineView.setBackgroundResource(R.mipmap.frame_s_mine);
        } else {
            holder.tvNineView.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.tvNineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isUpdate()) {
                    // Flag 1 becomes 0 and any other value becomes 1, for example 0 to 1 and 1 to
                    // 0.
                    item.setDeleteFlag(item.getDeleteFlag() == 1 ? 0 : 1);
                    notifyItemChanged(holder.getLayoutPosition());
                    if (listener != null) {
                        listener.onChanged();
                    }
                }
            }
        });
        holder.ivNineView.setPadding(1, 1, 1, 1);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    public static class GridViewHolder extends BaseViewHolder {


        @BindView(R.id.iv_nine_view)
        ImageView ivNineView;
        @BindView(R.id.iv_nine_view_right)
        ImageView ivNineViewRight;
        @BindView(R.id.tv_nine_view)
        TextView tvNineView;
        @BindView(R.id.iv_nine_view_right_bottom)
        ImageView ivNineViewRightBottom;

        public GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
