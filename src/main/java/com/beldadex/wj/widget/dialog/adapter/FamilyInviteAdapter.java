/*
 * Renders one invite-list row from a map with a "tag" and a "name" entry, showing a selection icon
 * in the head image when the tag is "1" and the name beside it.
 */
package com.beldadex.wj.widget.dialog.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ViewHolder;

import java.util.HashMap;

public class FamilyInviteAdapter extends BaseViewHolderAdapter<HashMap<String, Object>> {

    @Override
    protected int getLayoutId() {
        return R.layout.view_family_invite_list_item;
    }

    @Override
    protected void convert(ViewHolder viewHolder, HashMap<String, Object> item, int position) {
        ImageView ivHead = viewHolder.getView(R.id.iv_search_item_head);

        TextView tvName = viewHolder.getView(R.id.tv_search_item_name);

        //头像状态;0未选中，1选中
        if (StringUtils.toString(item.get("tag").toString()).equals("1")) {
            ivHead.setImageResource(R.drawable.icon_files_select);
        } else {
            // Any tag value other than "1" clears the image, because resource id 0 sets no
            // drawable.
            ivHead.setImageResource(0);
        }
        // Both sides are set to the space_24 dimension on every bind, truncated from its float
        // pixel value to int, so the head area keeps one size whether or not the selection icon is
        // drawn.
        ivHead.getLayoutParams().height = (int) viewHolder.getContext().getResources().getDimension(R.dimen.space_24);
        ivHead.getLayoutParams().width = (int) viewHolder.getContext().getResources().getDimension(R.dimen.space_24);

        tvName.setText(StringUtils.toString(item.get("name")));
    }
}
