/*
 * Ties PreviewDialog's ultraViewpager and tvTitle fields to the views with ids ultra_viewpager and
 * tv_index under a source view, and releases them in unbind. unbind nulls both fields and the
 * stored target, so a second call throws IllegalStateException.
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

public class PreviewDialog_ViewBinding<T extends PreviewDialog> implements Unbinder {
  protected T target;

  @UiThread
  public PreviewDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.ultraViewpager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewpager'", UltraViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ultraViewpager = null;
    target.tvTitle = null;

    this.target = null;
  }
}
