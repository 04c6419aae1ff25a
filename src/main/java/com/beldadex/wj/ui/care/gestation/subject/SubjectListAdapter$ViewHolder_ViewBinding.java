/*
 * Sets a list item holder's four view fields to views found by id in the item layout, and clears
 * them again on unbind.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SubjectListAdapter$ViewHolder_ViewBinding<T extends SubjectListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubjectListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The finder calls throw when an id is missing, so view_subject_list_item must hold all four
    // ids.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRedCount = Utils.findRequiredViewAsType(source, R.id.tv_red_count, "field 'tvRedCount'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRight = null;
    target.tvTitle = null;
    target.tvRedCount = null;
    target.line = null;

    // Clearing target marks the binding as used up.
    this.target = null;
  }
}
