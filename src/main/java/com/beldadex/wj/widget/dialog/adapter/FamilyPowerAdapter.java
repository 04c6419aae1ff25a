/*
 * Fills each permission-list row from a map: "title" and "remind" go into two text views, a "tag"
 * of 1 shows the right-hand icon, and the divider line is hidden on the last row only.
 */
package com.beldadex.wj.widget.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ViewHolder;

import java.util.HashMap;

public class FamilyPowerAdapter extends BaseViewHolderAdapter<HashMap<String, Object>> {

    @Override
    protected int getLayoutId() {
        return R.layout.view_family_power_list_item;
    }

    @Override
    protected void convert(ViewHolder viewHolder, HashMap<String, Object> item, int position) {

        TextView tvName = viewHolder.getView(R.id.tv_search_item_name);
        TextView tvOther = viewHolder.getView(R.id.tv_search_user_other);
        View viewLine = viewHolder.getView(R.id.view_line);
        ImageView ivRight = viewHolder.getView(R.id.iv_right);
        tvName.setText(StringUtils.toString(item.get("title")));
        tvOther.setText(StringUtils.toString(item.get("remind")));
        // Only a tag equal to 1 after StringUtils.toInt shows the icon; any other value hides it
        // with GONE, so it takes no space.
        if (StringUtils.toInt(item.get("tag")) == 1) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
        }

        // Comparing with getCount() - 1 drops the divider under the final row only: with 3 items,
        // positions 0 and 1 keep the line and position 2 hides it.
        if (position == getCount() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
