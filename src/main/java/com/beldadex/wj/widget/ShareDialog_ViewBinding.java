/*
 * Looks up the seven views of ShareDialog by id in an inflated layout and assigns them to its
 * fields, then sets them back to null on unbind. Utils.findRequiredViewAsType throws when an id is
 * missing or a view has the wrong type.
 */
package com.beldadex.wj.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class ShareDialog_ViewBinding<T extends ShareDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ShareDialog_ViewBinding(T target, View source) {
    // Keeps the dialog so that unbind can clear the same fields.
    this.target = target;

    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    target.llWechatCircle = Utils.findRequiredViewAsType(source, R.id.ll_wechat_circle, "field 'llWechatCircle'", LinearLayout.class);
    target.llIconSave = Utils.findRequiredViewAsType(source, R.id.ll_icon_save, "field 'llIconSave'", LinearLayout.class);
    target.llShareLayout = Utils.findRequiredViewAsType(source, R.id.ll_share_layout, "field 'llShareLayout'", LinearLayout.class);
    // The field is a plain View, so it uses the lookup without a type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShare = null;
    target.llWechat = null;
    target.llWechatCircle = null;
    target.llIconSave = null;
    target.llShareLayout = null;
    target.viewLine = null;
    target.tvCancel = null;

    // A null target marks these bindings as cleared.
    this.target = null;
  }
}
