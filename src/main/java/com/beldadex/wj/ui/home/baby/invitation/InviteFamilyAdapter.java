/*
 * Renders each family entry as a text cell from view_family_list_item, reading the entry map's
 * "name" and "tag" keys. convert delegates to bindItemView, which a subclass can override. A cell
 * looks selected, with white text, only when its tag's string form is "1"; any other value, or no
 * tag, gives the unselected look.
 */
package com.beldadex.wj.ui.home.baby.invitation;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.util.StringUtils;

import java.util.HashMap;

public class InviteFamilyAdapter extends BaseQuickAdapter<HashMap<String, Object>, BaseViewHolder> {

    public InviteFamilyAdapter() {
        super(R.layout.view_family_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HashMap<String, Object> item) {
        bindItemView(helper, item);
    }

    protected void bindItemView(BaseViewHolder helper, HashMap<String, Object> item) {

        TextView textView = helper.getView(R.id.tv_family);
        textView.setText(StringUtils.toString(item.get("name")));
        // Selection and color are reset on every bind because cells are reused; without this, a
        // recycled cell could keep another entry's selected look.
        textView.setSelected(false);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_2));

        // tag "1" marks the selected family member
        if (item.get("tag") != null) {
            Object obj = item.get("tag");
            if (obj.toString().equals("1")) {
                textView.setSelected(true);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_white));
            }
        }
    }

}
