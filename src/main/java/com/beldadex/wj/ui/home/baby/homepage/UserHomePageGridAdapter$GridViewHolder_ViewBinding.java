/*
 * Fills a GridViewHolder's four view fields from an item view and clears them again. Each lookup
 * casts to the field's type and throws, naming the field, if the id is missing or the type
 * differs. unbind nulls the fields and then target, so calling it twice throws
 * IllegalStateException.
 */
package com.beldadex.wj.ui.home.baby.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class UserHomePageGridAdapter$GridViewHolder_ViewBinding<T extends UserHomePageGridAdapter.GridViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserHomePageGridAdapter$GridViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivNineView = Utils.findRequiredViewAsType(source, R.id.iv_nine_view, "field 'ivNineView'", ImageView.class);
    target.ivNineViewRight = Utils.findRequiredViewAsType(source, R.id.iv_nine_view_right, "field 'ivNineViewRight'", ImageView.class);
    target.tvNineView = Utils.findRequiredViewAsType(source, R.id.tv_nine_view, "field 'tvNineView'", TextView.class);
    target.ivNineViewRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_nine_view_right_bottom, "field 'ivNineViewRightBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivNineView = null;
    target.ivNineViewRight = null;
    target.tvNineView = null;
    target.ivNineViewRightBottom = null;

    this.target = null;
  }
}
