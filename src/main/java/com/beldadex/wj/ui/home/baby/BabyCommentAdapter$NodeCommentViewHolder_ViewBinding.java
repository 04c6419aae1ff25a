/*
 * Finds the three TextViews of a comment row in a source view and assigns them to a
 * BabyCommentAdapter.NodeCommentViewHolder; unbind nulls them so the holder no longer points at
 * those views.
 */
package com.beldadex.wj.ui.home.baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class BabyCommentAdapter$NodeCommentViewHolder_ViewBinding<T extends BabyCommentAdapter.NodeCommentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BabyCommentAdapter$NodeCommentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each call throws if the id is absent from source or the view is not a TextView, and names
    // the field in the message.
    target.tvCommentFoot = Utils.findRequiredViewAsType(source, R.id.tv_comment_foot, "field 'tvCommentFoot'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvLookComment = Utils.findRequiredViewAsType(source, R.id.tv_look_comment, "field 'tvLookComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, since target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCommentFoot = null;
    target.tvCommentContent = null;
    target.tvLookComment = null;

    this.target = null;
  }
}
