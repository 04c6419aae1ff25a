/*
 * Turns each baby entry into a list row: avatar, name, an info line, note and fan counts, ID,
 * recent photos, and a button that appears only when manage_flag is 1. The base adapter calls
 * convert for each row, and convert hands off to bindItem. HeadViewHolder gets its fields through
 * ButterKnife in its constructor. The row at layout position 0 also gets a top spacer and a taller
 * parent layout.
 */
package com.beldadex.wj.ui.home.baby.mine;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.TimeUtils;

import java.text.SimpleDateFormat;

/**
 * Rows use view_my_baby_list_item; items are DataBean and holders HeadViewHolder.
 */
public class MyBabyAdapter extends BaseQuickAdapter<MyBabyListResultBean.DataBean, MyBabyAdapter.HeadViewHolder> {

	@Override
	protected void convert(HeadViewHolder helper, MyBabyListResultBean.DataBean item) {
		bindItem(helper, item);
	}
	
	/**
	 * Supplies the row layout; the base adapter inflates it for every row and wraps it in a
	 * HeadViewHolder.
	 */
	public MyBabyAdapter() {
		super(R.layout.view_my_baby_list_item);
	}
	
	/**
	 * A null bean leaves the holder untouched, so a recycled row keeps whatever it showed before.
	 */
	protected void bindItem(HeadViewHolder holder, MyBabyListResultBean.DataBean bean) {
		if (bean!=null){
			GlideUtils.loadCircleHeadImage(mContext, bean.getBaby_avatar(), holder.ivHeadIcon);//宝宝头像
			holder.tvBabyName.setText(bean.getBaby_name());//宝宝名字
			// With manage_flag 1 the info line omits the creator's nickname; otherwise it adds "由"
			// plus the nickname. In both cases the register millis are formatted as yyyy/MM/dd and
			// a fallback text replaces a missing city.
			if (bean.getManage_flag() == 1){
				holder.tvFromName.setText(bean.getBaby_age()+ " · "
						+ StringUtils.toString(bean.getBaby_city(),"住地未知") + " · "
						+"于"+ TimeUtils.millis2String(
						bean.getRegister_date(), new SimpleDateFormat("yyyy/MM/dd")) + "注册");
			}else {
				holder.tvFromName.setText(bean.getBaby_age()+ " · "
						+ StringUtils.toString(bean.getBaby_city(),"住地未知")  + " · "+ "由"+
						bean.getCreate_by_nick_name()+"于"+ TimeUtils.millis2String(
								bean.getRegister_date(), new SimpleDateFormat("yyyy/MM/dd")) + "注册");
			}
			// The counts are wrapped in two big tags to enlarge them, and &nbsp; supplies spacing
			// that HTML would otherwise collapse; Html.fromHtml turns this into styled text.
			String txt = " 记录&nbsp;&nbsp;<big><big>" + bean.getNote_count() + "</big></big>&nbsp;&nbsp;&nbsp;&nbsp;" +
					"&nbsp;&nbsp;&nbsp;粉丝&nbsp;&nbsp;<big><big>" + bean.getFans_count() + "</big></big>";
			holder.tvFollowCount.setText(Html.fromHtml(txt));
			holder.tvFollowCountId.setText("ID "+bean.getBaby_id());
			if (!StringUtils.isEmptyList(bean.getNewest_photo_list())){
				holder.llData.setVisibility(View.VISIBLE);
				// Photo i goes into child i of llData; photos beyond the children are skipped and
				// children beyond the photos are cleared.
				for (int i = 0; i < holder.llData.getChildCount(); i++) {
					ImageView photoView = (ImageView) holder.llData.getChildAt(i);
					if (i < bean.getNewest_photo_list().size()) {
						GlideUtils.loadDefImage(mContext,bean.getNewest_photo_list().get(i),
								photoView);
					} else {
						photoView.setImageDrawable(null);
					}
				}
			}else {
				// INVISIBLE rather than GONE keeps the photo strip's space, so rows with and
				// without photos keep the same layout.
				holder.llData.setVisibility(View.INVISIBLE);
			}
			// Reset first because holders are recycled; without it, a row that once had
			// manage_flag 1 would keep the button visible.
			holder.ivRightChuangmen.setVisibility(View.GONE);
			if (bean.getManage_flag() == 1){
				holder.ivRightChuangmen.setVisibility(View.VISIBLE);
			}
			// Re-set on every bind so the click uses this row's bean, which is serialized to JSON
			// with Gson and passed as a string extra.
			holder.ivRightChuangmen.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ARouter.getInstance().build("/shuqi/baby/info")
							.withString("str_baby_info", new Gson().toJson(bean))
							.navigation();
				}
			});
			// Both branches set the height, so a recycled holder never keeps the other branch's
			// height; only position 0 shows the spacer and uses space_110 instead of space_100.
			if (holder.getLayoutPosition()==0){
				holder.viewTop.setVisibility(View.VISIBLE);
				ViewGroup.LayoutParams params = holder.rlParentLayout.getLayoutParams();
				params.height = (int) (mContext.getResources().getDimension(R.dimen.space_110));
			}else {
				holder.viewTop.setVisibility(View.GONE);
				ViewGroup.LayoutParams params = holder.rlParentLayout.getLayoutParams();
				params.height = (int) (mContext.getResources().getDimension(R.dimen.space_100));
			}
		}
	}
	
	/**
	 * Fields are filled by ButterKnife.bind in the constructor, so they are ready before the first
	 * convert call.
	 */
	public static class HeadViewHolder extends BaseViewHolder {
		@BindView(R.id.iv_head_icon)
		ImageView ivHeadIcon;
		@BindView(R.id.tv_from_name)
		TextView tvFromName;
		@BindView(R.id.tv_baby_name)
		TextView tvBabyName;
		@BindView(R.id.rl_name_layout)
		RelativeLayout rlNameLayout;
		@BindView(R.id.rl_parent_layout)
		RelativeLayout rlParentLayout;
		@BindView(R.id.iv_right_chuangmen)
		ImageView ivRightChuangmen;
		@BindView(R.id.tv_follow_count)
		TextView tvFollowCount;
		@BindView(R.id.tv_follow_count_id)
		TextView tvFollowCountId;
		@BindView(R.id.ll_data)
		LinearLayout llData;
		@BindView(R.id.view_top)
		View viewTop;
		
		public HeadViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
	
	
}
