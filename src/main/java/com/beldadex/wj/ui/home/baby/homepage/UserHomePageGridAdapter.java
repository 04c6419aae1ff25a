/*
 * Shows timeline files as a grid of covers, using BaseQuickAdapter with view_nine_photo_item as
 * the item layout. convert hands each item to bindItem. bindItem resets every view property it
 * touches on each bind, because holders are recycled. It draws the privacy lock when privacy_flag
 * is 1, loads the cover, and sends cover clicks to an optional OnItemClickListener.
 */
package com.beldadex.wj.ui.home.baby.homepage;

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

/**
 * Grid of timeline file covers; items are FileListBean and holders GridViewHolder.
 */
public class UserHomePageGridAdapter extends BaseQuickAdapter<TimeLineResultBean.DataBean.FileListBean, UserHomePageGridAdapter.GridViewHolder> {

    /**
     * Null until setListener is called, and clicks are ignored while it is null. It is
     * package-private, so classes in this package can assign it directly.
     */
    OnItemClickListener listener;

    @Override
    protected void convert(GridViewHolder holder, TimeLineResultBean.DataBean.FileListBean item) {
        bindItem(holder, item);
    }

    public UserHomePageGridAdapter() {
        super(R.layout.view_nine_photo_item);
    }

    /**
     * holder is final so the click listener can read its position later.
     */
    protected void bindItem(final GridViewHolder holder, TimeLineResultBean.DataBean.FileListBean item) {
        //privacy_flag 为 1 时显示私密锁图标
        holder.ivNineViewRightBottom.setVisibility(View.GONE);
        if (item.getPrivacy_flag() == 1) {
            holder.ivNineViewRightBottom.setVisibility(View.VISIBLE);
            holder.ivNineViewRightBottom.setImageResource(R.mipmap.sign_lock_mine);
        }

        GlideUtils.loadDefImage(mContext, item.getPalace_cover(), holder.ivNineView);
        RelativeLayout.LayoutParams nineViewRightLensLayoutParams = (RelativeLayout.LayoutParams) holder.ivNineViewRight.getLayoutParams();
        // The cast needs the right-hand image's parent to be a RelativeLayout. The zero margins
        // are written back through setLayoutParams so the change takes effect.
        nineViewRightLensLayoutParams.setMargins(0, 0, 0, 0);
        holder.ivNineViewRight.setLayoutParams(nineViewRightLensLayoutParams);
        holder.tvNineView.setVisibility(View.VISIBLE);
        // The value is the colour 0, which is fully transparent in ARGB.
        holder.tvNineView.setBackgroundColor(0x0000000);
        holder.ivNineView.setPadding(1, 1, 1, 1);
        holder.ivNineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it follows later inserts and removals.
                    listener.onItemClick(holder.getLayoutPosition());
                }
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class GridViewHolder extends BaseViewHolder {
        //封面图
        @BindView(R.id.iv_nine_view)
        ImageView ivNineView;
        @BindView(R.id.iv_nine_view_right)
        ImageView ivNineViewRight;
        @BindView(R.id.iv_nine_view_right_bottom)
        ImageView ivNineViewRightBottom;
        @BindView(R.id.tv_nine_view)
        TextView tvNineView;

        /**
         * Fills the four annotated fields from the item view and throws if any id is missing.
         */
        public GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the layout position of the tapped cover.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
