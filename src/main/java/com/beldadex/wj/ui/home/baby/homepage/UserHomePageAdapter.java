/*
 * Lists timeline entries as rows with a date, the first location and a six-column grid of files.
 * Each GridViewHolder builds its grid adapter and layout manager once, and each bind reattaches
 * them and loads the row's files. Tapping a file opens a PreviewDialog with the whole file list
 * and the tapped position.
 */
package com.beldadex.wj.ui.home.baby.homepage;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.widget.NoneRecyclerView;
import com.beldadex.wj.widget.dialog.PreviewDialog;

/**
 * BaseQuickAdapter creates holders of the second type parameter by reflection, so GridViewHolder
 * must stay public static with a public constructor that takes a View.
 */
public class UserHomePageAdapter extends BaseQuickAdapter<TimeLineResultBean.DataBean, UserHomePageAdapter.GridViewHolder> {
    public UserHomePageAdapter() {
        super(R.layout.view_my_upload_timeline_item);
    }

    @Override
    protected void convert(GridViewHolder helper, final TimeLineResultBean.DataBean item) {
        bindTimelineItem(helper, item);
    }

    /**
     * Called for each bind, including recycled rows, so every view is set on each call.
     */
    protected void bindTimelineItem(GridViewHolder viewHolder, final TimeLineResultBean.DataBean dataBean) {
        viewHolder.tvTime.setText(dataBean.getDisplay_date());
        // Only the first address is shown; without any entry the location text is cleared so a
        // recycled row's value is not kept.
        if (dataBean.getAddress_list() != null && dataBean.getAddress_list().length > 0) {
            viewHolder.tvLocation.setText(dataBean.getAddress_list()[0]);
        } else {
            viewHolder.tvLocation.setText("");
        }
        // The check mark is hidden for every row on this screen.
        viewHolder.ivCheck.setVisibility(View.GONE);

        // The holder's own adapter and layout manager are reused across binds, so no grid objects
        // are created per bind.
        viewHolder.rvTimeContent.setAdapter(viewHolder.gridAdapter);
        viewHolder.rvTimeContent.setLayoutManager(viewHolder.gridLayoutManager);
        viewHolder.gridAdapter.setNewData(dataBean.getFile_list());

        // The listener is replaced on each bind so a tap uses this row's dataBean, not the row the
        // holder showed before.
        viewHolder.gridAdapter.setListener(new UserHomePageGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                PreviewDialog previewDialog = new PreviewDialog(mContext);
                // The dialog takes the count and the tapped position as strings and the files as
                // JSON; tapping the third of five files passes "5" and "2", assuming positions
                // count from zero.
                previewDialog.setTotalCount("" + dataBean.getFile_list().size());
                previewDialog.setPosition("" + position);
                previewDialog.setFileListJson(new Gson().toJson(dataBean.getFile_list()));
                previewDialog.show();
            }
        });
    }

    public static class GridViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.rv_time_content)
        NoneRecyclerView rvTimeContent;

        UserHomePageGridAdapter gridAdapter;
        GridLayoutManager gridLayoutManager;

        public GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            gridAdapter = new UserHomePageGridAdapter();
            // Six columns per grid row, so ten files fill two rows.
            gridLayoutManager = new GridLayoutManager(view.getContext(), 6);
        }
    }
}
