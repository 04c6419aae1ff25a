/*
 * Connects the list row holder's annotated fields to views found by id inside the row, and clears
 * them on unbind. The constructor looks up each field in source with a type check. unbind sets the
 * same fields back to null and forgets the holder, so a later unbind throws.
 */
package com.beldadex.wj.ui.home.baby.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class MyBabyAdapter$HeadViewHolder_ViewBinding<T extends MyBabyAdapter.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyBabyAdapter$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from the row layout or the view has a
    // different class, and the quoted field name appears in that error.
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvFromName = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tvFromName'", TextView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.rlNameLayout = Utils.findRequiredViewAsType(source, R.id.rl_name_layout, "field 'rlNameLayout'", RelativeLayout.class);
    target.rlParentLayout = Utils.findRequiredViewAsType(source, R.id.rl_parent_layout, "field 'rlParentLayout'", RelativeLayout.class);
    target.ivRightChuangmen = Utils.findRequiredViewAsType(source, R.id.iv_right_chuangmen, "field 'ivRightChuangmen'", ImageView.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tvFollowCount'", TextView.class);
    target.tvFollowCountId = Utils.findRequiredViewAsType(source, R.id.tv_follow_count_id, "field 'tvFollowCountId'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    // viewTop is bound as a plain View, so it is found without a type check.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; the target is nulled only at the end of a successful unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeadIcon = null;
    target.tvFromName = null;
    target.tvBabyName = null;
    target.rlNameLayout = null;
    target.rlParentLayout = null;
    target.ivRightChuangmen = null;
    target.tvFollowCount = null;
    target.tvFollowCountId = null;
    target.llData = null;
    target.viewTop = null;

    // Clearing the target lets the holder be released and makes any further unbind call hit the
    // check above.
    this.target = null;
  }
}
