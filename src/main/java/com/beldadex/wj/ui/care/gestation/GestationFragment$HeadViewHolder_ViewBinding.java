/*
 * Binds the twenty-four views of the gestation header into GestationFragment.HeadViewHolder by id,
 * casting each to the type of its field, and keeps the holder so unbind can release them.
 * Construction fills every field in one pass. unbind nulls the same fields and then clears the
 * target, so the object is single-use and a second unbind throws IllegalStateException. The field
 * set and the types here must stay in step with both the holder's declarations and the header
 * layout.
 */
package com.beldadex.wj.ui.care.gestation;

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
import com.beldadex.wj.widget.roundimageview.CircleImageView;

public class GestationFragment$HeadViewHolder_ViewBinding<T extends GestationFragment.HeadViewHolder> implements Unbinder {
  /**
   * Held only between construction and unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  protected T target;

  @UiThread
  public GestationFragment$HeadViewHolder_ViewBinding(T target, View source) {
    // The target is stored before any lookup. If a required id is missing from the header view,
    // the lookup throws and the holder is left partly filled.
    this.target = target;

    target.ivBabyDateLeft = Utils.findRequiredViewAsType(source, R.id.iv_baby_date_left, "field 'ivBabyDateLeft'", ImageView.class);
    target.ivBabyDateRight = Utils.findRequiredViewAsType(source, R.id.iv_baby_date_right, "field 'ivBabyDateRight'", ImageView.class);
    // The header image is cast to the app's CircleImageView, so the layout must declare that
    // widget class at this id for the cast to succeed.
    target.ivBabyHead = Utils.findRequiredViewAsType(source, R.id.iv_baby_head, "field 'ivBabyHead'", CircleImageView.class);
    target.tvBabyDateTop = Utils.findRequiredViewAsType(source, R.id.tv_baby_date_top, "field 'tvBabyDateTop'", TextView.class);
    target.tvBabyDate = Utils.findRequiredViewAsType(source, R.id.tv_baby_date, "field 'tvBabyDate'", TextView.class);
    target.ivBabyDateUpdate = Utils.findRequiredViewAsType(source, R.id.iv_baby_date_update, "field 'ivBabyDateUpdate'", ImageView.class);
    target.tvBabyHeight = Utils.findRequiredViewAsType(source, R.id.tv_baby_height, "field 'tvBabyHeight'", TextView.class);
    target.tvBabyWeight = Utils.findRequiredViewAsType(source, R.id.tv_baby_weight, "field 'tvBabyWeight'", TextView.class);
    target.rlBabyDateLayout = Utils.findRequiredViewAsType(source, R.id.rl_baby_date_layout, "field 'rlBabyDateLayout'", RelativeLayout.class);
    // llBabyDateLayout is cast to RelativeLayout, the type the holder declares for it, so the
    // widget at this id in the header layout must be a RelativeLayout.
    target.llBabyDateLayout = Utils.findRequiredViewAsType(source, R.id.ll_baby_date_layout, "field 'llBabyDateLayout'", RelativeLayout.class);
    target.tvBabyRemind = Utils.findRequiredViewAsType(source, R.id.tv_baby_remind, "field 'tvBabyRemind'", TextView.class);
    target.llSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'llSubject'", LinearLayout.class);
    target.llCookbook = Utils.findRequiredViewAsType(source, R.id.ll_cookbook, "field 'llCookbook'", LinearLayout.class);
    target.llEat = Utils.findRequiredViewAsType(source, R.id.ll_eat, "field 'llEat'", LinearLayout.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    target.llMenuLayout = Utils.findRequiredViewAsType(source, R.id.ll_menu_layout, "field 'llMenuLayout'", LinearLayout.class);
    // Both divider views are fetched with findRequiredView and no cast, since their fields are
    // plain View.
    target.viewBabyTopLine = Utils.findRequiredView(source, R.id.view_baby_top_line, "field 'viewBabyTopLine'");
    target.tvBabyBirth = Utils.findRequiredViewAsType(source, R.id.tv_baby_birth, "field 'tvBabyBirth'", TextView.class);
    target.tvBabyBirthRemind = Utils.findRequiredViewAsType(source, R.id.tv_baby_birth_remind, "field 'tvBabyBirthRemind'", TextView.class);
    target.viewBabyLine = Utils.findRequiredView(source, R.id.view_baby_line, "field 'viewBabyLine'");
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvReadContent = Utils.findRequiredViewAsType(source, R.id.tv_read_content, "field 'tvReadContent'", TextView.class);
    target.llReadLayout = Utils.findRequiredViewAsType(source, R.id.ll_read_layout, "field 'llReadLayout'", LinearLayout.class);
    target.rlHeadLayout = Utils.findRequiredViewAsType(source, R.id.rl_head_layout, "field 'rlHeadLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: the target is cleared at the end, so a second call finds
    // null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBabyDateLeft = null;
    target.ivBabyDateRight = null;
    target.ivBabyHead = null;
    target.tvBabyDateTop = null;
    target.tvBabyDate = null;
    target.ivBabyDateUpdate = null;
    target.tvBabyHeight = null;
    target.tvBabyWeight = null;
    target.rlBabyDateLayout = null;
    target.llBabyDateLayout = null;
    target.tvBabyRemind = null;
    target.llSubject = null;
    target.llCookbook = null;
    target.llEat = null;
    target.llSetting = null;
    target.llMenuLayout = null;
    target.viewBabyTopLine = null;
    target.tvBabyBirth = null;
    target.tvBabyBirthRemind = null;
    target.viewBabyLine = null;
    target.tvRead = null;
    target.tvReadContent = null;
    target.llReadLayout = null;
    target.rlHeadLayout = null;

    // Dropping the reference last lets the holder be collected and arms the guard above.
    this.target = null;
  }
}
