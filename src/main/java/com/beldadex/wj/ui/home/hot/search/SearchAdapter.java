/*
 * Renders search results as rows of view_home_search_list_item. The base adapter supplies a
 * ViewHolder for each row and calls convert with that row's DataBean. convert binds a
 * SearchViewHolder to the row's view and fills in avatar, name, sex icon, age with constellation,
 * and id.
 */
package com.beldadex.wj.ui.home.hot.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.SearchResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ViewHolder;

public class SearchAdapter extends BaseViewHolderAdapter<SearchResultBean.DataBean> {
    @Override
    protected int getLayoutId() {

        return R.layout.view_home_search_list_item;
    }


    @Override
    protected void convert(ViewHolder holder, SearchResultBean.DataBean value, int position) {
        // A new SearchViewHolder is bound on every call, so each view is looked up by id again for
        // every row drawn.
        SearchViewHolder viewHolder = new SearchViewHolder(holder.getConvertView());
        // A null item leaves the row's views as they were.
        if (value != null) {
           GlideUtils.loadCircleHeadImage(holder.getContext(), StringUtils.toString(value.getBaby_avatar()), viewHolder.ivBabyHead);
            viewHolder.tvBabyName.setText(StringUtils.toString(value.getBaby_name()));
            // Only a sex value equal to "男" gets the boy icon; every other value gets the girl
            // icon.
            if (StringUtils.isEquals(value.getBaby_sex(), "男")) {
                viewHolder.ivBabySex.setImageResource(R.mipmap.icon_boy_sex);
            } else {
                viewHolder.ivBabySex.setImageResource(R.mipmap.icon_girl_sex);
            }
            String age = StringUtils.toString(value.getBaby_age());
            String constellation = StringUtils.toString(value.getBaby_constellation());
            // Age and constellation are joined by six spaces, so age "3" and constellation "Leo"
            // show as "3      Leo".
            viewHolder.tvBabyYear.setText(age + "      " + constellation);
            // The id is appended after "ID:", so an id of 42 shows "ID:42".
            viewHolder.tvBabyId.setText("ID:" + value.getBaby_id());

        }
    }


    /**
     * ButterKnife.bind fills these fields in the constructor; convert never sets
     * ivBabyCardBackground or rlBabyCardLayout.
     */
    class SearchViewHolder {
        @BindView(R.id.iv_baby_card_background)
        ImageView ivBabyCardBackground;
        @BindView(R.id.iv_baby_head)
        ImageView ivBabyHead;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.iv_baby_sex)
        ImageView ivBabySex;
        @BindView(R.id.tv_baby_year)
        TextView tvBabyYear;
        @BindView(R.id.tv_baby_id)
        TextView tvBabyId;
        @BindView(R.id.rl_baby_card_layout)
        RelativeLayout rlBabyCardLayout;

        SearchViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
