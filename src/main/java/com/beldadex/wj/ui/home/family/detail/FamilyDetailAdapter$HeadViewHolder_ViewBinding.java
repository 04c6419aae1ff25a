/*
 * Looks up the five child views of a family member row by resource id and stores them in the
 * holder's fields, then clears them again on unbind.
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
 * Provides unbinding from instances of {@link FamilyDetailAdapter.HeadViewHolder}
 */
public class FamilyDetailAdapter$HeadViewHolder_ViewBinding<T extends FamilyDetailAdapter.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FamilyDetailAdapter$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row layout or
    // the found view is not of the requested type.
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tvActive'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here, since the target reference is cleared at the end of the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeadIcon = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvActive = null;
    target.ivRight = null;

    this.target = null;
  }
}
