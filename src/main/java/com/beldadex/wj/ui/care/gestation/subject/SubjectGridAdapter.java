/*
 * Renders child categories as grid cells, choosing between a menu row and a plain text cell by
 * category level. BaseQuickAdapter inflates view_subject_grid_item and calls convert for each
 * item, which hands off to bindItem.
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

public class SubjectGridAdapter extends BaseQuickAdapter<CareSubjectWikiResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean, SubjectGridAdapter.ViewHolder> {

    public SubjectGridAdapter() {
        super(R.layout.view_subject_grid_item);
    }

    @Override
    protected void convert(ViewHolder helper, CareSubjectWikiResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(final ViewHolder holder, CareSubjectWikiResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean item) {
        // Both variants are hidden first because holders are reused, so a cell that last showed a
        // level-2 item does not keep its menu row next to the text.
        holder.llLayout.setVisibility(View.GONE);
        holder.tvContent.setVisibility(View.GONE);
        // Level 2 shows llLayout with the name in tvMenu; any other level, e.g. 3, shows only
        // tvContent. viewLeft is never changed here.
        if (item.getCategory_level() == 2) {
            holder.llLayout.setVisibility(View.VISIBLE);
            holder.tvMenu.setText(item.getCategory_name());
        }else{
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(item.getCategory_name());
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.view_left)
        View viewLeft;
        @BindView(R.id.tv_menu)
        TextView tvMenu;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view; a missing id throws while the holder is built.
            ButterKnife.bind(this, view);
        }
    }
}
