/*
 * Ties PreviewActivity's tvTitle and ultraViewpager fields to the views with ids tv_index and
 * ultra_viewpager under a source view, and releases them again. unbind nulls both fields and then
 * the stored target, so a second unbind call throws IllegalStateException.
 */
package com.beldadex.wj.ui.baby.detail.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;

public class PreviewActivity_ViewBinding<T extends PreviewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PreviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvTitle'", TextView.class);
    target.ultraViewpager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewpager'", UltraViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ultraViewpager = null;

    this.target = null;
  }
}
