/*
 * Lists setting-dialog entries with BaseQuickAdapter on the view_setting_dialog_list_item layout;
 * convert passes each SettingDialogInfo to bindInfo, which sets the name and the check box state,
 * and the nested ViewHolder binds its three views when it is built.
 */
package com.beldadex.wj.widget.dialog.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.SettingDialogInfo;

public class SettingAdapter extends BaseQuickAdapter<SettingDialogInfo, SettingAdapter.ViewHolder> {

    public SettingAdapter() {
        super(R.layout.view_setting_dialog_list_item);
    }

    @Override
    protected void convert(ViewHolder viewHolder, SettingDialogInfo item) {
        bindInfo(viewHolder, item);
    }

    protected void bindInfo(ViewHolder holder, SettingDialogInfo info) {

        holder.tvName.setText(info.getName());

        // The check box is hidden first, then shown only for a selected tag of -1 or 1; any other
        // tag, such as 0, leaves it hidden.
        holder.cbParent.setVisibility(View.GONE);

        //没有选择
        if (info.getSelectedTag() == -1) {
            holder.cbParent.setVisibility(View.VISIBLE);
            // setSelected changes the selected state, not the checked state, so isChecked is left
            // as it was.
            holder.cbParent.setSelected(false);
        } else if (info.getSelectedTag() == 1) {

            holder.cbParent.setVisibility(View.VISIBLE);
            holder.cbParent.setSelected(true);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.cb_parent)
        CheckBox cbParent;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
