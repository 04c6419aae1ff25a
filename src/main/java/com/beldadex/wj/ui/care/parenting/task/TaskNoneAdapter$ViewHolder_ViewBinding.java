/*
 * Connects a TaskNoneAdapter.ViewHolder to its row views. The constructor finds iv_icon, iv_right
 * and tv_content in the source view and stores them in the holder, and unbind nulls them again.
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

public class TaskNoneAdapter$ViewHolder_ViewBinding<T extends TaskNoneAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TaskNoneAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the quoted field
    // name goes into that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind works once, because target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.ivRight = null;
    target.tvContent = null;

    this.target = null;
  }
}
