/*
 * Displays wiki items as list rows using the view_subject_grid_list_item layout. BaseQuickAdapter
 * creates a ViewHolder for each row and calls convert for each item, and convert hands off to
 * bindItem, which fills in the cover image, the title and the subtitle. Each ViewHolder binds its
 * own fields in its constructor, so its views are set before bindItem runs.
 */
package com.beldadex.wj.ui.care.gestation.subject.list;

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

public class SubjectMenuListAdapter extends BaseQuickAdapter<CareSubjectWikiResultBean.DataBean.WikiDataListBean, SubjectMenuListAdapter.ViewHolder> {

    public SubjectMenuListAdapter() {
        super(R.layout.view_subject_grid_list_item);
    }

    @Override
    protected void convert(ViewHolder helper, CareSubjectWikiResultBean.DataBean.WikiDataListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(ViewHolder holder, CareSubjectWikiResultBean.DataBean.WikiDataListBean item) {
        // The divider view is hidden for every row, whether or not an item is present.
        holder.line.setVisibility(View.GONE);
        // A null item skips the image and the text, so a reused row keeps what it last showed.
        if (item != null) {
            GlideUtils.loadDefImage(mContext, item.getWiki_cover(), holder.ivRight);
            holder.tvTitle.setText(item.getWiki_title());
            holder.tvRedCount.setText(item.getWiki_sub_title());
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
