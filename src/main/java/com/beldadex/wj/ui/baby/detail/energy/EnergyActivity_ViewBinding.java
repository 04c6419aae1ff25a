/*
 * Looks up each of the activity's 16 view fields by layout id in the source view and assigns it,
 * then clears them all on unbind.
 */
package com.beldadex.wj.ui.baby.detail.energy;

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

/**
 * The type parameter lets the binding target EnergyActivity or any subclass of it.
 */
public class EnergyActivity_ViewBinding<T extends EnergyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnergyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
    target.ivLeftBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_left_btn2, "field 'ivLeftBtn2'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_right_btn2, "field 'ivRightBtn2'", ImageView.class);
    target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // This field is a plain View, so it is looked up without a type cast.
    target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivBabyRank = Utils.findRequiredViewAsType(source, R.id.iv_baby_rank, "field 'ivBabyRank'", ImageView.class);
    target.lvBabyRank = Utils.findRequiredViewAsType(source, R.id.lv_baby_rank, "field 'lvBabyRank'", ListView.class);
    target.svList = Utils.findRequiredViewAsType(source, R.id.sv_list, "field 'svList'", SpringView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views.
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
    target.ivBabyRank = null;
    target.lvBabyRank = null;
    target.svList = null;
    target.tvNullContent = null;
    target.rlNullContentLayout = null;

    this.target = null;
  }
}
