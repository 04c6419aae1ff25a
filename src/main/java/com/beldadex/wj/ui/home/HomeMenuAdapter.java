/*
 * Fills one home menu row from a map that holds an "icon" resource id and a "text" value, through
 * the layout id and convert hook that BaseViewHolderAdapter calls. MenuViewHolder binds the row's
 * views through ButterKnife each time convert runs.
 */
package com.beldadex.wj.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.util.ViewHolder;

import java.util.HashMap;

public class HomeMenuAdapter extends BaseViewHolderAdapter<HashMap<String, Object>> {

    @Override
    protected int getLayoutId() {
        return R.layout.view_home_menu_item;
    }

    @Override
    protected void convert(ViewHolder holder, HashMap<String, Object> item, int position) {
        // A new MenuViewHolder is built and bound on every convert call rather than kept with the
        // row view.
        MenuViewHolder viewHolder = new MenuViewHolder(holder.getConvertView());
        // The cast throws if "icon" is not an Integer, and unboxing throws if the key is absent;
        // toString on the next line likewise throws if "text" is missing.
        viewHolder.ivMenuItem.setImageResource((Integer) item.get("icon"));
        viewHolder.tvMenuContent.setText(item.get("text").toString());
        // Set visible on every call, so only the last-position check below decides when the line
        // is hidden.
        viewHolder.viewLine.setVisibility(View.VISIBLE);
        // no divider below the last item
        if (position==getSize()-1){
            // INVISIBLE, unlike GONE, still reserves the line's space in the layout.
            viewHolder.viewLine.setVisibility(View.INVISIBLE);
        }
    }


    static class MenuViewHolder {
        @BindView(R.id.iv_menu_item)
        ImageView ivMenuItem;
        @BindView(R.id.tv_menu_content)
        TextView tvMenuContent;
        @BindView(R.id.view_line)
        View viewLine;

        MenuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
