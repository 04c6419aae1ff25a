/*
 * Connects the seven view fields of SearchAdapter.SearchViewHolder to one list row's views. The
 * constructor finds each id in source and stores the typed view in target, and unbind nulls those
 * fields and drops target. A second unbind finds target null and throws.
 */
package com.beldadex.wj.ui.home.hot.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SearchAdapter$SearchViewHolder_ViewBinding<T extends SearchAdapter.SearchViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchAdapter$SearchViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field name when the row layout lacks the id or holds a different
    // view type there.
    target.ivBabyCardBackground = Utils.findRequiredViewAsType(source, R.id.iv_baby_card_background, "field 'ivBabyCardBackground'", ImageView.class);
    target.ivBabyHead = Utils.findRequiredViewAsType(source, R.id.iv_baby_head, "field 'ivBabyHead'", ImageView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.ivBabySex = Utils.findRequiredViewAsType(source, R.id.iv_baby_sex, "field 'ivBabySex'", ImageView.class);
    target.tvBabyYear = Utils.findRequiredViewAsType(source, R.id.tv_baby_year, "field 'tvBabyYear'", TextView.class);
    target.tvBabyId = Utils.findRequiredViewAsType(source, R.id.tv_baby_id, "field 'tvBabyId'", TextView.class);
    target.rlBabyCardLayout = Utils.findRequiredViewAsType(source, R.id.rl_baby_card_layout, "field 'rlBabyCardLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBabyCardBackground = null;
    target.ivBabyHead = null;
    target.tvBabyName = null;
    target.ivBabySex = null;
    target.tvBabyYear = null;
    target.tvBabyId = null;
    target.rlBabyCardLayout = null;

    // Dropping target marks this binding as cleared for the check at the start of unbind.
    this.target = null;
  }
}
