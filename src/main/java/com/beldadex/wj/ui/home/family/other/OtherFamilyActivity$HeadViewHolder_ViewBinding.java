/*
 * Binds the header views of the other-family screen to its header holder. The constructor looks up
 * each view by id under the given root and stores it in the matching holder field. unbind nulls
 * those fields and the stored target, so it can succeed only once.
 */
package com.beldadex.wj.ui.home.family.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.PileLayout;
import com.beldadex.wj.widget.ResizableImageView;

public class OtherFamilyActivity$HeadViewHolder_ViewBinding<T extends OtherFamilyActivity.HeadViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind, which is how a second unbind call is
   * detected and rejected.
   */
  protected T target;

  @UiThread
  public OtherFamilyActivity$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent under source or the view there
    // has another type, so the header layout must contain all eight ids.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ResizableImageView.class);
    target.tvLeftTop = Utils.findRequiredViewAsType(source, R.id.tv_left_top, "field 'tvLeftTop'", TextView.class);
    target.tvRightTop = Utils.findRequiredViewAsType(source, R.id.tv_right_top, "field 'tvRightTop'", TextView.class);
    target.plFriends = Utils.findRequiredViewAsType(source, R.id.pl_friends, "field 'plFriends'", PileLayout.class);
    target.tvNameFamily = Utils.findRequiredViewAsType(source, R.id.tv_name_family, "field 'tvNameFamily'", TextView.class);
    target.tvFamilyCount = Utils.findRequiredViewAsType(source, R.id.tv_family_count, "field 'tvFamilyCount'", TextView.class);
    target.tvFamilyCountMe = Utils.findRequiredViewAsType(source, R.id.tv_family_count_me, "field 'tvFamilyCountMe'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackground = null;
    target.tvLeftTop = null;
    target.tvRightTop = null;
    target.plFriends = null;
    target.tvNameFamily = null;
    target.tvFamilyCount = null;
    target.tvFamilyCountMe = null;
    target.rel = null;

    this.target = null;
  }
}
