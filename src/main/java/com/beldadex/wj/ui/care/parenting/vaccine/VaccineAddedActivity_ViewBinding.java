/*
 * Connects the detail screen's sixteen views to the matching fields of a VaccineAddedActivity. The
 * constructor resolves each view by id within source, and unbind sets every field back to null and
 * drops the target. The fields must be bound before initListener and initData run, because both
 * use them without null checks.
 */
package com.beldadex.wj.ui.care.parenting.vaccine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class VaccineAddedActivity_ViewBinding<T extends VaccineAddedActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VaccineAddedActivity_ViewBinding(T target, View source) {
    this.target = target;

    // viewBar, viewLineTop and viewLine are plain View fields, so they use findRequiredView with
    // no class check; every other lookup also checks the view's type. A missing id throws, and the
    // message includes the quoted field name.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.tvVaccineName = Utils.findRequiredViewAsType(source, R.id.tv_vaccine_name, "field 'tvVaccineName'", TextView.class);
    target.etVaccinateName = Utils.findRequiredViewAsType(source, R.id.et_vaccinate_name, "field 'etVaccinateName'", EditText.class);
    target.viewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    target.rlVaccinateTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_vaccinate_top_layout, "field 'rlVaccinateTopLayout'", RelativeLayout.class);
    target.tvVaccinate = Utils.findRequiredViewAsType(source, R.id.tv_vaccinate, "field 'tvVaccinate'", TextView.class);
    target.tvVaccinateStatus = Utils.findRequiredViewAsType(source, R.id.tv_vaccinate_status, "field 'tvVaccinateStatus'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvVaccinateTime = Utils.findRequiredViewAsType(source, R.id.tv_vaccinate_time, "field 'tvVaccinateTime'", TextView.class);
    target.rlVaccinate = Utils.findRequiredViewAsType(source, R.id.rl_vaccinate, "field 'rlVaccinate'", RelativeLayout.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    // etContent and etVaccinateName are typed as EditText because the activity reads and changes
    // their text and cursor.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlTopTitleLayout = null;
    target.tvVaccineName = null;
    target.etVaccinateName = null;
    target.viewLineTop = null;
    target.rlVaccinateTopLayout = null;
    target.tvVaccinate = null;
    target.tvVaccinateStatus = null;
    target.viewLine = null;
    target.tvVaccinateTime = null;
    target.rlVaccinate = null;
    target.tvRemind = null;
    target.etContent = null;

    // Clearing target last is what makes the check above fail on a repeat call.
    this.target = null;
  }
}
