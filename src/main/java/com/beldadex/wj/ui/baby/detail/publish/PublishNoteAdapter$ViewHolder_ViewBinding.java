/*
 * Looks up the four row views of a PublishNoteAdapter.ViewHolder inside a given root view, stores
 * them in its fields, and clears those fields again when unbind is called.
 */
package com.beldadex.wj.ui.baby.detail.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class PublishNoteAdapter$ViewHolder_ViewBinding<T extends PublishNoteAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PublishNoteAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // quoted field name appears in that message.
    target.ivDataImage = Utils.findRequiredViewAsType(source, R.id.iv_data_image, "field 'ivDataImage'", ImageView.class);
    target.ivDataAdded = Utils.findRequiredViewAsType(source, R.id.iv_data_added, "field 'ivDataAdded'", ImageView.class);
    target.ivDataDel = Utils.findRequiredViewAsType(source, R.id.iv_data_del, "field 'ivDataDel'", ImageView.class);
    target.rlDataAdded = Utils.findRequiredViewAsType(source, R.id.rl_data_added, "field 'rlDataAdded'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDataImage = null;
    target.ivDataAdded = null;
    target.ivDataDel = null;
    target.rlDataAdded = null;

    // Clearing target makes a second unbind call hit the exception above instead of quietly
    // succeeding.
    this.target = null;
  }
}
