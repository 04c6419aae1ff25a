/*
 * Looks up each view of an AddBabyActivity layout by resource id and stores it in the matching
 * field of the activity, then clears those fields again on unbind. The constructor must run on the
 * UI thread after the layout is inflated, because every lookup is required. Unbind may be called
 * only once, after which the instance holds no activity. Besides the form fields that the dialog
 * binding also covers, it fills a title bar: left and right buttons and texts, a title image and
 * text, a divider and two title containers.
 */
package com.beldadex.wj.ui.baby.my;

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

public class AddBabyActivity_ViewBinding<T extends AddBabyActivity> implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and nulled by unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public AddBabyActivity_ViewBinding(T target, View source) {
    this.target = target;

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
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.rlCreateLayout = Utils.findRequiredViewAsType(source, R.id.rl_create_layout, "field 'rlCreateLayout'", RelativeLayout.class);
    target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
    target.ivLeftBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_left_btn2, "field 'ivLeftBtn2'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_right_btn2, "field 'ivRightBtn2'", ImageView.class);
    target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The divider is stored as a plain View, so no cast or type check is made for it.
    target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local first, so the null check and the clearing act on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the activity drop its references to the view tree; any use of these
    // fields after unbind sees null.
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
    target.ivHeadIcon = null;
    target.rlCreateLayout = null;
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

    // Clearing the target last marks this binding as spent, so a repeated unbind throws.
    this.target = null;
  }
}
