/*
 * Renders each family entry of the list result into a row, and opens the family detail screen from
 * a row's icon. BaseQuickAdapter calls convert for each item it displays, and convert delegates to
 * bindItem. HeadViewHolder binds its views with Butter Knife when it is created. The detail screen
 * is started for a result with request code 200, which MyFamilyActivity watches so it can reload
 * the list.
 */
package com.beldadex.wj.ui.home.family.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.MyFamilyListResultBean;

public class MyFamilyAdapter extends BaseQuickAdapter<MyFamilyListResultBean.DataBean, MyFamilyAdapter.HeadViewHolder>{

    protected void bindItem(HeadViewHolder holder, final MyFamilyListResultBean.DataBean item){
        if(item != null){
            holder.tvFamilyName.setText(item.getFamily_name());
            // Concatenates the manager and the display creation time between fixed labels; a null
            // value appears as the text null.
            holder.tvFromDate.setText("由" + item.getManager() + "组建于" + item.getDisplay_create_datetime());
            // Joins the counts with fixed labels and spacing. For example, counts of 2, 3 and 10
            // give "宝宝 2    家人3    记录 10".
            String babyFollow = "宝宝 "+item.getFamily_baby_count()+"    家人"+item.getFamily_member_count()+"    记录 "+item.getFamily_note_count();
            holder.tvFollowCount.setText(babyFollow);

            // The icon is hidden first because rows are reused. Without this reset, a recycled row
            // could keep the icon from an item whose member flag was 1.
            holder.ivRightChuangmen.setVisibility(View.GONE);
            if(item.getFamily_member_flag() == 1){
                holder.ivRightChuangmen.setVisibility(View.VISIBLE);
            }
            holder.ivRightChuangmen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The family id is passed as a string, and mContext is cast to BaseActivity,
                    // so this adapter must be attached inside an activity of that type. Request
                    // code 200 is what MyFamilyActivity checks in onActivityResult.
                    ARouter.getInstance().build("/shuqi/home/family/my/list/detail")
                            .withString("str_family_id", ""+item.getFamily_id())
                            .navigation((BaseActivity) mContext, 200);
                }
            });
        }
    }

    public MyFamilyAdapter() {
        super(R.layout.view_my_family_list_item);
    }

    @Override
    protected void convert(HeadViewHolder helper, MyFamilyListResultBean.DataBean item) {
        bindItem(helper, item);
    }

    public static class HeadViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_family_name)
        TextView tvFamilyName;
        @BindView(R.id.tv_from_date) TextView tvFromDate;
        @BindView(R.id.rl_name_layout)
        RelativeLayout rlNameLayout;
        @BindView(R.id.iv_right_chuangmen) ImageView ivRightChuangmen;
        @BindView(R.id.tv_follow_count_id)
        TextView tvFollowCountId;
        @BindView(R.id.tv_follow_count) TextView tvFollowCount;

        public HeadViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated HeadViewHolder binding before
            // bindItem reads them.
            ButterKnife.bind(this, view);
        }
    }
}
