/*
 * Binds the activity's ten title-bar, tab and pager views to fields when bound, and sets all ten
 * back to null on unbind so the activity keeps no references to them. Binding must happen before
 * any field is used, since MyUploadedActivity's initListener and initData read them directly.
 * unbind works once: it clears target first and throws IllegalStateException if called again.
 */
package com.beldadex.wj.ui.home.baby.upload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.beldadex.wj.R;
import com.beldadex.wj.widget.ViewPagerSlide;

public class MyUploadedActivity_ViewBinding<T extends MyUploadedActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyUploadedActivity_ViewBinding(T target, View source) {
    this.target = target;

    // viewBar is bound as a plain View, so any view type with this id is accepted. The other nine
    // lookups also check the view's type and throw if it differs.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.tabHomeBindVp = Utils.findRequiredViewAsType(source, R.id.tab_home_bind_vp, "field 'tabHomeBindVp'", SlidingTabLayout.class);
    target.tvPhotoTime = Utils.findRequiredViewAsType(source, R.id.tv_photo_time, "field 'tvPhotoTime'", TextView.class);
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
    target.vpUpload = Utils.findRequiredViewAsType(source, R.id.vp_upload, "field 'vpUpload'", ViewPagerSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSetting = null;
    target.ivDelete = null;
    target.rlTopTitleLayout = null;
    target.tabHomeBindVp = null;
    target.tvPhotoTime = null;
    target.rlTab = null;
    target.vpUpload = null;
  }
}
