/*
 * Binds the twelve views of one my-baby list row into a MyBabyViewHolder and releases them on
 * unbind. Each field is looked up by ID in the row view, and a missing view or one of the wrong
 * type makes the lookup throw, so the row layout must hold every listed ID. unbind nulls all
 * twelve fields and the target, and throws IllegalStateException if it is called again after that.
 */
package com.beldadex.wj.ui.baby.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class MyBabyAdapter$MyBabyViewHolder_ViewBinding<T extends MyBabyAdapter.MyBabyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyBabyAdapter$MyBabyViewHolder_ViewBinding(T target, View source) {
    // Stored so that unbind can clear the same holder it filled.
    this.target = target;

    // viewTop is declared as a plain View, so it uses the untyped findRequiredView rather than the
    // typed lookup.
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
    // A null target means unbind already ran, so the repeat call fails instead of doing nothing.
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

    this.target = null;
  }
}
