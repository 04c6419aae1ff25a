/*
 * Binds the avatar image, name text and divider of one UserEvokersAdapter row holder by id, and
 * clears them in unbind. A second unbind throws because the target reference is already null.
 */
package com.beldadex.wj.ui.user.evokers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class UserEvokersAdapter$SearchViewHolder_ViewBinding<T extends UserEvokersAdapter.SearchViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserEvokersAdapter$SearchViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivSearchItemHead = Utils.findRequiredViewAsType(source, R.id.iv_search_item_head, "field 'ivSearchItemHead'", ImageView.class);
    target.tvSearchItemName = Utils.findRequiredViewAsType(source, R.id.tv_search_item_name, "field 'tvSearchItemName'", TextView.class);
    // The divider is typed as a plain View, so it is fetched without a class check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSearchItemHead = null;
    target.tvSearchItemName = null;
    target.viewLine = null;

    this.target = null;
  }
}
