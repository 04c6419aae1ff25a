/*
 * Binds the icon, the title text and the two status TextViews of a task row onto a
 * ParentingTaskAdapter.ViewHolder through ButterKnife, and unbind releases them.
 */
package com.beldadex.wj.ui.care.parenting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.roundimageview.RoundImageView;

public class ParentingTaskAdapter$ViewHolder_ViewBinding<T extends ParentingTaskAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ParentingTaskAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The icon is looked up as a RoundImageView, so the view at iv_left_icon must be of that type
    // or the typed lookup fails.
    target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_icon, "field 'ivLeftIcon'", RoundImageView.class);
    target.tvPlayCarded = Utils.findRequiredViewAsType(source, R.id.tv_play_carded, "field 'tvPlayCarded'", TextView.class);
    target.tvPlayCard = Utils.findRequiredViewAsType(source, R.id.tv_play_card, "field 'tvPlayCard'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field is nulled so the holder no longer refers to the row's views.
    target.ivLeftIcon = null;
    target.tvPlayCarded = null;
    target.tvPlayCard = null;
    target.tvContent = null;

    this.target = null;
  }
}
