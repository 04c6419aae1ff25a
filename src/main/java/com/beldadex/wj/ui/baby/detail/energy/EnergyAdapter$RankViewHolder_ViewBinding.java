/*
 * Looks up the eight widgets of one ranking row by id and assigns them to the row holder's fields,
 * then nulls them all on unbind.
 */
package com.beldadex.wj.ui.baby.detail.energy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

/**
 * Binds any RankViewHolder, the holder that EnergyAdapter creates for each row it binds.
 */
public class EnergyAdapter$RankViewHolder_ViewBinding<T extends EnergyAdapter.RankViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EnergyAdapter$RankViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout without one of these ids fails here.
    target.ivRankItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_rank_item_icon, "field 'ivRankItemIcon'", ImageView.class);
    target.tvRankItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_number, "field 'tvRankItemNumber'", TextView.class);
    target.ivRankItemHead = Utils.findRequiredViewAsType(source, R.id.iv_rank_item_head, "field 'ivRankItemHead'", ImageView.class);
    target.tvRankItemName = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_name, "field 'tvRankItemName'", TextView.class);
    target.tvRankItemNameOnly = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_name_only, "field 'tvRankItemNameOnly'", TextView.class);
    target.tvRankItemValue = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_value, "field 'tvRankItemValue'", TextView.class);
    target.tvRankItemBabyNumber = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_baby_number, "field 'tvRankItemBabyNumber'", TextView.class);
    // The top-of-list view is looked up and cast as a TextView, matching the field's type.
    target.viewTopLayout = Utils.findRequiredViewAsType(source, R.id.view_top_layout, "field 'viewTopLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The cleared target makes a repeated unbind fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRankItemIcon = null;
    target.tvRankItemNumber = null;
    target.ivRankItemHead = null;
    target.tvRankItemName = null;
    target.tvRankItemNameOnly = null;
    target.tvRankItemValue = null;
    target.tvRankItemBabyNumber = null;
    target.viewTopLayout = null;

    this.target = null;
  }
}
