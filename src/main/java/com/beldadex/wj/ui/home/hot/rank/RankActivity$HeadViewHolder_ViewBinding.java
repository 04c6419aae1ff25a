/*
 * Fills the thirteen view fields of RankActivity.HeadViewHolder from the header view that
 * RankActivity inflates and adds to its list, and nulls them in unbind. RankActivity reads rlTitle
 * and ivLeftBtn right after building the holder, to style the header and attach the back click, so
 * every lookup here must succeed before initView goes on.
 */
package com.beldadex.wj.ui.home.hot.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class RankActivity$HeadViewHolder_ViewBinding<T extends RankActivity.HeadViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public RankActivity$HeadViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// Each required lookup fails with an error naming the quoted field if source has no view
		// with that id, so the header layout must contain all thirteen ids.
		target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
		target.ivLeftBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_left_btn2, "field 'ivLeftBtn2'", ImageView.class);
		target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
		target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.ivRightBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_right_btn2, "field 'ivRightBtn2'", ImageView.class);
		target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
		// viewTitileLine is a plain View, so it uses the untyped lookup with no class check; the
		// other twelve fields are checked against their declared class.
		target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
		target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
		target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
		target.tvRankText = Utils.findRequiredViewAsType(source, R.id.tv_rank_text, "field 'tvRankText'", TextView.class);
		target.tvRankIcon = Utils.findRequiredViewAsType(source, R.id.tv_rank_icon, "field 'tvRankIcon'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws here instead of nulling fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ivLeftBtn = null;
		target.ivLeftBtn2 = null;
		target.tvLeft = null;
		target.ivTitle = null;
		target.tvTitle = null;
		target.ivRightBtn2 = null;
		target.ivRightBtn = null;
		target.tvRight = null;
		target.viewTitileLine = null;
		target.rlTitleLayout = null;
		target.rlTitle = null;
		target.tvRankText = null;
		target.tvRankIcon = null;

		this.target = null;
	}
}
