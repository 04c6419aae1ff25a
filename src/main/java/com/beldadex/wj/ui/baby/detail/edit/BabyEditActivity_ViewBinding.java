/*
 * Connects the activity's view fields to the views of an inflated layout and disconnects them
 * again. The constructor looks up each field's view by its id in source and writes it into the
 * target, with findRequiredViewAsType also checking the view's class. unbind sets every one of
 * those fields back to null and then drops the target, so a second unbind throws.
 */
package com.beldadex.wj.ui.baby.detail.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

/**
 * Generic over the activity type so a subclass of BabyEditActivity can be bound through the same
 * code.
 */
public class BabyEditActivity_ViewBinding<T extends BabyEditActivity> implements Unbinder {
  /**
   * Bound activity, held until unbind sets it to null; that null is what the guard in unbind
   * checks.
   */
  protected T target;

  /**
   * Meant for the UI thread. Each lookup throws an exception naming the field when its id is
   * absent from source or, for typed lookups, the view has another class, so the layout must
   * contain every id listed here.
   */
  @UiThread
  public BabyEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // viewTitileLine is declared as a plain View, so the untyped lookup is enough and no class
    // check is made.
    target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvNameTag = Utils.findRequiredViewAsType(source, R.id.tv_name_tag, "field 'tvNameTag'", TextView.class);
    target.etBabyName = Utils.findRequiredViewAsType(source, R.id.et_baby_name, "field 'etBabyName'", EditText.class);
    target.tvSexTag = Utils.findRequiredViewAsType(source, R.id.tv_sex_tag, "field 'tvSexTag'", TextView.class);
    target.cbBoySelect = Utils.findRequiredViewAsType(source, R.id.cb_boy_select, "field 'cbBoySelect'", CheckBox.class);
    target.cbGirlSelect = Utils.findRequiredViewAsType(source, R.id.cb_girl_select, "field 'cbGirlSelect'", CheckBox.class);
    target.cbOtherSelect = Utils.findRequiredViewAsType(source, R.id.cb_other_select, "field 'cbOtherSelect'", CheckBox.class);
    target.llBabySex = Utils.findRequiredViewAsType(source, R.id.ll_baby_sex, "field 'llBabySex'", LinearLayout.class);
    target.tvBirthdayTag = Utils.findRequiredViewAsType(source, R.id.tv_birthday_tag, "field 'tvBirthdayTag'", TextView.class);
    target.etBabyBirthday = Utils.findRequiredViewAsType(source, R.id.et_baby_birthday, "field 'etBabyBirthday'", EditText.class);
    target.tvSignTag = Utils.findRequiredViewAsType(source, R.id.tv_sign_tag, "field 'tvSignTag'", TextView.class);
    target.etSignBirthday = Utils.findRequiredViewAsType(source, R.id.et_sign_birthday, "field 'etSignBirthday'", EditText.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", Button.class);
    target.rlCreateLayout = Utils.findRequiredViewAsType(source, R.id.rl_create_layout, "field 'rlCreateLayout'", RelativeLayout.class);
  }

  /**
   * Marked CallSuper so that an overriding unbind still calls this one and these fields get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be released while the activity object still exists; any
    // handler that touches one afterwards sees null.
    target.ivLeftBtn = null;
    target.tvLeft = null;
    target.ivTitle = null;
    target.tvTitle = null;
    target.ivRightBtn = null;
    target.tvRight = null;
    target.viewTitileLine = null;
    target.rlTitle = null;
    target.ivHeadIcon = null;
    target.tvNameTag = null;
    target.etBabyName = null;
    target.tvSexTag = null;
    target.cbBoySelect = null;
    target.cbGirlSelect = null;
    target.cbOtherSelect = null;
    target.llBabySex = null;
    target.tvBirthdayTag = null;
    target.etBabyBirthday = null;
    target.tvSignTag = null;
    target.etSignBirthday = null;
    target.btnCreate = null;
    target.rlCreateLayout = null;

    this.target = null;
  }
}
