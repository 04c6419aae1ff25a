/*
 * Renders parenting task rows. BaseQuickAdapter inflates view_baby_task_none_list_item for each
 * row and calls convert, which hands off to bindTask. bindTask fills the title, sets a fixed right
 * arrow, and picks an icon and a text color from the task's completion flag. Row views reach
 * bindTask through ViewHolder fields that ButterKnife fills in the holder's constructor.
 */
package com.beldadex.wj.ui.care.parenting.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.BabyTaskResultBean;

/**
 * Rows are ParentingTaskListBean items.
 */
public class TaskNoneAdapter extends BaseQuickAdapter<BabyTaskResultBean.DataBean.ParentingTaskListBean, TaskNoneAdapter.ViewHolder> {

    public TaskNoneAdapter() {
        super(R.layout.view_baby_task_none_list_item);
    }

    @Override
    protected void convert(ViewHolder helper, BabyTaskResultBean.DataBean.ParentingTaskListBean item) {
        bindTask(helper, item);
    }

    protected void bindTask(ViewHolder helper, BabyTaskResultBean.DataBean.ParentingTaskListBean item) {
        TextView tvContent = helper.tvContent;
        ImageView ivIcon = helper.ivIcon;
        ImageView ivRight = helper.ivRight;

        tvContent.setText(item.getTask_title());
        ivRight.setImageResource(R.mipmap.icon_right_arrow);

        // Only complete_flag 1 counts as done, giving the done icon and color_3 text; 0 or any
        // other value gets the not-done icon and black text.
        if (item.getComplete_flag() == 1) {
            ivIcon.setImageResource(R.mipmap.icon_task_complete);
            tvContent.setTextColor(mContext.getResources().getColor(R.color.color_3));
        } else {
            ivIcon.setImageResource(R.mipmap.icon_task_dont_complete);
            tvContent.setTextColor(mContext.getResources().getColor(R.color.color_black));
        }

    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must happen here before any convert call, since bindTask reads these fields
            // directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
