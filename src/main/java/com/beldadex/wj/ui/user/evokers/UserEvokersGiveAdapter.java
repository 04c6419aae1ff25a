/*
 * Fills each row of a list of energy-give records. For each row, convert binds a fresh
 * SearchViewHolder to the row's view, writes the record's description into the name text, loads
 * the user avatar as a circular image, and shows the divider line under every row except the last.
 */
package com.beldadex.wj.ui.user.evokers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.UsetEnergyGiveListResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ViewHolder;

//龙气赠送adapter
public class UserEvokersGiveAdapter
        extends BaseViewHolderAdapter<UsetEnergyGiveListResultBean.DataBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_evokers_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, UsetEnergyGiveListResultBean.DataBean item, int position) {
        // Binding runs on every convert call, so the holder always points at the views of the row
        // being filled.
        SearchViewHolder viewHolder = new SearchViewHolder(holder.getConvertView());
        viewHolder.tvSearchItemName.setText(StringUtils.toString(item.getDescription()));
        GlideUtils.loadCircleHeadImage(holder.getContext(), item.getUser_avatar(), viewHolder.ivSearchItemHead);
        // With 3 items, position 2 equals getCount() - 1 and hides its divider, while positions 0
        // and 1 show it; the else branch also restores the line on a reused view that was last
        // used for the final row.
        if (position == getCount() - 1) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    class SearchViewHolder {
        @BindView(R.id.iv_search_item_head)
        ImageView ivSearchItemHead;
        @BindView(R.id.tv_search_item_name)
        TextView tvSearchItemName;
        @BindView(R.id.view_line)
        View viewLine;

        SearchViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
