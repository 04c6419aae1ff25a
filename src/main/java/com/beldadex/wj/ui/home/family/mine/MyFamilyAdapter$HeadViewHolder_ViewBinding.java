/*
 * Binds the view fields of one MyFamilyAdapter.HeadViewHolder row to views inside that row's
 * layout, and nulls them on unbind. Each lookup is by resource id with a type check, and a failed
 * lookup reports the field name through the Butter Knife helper.
 */
package com.beldadex.wj.ui.home.family.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class MyFamilyAdapter$HeadViewHolder_ViewBinding<T extends MyFamilyAdapter.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyFamilyAdapter$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    target.rlNameLayout = Utils.findRequiredViewAsType(source, R.id.rl_name_layout, "field 'rlNameLayout'", RelativeLayout.class);
    target.ivRightChuangmen = Utils.findRequiredViewAsType(source, R.id.iv_right_chuangmen, "field 'ivRightChuangmen'", ImageView.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tvFollowCount'", TextView.class);
    target.tvFollowCountId = Utils.findRequiredViewAsType(source, R.id.tv_follow_count_id, "field 'tvFollowCountId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFamilyName = null;
    target.tvFromDate = null;
    target.rlNameLayout = null;
    target.ivRightChuangmen = null;
    target.tvFollowCount = null;
    target.tvFollowCountId = null;

    this.target = null;
  }
}
