/*
 * Shows a list of wiki entries, each row with a cover image, a title and a category label, through
 * a BaseQuickAdapter over the row layout. The library calls convert for each bound row, which
 * hands off to fillItem. Rows are held by the nested ViewHolder, whose views ButterKnife fills
 * from the row view.
 */
package com.beldadex.wj.ui.care.gestation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.GestationResultBean;
import com.beldadex.wj.util.GlideUtils;

public class GestationAdapter extends BaseQuickAdapter<GestationResultBean.DataBean.PregnantWikiListBean,GestationAdapter.ViewHolder> {
    public GestationAdapter() {
        super(R.layout.view_gestation_list_item);
    }

    @Override
    protected void convert(ViewHolder holder, GestationResultBean.DataBean.PregnantWikiListBean item) {
        fillItem(holder,item);
    }

    protected void fillItem(ViewHolder holder, GestationResultBean.DataBean.PregnantWikiListBean bean) {
        if (bean != null) {
            GlideUtils.loadDefImage(mContext,bean.getWiki_cover(),holder.ivRight);
            holder.tvTitle.setText(bean.getWiki_title());
            holder.tvRedCount.setText(bean.getCategory_name());

            // The divider is made visible before the position check because holders are reused, so
            // a GONE set for an earlier row would otherwise carry over to a different one.
            holder.viewLine.setVisibility(View.VISIBLE);
            if (holder.getLayoutPosition() == getData().size() - 1){
                holder.viewLine.setVisibility(View.GONE);
            }
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.tv_title)
        TextView tvTitle;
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
