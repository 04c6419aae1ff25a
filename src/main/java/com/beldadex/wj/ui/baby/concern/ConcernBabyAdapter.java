/*
 * Fills each row of the followed-babies list from a BabyConcernResultBean.DataBean: name, sex
 * icon, circular avatar, age with constellation, ID, and a top banner shown only on the first row.
 * convert wraps the row view in a new ConcrenBabyViewHolder, whose fields ButterKnife binds, and
 * then writes the bean's values into them.
 */
package com.beldadex.wj.ui.baby.concern;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.BabyConcernResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ViewHolder;

public class ConcernBabyAdapter extends BaseViewHolderAdapter<BabyConcernResultBean.DataBean> {
    @Override
    protected int getLayoutId() {
        return R.layout.view_baby_concern_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, BabyConcernResultBean.DataBean dataBean, int position) {
        // A new holder is created and bound on every call, even when the row view is being reused.
        ConcrenBabyViewHolder viewHolder = new ConcrenBabyViewHolder(holder.getConvertView());
        viewHolder.tvBabyName.setText(StringUtils.toString(dataBean.getBaby_name()));
        // Only the exact value "男" gets the boy icon; any other value shows the girl icon.
        if (StringUtils.isEquals(dataBean.getBaby_sex(), "男")) {
            viewHolder.ivBabySex.setImageResource(R.mipmap.icon_boy_sex);
        } else {
            viewHolder.ivBabySex.setImageResource(R.mipmap.icon_girl_sex);
        }
        String head = StringUtils.toString(dataBean.getBaby_avatar());
        GlideUtils.loadCircleHeadImage(holder.getContext(), head, viewHolder.ivBabyHead);

        // Age and constellation are joined with one space; for example, 3 and Leo give "3 Leo".
        viewHolder.tvBabyYear.setText(dataBean.getBaby_age() + " " + dataBean.getBaby_constellation());
        // For example, baby id 42 is shown as "ID:42".
        viewHolder.tvBabyId.setText("ID:" + dataBean.getBaby_id());
        // Both branches are needed because row views are reused: without the else, a reused
        // first-row view would keep the banner visible further down the list.
        if(position == 0){
            viewHolder.viewTopLayout.setVisibility(View.VISIBLE);
        }else{
            viewHolder.viewTopLayout.setVisibility(View.GONE);
        }
    }

    class ConcrenBabyViewHolder {
        @BindView(R.id.iv_baby_head)
        ImageView ivBabyHead;
        @BindView(R.id.iv_baby_sex)
        ImageView ivBabySex;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.tv_baby_year)
        TextView tvBabyYear;
        @BindView(R.id.tv_baby_id)
        TextView tvBabyId;
        @BindView(R.id.rl_baby_card_layout)
        RelativeLayout rlBabyCardLayout;
        @BindView(R.id.view_top_layout)
        TextView viewTopLayout;

        ConcrenBabyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
