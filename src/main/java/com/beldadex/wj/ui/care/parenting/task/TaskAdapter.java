/*
 * Renders each day of a baby task result as a row with a date heading and a nested list of that
 * day's tasks. Each ViewHolder owns one TaskNoneAdapter, made in its constructor, and bindTaskItem
 * swaps in the day's tasks on every bind. Tapping a nested task opens the task card screen with
 * the whole day as JSON and the tapped task's index.
 */
package com.beldadex.wj.ui.care.parenting.task;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.BabyTaskResultBean;
import com.beldadex.wj.widget.NoneRecyclerView;

public class TaskAdapter extends BaseQuickAdapter<BabyTaskResultBean.DataBean, TaskAdapter.ViewHolder> {
    /**
     * Sent as "str_baby_name" on each nested tap; nothing in this class assigns it, so it holds
     * whatever outside code set, or null.
     */
    String babyName;

    public TaskAdapter() {
        // Each row inflates view_baby_task_list_item and is bound through the ViewHolder below.
        super(R.layout.view_baby_task_list_item);
    }

    @Override
    protected void convert(ViewHolder viewHolder, BabyTaskResultBean.DataBean item) {
        bindTaskItem(viewHolder, item);
    }

    protected void bindTaskItem(ViewHolder holder, BabyTaskResultBean.DataBean item) {
        holder.tvTitle.setVisibility(View.VISIBLE);
        holder.tvTitle.setText(item.getDisplay_day());
        holder.llContentLayout.setVisibility(View.VISIBLE);
        // The layout manager and click listener are set again on every bind, because recycled
        // holders move between days.
        holder.rvNontContent.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rvNontContent.setAdapter(holder.nestedAdapter);
        holder.nestedAdapter.setNewData(item.getParenting_task_list());
        // The listener captures this bind's item, so after recycling it sends the day now shown,
        // not an earlier one.
        holder.nestedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position here is the task's index within the day, so tapping the third task
                // sends "2" as the index.
                BabyTaskResultBean.DataBean.ParentingTaskListBean listBean = (BabyTaskResultBean.DataBean.ParentingTaskListBean) adapter.getData().get(position);
                if (listBean != null) {
                    ARouter.getInstance()
                            .build("/shuqi/care/parenting/task/card")
                            .withString("str_baby_info", new Gson().toJson(item))
                            .withString("str_note_data_index", position + "")
                            .withString("str_baby_name", babyName)
                            .navigation();
                }
            }
        });
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_nont_content)
        NoneRecyclerView rvNontContent;
        @BindView(R.id.ll_content_layout)
        RelativeLayout llContentLayout;
        TaskNoneAdapter nestedAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills tvTitle, rvNontContent and llContentLayout before bindTaskItem
            // uses them.
            ButterKnife.bind(this, itemView);
            nestedAdapter = new TaskNoneAdapter();
        }
    }
}
