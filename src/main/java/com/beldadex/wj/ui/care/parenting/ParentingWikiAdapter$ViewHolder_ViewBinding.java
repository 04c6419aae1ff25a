/*
 * Binds the title, cover image, count text and divider of a wiki row onto a
 * ParentingWikiAdapter.ViewHolder through ButterKnife, and unbind nulls them again.
 */
package com.beldadex.wj.ui.care.parenting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class ParentingWikiAdapter$ViewHolder_ViewBinding<T extends ParentingWikiAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ParentingWikiAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRedCount = Utils.findRequiredViewAsType(source, R.id.tv_red_count, "field 'tvRedCount'", TextView.class);
    // The divider is looked up as a plain View, so no type is checked for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRight = null;
    target.tvTitle = null;
    target.tvRedCount = null;
    target.viewLine = null;

    this.target = null;
  }
}
