/*
 * Renders parenting wiki articles as rows with a cover image, a title, and a line joining the
 * suit_baby value with the display read count. It reuses the gestation list row layout, whose view
 * ids the ViewHolder binds with ButterKnife, and convert passes each row to bindData.
 */
package com.beldadex.wj.ui.care.parenting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.ParentingResultBean;
import com.beldadex.wj.util.GlideUtils;

public class ParentingWikiAdapter extends BaseQuickAdapter<ParentingResultBean.DataBean.ParentingWikiListBean, ParentingWikiAdapter.ViewHolder> {


    public ParentingWikiAdapter() {
        super(R.layout.view_gestation_list_item);
    }

    @Override
    protected void convert(ViewHolder helper, ParentingResultBean.DataBean.ParentingWikiListBean item) {

        bindData(helper, item);
    }

    protected void bindData(ViewHolder holder, ParentingResultBean.DataBean.ParentingWikiListBean resultBean) {
        // A null item leaves the row unchanged.
        if (resultBean != null) {
            GlideUtils.loadDefImage(mContext, resultBean.getWiki_cover(), holder.ivRight);
            holder.tvTitle.setText(resultBean.getWiki_title());
            // The two values are joined by a single space, so values A and 12 give "A 12".
            holder.tvRedCount.setText(resultBean.getSuit_baby() + " " + resultBean.getDisplay_read_count());
        }
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.tv_red_count)
        TextView tvRedCount;
        @BindView(R.id.view_line)
        View viewLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
