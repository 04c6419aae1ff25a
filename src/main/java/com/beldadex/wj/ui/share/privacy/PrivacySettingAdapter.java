/*
 * Renders each PrivacyListInfo as a row whose icon selected state, name and description come
 * straight from the item. The activity owns the selection and calls notifyDataSetChanged after
 * changing it.
 */
package com.beldadex.wj.ui.share.privacy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.PrivacyListInfo;

public class PrivacySettingAdapter extends BaseQuickAdapter<PrivacyListInfo, PrivacySettingAdapter.ViewHolder> {

    public PrivacySettingAdapter() {
        super(R.layout.view_privacy_setting_item);
    }

    @Override
    protected void convert(ViewHolder viewHolder, PrivacyListInfo item) {

        // Set on every bind, to true or to false, so a reused row never keeps a stale check.
        viewHolder.ivLeftIcon.setSelected(item.isSelected());
        viewHolder.tvContent.setText(item.getPrivacyName());
        viewHolder.tvChildContent.setText(item.getPrivacyContent());

    }

    /**
     * Public and static with a View constructor, so that BaseQuickAdapter can create it for its
     * second type parameter.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_left_icon)
        ImageView ivLeftIcon;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_child_content)
        TextView tvChildContent;
        @BindView(R.id.view_line)
        View viewLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
