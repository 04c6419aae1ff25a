/*
 * Fills a list row holder's view fields from a row view and clears them again. MyBabyViewHolder's
 * constructor passes itself and its row to ButterKnife.bind, which selects this class by the
 * holder's binary name plus _ViewBinding. The constructor here then finds each id under that row
 * and stores it. unbind nulls the twelve fields and the target, and a second call throws.
 */
package com.beldadex.wj.ui.baby.detail.energy.baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class EnergyBabyAdapter$MyBabyViewHolder_ViewBinding<T extends EnergyBabyAdapter.MyBabyViewHolder> implements Unbinder {
  /**
   * Holder being filled; set to null by unbind.
   */
  protected T target;

  @UiThread
  public EnergyBabyAdapter$MyBabyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // viewTop is a plain View, so it uses the untyped lookup. The other lookups also check the
    // view's type, and each throws IllegalStateException naming the field when the id is absent or
    // the type differs.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.ivBabyCardBackground = Utils.findRequiredViewAsType(source, R.id.iv_baby_card_background, "field 'ivBabyCardBackground'", ImageView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvBabyYear = Utils.findRequiredViewAsType(source, R.id.tv_baby_year, "field 'tvBabyYear'", TextView.class);
    target.tvBabyEnergy = Utils.findRequiredViewAsType(source, R.id.tv_baby_energy, "field 'tvBabyEnergy'", TextView.class);
    target.tvBabyPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_baby_people_number, "field 'tvBabyPeopleNumber'", TextView.class);
    target.tvBabyIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_baby_introduce, "field 'tvBabyIntroduce'", TextView.class);
    target.ivBabySex = Utils.findRequiredViewAsType(source, R.id.iv_baby_sex, "field 'ivBabySex'", ImageView.class);
    target.ivBabyHead = Utils.findRequiredViewAsType(source, R.id.iv_baby_head, "field 'ivBabyHead'", ImageView.class);
    target.tvBabyId = Utils.findRequiredViewAsType(source, R.id.tv_baby_id, "field 'tvBabyId'", TextView.class);
    target.rlBabyView = Utils.findRequiredViewAsType(source, R.id.rl_baby_view, "field 'rlBabyView'", RelativeLayout.class);
    target.rlBabyCardLayout = Utils.findRequiredViewAsType(source, R.id.rl_baby_card_layout, "field 'rlBabyCardLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewTop = null;
    target.ivBabyCardBackground = null;
    target.tvBabyName = null;
    target.tvBabyYear = null;
    target.tvBabyEnergy = null;
    target.tvBabyPeopleNumber = null;
    target.tvBabyIntroduce = null;
    target.ivBabySex = null;
    target.ivBabyHead = null;
    target.tvBabyId = null;
    target.rlBabyView = null;
    target.rlBabyCardLayout = null;

    // Dropping the holder reference lets it and its views be collected once nothing else holds
    // them.
    this.target = null;
  }
}
