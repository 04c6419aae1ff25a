/*
 * Assigns the edit screen's title bar views and name field to the activity's fields by resource
 * id, and nulls every one of them on unbind.
 */
package com.beldadex.wj.ui.home.family.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

/**
 * Provides unbinding from instances of {@link FamilyEditActivity}
 */
public class FamilyEditActivity_ViewBinding<T extends FamilyEditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FamilyEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    // viewBar is taken as a plain View with no type check. The others are checked against their
    // declared widget types and throw if the id is missing or the type differs.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.et_family_name, "field 'etFamilyName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, since the target is dropped at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlTopTitleLayout = null;
    target.etFamilyName = null;

    this.target = null;
  }
}
