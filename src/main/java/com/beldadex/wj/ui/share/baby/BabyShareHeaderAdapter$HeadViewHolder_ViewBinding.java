/*
 * Butter Knife binding for the header adapter's row holder. It copies four widgets from a row view
 * into the holder's fields and clears them again on unbind. Binding must come first, and unbind
 * may run only once.
 */
package com.beldadex.wj.ui.share.baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class BabyShareHeaderAdapter$HeadViewHolder_ViewBinding<T extends BabyShareHeaderAdapter.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BabyShareHeaderAdapter$HeadViewHolder_ViewBinding(T target, View source) {
    // Storing the target first is what lets unbind later tell a live binding from one already
    // released.
    this.target = target;

    // Each lookup casts to the field's type and throws, naming the field, if the row layout lacks
    // the id or holds a different widget type.
    target.ivBaby = Utils.findRequiredViewAsType(source, R.id.iv_baby, "field 'ivBaby'", ImageView.class);
    target.ivBabyBorder = Utils.findRequiredViewAsType(source, R.id.iv_baby_border, "field 'ivBabyBorder'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.rlBaby = Utils.findRequiredViewAsType(source, R.id.rl_baby, "field 'rlBaby'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind on the same binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBaby = null;
    target.ivBabyBorder = null;
    target.tvMore = null;
    target.rlBaby = null;

    this.target = null;
  }
}
