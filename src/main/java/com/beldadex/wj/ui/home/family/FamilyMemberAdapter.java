/*
 * Binds family-member rows for a quick list adapter: each row shows the member's avatar, a title
 * over the nickname, the note count and the latest active date, each as a small coloured label
 * above its value through Html.fromHtml. Tapping the avatar navigates to a personal-page route
 * with the user id. A right-hand icon, shown according to the role given to setRole, reports its
 * row to the RightClickListener.
 */
package com.beldadex.wj.ui.home.family;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.HomeFamilyMemberResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;

public class FamilyMemberAdapter extends BaseQuickAdapter<HomeFamilyMemberResultBean.DataBean, FamilyMemberAdapter.HeadViewHolder> {

	RightClickListener rightClickListener;

	String role;


	public void setRole(String role) {
		this.role = role;
	}

	public FamilyMemberAdapter() {
		super(R.layout.view_family_member_list_item);
	}

	@Override
	protected void convert(HeadViewHolder holder, final HomeFamilyMemberResultBean.DataBean o) {
		bindHeadViewHolder(holder, o);
	}

	protected void bindHeadViewHolder(final HeadViewHolder holder, final HomeFamilyMemberResultBean.DataBean dataBean) {
		if (dataBean != null) {
			//bind head image
			GlideUtils.loadCircleHeadImage(mContext, dataBean.getUser_avatar(), holder.ivHeadIcon);
			//bind user info
			String data = "<small><font color=\"#F75C5D\">" + (StringUtils.toString(dataBean.getCall_name()).equals("") ? "头衔" : dataBean.getCall_name()) + "</font></small>"
					+ "<br/>" + dataBean.getUser_nickname();
			// When the call name converts to an empty string, the fixed default label is shown
			// instead, so the label line is never blank.
			holder.tvName.setText(Html.fromHtml(data));

			String date = "<small><font color=\"#F75C5D\">贡献内容</font></small>" + "<br/>" + dataBean.getNote_count();
			holder.tvContent.setText(Html.fromHtml(date));

			String dates = "<small><font color=\"#F75C5D\">最近活跃</font></small>" + "<br/>" + dataBean.getDisplay_newest_active_date();
			holder.tvActive.setText(Html.fromHtml(dates));

			holder.ivHeadIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (dataBean != null) {
						//个人主页
						ARouter.getInstance().build("/shuqi/baby/personal").withString("str_user_id", "" + dataBean.getUser_id()).navigation();
					}
				}
			});

			// Set visible first because rows are reused; it is then hidden only for a non-null
			// role other than "superadmin", so every row shows it until setRole is called.
			holder.ivRight.setVisibility(View.VISIBLE);
			if (role != null && !role.equals("superadmin")) {
				holder.ivRight.setVisibility(View.GONE);
			}

			holder.ivRight.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (rightClickListener != null) {
						// Reports the layout position minus one: the row at layout position 1
						// reaches the listener as 0.
						rightClickListener.onRightClick(holder.getLayoutPosition() - 1);
					}
				}
			});
		}
	}

	public void setOnRightClickListener(RightClickListener rightClickListener) {
		this.rightClickListener = rightClickListener;
	}

	//head
	public static class HeadViewHolder extends BaseViewHolder {
		@BindView(R.id.iv_head_icon)
		ImageView ivHeadIcon;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.tv_content)
		TextView tvContent;
		@BindView(R.id.tv_active)
		TextView tvActive;
		@BindView(R.id.iv_right)
		ImageView ivRight;

		/**
		 * ButterKnife.bind fills the five annotated fields from the row view.
		 */
		public HeadViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	public interface RightClickListener {
		public void onRightClick(int position);
	}

}
