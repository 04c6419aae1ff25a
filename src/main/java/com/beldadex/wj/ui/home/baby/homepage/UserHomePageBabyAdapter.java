/*
 * Renders each baby entry of a user's home page into the header row: avatar, name, a stats line,
 * the ID, and newest photos up to the number of image slots in the photo strip. convert binds a
 * fresh HeadViewHolder over the recycled row view on every call. Any view state it touches has to
 * be set in both branches, or values from a previous item carry over. The two icons open ARouter
 * routes with data from the item captured at bind time.
 */
package com.beldadex.wj.ui.home.baby.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.UserHomePageResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.TimeUtils;
import com.beldadex.wj.util.ViewHolder;

import java.text.SimpleDateFormat;

/**
 * 个人主页头布局
 */

public class UserHomePageBabyAdapter extends BaseViewHolderAdapter<UserHomePageResultBean.DataBean.BabyListBean> {
    @Override
    protected int getLayoutId() {
        return R.layout.view_baby_personal_head_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, final UserHomePageResultBean.DataBean.BabyListBean item, int position) {
        // A null item leaves the row untouched, so it keeps whatever the previous item showed.
        if (item != null) {
            // The holder is not kept; its fields only point at the row's child views for this
            // call.
            HeadViewHolder headViewHolder = new HeadViewHolder(holder.getConvertView());
            GlideUtils.loadCircleHeadImage(holder.getContext(), item.getBaby_avatar(), headViewHolder.ivHeadIcon);
            headViewHolder.tvBabyName.setText(item.getBaby_name());
            StringBuilder builder = new StringBuilder();
            // For 12 notes and 3 fans this gives "记录 12   粉丝 3   于", then the register time in
            // milliseconds formatted as yyyy/MM/dd, then "注册".
            builder.append("记录 ").append(item.getNote_count()).append("   粉丝 ").append(item.getFans_count())
                    .append("   于").append(TimeUtils.millis2String(item.getRegister_date(), new SimpleDateFormat("yyyy/MM/dd"))).append("注册");
            headViewHolder.tvFromName.setText(builder.toString());
            headViewHolder.tvFollowCountId.setText("ID " + item.getBaby_id());
            //显示最新照片
            if (StringUtils.isEmptyList(item.getNewest_photo_list())) {
                // INVISIBLE rather than GONE keeps the strip's space, so the header keeps its
                // layout whether or not photos exist.
                headViewHolder.llData.setVisibility(View.INVISIBLE);
            } else {
                headViewHolder.llData.setVisibility(View.VISIBLE);
                // Only as many slots as the layout has get filled; extra URLs are skipped.
                // Slots beyond the list are cleared like empty URLs.
                for (int i = 0; i < headViewHolder.llData.getChildCount(); i++) {
                    // Every child of llData is cast to ImageView, and a child of another type
                    // would throw ClassCastException. With four slots and two URLs, slots 0 and 1
                    // load images and slots 2 and 3 are cleared.
                    ImageView imageView = (ImageView) headViewHolder.llData.getChildAt(i);
                    if (imageView != null) {
                        if (i < item.getNewest_photo_list().size()
                                && !StringUtils.isEmpty(item.getNewest_photo_list().get(i))) {
                            GlideUtils.loadDefImage(holder.getContext(), item.getNewest_photo_list().get(i), imageView);
                        } else {
                            // Clearing stops a recycled slot from still showing the previous
                            // item's photo.
                            imageView.setImageBitmap(null);
                        }
                    }
                }
            }
            // Reset to GONE first because the row is recycled; only items with manage_flag 1 show
            // the settings icon.
            headViewHolder.ivRightSetting.setVisibility(View.GONE);
            if (item.getManage_flag() == 1) {
                headViewHolder.ivRightSetting.setVisibility(View.VISIBLE);
            }
            // The listener is set even when the icon is hidden, since a GONE view gets no clicks.
            // The whole item is serialized with Gson and passed as str_baby_info.
            headViewHolder.ivRightSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/shuqi/baby/info")
                            .withString("str_baby_info", new Gson().toJson(item))
                            .navigation();
                }
            });
            headViewHolder.ivRightHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // family_id is turned into a String by concatenation with an empty string
                    // before it is passed as str_family_id.
                    ARouter.getInstance().build("/shuqi/home/family/other")
                            .withString("str_family_id", item.getFamily_id() + "")
                            .navigation();
                }
            });
        }
    }

    /**
     * A plain field holder, not a RecyclerView holder; ButterKnife fills its annotated fields from
     * the given view.
     */
    public static class HeadViewHolder {
        //头像
        @BindView(R.id.iv_head_icon)
        ImageView ivHeadIcon;
        //宝宝名字
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        //记录数、粉丝数与注册日期
        @BindView(R.id.tv_from_name)
        TextView tvFromName;
        //名字布局
        @BindView(R.id.rl_name_layout)
        RelativeLayout rlNameLayout;
        //家庭主页按钮
        @BindView(R.id.iv_right_home)
        ImageView ivRightHome;
        //设置按钮
        @BindView(R.id.iv_right_setting)
        ImageView ivRightSetting;
        //最新照片布局
        @BindView(R.id.ll_data)
        LinearLayout llData;
        @BindView(R.id.tv_follow_count)
        TextView tvFollowCount;
        //ID文本展示
        @BindView(R.id.tv_follow_count_id)
        TextView tvFollowCountId;

        /**
         * bind throws if a required id is absent, so the row layout must contain all nine ids.
         */
        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
