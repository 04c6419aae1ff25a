/*
 * Renders wiki articles as list rows with a cover image, a title and a count line.
 * BaseQuickAdapter inflates view_subject_list_item and calls convert for each item, which hands
 * off to bindItem; only the row at layout position 0 shows the line view.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.CareSubjectWikiResultBean;
import com.beldadex.wj.util.GlideUtils;

public class SubjectListAdapter extends BaseQuickAdapter<CareSubjectWikiResultBean.DataBean.WikiDataListBean, SubjectListAdapter.ViewHolder> {

    public SubjectListAdapter() {
        super(R.layout.view_subject_list_item);
    }

    @Override
    protected void convert(ViewHolder helper, CareSubjectWikiResultBean.DataBean.WikiDataListBean item) {
        // A null item is handled below.
        bindItem(helper, item);
    }

    protected void bindItem(final ViewHolder holder, CareSubjectWikiResultBean.DataBean.WikiDataListBean item) {
        // line is hidden on every bind because holders are reused, so the line shown at position 0
        // does not stay on a reused row. A null item skips the block below, leaving the cover,
        // title and count from the previous bind.
        holder.line.setVisibility(View.GONE);
        if (item != null) {
            GlideUtils.loadDefImage(mContext, item.getWiki_cover(), holder.ivRight);
            holder.tvTitle.setText(item.getWiki_title());
            // Joins the two values with one space, e.g. "x" and 120 give "x 120".
            holder.tvRedCount.setText(item.getSuit_baby() + " " + item.getDisplay_read_count());
            if (holder.getLayoutPosition() == 0) {
                holder.line.setVisibility(View.VISIBLE);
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
        @BindView(R.id.line)
        View line;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
