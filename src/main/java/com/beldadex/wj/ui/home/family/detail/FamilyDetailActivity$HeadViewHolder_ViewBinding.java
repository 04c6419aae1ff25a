/*
 * Looks up the family detail header's views by id inside the header layout and stores them in the
 * fields of a HeadViewHolder. The constructor fills all six fields at once, and unbind clears them
 * again. It is used when HeadViewHolder's constructor calls ButterKnife.bind on the inflated
 * header.
 */
package com.beldadex.wj.ui.home.family.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.HorizontalListView;

/**
 * The class name is the holder's binary name plus _ViewBinding, which is how ButterKnife.bind
 * locates this binder for the inner class.
 */
public class FamilyDetailActivity$HeadViewHolder_ViewBinding<T extends FamilyDetailActivity.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FamilyDetailActivity$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the header layout or the view has
    // another type. The quoted field name appears in that error message.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.hlvFamilyTop = Utils.findRequiredViewAsType(source, R.id.hlv_family_top, "field 'hlvFamilyTop'", HorizontalListView.class);
    target.tvFamilyNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_family_name_title, "field 'tvFamilyNameTitle'", TextView.class);
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    target.tvFamilyMemberTitle = Utils.findRequiredViewAsType(source, R.id.tv_family_member_title, "field 'tvFamilyMemberTitle'", TextView.class);
    target.rlRequestLayout = Utils.findRequiredViewAsType(source, R.id.rl_request, "field 'rlRequestLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackground = null;
    target.hlvFamilyTop = null;
    target.tvFamilyNameTitle = null;
    target.tvFamilyName = null;
    target.tvFamilyMemberTitle = null;
    target.rlRequestLayout = null;

    // Nulling target marks the bindings as cleared, which the check above relies on.
    this.target = null;
  }
}
