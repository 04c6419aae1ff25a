/*
 * Fills list rows from UserEnergyListResultBean entries: each row shows the entry's description
 * and a circular avatar, and hides its divider on the last row.
 */
package com.beldadex.wj.ui.user.evokers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.UserEnergyListResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ViewHolder;

public class UserEvokersAdapter  extends BaseViewHolderAdapter<UserEnergyListResultBean.DataBean> {
    @Override
    protected int getLayoutId() {
        return R.layout.view_user_evokers_list_item;
    }

    @Override
    protected void convert(ViewHolder viewHolder, UserEnergyListResultBean.DataBean bean, int position) {
        // A new holder is bound to the row view on every call, so its fields always point at this
        // row's views.
        SearchViewHolder holder = new SearchViewHolder(viewHolder.getConvertView());
        holder.tvSearchItemName.setText(StringUtils.toString(bean.getDescription()));

        GlideUtils.loadCircleHeadImage(viewHolder.getContext(), bean.getBaby_avatar(), holder.ivSearchItemHead);

        // With 5 rows, the row at position 4 hides its divider. The else branch is needed because
        // rows are reused, and a reused view may have been the last row before.
        if(position == getCount()-1){
            holder.viewLine.setVisibility(View.GONE); //最后一个
        }else{
            holder.viewLine.setVisibility(View.VISIBLE);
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
