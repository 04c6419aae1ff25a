/*
 * Fills the three view fields of a TaskAdapter row holder from its item view and nulls them on
 * unbind; a second unbind throws because the target is dropped after the first.
 */
package com.beldadex.wj.ui.care.parenting.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.NoneRecyclerView;

public class TaskAdapter$ViewHolder_ViewBinding<T extends TaskAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TaskAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The row layout must hold a NoneRecyclerView with this id, or the lookup throws.
    target.rvNontContent = Utils.findRequiredViewAsType(source, R.id.rv_nont_content, "field 'rvNontContent'", NoneRecyclerView.class);
    target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'llContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rvNontContent = null;
    target.llContentLayout = null;

    this.target = null;
  }
}
