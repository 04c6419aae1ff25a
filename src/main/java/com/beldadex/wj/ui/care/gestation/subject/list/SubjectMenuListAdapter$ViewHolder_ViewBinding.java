/*
 * Connects a row holder's four view fields to the views with matching ids in the row view and
 * nulls them on unbind, which throws IllegalStateException if it is called a second time.
 */
package com.beldadex.wj.ui.care.gestation.subject.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class SubjectMenuListAdapter$ViewHolder_ViewBinding<T extends SubjectMenuListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubjectMenuListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRedCount = Utils.findRequiredViewAsType(source, R.id.tv_red_count, "field 'tvRedCount'", TextView.class);
    // line is bound as a plain View, because the adapter only changes its visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRight = null;
    target.tvTitle = null;
    target.tvRedCount = null;
    target.line = null;

    this.target = null;
  }
}
