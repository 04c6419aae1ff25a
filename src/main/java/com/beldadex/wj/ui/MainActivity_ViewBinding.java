/*
 * Connects MainActivity's view fields to the views of its layout. The constructor looks up each id
 * under the source view and assigns the typed view to the matching field, and unbind sets each of
 * those fields back to null. Binding comes first and unbinding may happen only once.
 */
package com.beldadex.wj.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Activity whose fields are bound; unbind sets this to null to mark the bindings as cleared.
   */
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view is not of the
    // given class, and its message names the field.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivHomeDot = Utils.findRequiredViewAsType(source, R.id.iv_home_dot, "field 'ivHomeDot'", ImageView.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.ivCare = Utils.findRequiredViewAsType(source, R.id.iv_care, "field 'ivCare'", ImageView.class);
    target.tvCare = Utils.findRequiredViewAsType(source, R.id.tv_care, "field 'tvCare'", TextView.class);
    target.ivCareDot = Utils.findRequiredViewAsType(source, R.id.iv_care_dot, "field 'ivCareDot'", ImageView.class);
    target.llCare = Utils.findRequiredViewAsType(source, R.id.ll_care, "field 'llCare'", LinearLayout.class);
    // ivAdded is bound to the id iv_added_temp, not to an id matching its field name.
    target.ivAdded = Utils.findRequiredViewAsType(source, R.id.iv_added_temp, "field 'ivAdded'", ImageView.class);
    target.llAdded = Utils.findRequiredViewAsType(source, R.id.ll_added, "field 'llAdded'", LinearLayout.class);
    target.ivLand = Utils.findRequiredViewAsType(source, R.id.iv_land, "field 'ivLand'", ImageView.class);
    target.tvLand = Utils.findRequiredViewAsType(source, R.id.tv_land, "field 'tvLand'", TextView.class);
    target.ivLandDot = Utils.findRequiredViewAsType(source, R.id.iv_land_dot, "field 'ivLandDot'", ImageView.class);
    target.llLand = Utils.findRequiredViewAsType(source, R.id.ll_land, "field 'llLand'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivSearchDot = Utils.findRequiredViewAsType(source, R.id.iv_search_dot, "field 'ivSearchDot'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.ivHome = null;
    target.tvHome = null;
    target.ivHomeDot = null;
    target.llHome = null;
    target.ivCare = null;
    target.tvCare = null;
    target.ivCareDot = null;
    target.llCare = null;
    target.ivAdded = null;
    target.llAdded = null;
    target.ivLand = null;
    target.tvLand = null;
    target.ivLandDot = null;
    target.llLand = null;
    target.ivSearch = null;
    target.tvSearch = null;
    target.ivSearchDot = null;
    target.llSearch = null;
    target.llBottomButton = null;

    this.target = null;
  }
}
