/*
 * Looks up ten views of the fragment layout in a source view and assigns them to the
 * BabyFragment's fields: a SwipeRefreshLayout, two RecyclerViews, a list LinearLayout, two send
 * TextViews with an EditText, and the rlFacial, llFacial and rlFacialBg layouts. unbind nulls
 * every one of them and then the target. The lookups run in order, so the first missing or wrongly
 * typed view throws and leaves the later fields unset.
 */
package com.beldadex.wj.ui.home.baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class BabyFragment_ViewBinding<T extends BabyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BabyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The field swipeRefreshLayout is found under R.id.spl_listview, so the field name and the id
    // name do not match. Renaming either one means changing this line.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.spl_listview, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lvBaby = Utils.findRequiredViewAsType(source, R.id.lv_baby, "field 'lvBaby'", RecyclerView.class);
    target.lvGridBaby = Utils.findRequiredViewAsType(source, R.id.lv_grid_baby, "field 'lvGridBaby'", RecyclerView.class);
    target.llListLayout = Utils.findRequiredViewAsType(source, R.id.ll_list_layout, "field 'llListLayout'", LinearLayout.class);
    target.tvSendBg = Utils.findRequiredViewAsType(source, R.id.tv_send_bg, "field 'tvSendBg'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
    target.rlFacial = Utils.findRequiredViewAsType(source, R.id.rl_facial, "field 'rlFacial'", RelativeLayout.class);
    target.llFacial = Utils.findRequiredViewAsType(source, R.id.ll_facial, "field 'llFacial'", LinearLayout.class);
    // Likewise, rlFacialBg comes from R.id.rl_input_bg, and here too the field and id names
    // differ.
    target.rlFacialBg = Utils.findRequiredViewAsType(source, R.id.rl_input_bg, "field 'rlFacialBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefreshLayout = null;
    target.lvBaby = null;
    target.lvGridBaby = null;
    target.llListLayout = null;
    target.tvSendBg = null;
    target.tvSend = null;
    target.etSend = null;
    target.rlFacial = null;
    target.llFacial = null;
    target.rlFacialBg = null;

    // Once target is dropped, this binder keeps no reference to the fragment.
    this.target = null;
  }
}
