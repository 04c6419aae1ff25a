/*
 * Looks up each view field of a GrowthActivity by id inside a source view and assigns it, and
 * unbind sets every one of those fields back to null. The constructor has to run before the
 * activity touches any bound field. After unbind the binding is cleared, and a second unbind
 * throws.
 */
package com.beldadex.wj.ui.baby.detail.growth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.springview.widget.SpringView;

public class GrowthActivity_ViewBinding<T extends GrowthActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each lookup finds the id in source and casts it to the field's type; the quoted field name
   * identifies the field in the error raised when a view is missing or has the wrong type.
   */
  @UiThread
  public GrowthActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The field is a plain View, so the lookup does no type cast.
    target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.lvTimeLine = Utils.findRequiredViewAsType(source, R.id.lv_time_line, "field 'lvTimeLine'", ListView.class);
    target.svHotList = Utils.findRequiredViewAsType(source, R.id.sv_hot_list, "field 'svHotList'", SpringView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call super so these fields are also cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeftBtn = null;
    target.tvLeft = null;
    target.ivTitle = null;
    target.tvTitle = null;
    target.ivRightBtn = null;
    target.tvRight = null;
    target.viewTitileLine = null;
    target.rlTitle = null;
    target.lvTimeLine = null;
    target.svHotList = null;
    target.tvNullContent = null;
    target.rlNullContentLayout = null;

    // Clearing target makes the guard above throw on any later call.
    this.target = null;
  }
}
