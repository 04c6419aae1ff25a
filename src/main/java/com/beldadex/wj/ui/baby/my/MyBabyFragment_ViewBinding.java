/*
 * Fills MyBabyFragment's four annotated view fields from its root view and clears them on unbind.
 * The footer's views are absent here because initView finds them in a separately inflated footer.
 * Each lookup throws when an ID is missing or of another type, and a second unbind throws
 * IllegalStateException.
 */
package com.beldadex.wj.ui.baby.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.springview.widget.SpringView;

public class MyBabyFragment_ViewBinding<T extends MyBabyFragment> implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public MyBabyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lvMyBaby = Utils.findRequiredViewAsType(source, R.id.lv_my_baby, "field 'lvMyBaby'", ListView.class);
    target.svMyBaby = Utils.findRequiredViewAsType(source, R.id.sv_my_baby, "field 'svMyBaby'", SpringView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the repeat call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvMyBaby = null;
    target.svMyBaby = null;
    target.tvNullContent = null;
    target.rlNullContentLayout = null;

    this.target = null;
  }
}
