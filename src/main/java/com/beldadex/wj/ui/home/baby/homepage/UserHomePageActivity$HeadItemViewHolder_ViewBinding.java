/*
 * Binds the twelve views of the profile card layout into a HeadItemViewHolder and releases them
 * again. The constructor looks each view up by resource id and expected type, and unbind clears
 * the same fields and then the target.
 */
package com.beldadex.wj.ui.home.baby.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class UserHomePageActivity$HeadItemViewHolder_ViewBinding<T extends UserHomePageActivity.HeadItemViewHolder> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as released.
   */
  protected T target;

  @UiThread
  public UserHomePageActivity$HeadItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // naming the field in the message, so a layout change must keep these ids and types.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvSignImg = Utils.findRequiredViewAsType(source, R.id.tv_sign_img, "field 'tvSignImg'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvBabyCount = Utils.findRequiredViewAsType(source, R.id.tv_baby_count, "field 'tvBabyCount'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.ivRightChat = Utils.findRequiredViewAsType(source, R.id.iv_right_chat, "field 'ivRightChat'", ImageView.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackground = null;
    target.tvName = null;
    target.tvSign = null;
    target.tvSignImg = null;
    target.tvNote = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.tvLike = null;
    target.tvBabyCount = null;
    target.llBottomLayout = null;
    target.ivRightChat = null;
    target.ivHeadIcon = null;

    // Dropping the target reference lets the holder be collected and arms the guard above.
    this.target = null;
  }
}
