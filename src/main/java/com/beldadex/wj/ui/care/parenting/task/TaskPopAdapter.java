/*
 * BaseQuickAdapter inflates view_baby_task_top_pop_item for each row, and convert hands each baby
 * to bindBaby. bindBaby loads the avatar through GlideUtils as a circular head image and fills the
 * name and age text. VaccineActivity keeps one instance and attaches it to the popup's
 * RecyclerView each time the popup opens, so its data survives between openings.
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
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.util.GlideUtils;

/**
 * Rows are MyBabyListResultBean.DataBean items shown in the baby picker popup.
 */
public class TaskPopAdapter extends BaseQuickAdapter<MyBabyListResultBean.DataBean, TaskPopAdapter.ViewHolder> {
    public TaskPopAdapter() {
        super(R.layout.view_baby_task_top_pop_item);
    }

    @Override
    protected void convert(ViewHolder helper, MyBabyListResultBean.DataBean item) {
        bindBaby(helper, item);
    }

    protected void bindBaby(ViewHolder helper, MyBabyListResultBean.DataBean item) {
        ImageView ivBabyHead = helper.ivBabyHead;
        TextView tvBabyName = helper.tvBabyName;
        TextView tvDecs = helper.tvDecs;

        GlideUtils.loadCircleHeadImage(mContext, item.getBaby_avatar(), ivBabyHead);
        tvBabyName.setText(item.getBaby_name());
        // tv_decs shows the getBaby_age() value unchanged, with no formatting here.
        tvDecs.setText(item.getBaby_age());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_baby_head)
        ImageView ivBabyHead;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.tv_decs)
        TextView tvDecs;

        public ViewHolder(View itemView) {
            super(itemView);
            // bindBaby reads these fields, so binding must happen here before any row is bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
