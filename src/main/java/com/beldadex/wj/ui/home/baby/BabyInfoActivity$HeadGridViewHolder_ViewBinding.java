/*
 * Looks up nineteen header views in a source view by resource id and stores each one, cast to its
 * widget type, in the matching field of a HeadGridViewHolder, then clears those fields again on
 * unbind. The constructor does every lookup in one pass and unbind undoes them, so the holder's
 * view fields can only be used between the two calls. The target reference also records whether
 * unbinding has already happened.
 */
package com.beldadex.wj.ui.home.baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.HorizontalListView;

/**
 * Binds a HeadGridViewHolder or a subclass of it; the type parameter lets the constructor assign
 * the holder's fields without casting.
 */
public class BabyInfoActivity$HeadGridViewHolder_ViewBinding<T extends BabyInfoActivity.HeadGridViewHolder>
      implements Unbinder {
   /**
    * The bound holder, set by the constructor and reset to null by unbind; that null value is what
    * makes a second unbind fail.
    */
   protected T target;

   /**
    * Must run on the UI thread. Each lookup throws if source has no view with that id or if the
    * view is not of the requested class, and the quoted field name identifies the field in that
    * error. A layout missing any of the nineteen ids therefore fails here, not later as a null
    * field.
    */
   @UiThread
   public BabyInfoActivity$HeadGridViewHolder_ViewBinding(T target, View source) {
      this.target = target;
      target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field \'ivHeadIcon\'", ImageView.class);
      target.tvFromName = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field \'tvFromName\'", TextView.class);
      target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field \'tvBabyName\'", TextView.class);
      target.rlNameLayout = Utils.findRequiredViewAsType(source, R.id.rl_name_layout, "field \'rlNameLayout\'", RelativeLayout.class);
      target.ivRightChuangmen = Utils.findRequiredViewAsType(source, R.id.iv_right_chuangmen, "field \'ivRightChuangmen\'", ImageView.class);
      target.ivRightGuanzhu = Utils.findRequiredViewAsType(source, R.id.iv_right_guanzhu, "field \'ivRightGuanzhu\'", ImageView.class);
      target.ivCheckList = Utils.findRequiredViewAsType(source, R.id.iv_check_list, "field \'ivCheckList\'", ImageView.class);
      target.ivCheckGrid = Utils.findRequiredViewAsType(source, R.id.iv_check_grid, "field \'ivCheckGrid\'", ImageView.class);
      target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field \'tvFollowCount\'", TextView.class);
      target.rlFollowLayout = Utils.findRequiredViewAsType(source, R.id.rl_follow_layout, "field \'rlFollowLayout\'", RelativeLayout.class);
      target.viewContentLayout = Utils.findRequiredViewAsType(source, R.id.view_content_layout, "field \'viewContentLayout\'", RelativeLayout.class);
      target.rlBabyHorizontalView = Utils.findRequiredViewAsType(source, R.id.rl_baby_horizontal_view, "field \'rlBabyHorizontalView\'", RelativeLayout.class);
      target.hlvBabyTop = Utils.findRequiredViewAsType(source, R.id.hlv_baby_top, "field \'hlvBabyTop\'", HorizontalListView.class);
      target.rlBabyHeadLayout = Utils.findRequiredViewAsType(source, R.id.rl_baby_head_layout, "field \'rlBabyHeadLayout\'", RelativeLayout.class);
      target.ivBabySelected = Utils.findRequiredViewAsType(source, R.id.iv_baby_selected, "field \'ivBabySelected\'", ImageView.class);
      target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field \'llFollow\'", LinearLayout.class);
      target.llManager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field \'llManager\'", LinearLayout.class);
      target.ivRightSetting = Utils.findRequiredViewAsType(source, R.id.iv_right_setting, "field \'ivRightSetting\'", ImageView.class);
      target.ivRightHome = Utils.findRequiredViewAsType(source, R.id.iv_right_home, "field \'ivRightHome\'", ImageView.class);
   }

   /**
    * Subclasses that override this must call it, as CallSuper requires. A second call throws
    * IllegalStateException because the first call left target null.
    */
   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Dropping each view reference means the holder no longer keeps these views reachable
         // after unbinding.
         target.ivHeadIcon = null;
         target.tvFromName = null;
         target.tvBabyName = null;
         target.rlNameLayout = null;
         target.ivRightChuangmen = null;
         target.ivRightGuanzhu = null;
         target.ivCheckList = null;
         target.ivCheckGrid = null;
         target.tvFollowCount = null;
         target.rlFollowLayout = null;
         target.viewContentLayout = null;
         target.rlBabyHorizontalView = null;
         target.hlvBabyTop = null;
         target.rlBabyHeadLayout = null;
         target.ivBabySelected = null;
         target.llFollow = null;
         target.llManager = null;
         target.ivRightSetting = null;
         target.ivRightHome = null;
         // Cleared last, after every field, so the guard above trips only once unbinding has fully
         // finished.
         this.target = null;
      }
   }
}
