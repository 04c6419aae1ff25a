/*
 * Renders one fans list row per BabyFansResultBean.DataBean for the base list adapter. For each
 * row, convert binds a fresh SearchViewHolder to the row view. It then fills in the avatar, the
 * nickname, a badge chosen by privacy_scope, a child count when there is one, and a divider that
 * the last row leaves out.
 */
package com.beldadex.wj.ui.baby.detail.fans;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.BabyFansResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ViewHolder;

public class FansAdapter extends BaseViewHolderAdapter<BabyFansResultBean.DataBean> {


    @Override
    protected int getLayoutId() {
        // The row layout must contain every id that SearchViewHolder binds.
        return R.layout.view_baby_fans_list_item;
    }

    @Override
    protected void convert(ViewHolder viewHolder, BabyFansResultBean.DataBean item, int position) {

        // A new holder is bound to the row view on every convert call, so field lookups repeat
        // each time a row is drawn.
        SearchViewHolder holder = new SearchViewHolder(viewHolder.getConvertView());

        if (item != null) {

            GlideUtils.loadCircleHeadImage(viewHolder.getContext(), StringUtils.toString(item.getUser_avatar()),
                    holder.ivSearchItemHead);

            holder.tvSearchItemName.setText(StringUtils.toString(item.getUser_nickname()));

            // The badge is hidden first, so a scope of 100 leaves it hidden.
            holder.tvSearchUserSex.setVisibility(View.GONE);
            if (item.getPrivacy_scope() != 100) {

                // A scope of 20 shows icon_qin, and every other scope except 100 shows icon_me.
                if (item.getPrivacy_scope() == 20) {
                    holder.tvSearchUserSex.setVisibility(View.VISIBLE);
                    holder.tvSearchUserSex.setImageResource(R.mipmap.icon_qin);
                } else {

                    holder.tvSearchUserSex.setVisibility(View.VISIBLE);
                    holder.tvSearchUserSex.setImageResource(R.mipmap.icon_me);
                }

            }

            // A count above zero shows the text; otherwise INVISIBLE hides it but keeps its space,
            // so the row layout does not shift.
            if (item.getBaby_count() > 0) {
                holder.tvSearchUserOther.setVisibility(View.VISIBLE);
                holder.tvSearchUserOther.setText("有" + item.getBaby_count() + "娃");
            } else {
                holder.tvSearchUserOther.setVisibility(View.INVISIBLE);
            }
        }

        // With three rows, only position 2 hides its divider.
        if (position == getCount() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds one row's views, bound by ButterKnife when it is built.
     */
    class SearchViewHolder {

        @BindView(R.id.iv_search_item_head)
        ImageView ivSearchItemHead;
        @BindView(R.id.tv_search_item_name)
        TextView tvSearchItemName;
        @BindView(R.id.tv_search_user_sex)
        ImageView tvSearchUserSex;
        @BindView(R.id.tv_search_user_other)
        TextView tvSearchUserOther;
        @BindView(R.id.view_line)
        View viewLine;

        SearchViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

}
