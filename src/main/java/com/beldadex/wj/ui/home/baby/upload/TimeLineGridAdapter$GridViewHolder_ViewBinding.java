/*
 * Binds the four views of one grid cell into a TimeLineGridAdapter.GridViewHolder: the cover
 * image, a right-side image, the overlay text view and the lower-right badge. unbind clears them
 * again and may run only once.
 */
package com.beldadex.wj.ui.home.baby.upload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class TimeLineGridAdapter$GridViewHolder_ViewBinding<T extends TimeLineGridAdapter.GridViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TimeLineGridAdapter$GridViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // All four ids are required, so the cell layout must contain each of them with the matching
    // view type.
    target.ivNineView = Utils.findRequiredViewAsType(source, R.id.iv_nine_view, "field 'ivNineView'", ImageView.class);
    target.ivNineViewRight = Utils.findRequiredViewAsType(source, R.id.iv_nine_view_right, "field 'ivNineViewRight'", ImageView.class);
    target.tvNineView = Utils.findRequiredViewAsType(source, R.id.tv_nine_view, "field 'tvNineView'", TextView.class);
    target.ivNineViewRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_nine_view_right_bottom, "field 'ivNineViewRightBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding that is already cleared rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivNineView = null;
    target.ivNineViewRight = null;
    target.tvNineView = null;
    target.ivNineViewRightBottom = null;

    this.target = null;
  }
}
