/*
 * Looks up the avatar, name and age views of a baby list row by id and assigns them to the
 * holder's fields; unbind sets them back to null and drops the holder.
 */
package com.beldadex.wj.ui.home.family.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

/**
 * Provides unbinding from instances of {@link FamilyDetailHeadAdapter.BabyViewHolder}
 */
public class FamilyDetailHeadAdapter$BabyViewHolder_ViewBinding<T extends FamilyDetailHeadAdapter.BabyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FamilyDetailHeadAdapter$BabyViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    // Throws if any id is absent from the given view or refers to a view of another type.
    target.ivHeadIcon = Utils.findRequiredViewAsType(view, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(view, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvBabyYear = Utils.findRequiredViewAsType(view, R.id.tv_baby_year, "field 'tvBabyYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is refused, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeadIcon = null;
    target.tvBabyName = null;
    target.tvBabyYear = null;

    this.target = null;
  }
}
