/*
 * Shows category entries in a list whose rows are either a menu heading or a plain content line.
 * convert hands each row to bindItem, which chooses the row's form from the entry's level.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.CareSubjectWikiResultBean;

public class SubjectAdapter extends BaseQuickAdapter<CareSubjectWikiResultBean.DataBean, SubjectAdapter.ViewHolder> {
    @Override
    protected void convert(ViewHolder helper, CareSubjectWikiResultBean.DataBean item) {
        ViewHolder viewHolder = (ViewHolder) helper;
        bindItem(viewHolder, item);
    }

    public SubjectAdapter() {
        super(R.layout.view_subject_grid_item);
    }

    protected void bindItem(ViewHolder holder, CareSubjectWikiResultBean.DataBean item) {
        // Both parts are hidden first because holders are reused: a row that once showed a heading
        // must not keep it when it is rebound to a content entry.
        holder.llLayout.setVisibility(View.GONE);
        holder.tvContent.setVisibility(View.GONE);
        // Level 2 shows the heading block with its name; any other level, such as 3, shows only
        // the content text.
        if (item.getCategory_level() == 2) {
            holder.llLayout.setVisibility(View.VISIBLE);
            holder.tvMenu.setText(item.getCategory_name());
        } else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(item.getCategory_name());
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.view_left) View viewLeft;
        @BindView(R.id.tv_menu) TextView tvMenu;
        @BindView(R.id.ll_layout) LinearLayout llLayout;
        @BindView(R.id.tv_content) TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
