/*
 * View binding for FamilyEntFragment that assigns its two views by id when constructed and sets
 * them back to null on unbind.
 */
package com.beldadex.wj.ui.home.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class FamilyEntFragment_ViewBinding<T extends FamilyEntFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FamilyEntFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the label is missing or is not a TextView.
    target.tvCommingSoon  = Utils.findRequiredViewAsType(source, R.id.tv_comming_soon, "field 'tvCommingSoon'", TextView.class);
    target.webGame = Utils.findRequiredViewAsType(source, R.id.web_game, "field 'webGame'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCommingSoon = null;
    target.webGame = null;

    this.target = null;
  }
}
