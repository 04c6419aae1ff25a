/*
 * Connects a TaskPopAdapter.ViewHolder to its popup row views. The constructor finds iv_baby_head,
 * tv_baby_name and tv_decs in the source view and stores them in the holder, and unbind nulls them
 * and drops the holder.
 */
package com.beldadex.wj.ui.care.parenting.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class TaskPopAdapter$ViewHolder_ViewBinding<T extends TaskPopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TaskPopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or belongs to a different view class, and the error
    // names the quoted field.
    target.ivBabyHead = Utils.findRequiredViewAsType(source, R.id.iv_baby_head, "field 'ivBabyHead'", ImageView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvDecs = Utils.findRequiredViewAsType(source, R.id.tv_decs, "field 'tvDecs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBabyHead = null;
    target.tvBabyName = null;
    target.tvDecs = null;

    this.target = null;
  }
}
