/*
 * Binds BabyFragment's tab strip, search button and pager to their views in the given root, and
 * clears them again in unbind.
 */
package com.beldadex.wj.ui.baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.beldadex.wj.R;

public class BabyFragment_ViewBinding<T extends BabyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BabyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type.
    target.tabBabyBindVp = Utils.findRequiredViewAsType(source, R.id.tab_baby_bind_vp, "field 'tabBabyBindVp'", SlidingTabLayout.class);
    target.ivBabySearch = Utils.findRequiredViewAsType(source, R.id.iv_baby_search, "field 'ivBabySearch'", ImageButton.class);
    target.vpBaby = Utils.findRequiredViewAsType(source, R.id.vp_baby, "field 'vpBaby'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBabyBindVp = null;
    target.ivBabySearch = null;
    target.vpBaby = null;
  }
}
