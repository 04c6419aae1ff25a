/*
 * Finds the four views of a grid cell in a source view (two ImageViews, a TextView and a
 * RelativeLayout) and stores them on a BabyGridAdapter.GridViewHolder; unbind clears them all and
 * then the target.
 */
package com.beldadex.wj.ui.home.baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class BabyGridAdapter$GridViewHolder_ViewBinding<T extends BabyGridAdapter.GridViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BabyGridAdapter$GridViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and quotes the field
    // name in the error.
    target.ivNineView = Utils.findRequiredViewAsType(source, R.id.iv_nine_view, "field 'ivNineView'", ImageView.class);
    target.ivNineViewRight = Utils.findRequiredViewAsType(source, R.id.iv_nine_view_right, "field 'ivNineViewRight'", ImageView.class);
    target.tvNineView = Utils.findRequiredViewAsType(source, R.id.tv_nine_view, "field 'tvNineView'", TextView.class);
    target.rlNineViewLayout = Utils.findRequiredViewAsType(source, R.id.rl_nine_view_layout, "field 'rlNineViewLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivNineView = null;
    target.ivNineViewRight = null;
    target.tvNineView = null;
    target.rlNineViewLayout = null;

    // After this, the binder holds no reference to the holder.
    this.target = null;
  }
}
