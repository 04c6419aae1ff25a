/*
 * Binds MoreActivity.HeadViewHolder's search field and its surrounding layout from a header view
 * by id, and clears both again on unbind.
 */
package com.beldadex.wj.ui.care.parenting.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class MoreActivity$HeadViewHolder_ViewBinding<T extends MoreActivity.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MoreActivity$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the header or
    // the view is not of the expected class.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once: it clears target at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.rlSearch = null;

    this.target = null;
  }
}
