/*
 * Fills the five view fields of a FamilyMemberAdapter.HeadViewHolder from a row view and clears
 * them again. Each id must resolve to a view of the stated type or construction throws; unbind
 * nulls the fields and the target, and a repeated unbind throws IllegalStateException.
 */
package com.beldadex.wj.ui.home.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class FamilyMemberAdapter$HeadViewHolder_ViewBinding<T extends FamilyMemberAdapter.HeadViewHolder> implements Unbinder {
	/**
	 * Holds the holder until unbind and is null afterwards, which the check in unbind relies on.
	 */
	protected T target;

	@UiThread
	public FamilyMemberAdapter$HeadViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
		target.tvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tvActive'", TextView.class);
		target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ivHeadIcon = null;
		target.tvName = null;
		target.tvContent = null;
		target.tvActive = null;
		target.ivRight = null;

		this.target = null;
	}
}
