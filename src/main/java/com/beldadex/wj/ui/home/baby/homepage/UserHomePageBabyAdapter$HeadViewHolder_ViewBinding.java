/*
 * Fills a HeadViewHolder's view fields from a row view and clears them again. The constructor
 * looks up each of the nine ids in source and casts the view to the field's type.
 * findRequiredViewAsType throws if an id is missing or the view has another type, and names the
 * field in the message. unbind nulls every field and then target, so a second call finds target
 * null and throws IllegalStateException.
 */
package com.beldadex.wj.ui.home.baby.homepage;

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

public class UserHomePageBabyAdapter$HeadViewHolder_ViewBinding<T extends UserHomePageBabyAdapter.HeadViewHolder> implements Unbinder {
  protected T target;

  /**
   * Reads the view hierarchy, so it is marked for the UI thread; the target holds the found views
   * until unbind.
   */
  @UiThread
  public UserHomePageBabyAdapter$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvFromName = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tvFromName'", TextView.class);
    target.rlNameLayout = Utils.findRequiredViewAsType(source, R.id.rl_name_layout, "field 'rlNameLayout'", RelativeLayout.class);
    target.ivRightHome = Utils.findRequiredViewAsType(source, R.id.iv_right_home, "field 'ivRightHome'", ImageView.class);
    target.ivRightSetting = Utils.findRequiredViewAsType(source, R.id.iv_right_setting, "field 'ivRightSetting'", ImageView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tvFollowCount'", TextView.class);
    target.tvFollowCountId = Utils.findRequiredViewAsType(source, R.id.tv_follow_count_id, "field 'tvFollowCountId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the null check and the clearing below act on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeadIcon = null;
    target.tvBabyName = null;
    target.tvFromName = null;
    target.rlNameLayout = null;
    target.ivRightHome = null;
    target.ivRightSetting = null;
    target.llData = null;
    target.tvFollowCount = null;
    target.tvFollowCountId = null;

    // Clearing target last is what makes a repeated unbind fail at once rather than pass silently.
    this.target = null;
  }
}
