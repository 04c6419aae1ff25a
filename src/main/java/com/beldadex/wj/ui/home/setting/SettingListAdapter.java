/*
 * Renders each settings row from a map, showing its "text" entry with a divider below every row
 * except the last.
 */
package com.beldadex.wj.ui.home.setting;

import android.view.View;
import android.widget.TextView;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.util.ViewHolder;

import java.util.HashMap;

public class SettingListAdapter extends BaseViewHolderAdapter<HashMap<String, Object>> {
    @Override
    protected int getLayoutId() {
        return R.layout.view_setting_list_item;
    }

    @Override
    protected void convert(ViewHolder viewHolder, HashMap<String, Object> obj, int position) {
        TextView tvUserItemText = (TextView) viewHolder.getView(R.id.tv_user_item_text);
        View viewLine = viewHolder.getView(R.id.view_line);
        // Every item must carry a non-null "text" value, or toString fails.
        tvUserItemText.setText(obj.get("text").toString());
        // With two items, position 1 is last, so only the first row shows its divider.
        if (position == getCount() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
