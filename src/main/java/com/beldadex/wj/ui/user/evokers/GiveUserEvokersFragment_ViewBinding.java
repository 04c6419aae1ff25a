/*
 * Assigns the four views of GiveUserEvokersFragment from a layout to its fields by id and type,
 * and clears them in unbind. The lookups are required, so a layout missing one of these ids fails
 * when the binding is made.
 */
package com.beldadex.wj.ui.user.evokers;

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

public class GiveUserEvokersFragment_ViewBinding<T extends GiveUserEvokersFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GiveUserEvokersFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lvEnergy = Utils.findRequiredViewAsType(source, R.id.lv_energy, "field 'lvEnergy'", ListView.class);
    target.svHotList = Utils.findRequiredViewAsType(source, R.id.sv_hot_list, "field 'svHotList'", SpringView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvEnergy = null;
    target.svHotList = null;
    target.tvNullContent = null;
    target.rlNullContentLayout = null;

    // Dropping the target marks this binding as cleared for the check above.
    this.target = null;
  }
}
