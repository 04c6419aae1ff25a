/*
 * Connects a comment row's holder to its views. The constructor looks up the avatar, name, time,
 * content and divider views in the row and stores them in the holder's fields. unbind clears those
 * fields and its own reference. Each lookup is required, so a row layout without one of these ids
 * fails at construction instead of leaving a null field.
 */
package com.beldadex.wj.ui.home.baby.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class BabyNoteCommentDetailAdapter$HeadViewHolder_ViewBinding<T extends BabyNoteCommentDetailAdapter.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BabyNoteCommentDetailAdapter$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.line, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks a finished unbind, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeadIcon = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.lineView = null;

    this.target = null;
  }
}
