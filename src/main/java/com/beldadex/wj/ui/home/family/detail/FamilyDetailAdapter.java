/*
 * Fills each row of a family member list with a round avatar and three lines: title with nickname,
 * contribution count, and last active date. Each line shows a small red label above its value.
 * Tapping the avatar opens the member's personal page through the router with the user id. Tapping
 * the edit icon reports the row to a registered listener. The edit icon shows only for members
 * whose manage flag is 1.
 */
package com.beldadex.wj.ui.home.family.detail;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.MyFamilyDetailResultBean;
import com.beldadex.wj.ui.home.family.FamilyMemberAdapter;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;

public class FamilyDetailAdapter extends BaseQuickAdapter<MyFamilyDetailResultBean.DataBean.FamilyMemberListBean, FamilyDetailAdapter.HeadViewHolder> {

    /**
     * Optional receiver of edit-icon taps, set through setListener; while it is null, taps on the
     * icon do nothing.
     */
    FamilyMemberAdapter.RightClickListener listener;

    public FamilyDetailAdapter() {
        super(R.layout.view_family_member_list_item);
    }

    @Override
    protected void convert(final HeadViewHolder holder, final MyFamilyDetailResultBean.DataBean.FamilyMemberListBean bean) {
        if (bean == null) return;

        GlideUtils.loadCircleHeadImage(mContext, bean.getUser_avatar(),
                holder.ivHeadIcon);
        // A call name that StringUtils.toString turns into an empty string is replaced by the
        // default label 头衔.
        String callName = StringUtils.toString(bean.getCall_name()).equals("") ? "头衔" : bean.getCall_name();
        String htmlName = "<small><font color=\"#F75C5D\">" + callName + "</font></small><br/>"
                + bean.getUser_nickname();
        holder.tvName.setText(Html.fromHtml(htmlName));

        String htmlContent = "<small><font color=\"#F75C5D\">贡献内容</font></small><br/>"
                + bean.getNote_count();
        holder.tvContent.setText(Html.fromHtml(htmlContent));

        String htmlActive = "<small><font color=\"#F75C5D\">最近活跃</font></small><br/>"
                + bean.getDisplay_newest_active_date();
        holder.tvActive.setText(Html.fromHtml(htmlActive));

        // 编辑
        holder.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, not bind time, and one less is reported:
                    // a row at layout position 3 reports 2.
                    listener.onRightClick(holder.getLayoutPosition() - 1);
                }
            }
        });

        holder.ivHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 个人详情
                if (null != bean) {
                    ARouter.getInstance().build("/shuqi/baby/personal")
                            .withString("str_user_id", bean.getUser_id() + "").navigation();
                }
            }
        });

        // 编辑按钮
        holder.ivRight.setVisibility(View.GONE);
        // The icon is hidden first and shown again only for manage flag 1, so a recycled row that
        // showed it for a manager does not keep it for another member.
        if (bean.getManage_flag() == 1) {
            holder.ivRight.setVisibility(View.VISIBLE);
        }
    }

    public static class HeadViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_head_icon)
        ImageView ivHeadIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_active)
        TextView tvActive;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_right)
        ImageView ivRight;


        public HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setListener(FamilyMemberAdapter.RightClickListener listener) {
        this.listener = listener;
    }
}
