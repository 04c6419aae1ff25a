/*
 * Shows the timeline as a list of date groups. Each row holds a date, the group's first address, a
 * check box and a nested six-column grid of the group's files. bindItem copies the group's update
 * mode and delete mark down to every file and hands the files to the row's own
 * TimeLineGridAdapter. It also wires two-way selection: checking the row marks or unmarks all
 * files, and toggling a file re-checks the row only when every file is marked. The marks live on
 * the data beans, so they outlast recycling and TimeLineFragment can read them when it builds a
 * delete request.
 */
package com.beldadex.wj.ui.home.baby.upload;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.widget.NoneRecyclerView;

public class TimeLineAdapter extends BaseQuickAdapter<TimeLineResultBean.DataBean, TimeLineAdapter.GridViewHolder> {


    public TimeLineAdapter() {
        super(R.layout.view_my_upload_timeline_item);
    }

    @Override
    protected void convert(GridViewHolder viewHolder, TimeLineResultBean.DataBean item) {
        bindItem(viewHolder, item);
    }

    protected void bindItem(final GridViewHolder holder, final TimeLineResultBean.DataBean item) {
        holder.tvTime.setText(item.getDisplay_date());
        // Only the first address is shown; without any entry the location text is cleared so a
        // recycled row's value is not kept.
        if (item.getAddress_list() != null && item.getAddress_list().length > 0) {
            holder.tvLocation.setText(item.getAddress_list()[0]);
        } else {
            holder.tvLocation.setText("");
        }
        // The check box is hidden unless the group is in update mode. Its selected state is
        // likewise reset and then set only when the group's delete flag is 1.
        holder.ivCheck.setVisibility(View.GONE);
        if (item.isUpdate()) {
            holder.ivCheck.setVisibility(View.VISIBLE);
        }
        holder.ivCheck.setSelected(false);
        if (item.getDeleteFlag() == 1) {
            holder.ivCheck.setSelected(true);
        }
        // The holder owns its inner adapter and layout manager, so each bind reuses them instead
        // of creating new ones.
        holder.rvTimeContent.setAdapter(holder.adapter);
        holder.rvTimeContent.setLayoutManager(holder.layoutManager);
        // Pushes the group's mode and mark onto each file before setNewData, so the grid draws
        // frames that agree with the row check box.
        for (TimeLineResultBean.DataBean.FileListBean bean : item.getFile_list()) {
            bean.setUpdate(item.isUpdate());
            bean.setDeleteFlag(item.getDeleteFlag());
        }
        holder.adapter.setNewData(item.getFile_list());
        holder.adapter.setOnChangeListener(new TimeLineGridAdapter.OnChangeListener() {
            @Override
            public void onChanged() {
                // The row counts as checked only if no file has flag 0. For example, flags 1,1,0
                // give false, and an empty file list leaves it true.
                boolean flag = true;
                for (TimeLineResultBean.DataBean.FileListBean bean : holder.adapter.getData()) {
                    flag = bean.getDeleteFlag() == 0 ? false : flag;
                }
                if (flag) {
                    holder.ivCheck.setSelected(true);
                } else {
                    holder.ivCheck.setSelected(false);
                }
            }
        });
        holder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles first, then mirrors the new state into the group's flag (1 when checked,
                // 0 when not) and onto every file. It then redraws the grid so the frames follow.
                holder.ivCheck.setSelected(!holder.ivCheck.isSelected());
                if (holder.ivCheck.isSelected()) {
                    item.setDeleteFlag(1);
                    holder.ivCheck.setSelected(true);
                } else {
                    item.setDeleteFlag(0);
                    holder.ivCheck.setSelected(false);
                }
                for (TimeLineResultBean.DataBean.FileListBean bean : holder.adapter.getData()) {
                    bean.setUpdate(item.isUpdate());
                    bean.setDeleteFlag(item.getDeleteFlag());
                }
                holder.adapter.notifyDataSetChanged();
            }
        });
    }

    public static class GridViewHolder extends BaseViewHolder {

        TimeLineGridAdapter adapter;//适配器
        GridLayoutManager layoutManager;//布局管理器

        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.rv_time_content)
        NoneRecyclerView rvTimeContent;

        public GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            adapter = new TimeLineGridAdapter();
            // Six cells per grid row.
            layoutManager = new GridLayoutManager(view.getContext(), 6);
        }
    }
}
