/*
 * Connects SearchActivity's view fields to its layout. The constructor looks up each of the eight
 * ids in source and stores the typed view in the matching field of target, and unbind sets those
 * fields back to null. The binding keeps a reference to target until unbind, which may run only
 * once; a second call finds target null and throws.
 */
package com.beldadex.wj.ui.home.hot.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.springview.widget.SpringView;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when an id is absent from
    // source or has a different view type, so any missing view stops construction.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etOperatorName = Utils.findRequiredViewAsType(source, R.id.et_operator_name, "field 'etOperatorName'", EditText.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.rlSearchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'rlSearchLayout'", RelativeLayout.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search_content, "field 'lvSearch'", ListView.class);
    target.svHotList = Utils.findRequiredViewAsType(source, R.id.sv_hot_list, "field 'svHotList'", SpringView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.rlNullContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_content_layout, "field 'rlNullContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.etOperatorName = null;
    target.ivSearchIcon = null;
    target.rlSearchLayout = null;
    target.lvSearch = null;
    target.svHotList = null;
    target.tvNullContent = null;
    target.rlNullContentLayout = null;

    // Clearing target last is what makes the null check above reject a repeated unbind.
    this.target = null;
  }
}
