/*
 * Looks up the twelve annotated views of UserEvokersActivity by id when constructed and stores
 * them in its fields, then clears them in unbind. Each lookup is required, so a layout missing any
 * of these ids fails at construction rather than later. unbind nulls the fields and the stored
 * target, and a second call throws.
 */
package com.beldadex.wj.ui.user.evokers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.beldadex.wj.R;

public class UserEvokersActivity_ViewBinding<T extends UserEvokersActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserEvokersActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each call checks the found view against the given class; the quoted field text names the
    // field in the error when the id or type does not match.
    target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
    target.ivLeftBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_left_btn2, "field 'ivLeftBtn2'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // viewTitileLine is declared as a plain View, so it needs no type check and uses
    // findRequiredView.
    target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tabBindVp = Utils.findRequiredViewAsType(source, R.id.tab_bind_vp, "field 'tabBindVp'", SlidingTabLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    target.rlCreateLayout = Utils.findRequiredViewAsType(source, R.id.rl_create_layout, "field 'rlCreateLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeftBtn = null;
    target.ivLeftBtn2 = null;
    target.tvLeft = null;
    target.ivTitle = null;
    target.tvTitle = null;
    target.ivRightBtn = null;
    target.tvRight = null;
    target.viewTitileLine = null;
    target.rlTitle = null;
    target.tabBindVp = null;
    target.vpHome = null;
    target.rlCreateLayout = null;

    // Dropping the target reference releases the activity and marks this binding as cleared for
    // the check above.
    this.target = null;
  }
}
