/*
 * Adapter for the nearby-location list. Each Poi is shown in a view_location_list_item row through
 * GridViewHolder, which binds the row's title view when it is created.
 */
package com.beldadex.wj.ui.other.location;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.Poi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;

public class LocationAdapter extends BaseQuickAdapter<Poi, LocationAdapter.GridViewHolder> {
    public LocationAdapter() {
        super(R.layout.view_location_list_item);
    }


    @Override
    protected void convert(GridViewHolder helper, Poi item) {
        bindItem(helper, item);
    }

    /**
     * Only the Poi's name is shown; its other fields are not displayed in the row.
     */
    protected void bindItem(GridViewHolder helper, Poi data) {
        helper.tvTitle.setText(data.getName());
    }


    public static class GridViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
