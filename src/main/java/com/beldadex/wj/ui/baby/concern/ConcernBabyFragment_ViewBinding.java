/*
 * Binds ConcernBabyFragment's list, spring container, empty-state text and empty-state panel to
 * views under the given root, and clears them in unbind.
 */
package com.beldadex.wj.ui.baby.concern;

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

public class ConcernBabyFragment_ViewBinding<T extends ConcernBabyFragment> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread. If any of the four ids is missing from source, or belongs to a
   * different view type, this throws while the fragment is being set up.
   */
  @UiThread
  public ConcernBabyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lvConcernBaby = Utils.findRequiredViewAsType(source, R.id.lv_concern_baby, "field 'lvConcernBaby'", ListView.class);
    target.svConcernBaby = Utils.findRequiredViewAsType(source, R.id.sv_concern_baby, "field 'svConcernBaby'", SpringView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice. After unbind the fragment's view fields are null, so code
    // that uses them must not run once unbind has been called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvConcernBaby = null;
    target.svConcernBaby = null;
    target.tvNullContent = null;
    target.rlNullContentLayout = null;
  }
}
