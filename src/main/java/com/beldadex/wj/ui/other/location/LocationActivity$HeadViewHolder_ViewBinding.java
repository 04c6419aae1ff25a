/*
 * Fills and clears the search field and search row of LocationActivity.HeadViewHolder. The
 * holder's constructor reaches this class through ButterKnife.bind on the inflated search header.
 */
package com.beldadex.wj.ui.other.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class LocationActivity$HeadViewHolder_ViewBinding<T extends LocationActivity.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LocationActivity$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.rlSearch = null;

    this.target = null;
  }
}
