/*
 * Binds the seven widgets of one followed-baby list row to the row's view, and clears them in
 * unbind. ConcernBabyAdapter's ConcrenBabyViewHolder gets its fields set through this class when
 * ButterKnife binds it to a row view.
 */
package com.beldadex.wj.ui.baby.concern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class ConcernBabyAdapter$ConcrenBabyViewHolder_ViewBinding<T extends ConcernBabyAdapter.ConcrenBabyViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup requires its id to exist under source with the stated type, so a row layout that
   * lacks any of these ids fails when the row is bound, not later when it is drawn.
   */
  @UiThread
  public ConcernBabyAdapter$ConcrenBabyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewTopLayout = Utils.findRequiredViewAsType(source, R.id.view_top_layout, "field 'viewTopLayout'", TextView.class);
    target.ivBabySex = Utils.findRequiredViewAsType(source, R.id.iv_baby_sex, "field 'ivBabySex'", ImageView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvBabyYear = Utils.findRequiredViewAsType(source, R.id.tv_baby_year, "field 'tvBabyYear'", TextView.class);
    target.tvBabyId = Utils.findRequiredViewAsType(source, R.id.tv_baby_id, "field 'tvBabyId'", TextView.class);
    target.rlBabyCardLayout = Utils.findRequiredViewAsType(source, R.id.rl_baby_card_layout, "field 'rlBabyCardLayout'", RelativeLayout.class);
    target.ivBabyHead = Utils.findRequiredViewAsType(source, R.id.iv_baby_head, "field 'ivBabyHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above, and nulling the fields
    // lets the row's views be released.
    this.target = null;

    target.viewTopLayout = null;
    target.ivBabySex = null;
    target.tvBabyName = null;
    target.tvBabyYear = null;
    target.tvBabyId = null;
    target.rlBabyCardLayout = null;
    target.ivBabyHead = null;
  }
}
