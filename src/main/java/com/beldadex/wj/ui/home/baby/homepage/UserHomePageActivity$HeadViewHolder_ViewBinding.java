/*
 * Binds the three views of the home page header (baby list, header layout, empty-content layout)
 * into a HeadViewHolder and clears them on unbind.
 */
package com.beldadex.wj.ui.home.baby.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.NoneListView;

public class UserHomePageActivity$HeadViewHolder_ViewBinding<T extends UserHomePageActivity.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserHomePageActivity$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the inflated header lacks this id or the view is not a NoneListView, so the layout
    // and the field type must match.
    target.lvHeadList = Utils.findRequiredViewAsType(source, R.id.lv_head_list, "field 'lvHeadList'", NoneListView.class);
    target.llHeadLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_layout, "field 'llHeadLayout'", LinearLayout.class);
    target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding; a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvHeadList = null;
    target.llHeadLayout = null;
    target.rlNullContentLayout = null;

    this.target = null;
  }
}
