/*
 * Renders the parenting task list, where each row shows the task's icon through GlideUtils and its
 * title. The row then switches between two status TextViews according to the task's complete flag.
 * convert is the hook called for each row and passes the work to bindData, and the ViewHolder
 * binds its views with ButterKnife when it is created.
 */
package com.beldadex.wj.ui.care.parenting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.ParentingResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.widget.roundimageview.RoundImageView;

public class ParentingTaskAdapter extends BaseQuickAdapter<ParentingResultBean.DataBean.ParentingTaskListBean, ParentingTaskAdapter.ViewHolder> {


    public ParentingTaskAdapter() {
        super(R.layout.view_parenting_task_list_item);
    }

    @Override
    protected void convert(ViewHolder helper, ParentingResultBean.DataBean.ParentingTaskListBean item) {

        bindData(helper, item);
    }

    protected void bindData(ViewHolder holder, ParentingResultBean.DataBean.ParentingTaskListBean resultBean) {
        if (resultBean == null) {
            return;
        }

        GlideUtils.loadDefImage(mContext, resultBean.getTask_type_icon(), holder.ivLeftIcon);
        holder.tvContent.setText(resultBean.getTask_title());
        // Both status views are first reset to the not-completed state, because a recycled row may
        // still show the completed state of an earlier task.
        holder.tvPlayCard.setVisibility(View.VISIBLE);
        holder.tvPlayCarded.setVisibility(View.GONE);
        // Only a flag of 1 counts as completed. The label then shows, and the other view turns
        // INVISIBLE, which keeps its space in the layout instead of collapsing it as GONE would.
        if (resultBean.getComplete_flag()==1) {
            holder.tvPlayCarded.setText("已打卡");
            holder.tvPlayCarded.setVisibility(View.VISIBLE);
            holder.tvPlayCard.setVisibility(View.INVISIBLE);
        }

    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_left_icon)
        RoundImageView ivLeftIcon;
        @BindView(R.id.tv_play_carded)
        TextView tvPlayCarded;
        @BindView(R.id.tv_play_card)
        TextView tvPlayCard;
        @BindView(R.id.tv_content)
        TextView tvContent;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
